/*
 * Turns server feed data into a flat list of row models for a scrolling feed, and adds small text,
 * date and animation helpers. convert reads each Intelligence card and picks a converter from its
 * type string. That converter appends the card's rows (header, body, media, footer) to one shared
 * output list. A convertParentByTraversals overload then stamps every row in that card's index
 * range with the same range, source index, page type, ids and timestamp, so any row can be traced
 * back to its card. The video-list and info-list entry points follow the same append-then-stamp
 * order, and the evaluate methods interpolate size, width and colour for a label from one
 * animation fraction.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingOperateItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingRushItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.ConsultantInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRecommendCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRelevantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.NewsContentItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerAskItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerProblemCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownTitleItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialSubjectCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Static-only holder; the private constructor further down keeps it from being instantiated.
 */
public final class Utils {

    /**
     * 把资讯数据集合 转换成视图数据集合
     *
     * @param videoDataLists  资讯 List
     * @param videoViewModels 视图数据
     * @param index           当前数据位置
     * @param pageIndex       当前页号
     * @param fragmentType    当前页类型
     */
    @NonNull
    public static List<IntelligenceViewModel> convert(@NonNull List<Intelligence> videoDataLists, @Nullable List<IntelligenceViewModel> videoViewModels, int index, int pageIndex, int fragmentType) {

        // The caller may pass an existing list so a later page appends after earlier rows; a new
        // list is made only when none is given.
        if (videoViewModels == null) {
            // Capacity reserves four rows per source card (size shifted left by two), e.g. 5 cards
            // give room for 20 rows, since most cards expand into at least a header, a body and a
            // footer.
            videoViewModels = new ArrayList<>(videoDataLists.size() << 2);
        }
        // i also drives originalIndex as index + i, and skipped cards still use up an i value, so
        // with index 20 the third card gets 22 even when the second is dropped.
        for (int i = 0; i < videoDataLists.size(); i++) {
            Intelligence intelligence = videoDataLists.get(i);
            // A card with a null entry, no info or an empty type is dropped: no rows are added and
            // nothing is stamped.
            if (intelligence != null && intelligence.info != null && !TextUtils.isEmpty(intelligence.type)) {
                // from is the size before the converter runs, so it is the list index of the
                // card's first new row.
                int from = videoViewModels.size(); //初始下标
                // A type string not listed here adds no rows; then size() - 1 equals from - 1 and
                // the stamping loop below runs zero times.
                switch (intelligence.type) {
                    case "1":   //用户资讯
                        convertInformationFlow(intelligence.info, videoViewModels);
                        break;
                    case "2":   //文章
                        convertArticle(intelligence.info, videoViewModels);
                        break;
                    case "3":   //楼盘项目动态 (楼盘置业风水: 楼盘动态型)
                        convertProjectNews(intelligence.info, videoViewModels);
                        break;
                    case "4":   // 预售证
                        convertPresaleCertificate(intelligence.info, videoViewModels);
                        break;
                    case "5":   //优惠楼盘
                        convertOffer(intelligence.info, videoViewModels);
                        break;
                    case "6":   //特价房
                        convertSpecialRoom(intelligence.info, videoViewModels);
                        break;
                    case "7":   //顾问问答
                        convertConsultantQA(intelligence.info, videoViewModels);
                        break;
                    case "8":   //楼盘点评
                        convertConsultantComment(intelligence.info, videoViewModels);
                        break;
                    case "9":   //专题
                        convertSpecialTopic(intelligence.info, videoViewModels);
                        break;
                }

                // to is the index of the last row just appended, and pageIndex is passed as the
                // offset added to every position, e.g. rows 8..11 with pageIndex 0 keep positions
                // 8..11.
                convertParentByTraversals(intelligence, index + i,
                        videoViewModels, from, videoViewModels.size() - 1, fragmentType, pageIndex);
            }
        }
        // Returns the list it filled, either the one passed in or the one made above.
        return videoViewModels;
    }

    /**
     * 用户资讯
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertInformationFlow(
            @NonNull Intelligence.IntelligenceInfo source, @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.username,
                source.description, null, false));

        //内容：1.标题 2.描述
        if (whetherShowNewsContent(source.title, source.content)) {
            // Content type 0 is used for feed posts; showUrl is true only for a url lacking a
            // title or image, so this inline link and the web card added below never both appear
            // for one source.
            destination.add(NewsContentItemType.builder()
                    .newsTitle(source.title)
                    .newsContent(source.content)
                    .contentType(0)
                    .url(source.url)
                    .showUrl(whetherShowUrl(source.url, source.urlTitle, source.urlImage))
                    .employId(source.employeeID)
                    .videoId(getVideoId(source))
                    .build());
        }
        //视频
        if (!TextUtils.isEmpty(source.videoUrl)) {
            // videoWidth and videoHeight are parsed as numbers; an empty or non-numeric value
            // becomes 0.
            destination.add(VideoItemType.builder()
                    .videoHeaderImg(source.videoHeaderImg)
                    .videoImg(source.videoImg)
                    .videoLong(source.videoLong)
                    .videoSuffix(source.videoSuffix)
                    .videoUrl(source.videoUrl)
                    .videoWidth(parseIntOrZero(source.videoWidth))
                    .isLike(source.isLike)
                    .videoHeight(parseIntOrZero(source.videoHeight))
                    .build());
        }

        //图片墙
        if (source.imageList != null && source.imageList.size() > 0) {
            // The gallery row takes the whole imageList and is added only when the list is
            // non-empty.
            destination.add(new BuildingGalleryItemType(source.imageList));
        }

        //网页推荐
        if (whetherShowUrlItem(source.url, source.urlTitle, source.urlImage)) {
            // The full web card needs url, urlTitle and urlImage all non-empty; if any one is
            // missing the link is left to the content row instead.
            destination.add(HouseProjectRecommendCardItemType.builder()
                    .content(source.urlTitle)
                    .image(source.urlImage)
                    .url(source.url)
                    .videoId(getVideoId(source))
                    .build());
        }

        //楼盘列表
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // The related-project card gets the whole projectInfo list plus employeeID.
            destination.add(new HouseProjectRelevantCardItemType(
                    source.projectInfo, source.employeeID));
        }

        //底部：1.标签 2. 点赞数、时间
        destination.add(new UserLikeItemType(source.tag, source.datetime,
                Integer.parseInt(TextUtils.isEmpty(source.likeTotal) ? "0" : source.likeTotal),
                source.isLike, getString(source.employeeID), haveRelatedBuilding(source)));

        // Header and footer are added unconditionally, so each feed post yields at least two rows;
        // an empty likeTotal counts as 0 likes and the footer's last flag is true when projectInfo
        // is non-empty.
        return destination;
    }

    /**
     * 文章
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertArticle(
            @NonNull Intelligence.IntelligenceInfo source, @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.username,
                source.description, null, false));
        //内容：1.头部图片 2.标题 3.描述
        if (whetherShowNewsContent(source.title, source.introduction)) {
            // Articles use content type 2 with coverImg and detailUrl; the body is skipped only
            // when both title and introduction are empty.
            destination.add(new NewsContentItemType(source.title, source.introduction, 2, source.coverImg, source.detailUrl, true,
                    source.employeeID, source.id));
        }
        //底部：1.标签 2. 点赞数、时间
        destination.add(new UserLikeItemType(source.tag, source.datetime,
                Integer.parseInt(TextUtils.isEmpty(source.likeNum) ? "0" : source.likeNum),
                source.isLike, getString(source.employeeID), false));

        // Unlike feed posts, the footer reads likeNum rather than likeTotal and its
        // related-building flag is fixed to false.
        return destination;
    }

    /**
     * 楼盘项目动态
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertProjectNews(
            @NonNull Intelligence.IntelligenceInfo source, @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.username,
                source.description, null, false));
        //楼盘信息
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // Only the first project in projectInfo is shown, and the card code passed is "3", the
            // same string that routes a card here from convert.
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = source.projectInfo.get(0);
            // getString turns a null or empty trade area or project id into "" before it reaches
            // the row.
            destination.add(new BuildingInfoItemType("3", projectInfo.indexImg,
                    projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.newCurrentRate),
                    ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc),
                    getString(projectInfo.projectID)));
        }

        //内容：1.标题 2.正文
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // The body is added only when a project exists, since it carries that project's
            // projectID; without one this card has just a header and a footer.
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = source.projectInfo.get(0);
            // Project news uses mainText, not content, as the body text.
            destination.add(new NewsContentItemType(source.title, source.mainText, 2, "", "", false,
                    true, source.type, projectInfo.projectID));
        }
        //底部：1.标签 2. 点赞数、时间
        destination.add(new BuildingOperateItemType(source.tag, source.datetime,
                false, source.subInfo, getProjectId(source)));

        // The footer gets getProjectId(source), which is "" when projectInfo is null or empty.
        return destination;
    }

    /**
     * 预售证
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertPresaleCertificate(
            @NonNull Intelligence.IntelligenceInfo source, @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.username,
                source.description, null, false));

        //楼盘信息
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // Same first-project rule as the other building cards.
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = source.projectInfo.get(0);
            // Card code "4"; unlike the codes 3, 5 and 6 cards, the rate comes from currentRate
            // rather than newCurrentRate.
            destination.add(new BuildingInfoItemType("4", projectInfo.indexImg,
                    projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.currentRate),
                    ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc),
                    getString(projectInfo.projectID)));
        }
        //中间部分：1.预售许可证号 2.子信息字段：发证日期，有效期结束时间，证件楼栋，建筑套数，建筑面积，住宅套数，住宅面积（有值时才显示）
        destination.add(new NewsContentItemType(getLicenseNumber(source),
                getLicenseDetail(source), 1, "", "", false, true));
        //图片墙
        if (source.imgs != null && source.imgs.size() > 0) {
            // The gallery here is built from imgs, with its flag set to true and the employee and
            // project ids attached.
            destination.add(new BuildingGalleryItemType(source.imgs, true, source.employeeID, getProjectId(source)));
        }
        //底部：1.标签 2. 点赞数、时间
        destination.add(new BuildingOperateItemType(source.tag, source.datetime,
                false, source.subInfo, getProjectId(source)));
        // The licence row sits between building info and footer and is added even when every
        // licence field is empty, in which case it holds only the label from getLicenseNumber and
        // an empty detail string.
        return destination;
    }

    /**
     * 优惠楼盘
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertOffer(@NonNull Intelligence.IntelligenceInfo source,
                                                           @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.username,
                source.description, null, false));

        //楼盘信息
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // First project only, as in the other building cards.
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = source.projectInfo.get(0);
            // Card code "5".
            destination.add(new BuildingInfoItemType("5", projectInfo.indexImg,
                    projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.newCurrentRate),
                    ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc),
                    getString(projectInfo.projectID)));
        }
        //中间部分：1.payInfo 2.seeProjectNum
        destination.add(new BuildingRushItemType(source.payInfo, source.seeProjectNum, ConversitonTypeUtil.getHasPayInfo(source.type)));
        //底部：1.标签 2. 点赞数、时间
        destination.add(new BuildingOperateItemType(TextUtils.isEmpty(source.tag) ? "房源快讯" : source.tag,
                source.datetime, ConversitonTypeUtil.getClickable(source.type), null, getProjectId(source),
                getString(source.payInfo), source.seeProjectNum));
        // The rush row and footer are always added; the footer tag falls back to "房源快讯" when
        // empty, clickability is derived from the card type by ConversitonTypeUtil, and a null
        // payInfo reaches the footer as "".
        return destination;
    }

    /**
     * 特价房
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertSpecialRoom(@NonNull Intelligence.IntelligenceInfo source,
                                                                 @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.username,
                source.description, null, false));

        //楼盘信息
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // First project only.
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = source.projectInfo.get(0);
            // Card code "6".
            destination.add(new BuildingInfoItemType("6", projectInfo.indexImg,
                    projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.newCurrentRate),
                    ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc),
                    getString(projectInfo.projectID)));
        }
        //标题  endTime:
        destination.add(new SpecialOfferCountDownTitleItemType(source.title, source.endTime,
                ConversitonTypeUtil.getSpecialHouseProjectId(source.projectInfo),
                ConversitonTypeUtil.getSpecialHouseProjectName(source.projectInfo),
                ConversitonTypeUtil.getSpecialHouseSize(source.special)));
        //折扣房 倒计时内容  houseNum:房源编号,acreage:面积,price:原价,specialPrice:特价,endDateTime:结束时间,projectId:楼盘ID
        if (source.special != null && source.special.size() > 0) {
            // Each discount row receives its index i and the total count, e.g. the second of three
            // rows gets 1 and 3.
            for (int i = 0; i < source.special.size(); i++) {
                destination.add(new SpecialOfferCountDownItemType(source.special.get(i).houseNum, source.special.get(i).acreage,
                        source.special.get(i).price, source.special.get(i).specialPrice, source.special.get(i).endDateTime,
                        source.special.get(i).projectId, source.special.get(i).isShow, source.special.get(i).type, i, source.special.size()));
            }
        }
        //底部：1.标签 2. 点赞数、时间
        destination.add(new BuildingOperateItemType(TextUtils.isEmpty(source.tag) ? "房源快讯" : source.tag,
                source.datetime, ConversitonTypeUtil.getSpecialOfferClickable(source.endTime), null,
                getProjectId(source)));
        // The countdown title row is added even when special is null or empty; footer clickability
        // is derived from endTime, and an empty tag again becomes "房源快讯".
        return destination;
    }

    /**
     * 顾问问答
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertConsultantQA(@NonNull Intelligence.IntelligenceInfo source,
                                                                  @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.employeeName,
                source.desc, ConversitonTypeUtil.StringToTag(source.goodSkill, source.skillDesc),
                true, getString(source.employeeID), getString(source.questionID), getProjectId(source),
                source.answererID, source.seeNum, source.orderNum));
        //用户明细
        destination.add(new QuestionAnswerProblemCardItemType(
                ConversitonTypeUtil.getQuestionAnswerProblemMessage(source.questionerNickname,
                        source.totalPriceMin, source.totalPriceMax, source.area, source.purchasePurpose)
        ));
        //内容：1.标题 2.描述
        if (TextUtils.isEmpty(source.content)) {
            // With no answer content yet, the question is shown as an ask row carrying the
            // question, employee and answerer ids.
            destination.add(new QuestionAnswerAskItemType(source.title, source.imgsInfo, source.questionID,
                    source.employeeID, source.answererID));
        } else {
            // Otherwise the answer is shown as a content type 2 body with imgsInfo and jumpUrl.
            destination.add(new NewsContentItemType(source.title, source.content, 2, source.imgsInfo, source.jumpUrl, false,
                    source.employeeID, source.id));
        }
        //底部：1.标签 2. 点赞数、时间
        UserLikeItemType item = new UserLikeItemType(TextUtils.isEmpty(source.tag) ? "用户问答" : source.tag,
                source.datetime, ConversitonTypeUtil.getLikeNum(source.likeNum),
                source.isLike, getString(source.employeeID), false);
        // Set before stamping: the Intelligence overload of convertParentByTraversals fills infoID
        // only when it is empty, so a non-empty answererID survives on this footer instead of
        // being replaced by the info id.
        item.infoID = source.answererID;
        destination.add(item);
        // Q&A headers use employeeName and desc, not the username and description used by feed
        // posts and articles, and empty tags become "用户问答".
        return destination;
    }

    /**
     * 楼盘点评
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertConsultantComment(@NonNull Intelligence.IntelligenceInfo source,
                                                                       @NonNull List<IntelligenceViewModel> destination) {

        //头部：1.头像 2.昵称 3.工号 4.标签:系统、用户、认证-蓝、媒体号、资讯-橙、定制推荐、指标资讯-红、资讯-红
        destination.add(new ConsultantInfoItemType(source.avatar, source.employeeName,
                source.desc, ConversitonTypeUtil.StringToTag(source.goodSkill, source.skillDesc),
                true, getString(source.employeeID), getString(source.questionID), getProjectId(source),
                source.answererID, source.seeNum, source.orderNum));
        //内容：1.标题 2.描述
        destination.add(new NewsContentItemType(source.title, source.content, 1, source.imgsInfo, "", false,
                source.employeeID, source.id));
        //图片墙
        if (source.imgInfo != null && source.imgInfo.size() > 0) {
            // This gallery uses imgInfo and the source's own projectID, not the first project's
            // id.
            destination.add(new BuildingGalleryItemType(source.imgInfo, false, source.employeeID, source.projectID));
        }
        //楼盘卡片
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            // The project card shows the whole projectInfo list, as in feed posts.
            destination.add(new HouseProjectRelevantCardItemType(source.projectInfo, source.employeeID));
        }
        //底部：1.标签 2. 点赞数、时间
        destination.add(new UserLikeItemType(
                TextUtils.isEmpty(source.tag) ? "楼盘测评" : source.tag,
                source.datetime,
                ConversitonTypeUtil.getLikeNum(source.likeNum),
                source.isLike,
                getString(source.employeeID),
                haveRelatedBuilding(source)
        ));
        // The content type 1 body is always added; the footer tag defaults to "楼盘测评" and its last
        // flag is true when projectInfo is non-empty.
        return destination;
    }

    /**
     * 专题
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertSpecialTopic(@NonNull Intelligence.IntelligenceInfo source,
                                                                  @NonNull List<IntelligenceViewModel> destination) {
        // A topic is a single image row with no header or footer; without urlImage it contributes
        // nothing, and the stamping loop in convert then touches no rows.
        if (!TextUtils.isEmpty(source.urlImage)) {
            destination.add(new SpecialSubjectCardItemType(source.url, source.urlImage));
        }
        return destination;
    }

    /***
     * 把视频类数据集合 转换成视图数据集合
     *
     * @param dataLists      视频 List
     * @param viewModels     视频 视图数据
     * @param index          当前数据位置
     * @param fragmentIndex  当前页号
     * @param fragmentType   当前页类型
     */
    @NonNull
    public static List<IntelligenceViewModel> convertVideoList(@NonNull List<VideoListEntity.VideoDataList> dataLists,
                                                               @Nullable List<IntelligenceViewModel> viewModels,
                                                               int index,
                                                               int fragmentIndex,
                                                               int fragmentType) {
        // Same reuse rule and four-rows-per-item capacity as convert.
        if (viewModels == null) {
            viewModels = new ArrayList<>(dataLists.size() << 2);
        }
        for (int i = 0; i < dataLists.size(); i++) {
            VideoListEntity.VideoDataList data = dataLists.get(i);
            // Null entries are skipped but still advance i, so originalIndex keeps each entry's
            // position in dataLists.
            if (data == null) {
                continue;
            }

            int fromPosition = viewModels.size(); //初始下标
            // convertVideo appends nothing at present, so viewModels.size() - 1 equals
            // fromPosition - 1 and the stamping call changes no rows.
            convertVideo(data, viewModels);
            // The VideoDataList overload marks rows with card type "10" and uses the entry's id
            // for all three ids.
            convertParentByTraversals(data, index + i,
                    viewModels, fromPosition, viewModels.size() - 1, fragmentType, fragmentIndex);
        }
        return viewModels;
    }

    /**
     * 短视频（目前不生成任何视图数据）
     *
     * @param source 数据源
     */
    @NonNull
    public static List<IntelligenceViewModel> convertVideo(@NonNull VideoListEntity.VideoDataList source,
                                                           @NonNull List<IntelligenceViewModel> destination) {
        // Returns destination unchanged, whatever the source holds.
        return destination;
    }

    /**
     * 把视频类数据集合 转换成视图数据集合
     * 由于视频数据和资讯数据都属于资讯 成员少一个视频地址，所以复用资讯逻辑，只添加对视频地址的判断
     *
     * @param dataLists      视频 List
     * @param viewModels     视频 视图数据
     * @param index          当前数据位置
     * @param fragmentType   当前页号
     * @param fragmentIndex  当前页类型
     */
    @NonNull
    public static List<IntelligenceViewModel> convertVideo(@NonNull List<Intelligence.IntelligenceInfo> dataLists,
                                                           @Nullable List<IntelligenceViewModel> viewModels,
                                                           int index,
                                                           int fragmentType,
                                                           int fragmentIndex) {
        // Same reuse rule and four-rows-per-item capacity as convert.
        if (viewModels == null) {
            viewModels = new ArrayList<>(dataLists.size() << 2);
        }
        for (int i = 0; i < dataLists.size(); i++) {
            Intelligence.IntelligenceInfo info = dataLists.get(i);
            // Null infos are skipped, but i still advances, so originalIndex matches the position
            // in dataLists.
            if (info == null) {
                continue;
            }

            int fromPosition = viewModels.size(); //初始下标
            // Each info is laid out as a feed post through convertInformationFlow, so it yields at
            // least a header and a footer row.
            convertInformationFlow(info, viewModels);
            // The IntelligenceInfo overload marks these rows with card type "1" and sets video,
            // info and card ids all to info.id.
            convertParentByTraversals(info, index + i,
                    viewModels, fromPosition, viewModels.size() - 1, fragmentIndex, fragmentType);
        }
        return viewModels;
    }

    /**
     * Stamps each row from index from to index to, inclusive, with card-level data; a range with
     * to below from is left alone. Positions are list indices plus fragmentIndex: rows 4..6 with
     * offset 10 get position 14..16, fromPosition 14 and toPosition 16.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull Intelligence.IntelligenceInfo intelligenceInfo,
                                                                        int index,
                                                                        @NonNull List<IntelligenceViewModel> viewModels,
                                                                        int from,
                                                                        int to,
                                                                        int fragmentType,
                                                                        int fragmentIndex) {
        for (int i = from; i <= to; i++) {
            IntelligenceViewModel viewModel = viewModels.get(i);
            viewModel.position = i + fragmentIndex;  //当前下标
            viewModel.fromPosition = from + fragmentIndex;
            viewModel.toPosition = to + fragmentIndex;
            viewModel.originalIndex = index;
            viewModel.fragmentPageType = fragmentType;
            viewModel.cardType = "1"; //"1":资讯
            // The current time in whole seconds, computed inside the loop for each row.
            viewModel.timestamp = System.currentTimeMillis() / 1000;
            // All three ids are overwritten with the info id, replacing any value a converter set,
            // including infoID.
            viewModel.videoID = intelligenceInfo.id;
            viewModel.infoID = intelligenceInfo.id;
            viewModel.cardID = intelligenceInfo.id;
        }
        return viewModels;
    }

    /**
     * Same stamping as the IntelligenceInfo overload, but ids come from the video list entry.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull VideoListEntity.VideoDataList info,
                                                                        int index,
                                                                        @NonNull List<IntelligenceViewModel> viewModels,
                                                                        int from,
                                                                        int to,
                                                                        int fragmentType,
                                                                        int fragmentIndex) {
        for (int i = from; i <= to; i++) {
            IntelligenceViewModel viewModel = viewModels.get(i);
            viewModel.position = i + fragmentIndex;  //当前下标
            viewModel.fromPosition = from + fragmentIndex;
            viewModel.toPosition = to + fragmentIndex;
            viewModel.originalIndex = index;
            viewModel.fragmentPageType = fragmentType;
            viewModel.cardType = "10"; //"10":更多视频
            // Current time in whole seconds, as in the overload above.
            viewModel.timestamp = System.currentTimeMillis() / 1000;
            viewModel.videoID = info.id;
            viewModel.infoID = info.id;
            viewModel.cardID = info.id;
        }
        return viewModels;
    }

    /**
     * Overload used by convert: card type, timestamp, date and card id come from the outer
     * Intelligence, while info id, video id and datetime come from its info.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull Intelligence intelligence,
                                                                        int index,
                                                                        @NonNull List<IntelligenceViewModel> viewModels,
                                                                        int from,
                                                                        int to,
                                                                        int fragmentType,
                                                                        int fragmentIndex) {
        for (int i = from; i <= to; i++) {
            IntelligenceViewModel viewModel = viewModels.get(i);
            viewModel.position = i + fragmentIndex;  //当前下标
            viewModel.fromPosition = from + fragmentIndex;
            viewModel.toPosition = to + fragmentIndex;
            viewModel.originalIndex = index;
            viewModel.fragmentPageType = fragmentType;
            // The server type string becomes the card type, so it matches the converter that
            // convert chose for these rows.
            viewModel.cardType = intelligence.type;
            // The timestamp is expected as a decimal seconds string; a null value also throws
            // NumberFormatException from Long.parseLong and takes the fallback.
            try {
                viewModel.timestamp = Long.parseLong(intelligence.timestamp);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                viewModel.timestamp = System.currentTimeMillis() / 1000;
                // Writing the fallback back into the card lets the next row of this loop parse the
                // stored value, so all rows of one card share the same seconds value.
                intelligence.timestamp = String.valueOf(viewModel.timestamp);
            }
            viewModel.date = intelligence.date;
            viewModel.cardID = intelligence.cardID;
            if (intelligence.info != null) {
                // infoID is filled only if the converter left it empty, so a value set earlier,
                // such as the Q&A footer's answererID, is kept.
                if (!TextUtils.isEmpty(intelligence.info.id) && TextUtils.isEmpty(viewModel.infoID)) {
                    viewModel.infoID = intelligence.info.id;
                }
                // videoID is set only for cards with a video url; other rows keep whatever videoID
                // they already had.
                if (!TextUtils.isEmpty(intelligence.info.id) && !TextUtils.isEmpty(intelligence.info.videoUrl)) {
                    viewModel.videoID = intelligence.info.id;
                }
                // The info branch always runs for cards coming from convert, which drops cards
                // whose info is null.
                viewModel.datetime = intelligence.info.datetime;
            }
        }
        return viewModels;
    }

    /**
     * Linear interpolation: fraction 0 gives startValue, 1 gives endValue, and 0.25 between 14 and
     * 22 gives 16; values outside 0..1 extrapolate past the ends.
     */
    public static float evaluateFloat(float fraction, float startValue, float endValue) {
        return startValue + fraction * (endValue - startValue);
    }

    /**
     * Moves one label between its small and large state from a single fraction; at 0.5 it is bold,
     * has the midpoint width, is 18 in size and has the colour halfway between the two given ones.
     */
    public static void evaluateTextView(@NonNull TextView textView, float fraction, float startValueWidth, float endValueWidth) {
        // Fake bold switches on once fraction passes BOLD, so it flips suddenly rather than easing
        // in.
        textView.getPaint().setFakeBoldText(fraction > BOLD);
        // The width is rounded to whole pixels and written into the existing layout params object
        // in place, which must already exist.
        textView.getLayoutParams().width = Math.round(evaluateFloat(fraction, startValueWidth, endValueWidth));
        // The single-argument setTextSize uses sp units, so the label grows from 14sp to 22sp.
        textView.setTextSize(evaluateFloat(fraction, 14f, 22f));
        // The colour is mixed by evaluateArgb, not channel by channel in plain 0..255 values.
        textView.setTextColor(evaluateArgb(fraction, Color.parseColor("#FF566366"), Color.parseColor("#FF031A1F")));
    }

    /**
     * No instances; every member is static.
     */
    private Utils() {
    }

    /**
     * Fraction threshold for fake bold: at exactly 0.3 the text stays regular, and above it turns
     * bold.
     */
    public static final float BOLD = 0.3f;

    /**
     * 判断是否显示newsContent模块：title 或 content 有值时显示
     */
    private static boolean whetherShowNewsContent(String title, String content) {
        // Used by feed posts and articles; only when both strings are null or empty is the body
        // row left out.
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(content);
    }

    /**
     * True only for a url lacking a title or an image: url with title but no image gives true, url
     * with all three gives false, and no url gives false.
     */
    private static boolean whetherShowUrl(String url, String urlTitle, String urlImage) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(urlTitle) && !TextUtils.isEmpty(urlImage)) {
            return false;
        }
        return !TextUtils.isEmpty(url);
    }

    /**
     * Exactly the case where whetherShowUrl returns false with a url present, so one source never
     * gets both the inline link and the card.
     */
    private static boolean whetherShowUrlItem(String url, String urlTitle, String urlImage) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(urlTitle) && !TextUtils.isEmpty(urlImage);
    }

    /**
     * Returns the first tag of the first project, or "" when there are no projects or that project
     * has no tags.
     */
    private static String getArticleTag(List<Intelligence.IntelligenceInfo.ProjectInfo> projectInfo) {
        String tag = "";
        if (projectInfo != null && projectInfo.size() > 0) {
            List<String> tags = projectInfo.get(0).tags;
            if (tags != null && tags.size() > 0) {
                tag = tags.get(0);
            }
        }
        return tag;
    }

    /**
     * The label is always present; a missing number leaves only the label text.
     */
    private static String getLicenseNumber(Intelligence.IntelligenceInfo temp) {
        return "预售许可证号：" + getString(temp.licenseNumber);
    }

    /**
     * One line per non-empty licence field, in fixed order, each ended with a newline; empty
     * fields leave no line at all.
     */
    private static String getLicenseDetail(Intelligence.IntelligenceInfo temp) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(temp.issueDatetime)) {
            buffer.append("发证日期：" + getString(temp.issueDatetime) + "\n");
        }
        if (!TextUtils.isEmpty(temp.validEndDatetime)) {
            buffer.append("有效期结束时间：" + getString(temp.validEndDatetime) + "\n");
        }
        if (!TextUtils.isEmpty(temp.joinBuilding)) {
            buffer.append("证件楼栋：" + getString(temp.joinBuilding) + "\n");
        }
        if (!TextUtils.isEmpty(temp.overallConstructNum)) {
            buffer.append("建筑套数：" + getString(temp.overallConstructNum) + "\n");
        }
        if (!TextUtils.isEmpty(temp.overallConstructAcreage)) {
            buffer.append("建筑面积：" + getString(temp.overallConstructAcreage) + "\n");
        }
        if (!TextUtils.isEmpty(temp.businessConstrictNum)) {
            buffer.append("住宅套数：" + getString(temp.businessConstrictNum) + "\n");
        }
        if (!TextUtils.isEmpty(temp.businessConstructAcreage)) {
            buffer.append("住宅面积：" + getString(temp.businessConstructAcreage) + "\n");
        }

        String str = buffer.toString();
        // Only the final newline is dropped, e.g. with just an issue date A and a building B set
        // the result is "发证日期：A\n证件楼栋：B"; with no fields it is "".
        if (str.endsWith("\n")) {
            return str.substring(0, str.length() - 1);
        } else {
            return str;
        }
    }

    /**
     * Null-safe normaliser used across the converters: null and "" both become "", and any other
     * value is returned as is.
     */
    public static String getString(String org) {
        if (TextUtils.isEmpty(org)) {
            return "";
        }
        return org;
    }

    /**
     * 埋点用 上报了字符串 -1 那么也规定用字符串 -1
     */
    public static String getBuryString(String org) {
        // Null or empty gives "-1"; any other value, including whitespace only, is returned
        // unchanged.
        if (TextUtils.isEmpty(org)) {
            return "-1";
        }
        return org;
    }

    /**
     * Two instants fall on the same calendar day in timeZone when they are less than one day apart
     * and map to the same local day number.
     */
    public static boolean isSameDay(long timeInMillis, long anotherTimeInMillis, TimeZone timeZone) {
        long diff = timeInMillis - anotherTimeInMillis;
        // Example in UTC+8: 15:00 UTC and 17:00 UTC the same day are 2 hours apart, but local
        // times are 23:00 and 01:00, so the day numbers differ and the result is false.
        return diff < DateUtils.DAY_IN_MILLIS && diff > -DateUtils.DAY_IN_MILLIS
                && millis2Days(timeInMillis, timeZone) == millis2Days(anotherTimeInMillis, timeZone);
    }

    /**
     * Adds the zone's offset at that instant, daylight saving included, then counts whole days
     * since the epoch by integer division.
     */
    private static long millis2Days(long timeInMillis, TimeZone timeZone) {
        return (timeInMillis + timeZone.getOffset(timeInMillis)) / DateUtils.DAY_IN_MILLIS;
    }

    /**
     * The first project's id through getString, or "" when the list is null or empty or its first
     * entry is null.
     */
    private static String getProjectId(Intelligence.IntelligenceInfo source) {
        String projectId = "";
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = source.projectInfo.get(0);
            if (projectInfo != null) {
                projectId = getString(projectInfo.projectID);
            }
        }
        return projectId;
    }

    /**
     * The info id serves as video id only when a video url is present; otherwise "" is returned,
     * also for a null source.
     */
    private static String getVideoId(Intelligence.IntelligenceInfo source) {
        if (source == null || TextUtils.isEmpty(source.videoUrl)) {
            return "";
        }
        return source.id;
    }

    /**
     * Also returns 0 for null and for numbers outside int range, since Integer.parseInt throws
     * NumberFormatException for both.
     */
    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True exactly when projectInfo has at least one entry; feeds the footer's related-building
     * flag.
     */
    private static boolean haveRelatedBuilding(Intelligence.IntelligenceInfo source) {
        if (source.projectInfo != null && source.projectInfo.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * ARGB插值计算方法
     *
     * @param fraction300   进度
     * @param startValue300 开始值
     * @param endValue300   结束值
     * @return ARGB值
     */
    @ColorInt
    public static int evaluateArgb(float fraction300, @ColorInt int startValue300, @ColorInt int endValue300) {
        // Channels are unpacked by shifting and masking; alpha stays linear, while red, green and
        // blue are raised to the power 2.2 to approximate linear light before mixing.
        float startA = ((startValue300 >> 24) & 0xff) / 255.0f;
        float startR = (float) Math.pow(((startValue300 >> 16) & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startValue300 >> 8) & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startValue300 & 0xff) / 255.0f, 2.2d);

        float endA = ((endValue300 >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endValue300 >> 16) & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endValue300 >> 8) & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endValue300 & 0xff) / 255.0f, 2.2d);

        // 计算到当前步长位置的单个ARGB的差值
        float a = startA + fraction300 * (endA - startA);

        // Colour channels mix in this linearised space, so black to white at 0.5 gives 0.5^(1/2.2)
        // × 255 ≈ 186 per channel rather than 128.
        float r = startR + fraction300 * (endR - startR);
        float g = startG + fraction300 * (endG - startG);
        // The channels are turned back with the inverse power 1/2.2, scaled to 0..255, rounded and
        // packed with alpha in the top byte, then red, green and blue.
        float b = startB + fraction300 * (endB - startB);

        // 移位运算 合成颜色
        return (Math.round(a * 255) << 24) |
                (Math.round((float) Math.pow(r, 1 / 2.2d) * 255) << 16) |
                (Math.round((float) Math.pow(g, 1 / 2.2d) * 255) << 8) |
                Math.round((float) Math.pow(b, 1 / 2.2d) * 255);
    }
}
