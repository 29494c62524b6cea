/*
 * Builds the rows of a vertical video list in two layouts, item types 0 and 1, which share one
 * binding path. That path fills the avatar, name, tag and project label, a like checkbox, and body
 * text cut to two lines with an expand control and an optional link. One shared BrisanoVideoView
 * is moved from row to row by starVideoPos, which pauses and uncovers the old row, puts the player
 * into the new row's container and starts it. switchToFullScreenVideo and switchToListVideo move
 * the same player into and out of an outer container, and the shared fields mCurrentVideoPos,
 * isVideoFullScreen and isNoTouchHide decide which row's masks and which status-bar state the
 * other methods touch. The adapter registers itself on the default EventBus to get like and
 * full-screen-back events, and it reports each user action to Statistics.
 */
package com.telroro.kanjiaestate.video.view.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.telroro.kanjiaestate.video.view.view.BrisanoListCoverView;
import com.telroro.kanjiaestate.video.view.view.BrisanoVideoView;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.widget.dialog.VideoCardDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表源数据适配
 */

public class VideoListAdapter extends BaseMultiItemQuickAdapter<VideoListEntity.VideoDataList,BaseViewHolder> {
    /**
     * At most one card dialog is kept open: it is dismissed and cleared before a new one is built,
     * when another video starts, and when its delete icon is tapped.
     */
    private VideoCardDialog mVideoCardDialog;//弹出的楼盘卡片
    private VideoDialogCardAdapter mVideoDialogCardAdapter;//适配弹出的楼盘卡片
    /**
     * Single player shared by all rows. It stays null until the first starVideoPos call, which is
     * why every public method checks it for null first.
     */
    BrisanoVideoView videoView;//视频播放器
    OrientationUtils orientationUtils;
    private ImageLoader mImageLoader;
    /**
     * Kept so that a player created later, in starVideoPos, starts with the volume state last
     * passed to setVolumeOpen.
     */
    private boolean setVolemeOpenWhenPrepared;//声音是否开启
    private OnItemCheckedLikeListener mOnItemCheckedLikeListener;
    View mask;
    View masktop;
    View maskbottom;
    /**
     * Mask and cover of the row that played before the latest starVideoPos call, made visible
     * again when playback moves away from it.
     */
    View oldMask;
    View oldCover;
    /**
     * Adapter position of the row now holding the player, or -1 before any video starts. The mask
     * methods and switchToListVideo use it to find the row to act on.
     */
    private int mCurrentVideoPos = -1;//当前视频的position
    /**
     * Sent as click_position in the like event. It is reset to "1" after each like click, so a
     * value set by an EventBus like event applies to only one click.
     */
    private String clickType = "1"; //仅看视频详情点击喜欢的类型
    /**
     * Set and cleared by the two screen-switch methods. While true, the status bar is left alone
     * and a pause caused by scrolling is not reported.
     */
    private boolean isVideoFullScreen;//视频是否全屏
    /**
     * Row container that holds the player in list mode. It is looked up again each time the player
     * returns to the list.
     */
    private ConstraintLayout videoViewCotiner;
    /**
     * 当前为全屏状态,外层布局需要做出响应的变化
     */
    private ConstraintLayout fullVideoConier;
    /**
     * 是否隐藏
     */

    private boolean isNoTouchHide = false;
    /**
     * One list shared by all rows and the dialog. It is cleared and refilled with the tapped row's
     * project ids on each project-label click, and read by the slide-card event.
     */
    private final ArrayList<String> mProjectIdList = new ArrayList<>();

    /**
     * Starts with no data. Each item's getItemType picks layout 0 or 1, and both are bound by the
     * same code.
     */
    public VideoListAdapter() {
        super(null);
        addItemType(0, R.layout.item_video_list);
        addItemType(1, R.layout.item_video_list_portrait);
        // The check avoids registering twice, because EventBus throws if the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper,final VideoListEntity.VideoDataList item) {
        // The position is read once at bind time and captured by every listener set below, so the
        // click handlers report the row as it was numbered when bound.
        final int position= helper.getAdapterPosition();
        // The image loader is taken from the app component on the first bind and then reused for
        // every later row.
        if (mImageLoader==null){
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // A null item leaves the row views as they were last bound.
        if (item == null)
            return;
        BrisanoListCoverView ivCover = helper.getView(R.id.v_video);
        // The cover is shown again on every bind. The player's first-frame callback in
        // starVideoPos hides it once video is drawn in that row.
        ivCover.initData(item, helper.getAdapterPosition(),helper.getItemViewType());
        ivCover.setVisibility(View.VISIBLE);
        // Both item types take the same binding path; only their layouts differ.
        switch (helper.getItemViewType()) {
            case 0:
                showCommonElement(mImageLoader, helper, item,position);
                break;
            case 1:
                showCommonElement(mImageLoader,helper, item,position);
                break;
        }
    }

    private void showCommonElement(ImageLoader mImageLoader,final BaseViewHolder helper,final VideoListEntity.VideoDataList item,final int position) {
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar)));

        // A tap on the mask does not start playback here. It posts the row position on the
        // EventBus under "video_scroll_position" / "click_video" for a subscriber to handle.
        helper.getView(R.id.v_mask).setOnClickListener(v -> {
            //处理点击视频事件
            EventBus.getDefault().post(new EventBusBean("video_scroll_position", "click_video", position));
        });
        // An empty name or tag hides its view with setVisible(false), so the view keeps its space
        // in the layout.
        if (!TextUtils.isEmpty(item.getUsername())) {
            helper.setVisible(R.id.tv_name,true);
            helper.setText(R.id.tv_name, item.getUsername());
        } else {
            helper.setVisible(R.id.tv_name,false);
        }
        if (!TextUtils.isEmpty(item.getTag())) {
            helper.setVisible(R.id.tv_desc,true);
            helper.setText(R.id.tv_desc,item.getTag());
        } else {
            helper.setVisible(R.id.tv_desc,false);
        }
        setContentText(position,helper,item);
        final List<VideoListEntity.VideoDataList.ProjectDataInfo> projectInfo = item.getProjectInfo();
        // With the BaseViewHolder used here, setGone(id, true) makes the view visible. For
        // example, two projects whose first is named "A" show "A等2个楼盘", one project shows just its
        // name, and none hides the label.
        if (projectInfo != null && projectInfo.size() > 1) {
            helper.setGone(R.id.tv_house_name,true);
            helper.setText(R.id.tv_house_name,String.format("%s等%d个楼盘",projectInfo.get(0).getName(),projectInfo.size()));
        } else if (projectInfo != null && projectInfo.size() == 1) {
            helper.setGone(R.id.tv_house_name,true);
            helper.setText(R.id.tv_house_name,projectInfo.get(0).getName());
        } else {
            helper.setGone(R.id.tv_house_name,false);
        }
        // The shared id list is rebuilt from this row's projects before the event is logged. An
        // empty or null project list makes the click do nothing.
        helper.getView(R.id.tv_house_name).setOnClickListener(v -> {
            if (mProjectIdList != null) {
                mProjectIdList.clear();
            }
            CommonUtils.handleDoubleClick(helper.getView(R.id.tv_house_name), 2000);
            if (projectInfo != null && projectInfo.size() > 0) {
                for (int i = 0; i < projectInfo.size(); i++) {
                    if (mProjectIdList != null) {
                        mProjectIdList.add(projectInfo.get(i).getProjectId());
                    }
                }
                // One project opens its detail page directly, and more than one opens the
                // swipeable card dialog. Both cases log the click first.
                if (projectInfo.size() == 1) {
                    buryPointClickProjectCard(position, item.getId(),projectInfo,mProjectIdList,item.getVideolong());
                    FragmentUtils.houseDetail(mContext, projectInfo.get(0).getProjectId());
                } else {
                    buryPointClickProjectCard(position,item.getId(),projectInfo,mProjectIdList,item.getVideolong());
                    showDialogProjectCard(item);
                }
            }
        });

        //喜欢
        CheckBox cbLike = helper.getView(R.id.cb_item_like);
        // The total is compared as a string: "0" shows a fixed prompt, other non-empty values show
        // the count, and an empty total hides the checkbox.
        if (!TextUtils.isEmpty(item.getLikeTotal()) && item.getLikeTotal().equals("0")) {
            helper.setVisible(R.id.cb_item_like, true);
            //没有喜欢时,不展示人数只固定显示"快来喜欢我"
            helper.setText(R.id.cb_item_like, "快来喜欢我");
        } else if (!TextUtils.isEmpty(item.getLikeTotal())) {
            helper.setVisible(R.id.cb_item_like, true);
            helper.setText(R.id.cb_item_like, "已有"+item.getLikeTotal() + "人喜欢");
        } else {
            helper.setVisible(R.id.cb_item_like, false);
        }
        String isLike = item.getIsLike();
        // Only "1" counts as liked. Any other value, empty included, gets the plain heart and the
        // grey text.
        if (!TextUtils.isEmpty(isLike) && isLike.equals("1")) {
            Drawable drawableLove = mContext.getResources().getDrawable(R.drawable.iv_love_checked);
            drawableLove.setBounds(0, 0, drawableLove.getIntrinsicWidth(), drawableLove.getIntrinsicHeight());
            cbLike.setCompoundDrawables(drawableLove, null, null, null);
            cbLike.setTextColor(mContext.getResources().getColor(R.color.color_b54b2f));
        } else {
            Drawable drawableLove = mContext.getResources().getDrawable(R.drawable.iv_love);
            drawableLove.setBounds(0, 0, drawableLove.getIntrinsicWidth(), drawableLove.getIntrinsicHeight());
            cbLike.setCompoundDrawables(drawableLove, null, null, null);
            cbLike.setTextColor(mContext.getResources().getColor(R.color.color_77808a));
        }

        // The branch is chosen from item.getIsLike(), not from the new checked state b. This
        // listener also fires for setChecked calls made in code, but only when the checked state
        // actually changes.
        cbLike.setOnCheckedChangeListener((compoundButton, b) -> {
            CommonUtils.handleDoubleClick(cbLike, 1000);
            // The analytics event is sent before the login check, with "2" for unlike or "1" for
            // like, and with the current clickType.
            if (item.getIsLike().equals("1")) { //喜欢->取消喜欢
                buryPointClickLove(item,"2",clickType);
                clickType = "1";
                // The model and the view change only inside the login callback and only when a
                // listener is set. The listener is handed the id, the action code 2, the checkbox,
                // the position and the item.
                LoginManager.checkLogin(mContext, "p_play_video_list", result -> {
                    if (mOnItemCheckedLikeListener != null) {
                        mOnItemCheckedLikeListener.onItemCheckedLike(item.getId(), 2, cbLike, position, item);
                        // This guard makes the flip happen once. For example, a total of "5"
                        // becomes "4", while "1" becomes "0" and falls back to the fixed prompt.
                        if (!TextUtils.isEmpty(item.getIsLike()) && !item.getIsLike().equals("2")) {
                            item.setIsLike("2");
                            item.setLikeTotal(String.valueOf(Integer.valueOf(item.getLikeTotal()) - 1));
                            if (!TextUtils.isEmpty(item.getLikeTotal()) && item.getLikeTotal().equals("0")) {
                                //没有喜欢时,不展示人数只固定显示"快来喜欢我"
                                helper.setText(R.id.cb_item_like, "快来喜欢我");
                            } else {
                                helper.setText(R.id.cb_item_like, "已有"+item.getLikeTotal() + "人喜欢");
                            }
                            Drawable drawableLove = mContext.getResources().getDrawable(R.drawable.iv_love);
                            drawableLove.setBounds(0, 0, drawableLove.getIntrinsicWidth(), drawableLove.getIntrinsicHeight());
                            cbLike.setCompoundDrawables(drawableLove, null, null, null);
                            cbLike.setTextColor(mContext.getResources().getColor(R.color.color_77808a));
                            cbLike.setChecked(false);
                        }
                    }
                });
            } else {//未喜欢->喜欢
                buryPointClickLove(item,"1",clickType);
                clickType = "1";
                LoginManager.checkLogin(mContext, "p_play_video_list", result -> {
                    if (mOnItemCheckedLikeListener != null) {
                        mOnItemCheckedLikeListener.onItemCheckedLike(item.getId(), 1, cbLike, position, item);
                        // For example, a total of "4" becomes "5", the red heart is set, and the
                        // shared player, if one exists, plays its like animation.
                        if (!TextUtils.isEmpty(item.getIsLike()) && !item.getIsLike().equals("1")){
                            item.setIsLike("1");
                            item.setLikeTotal(String.valueOf(Integer.valueOf(item.getLikeTotal()) + 1));
                            Drawable drawableLove = mContext.getResources().getDrawable(R.drawable.iv_love_checked);
                            drawableLove.setBounds(0, 0, drawableLove.getIntrinsicWidth(), drawableLove.getIntrinsicHeight());
                            cbLike.setCompoundDrawables(drawableLove, null, null, null);
                            helper.setText(R.id.cb_item_like, "已有"+item.getLikeTotal() + "人喜欢");
                            cbLike.setTextColor(mContext.getResources().getColor(R.color.color_b54b2f));
                            cbLike.setChecked(true);
                            if (videoView != null) {
                                videoView.showLikeAnim();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 视频正文处理
     */
    private void setContentText(final int position, BaseViewHolder helper, final VideoListEntity.VideoDataList item) {
        // Decides how the body text, the expand control and the link sit, by laying the text out
        // at screen width minus 40 dp and counting its lines.
        TextView tv_content = helper.getView(R.id.tv_content);
        final TextView tv_link = helper.getView(R.id.tv_link);
        final TextView tv_link_down = helper.getView(R.id.tv_link_down);
        TextView tv_expand = helper.getView(R.id.tv_expand);
        String strExpand = (String) tv_expand.getText();
        String strLink = (String) tv_link.getText();
        String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        final String url = item.getUrl();
        TextPaint textPaint = tv_content.getPaint();
        // Widths are measured with the content view's own paint, so they match how the text will
        // be drawn.
        final int ntextWidth = (int) textPaint.measureText(strExpand);
        final int c5_textWidth = (int) textPaint.measureText("...");
        // For example, on a 1080 px wide screen at density 3, spaceWidth is 1080 - 120 = 960 px.
        int spaceWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(40);
        final int mNeedWidth = (int) textPaint.measureText(content);

        final int linkWidth = (int) textPaint.measureText(strLink);
        // The DynamicLayout is built only to measure line breaks. It uses line spacing 1.2 and
        // includes padding, and it is never attached to a view.
        final DynamicLayout layout = new DynamicLayout(content, textPaint, spaceWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, true);
        int maxLine = layout.getLineCount();//获取行数
        final TextView finalTv_content = tv_content;
        final TextView finalTv_expand = tv_expand;
        final RelativeLayout.LayoutParams  layoutParams =(RelativeLayout.LayoutParams )tv_link.getLayoutParams();
        // With a URL, tv_link sits inline after the text and tv_link_down sits on its own line
        // below; exactly one of them is shown.
        if (!TextUtils.isEmpty(url)) {//有链接
            // Empty content measures 0 but still lays out as one line, so only the link below is
            // shown.
            if (mNeedWidth == 0 && maxLine == 1) {
                tv_expand.setVisibility(View.GONE);
                tv_link.setVisibility(View.GONE);
                tv_link_down.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, 0, 0, 0);
                tv_link.setLayoutParams(layoutParams);
            } else if (maxLine == 1){
                tv_expand.setVisibility(View.GONE);//有链接 一行 正副有 只显示链接   有  没有展开
                layoutParams.setMargins(0, 0, 0, 0);
                tv_link.setLayoutParams(layoutParams);
                // For example, with space 960 and link 150, content 850 px wide is more than 810,
                // so the link drops below; content 700 px wide keeps it inline.
                if (spaceWidth - linkWidth < mNeedWidth) {
                    tv_link.setVisibility(View.GONE);
                    tv_link_down.setVisibility(View.VISIBLE);
                    tv_content.setText(content);
                } else {
                    tv_link.setVisibility(View.VISIBLE);
                    tv_link_down.setVisibility(View.GONE);
                    tv_content.setText(content);
                }
            }
            else if (maxLine == 2) {//有链接 两行  有  没有展开 有
                tv_expand.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, 0);
                tv_link.setLayoutParams(layoutParams);
                int lineWidthEnd = (int) layout.getLineWidth(1);
                if (spaceWidth - linkWidth < lineWidthEnd) {
                    tv_link.setVisibility(View.GONE);
                    tv_link_down.setVisibility(View.VISIBLE);
                    tv_content.setText(content);
                } else {
                    tv_link.setVisibility(View.VISIBLE);
                    tv_link_down.setVisibility(View.GONE);
                    tv_content.setText(content);
                }
            }
            else {//有链接 大于两行    有  有展开 有
                tv_expand.setVisibility(View.VISIBLE);
                tv_link.setVisibility(View.VISIBLE);
                tv_link_down.setVisibility(View.GONE);
                int lineEnd = layout.getLineEnd(1);
                int secondLineStart = layout.getLineStart(1);
                final float lastLineWidth = layout.getLineWidth(maxLine - 1);
                layoutParams.setMargins(0, 0, ConvertUtils.dp2px(42), 0);
                tv_link.setLayoutParams(layoutParams);
                // Width left on line two for trimmed text. For example, 960 - 150 (link) - 30
                // ("...") - 60 (expand) - 126 (42 dp at density 3) = 594 px.
                int c_spaceWidth = spaceWidth - linkWidth - c5_textWidth - ntextWidth - ConvertUtils.dp2px(42);
                int index = lineEnd;
                // The first line is kept whole. Line two is trimmed by getFitPosition, starting 9
                // characters before its end, and "..." is added.
                String restContent = content.substring(0, layout.getLineEnd(0))
                        + getFitPosition(textPaint, content, secondLineStart, index, c_spaceWidth, 9) + "...";
                tv_content.setText(restContent.endsWith("\n") ? restContent.substring(0, restContent.length() - "\n".length()) : restContent);
                // Worked out now from the full text's last line and captured for the expand click,
                // which decides then whether the link stays inline or moves below.
                final boolean linkFitsLastLine = getLastStyle(spaceWidth, linkWidth, lastLineWidth);
                final TextView finalTv_link = tv_link;
                final TextView finalTv_link_down = tv_link_down;
                // Expanding shows the full content and hides the expand control. There is no path
                // here that folds the text again.
                tv_expand.setOnClickListener(view -> {
                    buryPointClickunFold(item.getId(), position);
                    finalTv_expand.setVisibility(View.GONE);
                    finalTv_content.setText(content);
                    if (linkFitsLastLine) {
                        layoutParams.setMargins(0, 0, 0, 0);
                        finalTv_link.setLayoutParams(layoutParams);
                        finalTv_link.setVisibility(View.VISIBLE);
                        finalTv_link_down.setVisibility(View.GONE);
                    } else {
                        finalTv_link.setVisibility(View.GONE);
                        finalTv_link_down.setVisibility(View.VISIBLE);
                    }
                });
            }
            // The inline link logs a pause with action "4" for the playing row, then the link
            // click, then opens the URL through the app's protocol handler.
            tv_link.setOnClickListener(view -> {
                CommonUtils.handleDoubleClick(finalTv_content, 2000);
                buryPointVideoPause("4", item.getUrl(), "", mCurrentVideoPos);
                buryPointClickLinkUrl(position, item.getId(), item.getVideolong(), item.getUrl());
                PageSkipUtils.onSkipByProtocol(mContext, item.getUrl());
            });
            // The link below the text logs only the link click before opening the URL, not a
            // pause.
            tv_link_down.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(finalTv_content, 2000);
                buryPointClickLinkUrl(position, item.getId(), item.getVideolong(), item.getUrl());
                PageSkipUtils.onSkipByProtocol(mContext, item.getUrl());
            });
        } else {//没有链接
            // Without a URL, one or two lines show in full and both link views are hidden.
            if (maxLine == 1) { //等于1 两都没有
                tv_link.setVisibility(View.GONE);
                tv_link_down.setVisibility(View.GONE);
                tv_expand.setVisibility(View.GONE);
                tv_content.setText(content);
            } else if (maxLine == 2) {//等于2   有 没有展开 没有链接
                tv_link.setVisibility(View.GONE);
                tv_link_down.setVisibility(View.GONE);
                tv_expand.setVisibility(View.GONE);
                tv_content.setText(content);
            } else {//大于2    有 ，有展开  没有链接
                tv_link.setVisibility(View.GONE);
                tv_link_down.setVisibility(View.GONE);
                tv_expand.setVisibility(View.VISIBLE);
                int lineEnd = layout.getLineEnd(1);
                int secondLineStart = layout.getLineStart(1);
                int index = lineEnd;
                String restContent = content.substring(0, layout.getLineEnd(0))
                        + getFitPosition(textPaint, content, secondLineStart, index, spaceWidth - ntextWidth - c5_textWidth, 4) + "...";
                tv_content.setText(restContent.endsWith("\n") ? restContent.substring(0, restContent.length() - "\n".length()) : restContent);
                tv_expand.setOnClickListener(view -> {
                    buryPointClickunFold(item.getId(), position);
                    finalTv_expand.setVisibility(View.GONE);
                    finalTv_content.setText(content);
                });
            }
        }
    }

    /**
     * 获取文本正文适配 展开收起 正副
     * @param textPaint
     * @param content
     * @param startIndex
     * @param endIndex
     * @param needWidth
     * @param index
     * @return
     */
    private String getFitPosition(TextPaint textPaint, String content, int startIndex, int endIndex, int needWidth, int index) {
        // Drops `index` characters from endIndex and measures what is left of the line. If that is
        // still too wide, it calls itself with index + 1. For example, start 20, end 40 and index
        // 4 measure [20,36), then [20,35), and so on.
        int newEndIndex = endIndex - index;
        if (newEndIndex < 0)
            newEndIndex = 0;
        // Returns "" once the cut reaches past the line start. An empty piece measures 0, so it is
        // accepted whenever needWidth is positive.
        if (newEndIndex - startIndex < 0) {
            return "";
        }

        String restLine = content.substring(startIndex, newEndIndex);
        float textLineWidth = textPaint.measureText(restLine);
        if ((int) textLineWidth >= needWidth) {
            return getFitPosition(textPaint, content, startIndex, endIndex, needWidth, ++index);
        } else {
            return restLine;
        }
    }

    /**
     * 展开
     *
     * @param videoId
     * @param mPosition
     */
    private void buryPointClickunFold(final String videoId, final int mPosition) {
        // The row position is sent as a string, and an empty video id is sent as "-1".
        Statistics.onEvent("e_click_unfold", new HashMap<String, Object>() {{
            put("fromPage", "p_play_video_list");
            put("fromModule", "m_video_card");
            put("fromItem", "i_unfold");
            put("fromItemIndex", String.valueOf(mPosition));
            put("toPage", "p_play_video_list");
            put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
        }});
    }

    /**
     * 点赞
     *
     * @param likeAction
     * @param clickPosition
     */
    private void buryPointClickLove(final VideoListEntity.VideoDataList item, final String likeAction, final String clickPosition) {
        // Sends the like or unlike action with the shared player's play time. That time is divided
        // by 1000 and sent as a string, for example 12500 gives "12", or "0" when there is no
        // player.
        Statistics.onEvent("e_click_like", new HashMap<String, Object>() {{
            put("fromPage", "p_play_video_list");
            put("fromModule", "m_video_card");
            put("fromItem", "i_like");
            put("toPage", "p_play_video_list");
            put("video_id", TextUtils.isEmpty(item.getId()) ? "-1" : item.getId());
            put("video_time", TextUtils.isEmpty(item.getVideolong()) ? "-1" : item.getVideolong());
            if (videoView != null) {
                put("play_time_all", String.valueOf(videoView.getPlayTime() / 1000));
            } else {
                put("play_time_all", "0");
            }
            // login_state is sent as an Integer, 1 when logged in and 2 when not, unlike the
            // string values around it.
            if (LoginManager.isLogin()) {
                put("login_state", 1);
            } else {
                put("login_state", 2);
            }
            put("like_action", likeAction);
            put("click_position", clickPosition);
        }});
    }

    /**
     * 点击跳转链接
     *
     * @param mPosition
     * @param videoId
     * @param videolong
     * @param url
     */
    private void buryPointClickLinkUrl(final int mPosition, final String videoId, final String videolong, final String url) {
        // Here fromItemIndex is sent as an int, while the unfold event sends it as a string.
        Statistics.onEvent("e_click_view_the_details", new HashMap<String, Object>() {{
            put("fromPage", "p_play_video_list");
            put("fromModule", "m_video_card");
            put("fromItem", "i_view_the_details");
            put("fromItemIndex", mPosition);
            put("to_url", url);
            put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
            put("video_time", TextUtils.isEmpty(videolong) ? "-1" : videolong);
            if (videoView != null) {
                put("play_time_all", String.valueOf(videoView.getPlayTime() / 1000));
            } else {
                put("play_time_all", "0");
            }
        }});
    }

    /**
     * 点击项目卡标签
     *
     * @param mPosition
     * @param videoId
     * @param projectInfoList
     * @param mProjectIdList
     */
    private void buryPointClickProjectCard(final int mPosition, final String videoId, final List<VideoListEntity.VideoDataList.ProjectDataInfo> projectInfoList, final List<String> mProjectIdList, final String videoLong) {
        // toPage and toModule follow the project count: one project goes to the detail page, and
        // more go to the related-project dialog.
        Statistics.onEvent("e_click_project_name_tag", new HashMap<String, Object>() {{
            put("fromPage", "p_play_video_list");
            put("fromModule", "m_video_card");
            put("fromItem", "i_project_name_tag");
            put("toPage", projectInfoList.size() == 1 ? "p_project_details" : "p_play_video_list");
            put("toModule", projectInfoList.size() > 1 ? "m_related_project_window" : "");
            put("fromItemIndex", mPosition);
            put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
            // With one project, a new single-item list is sent. With several, the shared
            // mProjectIdList object itself is put in the map.
            if (projectInfoList.size() == 1) {
                put("project_ids", Arrays.asList(projectInfoList.get(0).getProjectId()));
            } else {
                put("project_ids", mProjectIdList);
            }
            put("video_time", TextUtils.isEmpty(videoLong) ? "-1" : videoLong);
            if (videoView != null) {
                put("play_time_all", String.valueOf(videoView.getPlayTime() / 1000));
            } else {
                put("play_time_all", "0");
            }
        }});
    }


    /**
     * Builds a new dialog each time, after dismissing any one still open, so listeners from an
     * older dialog do not stay attached.
     */
    private void showDialogProjectCard(final VideoListEntity.VideoDataList item) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_item_project_card, null);
        if (mVideoCardDialog != null) {
            mVideoCardDialog.dismiss();
            mVideoCardDialog = null;
        }
        mVideoCardDialog = new VideoCardDialog(mContext, contentView);
        TextView tv_title = contentView.findViewById(R.id.tv_dialog_title);
        ImageView iv_delete = contentView.findViewById(R.id.iv_dialog_delete);
        ViewPager mViewPager = contentView.findViewById(R.id.viewpager_dialog);
        LinearLayout mllPointBg = contentView.findViewById(R.id.ll_point_bg);

        if (!TextUtils.isEmpty(item.getUsername())) {
            tv_title.setVisibility(View.VISIBLE);
            String userName = item.getUsername();
            // A name longer than 10 characters is cut. For example, "ABCDEFGHIJKL" shows as
            // "ABCDEFGHIJ...的推荐".
            if (userName.length() > 10) {
                tv_title.setText(String.format("%s...的推荐", userName.substring(0, 10)));
            } else {
                tv_title.setText(String.format("%s的推荐", userName));
            }
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so the dialog layout does not
            // shift.
            tv_title.setVisibility(View.INVISIBLE);
        }

        // The card adapter gets this adapter and the video's id and length. The dialog is
        // registered so the card adapter can dismiss it.
        mVideoDialogCardAdapter = new VideoDialogCardAdapter(mContext, item.getProjectInfo(), item.getId(), item.getVideolong(),this);
        mVideoDialogCardAdapter.setOnItemDialogDismissListener(mVideoCardDialog);
        // The listener starts with prePosition 0, to match the first dot, which is the one the
        // point helper is expected to enable.
        mViewPager.addOnPageChangeListener(new MyVideoItemCardPageChangeListener(0, mllPointBg, item.getProjectInfo(), item.getId()));
        mViewPager.setAdapter(mVideoDialogCardAdapter);
        mVideoDialogCardAdapter.notifyDataSetChanged();
        // One dot is added per project, and the page listener toggles each dot's enabled state.
        BrowseBannerUtils.addPoint(mContext, mllPointBg, item.getProjectInfo(), item.getProjectInfo().size(), R.drawable.point_selector, 5, 5);
        if (mVideoCardDialog != null)
            mVideoCardDialog.show();
        iv_delete.setOnClickListener(view -> {
            if (mVideoCardDialog != null) {
                mVideoCardDialog.dismiss();
                mVideoCardDialog = null;
            }

        });
    }

    /**
     * Must be called before the player goes full screen, because switchToFullScreenVideo adds the
     * player to this container without a null check.
     */
    public void setFullScreenVideoConier(ConstraintLayout conier) {
        fullVideoConier = conier;
    }

    /**
     * Keeps the dot row in step with the card pager and logs each page change.
     */
    private class MyVideoItemCardPageChangeListener implements ViewPager.OnPageChangeListener {
        private List<VideoListEntity.VideoDataList.ProjectDataInfo> mList;
        private LinearLayout mllPointBg;
        private int prePosition;
        private String videoId;

        MyVideoItemCardPageChangeListener(int position, LinearLayout mllPointBg, final List<VideoListEntity.VideoDataList.ProjectDataInfo> projectInfo, final String id) {
            this.mList = projectInfo;
            this.mllPointBg = mllPointBg;
            this.prePosition = position;
            this.videoId = id;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page change is logged with the shared project id list. The modulo keeps the dot
            // index in range; for example, with 3 projects page 4 maps to dot 1.
            if (mList != null && mList.size() > 0) {
                buryPointMoveCard(position, mProjectIdList, videoId);//点击卡片 以左右滑动的形式
                position = position % mList.size();
                if (mllPointBg != null) {
                    // The previous dot is disabled before the new one is enabled, so only one dot
                    // is enabled at a time.
                    mllPointBg.getChildAt(prePosition).setEnabled(false);
                    mllPointBg.getChildAt(position).setEnabled(true);
                }
                prePosition = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 滑动楼盘卡位
     *
     * @param position
     * @param mProjectIdList
     * @param videoId
     */
    private void buryPointMoveCard(final int position, final List<String> mProjectIdList, final String videoId) {
        // Sends the whole shared project id list, not the id of the card that was swiped to.
        Statistics.onEvent("e_slide_project_card", new HashMap<String, Object>() {{
            put("fromPage", "p_play_video_list");
            put("fromModule", "m_related_project_window");
            put("fromItem", "i_project_card");
            put("toPage", "p_play_video_list");
            put("project_ids", mProjectIdList);
            put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
        }});
    }

    /**
     * Gets the video id and the action code, 1 for like or 2 for unlike, together with the
     * checkbox, row position and item, so the receiver can act on that row.
     */
    public interface OnItemCheckedLikeListener {
        /**
         * 喜欢视频
         *
         * @param videoId
         * @param isChecked
         */
        void onItemCheckedLike(String videoId, int isChecked, CheckBox checkBox, int position,VideoListEntity.VideoDataList item);
    }
    public void setOnItemCheckedLikeListener(OnItemCheckedLikeListener onItemCheckedLikeListener) {
        mOnItemCheckedLikeListener = onItemCheckedLikeListener;
    }

    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    /**
     * A row leaving the screen gets its mask back, so a reused row shows the mask until
     * starVideoPos hides it for the row that plays.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View maskView = holder.getView(R.id.v_mask);
        if(maskView!=null ){
            maskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (videoView != null) {
            videoView.stopPlay();
        }
    }

    /**
     * @param newPosition 播放视频位置
     * @param oldPosition 之前视频的位置
     * @param disableOpen 为false时显示提示
     */
    public void starVideoPos(final int newPosition, int oldPosition, boolean disableOpen) {
        // Moves the single shared player into row newPosition. If the index equals the previous one it
        // returns at once, so the playing row is not restarted. Any exception is printed and
        // dropped, which can leave the state partly updated.
        if (newPosition == oldPosition)  {
            return;
        }
        try {
            // Any open project dialog belongs to the previous video, so it is closed before
            // switching.
            if (mVideoCardDialog != null) {
                mVideoCardDialog.dismiss();
                mVideoCardDialog = null;
            }
            mCurrentVideoPos = newPosition;
            oldMask = getViewByPosition(oldPosition, R.id.v_mask);
            oldCover = getViewByPosition(oldPosition, R.id.v_video);
            // The old video is paused only if it is playing. The pause is logged with action "3"
            // only in list mode.
            if (videoView != null && videoView.isPlaying()) {
                videoView.pasuePlay();
                if (!isVideoFullScreen) {
                    buryPointVideoPause("3", "", "p_play_video_list", oldPosition);
                }
            }
            if (oldMask != null) {
                oldMask.setVisibility(View.VISIBLE);
            }
            if (oldCover != null) {
                oldCover.setVisibility(View.VISIBLE);
            }
            // The player is created once, on first use, with the remembered volume. Later calls
            // reuse it.
            if (videoView == null) {
                videoView = new BrisanoVideoView(mContext);
                videoView.setValumOpen(setVolemeOpenWhenPrepared);
            }
            //回调渲染第一帧
            videoView.setOnRenderStarLisner(new BrisanoVideoView.OnRenderStarLisner() {
                private View coverView;
                @Override
                public void onVideoRenderStar(int position) {
                    coverView = getViewByPosition(position, R.id.v_video);
                    if (coverView != null)
                        coverView.setVisibility(View.INVISIBLE);
                }
            });
            videoView.setOnFullScreenLisner(new BrisanoVideoView.OnFullScreenLisner() {
                @Override
                public void onFullScreen(int position, boolean isFullScreen) {
                    if (isFullScreen) {
                        switchToFullScreenVideo();
                    } else {
                        switchToListVideo(false);
                    }
                }
            });
            // In full screen the player stays in the full-screen container. In list mode it is
            // removed from its old parent first, because an Android view can have only one parent.
            if (!videoView.isFullScreen()) {
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                videoViewCotiner = (ConstraintLayout) getViewByPosition(newPosition, R.id.v_video_continer);
                videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
            mask = getViewByPosition(newPosition, R.id.v_mask);
            if (videoView != null) {
                // The toast layout is shown only when disableOpen is false.
                if(!disableOpen){
                    ToastUtils.make().show(LayoutInflater.from(mContext).inflate(R.layout.video_toast, null));
                }
                // The player is given the new row's item, position and item type before it starts.
                videoView.initData(getData().get(newPosition), newPosition, getData().get(newPosition).getItemType());
                videoView.starPlay();
            }
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
            // The current touch state is applied again to the new row's top and bottom masks.
            if (isNoTouchHide) {
                showUserNoTouch();
            } else {
                showUserTouch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects videoView and fullVideoConier to be set. It moves the player out of its row into the
     * full-screen container and asks OrientationUtils for landscape when isLandType says so.
     */
    public void switchToFullScreenVideo() {
        isVideoFullScreen = true;
        videoView.switchFullScreenControl();
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        fullVideoConier.addView(videoView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
            orientationUtils.toFullVideo(videoView.isLandType());
        }
    }

    /**
     * 回到视频列表
     *
     * @param isback
     */
    public void switchToListVideo(boolean isback) {
        // Orientation is restored after 100 ms. The player goes back into the current row's
        // container after 500 ms, once the layout has settled.
        isVideoFullScreen = false;
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    orientationUtils.backToProtVideo();
                }
            }, 100);
        }
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
                videoViewCotiner = (ConstraintLayout) getViewByPosition(mCurrentVideoPos, R.id.v_video_continer);
                videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                // isback is true when this runs for the "video_full_screen_back" event and false
                // when the player's own full-screen callback leaves full screen.
                videoView.switchTinyScreenControl(isback);
            }
        }, 500);

    }

    /**
     * The value is saved even when no player exists yet, so the next player created takes it.
     */
    public void setVolumeOpen(boolean open) {
        this.setVolemeOpenWhenPrepared = open;
        if (videoView != null) {
            videoView.setValumOpen(open);
        }
    }

    public boolean isVideoFullScreen() {
        return isVideoFullScreen;
    }

    /**
     * 自动暂停
     */
    public void autoPause() {
        if (videoView != null) {
           videoView.autoPasue();
        }
    }

    public boolean isPlaying() {
        if(videoView!=null){
          return   videoView.isPlaying();
        }
    return false;
    }

    /**
     * Returns 0 when no player has been created.
     */
    public long getPlayTime() {
        if (videoView != null) {
            return videoView.getPlayTime();
        }
        return 0L;
    }

    public void resumeplayOnNetVail(){
        if(videoView!=null){
            videoView.onNetVail();
        }
    }

    public void onNetLose() {
        if (videoView != null) {
            videoView.onNetLose();
        }
    }

    public void resumeplay() {
        if(videoView!=null){
            videoView.resumePlay();
        }
    }



    public BrisanoVideoView getCurrentVideoView(){
        return videoView;
    }


    /**
     * Hides the status bar only in list mode and only for an activity that is not finishing, then
     * shows the current row's top and bottom masks.
     */
    public void showUserNoTouch() {
        isNoTouchHide = true;
        if (mContext != null) {
            if (!isVideoFullScreen) {
                Activity activity = ActivityUtils.getActivityByContext(mContext);
                if (activity != null && !activity.isFinishing()) {
                    BarUtils.setStatusBarVisibility(activity, false);
                }
            }
        }
        masktop = getViewByPosition(mCurrentVideoPos, R.id.v_mask_top);
        maskbottom = getViewByPosition(mCurrentVideoPos, R.id.v_mask_bottom);
        if (masktop != null) {
            masktop.setVisibility(View.VISIBLE);
        }
        if (maskbottom != null) {
            maskbottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The opposite of showUserNoTouch: it shows the status bar under the same conditions and hides
     * the current row's masks.
     */
    public void showUserTouch() {
        isNoTouchHide = false;
        if (mContext != null) {
            if (!isVideoFullScreen) {
                Activity activity = ActivityUtils.getActivityByContext(mContext);
                if (activity != null && !activity.isFinishing()) {
                    BarUtils.setStatusBarVisibility(activity, true);
                }
            }
        }
        masktop = getViewByPosition(mCurrentVideoPos, R.id.v_mask_top);
        maskbottom = getViewByPosition(mCurrentVideoPos, R.id.v_mask_bottom);
        if (masktop != null) {
            masktop.setVisibility(View.GONE);
        }
        if (maskbottom != null) {
            maskbottom.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行，主线程
    public void onEventBus(EventBusBean bean) {
        // The like event checks the checkbox at the given row. This runs that row's like listener
        // only if the box was unchecked. A non-empty string in the event replaces clickType for
        // that click.
        if (bean.getKey().equals("event_bus_key_video_like_position")) {
            CheckBox cbLikeTemp = (CheckBox)getViewByPosition(bean.getPosition(), R.id.cb_item_like);
            String likeType = bean.getString();
            if (!TextUtils.isEmpty(likeType)) {
                clickType = likeType;
            }
            if (cbLikeTemp != null) {
                cbLikeTemp.setChecked(true);
            }
        }
        // A back event from full screen returns the player to the list with isback set to true.
        if (bean.getKey().equals("video_full_screen_back")) {
            switchToListVideo(true);
        }
    }

    /**
     * 视频暂停
     */
    private void buryPointVideoPause(final String pause_action, final String jump_url, final String to_page, final int mPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_play_video_list"); //当前页面
        map.put("fromModule", "m_video_card");
        map.put("toPage", to_page);
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("video_id", getData().get(mPosition).getId());
        map.put("play_time_all", String.valueOf(getPlayTime() / 1000));
        map.put("video_time", getData().get(mPosition).getVideolong());
        map.put("pause_action", pause_action);
        map.put("to_url", jump_url);
        Statistics.onEvent("e_video_pause", map);
    }

    /**
     * True when the full text's last line is wider than 1 px and narrower than the room left
     * beside the link. For example, with space 960 and link 150, a 500 px line gives true, and 900
     * px or an empty line gives false.
     */
    private boolean getLastStyle(final int spaceWidth, final int linkWidth, final float lineWidthEnd) {
        return (lineWidthEnd > 1.0f && lineWidthEnd < (spaceWidth - linkWidth));
    }
}
