/*
 * Binds a mixed list of house-search rows (project cards, brand-developer logos, consultant and
 * slogan banners, a "guess you like" title and cards, a no-result row and a consultant-recommend
 * row) onto their layouts, choosing the binding path from each entity's item type. Callers build
 * the adapter with a FragmentManager, call initAdapter to register the type-to-layout pairs and
 * the page context, and may call setFilter later. Each bind fills text, images, price, area and
 * tag rows, and wires click handlers. Those handlers record statistics events, open the project
 * detail page or show discount and lead dialogs. Every statistics payload reuses the stored
 * keyword, page name, op type and filter.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  房源列表适配器（适配普通房源 搜索品牌房源）
 */
public class HouseListPageAdaper extends BaseMultiItemQuickAdapter<HouseListEntity, BaseViewHolder> {
    /**
     * Image loader taken from the app component on the first convert call and reused afterwards;
     * initHousesData relies on convert having set it before it runs.
     */
    private ImageLoader mImageLoader;
    /**
     * Fragment manager from the constructor, passed on to the consultant sub-adapter and to every
     * DiscountUtils.setDiscount call so the dialogs can be shown.
     */
    private FragmentManager mManager;
    /**
     * Search keyword set by initAdapter; every statistics payload sends it as "query", with an
     * empty string when it is null or empty.
     */
    private String mKeyword;
    /**
     * Page identifier set by initAdapter; statistics events send it as fromPage and usually also
     * as toPage. The value "p_project_list" also selects the op type used by the sold-out
     * recommend button.
     */
    private String mPageName;
    /**
     * Op type set by initAdapter, sent with the consultant-recommend leave-phone event and passed
     * into the IM discount configuration.
     */
    private String mOpType;
    /**
     * Current list filter; only buryClickProjectCard reads it, and it stays null until setFilter
     * is called, in which case no filter fields are reported.
     */
    private HouseListRequest.Filter mFilter;

    /**
     * Starts with null data, so rows only appear once data is supplied through the base adapter's
     * data methods.
     */
    public HouseListPageAdaper(FragmentManager manager) {
        super(null);
        this.mManager = manager;
    }

    /**
     * Must run before data is shown: it stores the page context used by statistics and registers
     * the layout for each item type that convert handles.
     */
    public void initAdapter(String keyword, String pageName, String opType) {
        this.mKeyword = keyword;
        this.mPageName = pageName;
        this.mOpType = opType;
        // Each addItemType call maps an entity's getItemType() value to the layout inflated for
        // it; convert switches on the same values, so a new type needs an entry both here and in
        // the switch.
        addItemType(222, R.layout.rv_item_house_new_card);
        addItemType(111, R.layout.item_search_brands);
        addItemType(444, R.layout.hot_project_slogan);
        addItemType(777, R.layout.guess_text);
        addItemType(666, R.layout.item_house_guess_b);
        addItemType(555, R.layout.item_house_search_recommend);
        addItemType(333, R.layout.item_house_no_result);
    }

    /**
     * Replaces the filter reported in card-click statistics; it affects only clicks made after the
     * call, not rows already bound.
     */
    public void setFilter(HouseListRequest.Filter filter) {
        mFilter = filter;
    }

    /**
     * Dispatches each row by item type to its binding code. Payloads travel either in getObjData()
     * or, for the banner type, in the list from getT(), and each branch checks the payload's class
     * before casting. Rows whose payload is of the wrong class are left as the recycled view had
     * them.
     */
    @Override
    protected void convert(BaseViewHolder holder, HouseListEntity houseListEntity) {
        // Position is captured at bind time and handed to the house-card binder, which uses it in
        // its click handler for the reported item index.
        int position = holder.getAdapterPosition();
        // The loader is resolved lazily because mContext is only usable once the adapter is
        // attached and binding.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // A null entity leaves the row untouched.
        if (houseListEntity != null) {
            switch (houseListEntity.getItemType()) {
                case 222: // 房源卡片
                    // Project card: only a GlobalHouseEntity payload is bound; any other object
                    // leaves the card as previously bound.
                    Object houseObj = houseListEntity.getObjData();
                    if (houseObj instanceof GlobalHouseEntity) {
                        initHousesData(position, holder, (GlobalHouseEntity) houseObj);
                    }
                    break;
                case 111: // 品牌开发商
                    Object brandDeveloperObj = houseListEntity.getObjData();
                    if (brandDeveloperObj instanceof HouseListEntity.BrandDeveloperList) {
                        initBrandDevData(position, holder, (HouseListEntity.BrandDeveloperList) brandDeveloperObj);
                    }
                    break;
                case 444: // 咨询师推荐与楼盘标语
                    // Consultant and slogan banner: the row carries a list that may hold an
                    // EmployeeInfo, a ProjectSloganInfo or both. Each element configures its own
                    // part of the same layout, so order in the list does not matter.
                    List projectSloganList = houseListEntity.getT();
                    if (projectSloganList != null && projectSloganList.size() > 0) {
                        // Elements of any other class are ignored; an empty or null list leaves
                        // both banner sections as they were.
                        for (Object obj : projectSloganList) {
                            if (obj instanceof HouseListEntity.EmployeeInfo) {
                                HouseListEntity.EmployeeInfo employee =  (HouseListEntity.EmployeeInfo) obj;
                                LinearLayout llRecommended = holder.getView(R.id.ll_recommended);
                                llRecommended.setOnClickListener(v -> {
                                });
                                TextView tvTitle = holder.getView(R.id.tv_title);
                                RecyclerView rvRecommended = holder.getView(R.id.rv_recommended);
                                // The consultant strip is shown only when the employee info has a
                                // non-empty list. Tapping the title records the note-entry event
                                // and opens a CounselorDialog.
                                if (employee != null && employee.getList() != null && employee.getList().size() > 0) {
                                    tvTitle.setText(employee.getTitle());
                                    tvTitle.setOnClickListener(v -> {
                                        buryPointClickNoteEntry();
                                        new CounselorDialog(mContext).show();
                                    });
                                    // Consultants scroll horizontally; a new
                                    // RecomConsultantAdapter is created on every bind with the
                                    // page name, fragment manager and consultant list.
                                    ArmsUtils.configRecyclerView(rvRecommended, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                                    RecomConsultantAdapter consultantAdapter = new RecomConsultantAdapter(mPageName, mManager, employee.getList());
                                    rvRecommended.setAdapter(consultantAdapter);
                                    // Clearing first keeps rebinds of a recycled row from stacking
                                    // extra scroll listeners, which would fire the slide event
                                    // once per bind.
                                    rvRecommended.clearOnScrollListeners();
                                    rvRecommended.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                            super.onScrollStateChanged(recyclerView, newState);
                                            // SETTLING is entered when a fling starts animating
                                            // toward its rest position, so a drag without a fling
                                            // does not count as a card slide.
                                            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                                // 卡片滑动埋点
                                                buryPointSlideAdviserCard();
                                            }
                                        }
                                    });
                                    llRecommended.setVisibility(View.VISIBLE);
                                } else {
                                    llRecommended.setVisibility(View.GONE);
                                }
                            }
                            // The slogan section shows only when an image URL is present; the
                            // rounded transform is applied and R.drawable.accountbitmap is the
                            // placeholder.
                            if (obj instanceof HouseListEntity.ProjectSloganInfo) {
                                HouseListEntity.ProjectSloganInfo projectSlogan = (HouseListEntity.ProjectSloganInfo) obj;
                                if (projectSlogan != null && !TextUtils.isEmpty(projectSlogan.getImg())) {
                                    ImageUtils.load(mContext, projectSlogan.getImg(),
                                            new GlideRoundTransform(mContext), R.drawable.accountbitmap,
                                            (ImageView) holder.getView(R.id.iv_slogan));
                                    // In this holder API, setGone(id, true) makes the view visible
                                    // and setGone(id, false) sets it GONE.
                                    holder.setGone(R.id.ll_slogan, true);
                                } else {
                                    holder.setGone(R.id.ll_slogan, false);
                                }
                            }
                        }
                    }
                    break;
                case 777: // 猜你喜欢标题
                    Object textObj = houseListEntity.getObjData();
                    // The "guess you like" title block shows only when the payload is a String;
                    // the string itself is not displayed here.
                    if (textObj instanceof String) {
                        holder.setGone(R.id.layout_guess_like, true);
                    } else {
                        holder.setGone(R.id.layout_guess_like, false);
                    }
                    break;
                case 666: // 猜你喜欢房源
                    Object guessHouseObj = houseListEntity.getObjData();
                    if (guessHouseObj instanceof GlobalHouseEntity) {
                        initGuessData(holder, (GlobalHouseEntity) guessHouseObj);
                    }
                    break;
                case 333: // 无结果
                    Object noResultObj = houseListEntity.getObjData();
                    // For the no-result row, a String payload shows the image and any other
                    // payload hides it.
                    if (noResultObj instanceof String) {
                        holder.setGone(R.id.iv_img, true);
                    } else {
                        holder.setGone(R.id.iv_img, false);
                    }
                    break;
                case 555: // 搜索推荐咨询师
                    Object searchObj = houseListEntity.getObjData();
                    // Consultant recommend row: shows the tips text and wires two buttons. Nothing
                    // is bound if the payload is not an OrderemployeeInfo.
                    if (searchObj instanceof HouseListEntity.OrderemployeeInfo) {
                        HouseListEntity.OrderemployeeInfo orderemployeeInfo = (HouseListEntity.OrderemployeeInfo) searchObj;
                        holder.setText(R.id.tv_tips, orderemployeeInfo.getTips());
                        // Click order: module-exposure event, double-click guard, leave-phone
                        // entry event tagged with the employee id, then the booking dialog through
                        // setDiscountLogic.
                        holder.getView(R.id.btn_recommend).setOnClickListener(v -> {
                            buryPointRecommendmoduleExposure();
                            CommonUtils.handleDoubleClick(holder.getView(R.id.btn_recommend), 1200L);
                            buryPointClickLeavePhoneEntry("m_adviser_recommend", mOpType, orderemployeeInfo.getEmployeeid());
                            setDiscountLogic(orderemployeeInfo, "m_adviser_recommend", orderemployeeInfo.getEmployeeid());
                        });
                        // The online button records the service-chat entry event through
                        // clickOnlineAskEvent.
                        holder.getView(R.id.btn_on_line_advisory).setOnClickListener(v -> clickOnlineAskEvent());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 品牌开发商类型
    private void initBrandDevData(int position, BaseViewHolder holder, HouseListEntity.BrandDeveloperList brandDeveloperList) {
        // Loads the developer logo from a URL resized to the ImageView, with
        // R.drawable.ic_brand_logo as placeholder. With no image path, the view keeps whatever a
        // recycled row showed.
        if (!TextUtils.isEmpty(brandDeveloperList.getImgpath())) {
            String url = ImageUtils.getResizeUrl((ImageView) holder.getView(R.id.iv_brand_logo), brandDeveloperList.getImgpath());
            ImageUtils.load(mContext, url, new GlideRoundTransform(mContext), R.drawable.ic_brand_logo, (ImageView) holder.getView(R.id.iv_brand_logo));
        }
    }

    // 猜你喜欢
    private void initGuessData(BaseViewHolder holder, GlobalHouseEntity houseInfo) {
        // Binds a "guess you like" card much like initHousesData. Differences: the index is offset
        // by 4, the exposure event fires on every bind, and the sell-state tag needs both a status
        // name and a value.
        if (houseInfo != null) {
            int currentPos = holder.getAdapterPosition();
            // Turns the adapter position into an index within the guessed section. Position 6
            // reports 2 and position 3 reports 3, since positions below 4 are kept as they are.
            int realPost = currentPos >= 4 ? currentPos - 4 : currentPos;
            // Runs on every bind, so scrolling a card off and back on records another exposure.
            buryPointmoduleExposure(realPost, houseInfo.getProjectId());
            holder.getView(R.id.cl_root).setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(holder.getView(R.id.cl_root), 2000L);
                skipProjectCard(realPost, houseInfo, "m_recommend_project");
            });
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(houseInfo.getImage(), (ImageView) holder.getView(R.id.iv_head_pic)));

            // The video badge shows only when the stored "ab_test_video" group is "B" and the
            // project has a video; every other case hides it.
            if (SPUtils.get("ab_test_video").equals("B") && houseInfo.isVideo()) {
                holder.setGone(R.id.iv_video, true);
            } else {
                holder.setGone(R.id.iv_video, false);
            }
            // 设置房源名称
            if (!TextUtils.isEmpty(houseInfo.getName())) {
                holder.setText(R.id.tv_house_name, houseInfo.getName());
                holder.setVisible(R.id.tv_house_name, true);
            } else {
                holder.setVisible(R.id.tv_house_name, false);
            }
            // 设置在售状态
            if (houseInfo.getStatus() != null && !TextUtils.isEmpty(houseInfo.getStatus().getName()) && !TextUtils.isEmpty(houseInfo.getStatus().getValue())) {
                // Shown only when the status has both a name and a value.
                // CommonUtils.setNewHouseStateTag styles the tag from the value.
                holder.setGone(R.id.tv_sell_state, true);
                holder.setText(R.id.tv_sell_state, houseInfo.getStatus().getName());
                CommonUtils.setNewHouseStateTag(mContext, houseInfo.getStatus().getValue(), (TextView) holder.getView(R.id.tv_sell_state));
            } else {
                holder.setGone(R.id.tv_sell_state, false);
            }
            // 设置当前均价
            TextView tvHouseTotalPrice = holder.getView(R.id.tv_price);
            TextView tvHouseUnitPrice = holder.getView(R.id.tv_unit_price);
            // tv_unit_price receives the unit and tv_price the price text, matching the parameter
            // order of showCurrentPrice.
            showCurrentPrice(tvHouseUnitPrice, tvHouseTotalPrice, houseInfo.getNewCurrentRate());

            // 设置面积
            TextView tvAcreage = holder.getView(R.id.tv_acrecage);
            // Builds the area text from the built-up area, falling back to the interior area; see
            // makeAcreageDesc.
            makeAcreageDesc(houseInfo.getAcreage(), houseInfo.getAcAcreage(), tvAcreage);
            // 设置楼盘地址
            GlobalHouseEntity.ProjectTypeInfo projectType = houseInfo.getProjectType();
            String tradeAreaDesc = houseInfo.getTradeAreaDesc();
            // The address line shows only the trade-area text, but it also needs a project type
            // with a non-empty name.
            if (projectType != null && !TextUtils.isEmpty(projectType.getName()) &&
                    tradeAreaDesc != null && !TextUtils.isEmpty(tradeAreaDesc)) {
                holder.setGone(R.id.tv_house_address, true);
                holder.setText(R.id.tv_house_address, String.format("%s", tradeAreaDesc));
            } else {
                holder.setGone(R.id.tv_house_address, false);
            }
            // 设置标签
            int isSpecialPriceHouse = houseInfo.getIsSpecialpricehouse();
            String isDiscount = houseInfo.getIsdiscount();
            String isHotSale = houseInfo.getHotsale();
            String openTime = houseInfo.getOpentime();
            TextView tvContentTag = holder.getView(R.id.iv_label);
            FlowTagLayout flowTagLayout = holder.getView(R.id.ft_tags);
            TextView content = holder.getView(R.id.tv_content_title);
            TextView openTimeView = holder.getView(R.id.iv_label_open_time);
            // Tag row priority: special-price house (flag 1), then discount (string "1") with its
            // pay info, then a non-empty hot-sale text. Only when none apply do the opening time
            // and the tag list show.
            if (isSpecialPriceHouse == 1) {
                showTagContent(tvContentTag, openTimeView, flowTagLayout, content, houseInfo.getSpecialpricehousedesc(), R.drawable.iv_label_special);
            } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
                showTagContent(tvContentTag, openTimeView, flowTagLayout, content, houseInfo.getPayinfo(), R.drawable.iv_label_fav);
            } else if (!TextUtils.isEmpty(isHotSale)) {
                showTagContent(tvContentTag, openTimeView, flowTagLayout, content, isHotSale, 0);
            } else {
                // In the fallback branch the opening-time label shows when set, and the label icon
                // and the content title are cleared.
                if (!TextUtils.isEmpty(openTime)) {
                    openTimeView.setText(openTime);
                    openTimeView.setVisibility(View.VISIBLE);
                } else {
                    openTimeView.setVisibility(View.GONE);
                }
                // The drawable is cleared as well as the view being hidden, so a recycled row does
                // not bring back an earlier special or discount icon.
                tvContentTag.setCompoundDrawables(null, null, null, null);
                tvContentTag.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                List<String> tagList = houseInfo.getTags();
                if (tagList != null && tagList.size() > 0) {
                    // Only the width of the first tag at 11sp is measured; see getTextpaintWidth.
                    float allTagWidth = getTextpaintWidth(tagList, flowTagLayout);
                    // Width budget for the tag row. With a 1080 px screen at density 3, 170dp is
                    // 510 px, so the first tag must measure under 570 px.
                    int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170);
                    if (allTagWidth > 0 && allTagWidth < maxWidth) {
                        flowTagLayout.setVisibility(View.VISIBLE);
                        // A fresh TagAdapter is set on each bind, so tags of a recycled row are
                        // replaced rather than appended.
                        TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                        flowTagLayout.setAdapter(tagAdapter);
                        tagAdapter.onlyAddAll(tagList);
                    } else {
                        flowTagLayout.setVisibility(View.GONE);
                    }
                } else {
                    flowTagLayout.setVisibility(View.GONE);
                }
            }

            String lackTag = houseInfo.getLacktag();
            TextView tvBuildingBuyTips =  holder.getView(R.id.iv_label_bg);
            // The purchase-tip label shows the lack tag text when non-empty and is hidden
            // otherwise.
            if (!TextUtils.isEmpty(lackTag)) {
                tvBuildingBuyTips.setVisibility(View.VISIBLE);
                tvBuildingBuyTips.setText(lackTag);
            } else {
                tvBuildingBuyTips.setVisibility(View.GONE);
            }
        }
    }

    // 房源
    private void initHousesData(int position, BaseViewHolder holder, GlobalHouseEntity houseInfo) {

        // showIndex toggles the layout_sell_out block, which holds the recommend button wired
        // below.
        if (houseInfo.isShowIndex()) {
            holder.setGone(R.id.layout_sell_out, true);
        } else {
            holder.setGone(R.id.layout_sell_out, false);
        }

        holder.getView(R.id.layout_sell_out).setOnClickListener(v -> {

        });
        holder.getView(R.id.tv_recommend_sell_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The op type sent with the help-recommend flow depends only on whether mPageName
                // is "p_project_list".
                String op_type = "p_project_list".equals(mPageName) ? "900331" : "900324";
                buryPointClickLeavePhoneEntry("m_help_recommend", op_type, "");
                // Shows the help-recommend lead dialog: icons, title, content, success text and
                // button labels go to the dialog factory. The see-house discount configuration
                // carries the op type, page name and confirm-event parameters for the
                // "m_help_recommend" module.
                DiscountUtils.setDiscount(mContext, mManager, DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend
                        , mContext.getString(R.string.dialog_login_title_help_recommend)
                        , mContext.getString(R.string.dialog_login_content_help_recommend)
                        , R.drawable.ic_house_list_recommend_success
                        , "提交成功"
                        , ""
                        , R.string.dialog_success_home_content_help_recommend
                        , "确认"
                        , "易房专业咨询师，帮您寻找全城内适合您的房源~"
                ), DiscountFactory.makeDiscountForSeeHouse(op_type, "", mPageName, buryPointLeaveConfirm("", "m_help_recommend")));
            }
        });

        //设置图片
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(houseInfo.getImage(), (ImageView) holder.getView(R.id.iv_head_pic)));
        // Same A/B video-badge rule as the guessed card.
        if (SPUtils.get("ab_test_video").equals("B") && houseInfo.isVideo()) {
            holder.setGone(R.id.iv_video, true);
        } else {
            holder.setGone(R.id.iv_video, false);
        }

        // 设置房源名称
        if (!TextUtils.isEmpty(houseInfo.getName())) {
            holder.setText(R.id.tv_house_name, houseInfo.getName());
            holder.setVisible(R.id.tv_house_name, true);
        } else {
            holder.setVisible(R.id.tv_house_name, false);
        }

        // 设置在售状态
        if (houseInfo.getStatus() != null) {
            // Here a non-empty status name is enough to show the tag, and the value is passed on
            // for styling even if it is empty.
            if (!TextUtils.isEmpty(houseInfo.getStatus().getName())) {
                holder.setText(R.id.tv_sell_state, houseInfo.getStatus().getName());
                holder.setGone(R.id.tv_sell_state, true);
                CommonUtils.setNewHouseStateTag(mContext, houseInfo.getStatus().getValue(), (TextView) holder.getView(R.id.tv_sell_state));
            } else {
                holder.setGone(R.id.tv_sell_state, false);
            }
        } else {
            holder.setGone(R.id.tv_sell_state, false);
        }

        // 设置当前均价
        TextView currentPrice = holder.getView(R.id.tv_price);
        TextView currentUnit = holder.getView(R.id.tv_unit_price);
        // Renders a price range, a single price or the pending placeholder; see showCurrentPrice.
        showCurrentPrice(currentUnit, currentPrice, houseInfo.getNewCurrentRate());

        // 设置面积
        TextView tvAcreage = holder.getView(R.id.tv_acrecage);
        makeAcreageDesc(houseInfo.getAcreage(), houseInfo.getAcAcreage(),tvAcreage);

        // 设置楼盘地址
        GlobalHouseEntity.ProjectTypeInfo projectType = houseInfo.getProjectType();
        String tradeAreaDesc = houseInfo.getTradeAreaDesc();
        TextView address = holder.getView(R.id.tv_house_address);
        // Same address rule as the guessed card: the project type name must be present though only
        // the trade area is shown.
        if (projectType != null && !TextUtils.isEmpty(projectType.getName()) &&
                tradeAreaDesc != null && !TextUtils.isEmpty(tradeAreaDesc)) {
            address.setVisibility(View.VISIBLE);
            address.setText(String.format("%s", tradeAreaDesc));
        } else {
            address.setVisibility(View.GONE);
        }

        int isSpecialPriceHouse = houseInfo.getIsSpecialpricehouse();
        TextView tvContentTag = holder.getView(R.id.iv_label);
        TextView tvOpenTime = holder.getView(R.id.iv_label_open_time);
        TextView content = holder.getView(R.id.tv_content_title);
        FlowTagLayout flowTagLayout = holder.getView(R.id.ft_tags);

        String isDiscount = houseInfo.getIsdiscount();
        String isHotSale = houseInfo.getHotsale();
        String openTime = houseInfo.getOpentime();
        // Same tag priority as in initGuessData: special price, then discount, then hot sale, and
        // otherwise the opening time with the tag list.
        if (isSpecialPriceHouse == 1) {
            // 标签为特价房
            showTagContent(tvContentTag, tvOpenTime, flowTagLayout, content, houseInfo.getSpecialpricehousedesc(), R.drawable.iv_label_special);
        } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
            // 标签为优惠信息
            showTagContent(tvContentTag, tvOpenTime, flowTagLayout, content, houseInfo.getPayinfo(), R.drawable.iv_label_fav);
        } else if (!TextUtils.isEmpty(isHotSale)) {
            // 标签为热销信息
            showTagContent(tvContentTag, tvOpenTime, flowTagLayout, content, isHotSale, 0);
        } else {
            // 显示开盘时间或者标签
            if (!TextUtils.isEmpty(openTime)) {
                tvOpenTime.setText(openTime);
                tvOpenTime.setVisibility(View.VISIBLE);
            } else {
                tvOpenTime.setVisibility(View.GONE);
            }
            tvContentTag.setCompoundDrawables(null, null, null, null);
            tvContentTag.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            List<String> tagList = houseInfo.getTags();
            // Tags show only if the first tag's measured width is positive and under the screen
            // width minus 170dp; an empty or null list hides the row.
            if (tagList != null && tagList.size() > 0) {
                float allTagWidth = getTextpaintWidth(tagList, flowTagLayout);
                int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170);
                if (allTagWidth > 0 && allTagWidth < maxWidth) {
                    flowTagLayout.setVisibility(View.VISIBLE);
                    TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    flowTagLayout.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tagList);
                } else {
                    flowTagLayout.setVisibility(View.GONE);
                }
            } else {
                flowTagLayout.setVisibility(View.GONE);
            }
        }

        // The lack tag text goes to the purchase-tip label, hidden when empty.
        String lackTag = houseInfo.getLacktag();
        TextView tvBuildingBuyTips =  holder.getView(R.id.iv_label_bg);
        if (!TextUtils.isEmpty(lackTag)) {
            tvBuildingBuyTips.setVisibility(View.VISIBLE);
            tvBuildingBuyTips.setText(lackTag);
        } else {
            tvBuildingBuyTips.setVisibility(View.GONE);
        }

        // 卡片点击
        holder.getView(R.id.cl_root).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(holder.getView(R.id.cl_root), 2000L);
            // Reports the position minus one as the card index, so adapter position 3 is sent as 2
            // and position 0 stays 0. The position is the one captured when the row was bound.
            skipProjectCard(position >= 1 ? position - 1 : position, houseInfo, "m_recommend_project");
        });
    }

    //新盘须知埋点
    private void buryPointClickNoteEntry() {
        // Records tapping the consultant banner title, which opens the note dialog. The fields are
        // filled in an initializer block of an anonymous HashMap.
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_note_entry");
                put("toPage", mPageName);
                put("toModule", "m_adviser_note");
            }
        });
    }

    //卡片滑动埋点
    private void buryPointSlideAdviserCard() {
        // Records a fling of the horizontal consultant strip, from the same adviser banner module.
        Statistics.onEvent("e_slide_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_adviser_card");
                put("toPage", mPageName);
            }
        });
    }

    // 留电入口点击埋点
    private void buryPointClickLeavePhoneEntry(String fromModule, String opType, String adviserId) {
        // Records a tap on a leave-phone entry, with the caller's module and op type, the keyword
        // and the login state. adviser_id is added only when given.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", fromModule);
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("op_type", opType);
                put("query", TextUtils.isEmpty(mKeyword) ? "" : mKeyword);
                // login_state is 1 when LoginManager reports a logged-in user and 2 otherwise.
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
                // An empty adviser id, as passed by the sold-out recommend button, leaves the key
                // out entirely rather than sending an empty value.
                if (!TextUtils.isEmpty(adviserId)) {
                    put("adviser_id", adviserId);
                }
            }
        });
    }

    // 按文字宽度调整提示控件的约束
    @NonNull
    private ConstraintLayout setLayoutAlignment(BaseViewHolder holder, GlobalHouseEntity projectInfo, TextView tvBuildBuyTips, ImageView viewBg) {
        ConstraintLayout clRoot = holder.getView(R.id.cl_root);
        // 获得这个控件对应的布局参数
        ConstraintLayout.LayoutParams paramsTips = (ConstraintLayout.LayoutParams) tvBuildBuyTips.getLayoutParams();

        TextPaint paint = new TextPaint();
        int tipsWidth = (int) paint.measureText(tvBuildBuyTips.getText().toString());
        int buildBuyTipsMaxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(42 + 10 + 10);

        tvBuildBuyTips.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
        viewBg.setVisibility(View.GONE);
        paramsTips.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);

        if (buildBuyTipsMaxWidth >= tipsWidth) {
            paramsTips.leftToRight = R.id.iv_head_pic;
            paramsTips.endToEnd = -1;
        } else {
            paramsTips.endToEnd = 0; // 设置约束 right
            paramsTips.leftToRight = -1;
        }
        // 使控件的布局参数生效
        tvBuildBuyTips.setLayoutParams(paramsTips);
        return clRoot;
    }

    // 推荐模块曝光埋点
    private void buryPointRecommendmoduleExposure () {
        // Records exposure of the consultant recommend module; it is called from the recommend
        // button's click handler.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_recommend");
                put("toPage", mPageName);
            }
        });
    }

    //推荐模块曝光埋点
    private void buryPointmoduleExposure(int position, String projectId) {
        // Records exposure of a guessed project card with its section index. The module and item
        // keys are fixed to the recommended-project card.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_recommend_project");
                put("fromItem", "i_project_card");
                put("toPage", mPageName);
                put("fromItemIndex", position);
                // A missing project id is reported as "-1".
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
            }
        });
    }

    // 获取首个标签宽度
    private float getTextpaintWidth(List<String> tagList, FlowTagLayout flowTagLayout) {
        // Measures the flow layout unconstrained, then returns the pixel width of the first tag
        // only, drawn at 11sp with a standalone TextPaint. The flow layout's own measured size is
        // not used in the result.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        flowTagLayout.measure(widthSpec, heightSpec);
        TextPaint textPaint = new TextPaint();
        // 11sp is turned into pixels with scaledDensity, so the user's font-size setting changes
        // the measured width. At scaledDensity 3 the text size is 33 px.
        float fontSize = 11;
        float textSize = fontSize * mContext.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        // Assumes a non-empty list; both callers check size() > 0 first.
        return textPaint.measureText(tagList.get(0));
    }

    // 设置标签内容
    private void showTagContent(TextView tvContentTag, TextView tvOpenTime, FlowTagLayout flowTagLayout, TextView content, String tagContent, int tagResImgId) {
        // 设置图片drawable
        if (tagResImgId > 0) {
            // A positive resource id shows that icon to the left of the label; 0, as used for hot
            // sale, hides the label and clears its drawable.
            Drawable drawable = mContext.getResources().getDrawable(tagResImgId);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvContentTag.setCompoundDrawables(drawable, null, null, null);
            tvContentTag.setVisibility(View.VISIBLE);
        } else {
            tvContentTag.setCompoundDrawables(null, null, null, null);
            tvContentTag.setVisibility(View.GONE);
        }
        // A single tag text replaces both the flow-tag row and the opening-time label.
        flowTagLayout.setVisibility(View.GONE);
        tvOpenTime.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(tagContent)) {
            content.setVisibility(View.VISIBLE);
            // Width budget is the screen minus 40dp side margins, 120dp and 16dp, 176dp in all.
            // With a 1080 px screen at density 3 that is 1080 − 528 = 552 px.
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2
                    - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            float maxTagWidth = getTextWidth(content, tagContent);
            content.setText(tagContent);
            // Only text at least as wide as the budget gets a max width and an end ellipsis;
            // shorter text is set without changing those properties.
            if (maxTagWidth > 0 && maxTagWidth >= maxWidth) {
                content.setMaxWidth(maxWidth);
                content.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            content.setVisibility(View.GONE);
        }
    }

    // 获取TextView显示字符的宽度
    private float getTextWidth(TextView tvContentTitle, String tagContent) {
        // Measures the view unconstrained, then returns the width of the given string at 11sp from
        // a separate TextPaint, not from the view's own paint.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvContentTitle.measure(widthSpec, heightSpec);
        TextPaint textPaint = new TextPaint();
        float fontSize = 11;
        float textSize = fontSize * mContext.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        // An empty string measures 0, but showTagContent calls this only for non-empty text.
        return textPaint.measureText(tagContent);
    }

    // 设置总价
    private void showTotalPrice(TextView currentPrice, TextView totalUnit, GlobalHouseEntity.NewTotalpriceInfo newTotalpriceInfo) {
        if (newTotalpriceInfo != null) {
            if (newTotalpriceInfo.unit != null && newTotalpriceInfo.price != null && newTotalpriceInfo.price.size() > 1
                    && !TextUtils.isEmpty(newTotalpriceInfo.price.get(0))
                    && !TextUtils.isEmpty(newTotalpriceInfo.price.get(1))) {
                // 总价为两个数值
                SpannableStringBuilder currentPriceTips = new SpanUtils()
                        .append(newTotalpriceInfo.price.get(0) + "-" + newTotalpriceInfo.price.get(1))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .create();
                currentPrice.setText(currentPriceTips);
                setUnitTotalPrice(totalUnit, newTotalpriceInfo, View.VISIBLE);
            } else if (newTotalpriceInfo.unit != null && newTotalpriceInfo.price != null && newTotalpriceInfo.price.size() == 1
                    && !TextUtils.isEmpty(newTotalpriceInfo.price.get(0))) {
                // 总价为1个数值
                SpannableStringBuilder currentPriceTips = new SpanUtils()
                        .append(newTotalpriceInfo.price.get(0))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .create();
                currentPrice.setText(currentPriceTips);
                setUnitTotalPrice(totalUnit, newTotalpriceInfo, View.VISIBLE);
            } else {
                // 总价为售价待定
                SpannableStringBuilder currentPriceTips = new SpanUtils()
                        .append("售价待定")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create();
                currentPrice.setText(currentPriceTips);
                setUnitTotalPrice(totalUnit, null, View.GONE);
            }
        } else {
            SpannableStringBuilder currentPriceTips = new SpanUtils()
                    .append("售价待定")
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setBold()
                    .create();
            currentPrice.setText(currentPriceTips);
            setUnitTotalPrice(totalUnit, null, View.GONE);
        }
    }

    // 设置均价
    private void showCurrentPrice(TextView currentUnit, TextView currentPrice, GlobalHouseEntity.NewCurrentRateInfo newCurrentRateInfo) {
        // Chooses among three renderings. Two non-empty prices are shown as "a-b", and one
        // non-empty price alone, both in 18sp bold. Anything else gives the 12sp grey "售价待定"
        // placeholder. A unit is required for either numeric form.
        if (newCurrentRateInfo != null) {
            // Example: price ["1.2","1.8"] with a unit renders "1.2-1.8" in color_fa5f35 and makes
            // the unit label visible with that unit.
            if (newCurrentRateInfo.unit != null && newCurrentRateInfo.price != null && newCurrentRateInfo.price.size() > 1
                    && !TextUtils.isEmpty(newCurrentRateInfo.price.get(0))
                    && !TextUtils.isEmpty(newCurrentRateInfo.price.get(1))) {
                // 均价为两个价格区间
                SpannableStringBuilder currentPriceTips = new SpanUtils()
                        .append(newCurrentRateInfo.price.get(0) + "-" + newCurrentRateInfo.price.get(1))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(18, true)
                        .setBold()
                        .create();
                currentPrice.setText(currentPriceTips);
                setUnitCurrentPrice(currentUnit, newCurrentRateInfo, View.VISIBLE);
            } else if (newCurrentRateInfo.unit != null && newCurrentRateInfo.price != null && newCurrentRateInfo.price.size() == 1
                    && !TextUtils.isEmpty(newCurrentRateInfo.price.get(0))) {
                // 均价为一个价格
                SpannableStringBuilder currentPriceTips = new SpanUtils()
                        .append(newCurrentRateInfo.price.get(0))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(18, true)
                        .setBold()
                        .create();
                // A list with exactly one non-empty entry shows that value alone. A list with more
                // than two entries uses only the first two, through the branch above.
                currentPrice.setText(currentPriceTips);
                setUnitCurrentPrice(currentUnit, newCurrentRateInfo, View.VISIBLE);
            } else {
                // 均价为售价待定
                SpannableStringBuilder currentPriceTips = new SpanUtils()
                        .append("售价待定")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create();
                // No unit, an empty list, or empty values fall here. The unit label is hidden and
                // its old text is left untouched.
                currentPrice.setText(currentPriceTips);
                setUnitCurrentPrice(currentUnit, null, View.GONE);
            }
        } else {
            // A null rate shows the same placeholder; boldness comes from a bold typeface rather
            // than setBold, but the output is the same.
            SpannableStringBuilder currentPriceTips = new SpanUtils()
                    .append("售价待定")
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .create();
            currentPrice.setText(currentPriceTips);
            setUnitCurrentPrice(currentUnit, null, View.GONE);
        }
    }

    // 设置均价单位
    private void setUnitCurrentPrice(TextView currentUnit, GlobalHouseEntity.NewCurrentRateInfo currentPrice, int visibility) {
        // Visibility is always applied, but the text is replaced only when a non-empty unit is
        // given, so hiding keeps the previous text.
        currentUnit.setVisibility(visibility);
        if (currentPrice != null && !TextUtils.isEmpty(currentPrice.unit)) {
            // The two leading spaces separate the unit from the price in the adjacent view.
            currentUnit.setText(String.format("  %s", currentPrice.unit));
        }
    }

    // 设置总价单位
    private void setUnitTotalPrice(TextView totalUnit, GlobalHouseEntity.NewTotalpriceInfo totalPrice, int visibility) {
        totalUnit.setVisibility(visibility);
        if (totalPrice != null && !TextUtils.isEmpty(totalPrice.unit)) {
            totalUnit.setText(totalPrice.unit);
        }
    }

    // 跳转楼盘详情
    private void skipProjectCard(int position, GlobalHouseEntity houseInfo, String fromModuleType) {
        // Records the card click, posts a "hide_filter_pop" event on the default EventBus, then
        // opens the project detail page for the project id. A null house does nothing.
        if (houseInfo != null) {
            // 楼盘卡片点击埋点
            buryClickProjectCard(position, houseInfo, fromModuleType);
            // Posted before navigating, so subscribers can dismiss the filter popup before the
            // detail page opens.
            EventBus.getDefault().post(new EventBusBean("hide_filter_pop"));
            // 跳转楼盘详情
            FragmentUtils.houseDetail(mContext, houseInfo.getProjectId());
        }
    }

    // 设置面积
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage AcAcreage, TextView tvAcreage) {
        String houseAcrageHouseType;
        //面积（建面）  为空 显示使用面积（套内）
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            // Built-up area is used when its list has entries: one value is shown alone and two as
            // "a-b".
            if (acreage.getAcreage().size() == 1) {
                houseAcrageHouseType = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() == 2) {
                houseAcrageHouseType = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            } else
                houseAcrageHouseType = null;
            // Example: acreage ["80","120"] with unit "m²" gives " | 建面 80-120m²" and shows the
            // view.
            tvAcreage.setText(String.format(" | 建面 %s", houseAcrageHouseType + acreage.getUnit()));
            tvAcreage.setVisibility(View.VISIBLE);
        } else {
            // Fallback when there is no built-up area: the interior area uses the same format with
            // the 套内 label. If neither is present the view is hidden.
            if (AcAcreage != null && AcAcreage.getAcreage() != null && AcAcreage.getAcreage().size() > 0) {
                if (AcAcreage.getAcreage().size() == 1) {
                    houseAcrageHouseType = AcAcreage.getAcreage().get(0);
                } else if (AcAcreage.getAcreage().size() == 2) {
                    houseAcrageHouseType = AcAcreage.getAcreage().get(0) + "-" + AcAcreage.getAcreage().get(1);
                } else {
                    houseAcrageHouseType = null;
                }
                tvAcreage.setText(String.format(" | 套内 %s", houseAcrageHouseType + AcAcreage.getUnit()));
                tvAcreage.setVisibility(View.VISIBLE);
            } else {
                tvAcreage.setVisibility(View.GONE);
            }
        }
    }

    // 楼盘卡片点击埋点
    private void buryClickProjectCard(int position, GlobalHouseEntity houseInfo, String fromModuleType) {
        // Records a project-card click with the project's identifiers, its type and sale status,
        // the keyword, the video A/B group, the distinguish tag and the active filter. The module
        // key is set only when fromModuleType is non-empty.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                if (!TextUtils.isEmpty(fromModuleType)) {
                    put("fromModule", fromModuleType);
                }
                put("fromItem", "i_project_card");
                // The index is sent as a string here, while the exposure event sends it as an int.
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_project_details");
                put("project_id", houseInfo.getProjectId());
                // Missing project type or sale status values are reported as "-1", as is an empty
                // distinguish tag.
                put("belong_project_type", houseInfo.getProjectType() != null && !TextUtils.isEmpty(houseInfo.getProjectType().getValue()) ? houseInfo.getProjectType().getValue() : "-1");
                put("belong_sale_status", houseInfo.getStatus() != null && !TextUtils.isEmpty(houseInfo.getStatus().getValue()) ? houseInfo.getStatus().getValue() : "-1");
                put("query", TextUtils.isEmpty(mKeyword) ? "" : mKeyword);
                put("abtest_name", "video_show");
                put("abtest_value", SPUtils.get("ab_test_video"));
                put("tag_type", TextUtils.isEmpty(houseInfo.getDistinguishTag()) ? "-1" : houseInfo.getDistinguishTag());
                // Filter fields are added only when set. String fields are wrapped in a
                // one-element list, and list fields are sent as they are when non-empty.
                if (mFilter != null) {
                    if (!TextUtils.isEmpty(mFilter.area)) {
                        // The area string "A,B" is sent as the single-item list ["A,B"], not
                        // split.
                        put("district", arrayListToString(mFilter.area));
                    }
                    if (!TextUtils.isEmpty(mFilter.subway)) {
                        put("subway", arrayListToString(mFilter.subway));
                    }
                    if (!TextUtils.isEmpty(mFilter.nearby)) {
                        put("nearby", arrayListToString(mFilter.nearby));
                    }
                    if (!TextUtils.isEmpty(mFilter.line)) {
                        put("loop", arrayListToString(mFilter.line));
                    }
                    if (!TextUtils.isEmpty(mFilter.single)) {
                        // A comma marks a typed price range: "3,5" is split and reported as "3,5"
                        // under input_unit_price. Without a comma the value goes under unit_price
                        // as a one-item list. The total price follows the same rule.
                        if (mFilter.single.contains(",")) {
                            String[] single = mFilter.single.split(",");
                            put("input_unit_price", single[0] + "," + single[1]);
                        } else {
                            put("unit_price", arrayListToString(mFilter.single));
                        }
                    }
                    if (!TextUtils.isEmpty(mFilter.total)) {
                        if (mFilter.total.contains(",")) {
                            String[] total = mFilter.total.split(",");
                            put("input_total_price", total[0] + "," + total[1]);
                        } else {
                            put("whole_price", arrayListToString(mFilter.total));
                        }
                    }

                    // Room, sale, type, project area, feature and developer selections are passed
                    // as their list objects under renamed keys.
                    if (mFilter.room != null && mFilter.room.size() > 0) {
                        put("house_type", mFilter.room);
                    }
                    if (mFilter.sale != null && mFilter.sale.size() > 0) {
                        put("sale_status", mFilter.sale);
                    }
                    if (mFilter.type != null && mFilter.type.size() > 0) {
                        put("project_type", mFilter.type);
                    }
                    if (mFilter.projectArea != null && mFilter.projectArea.size() > 0) {
                        put("proportion", mFilter.projectArea);
                    }
                    if (mFilter.feature != null && mFilter.feature.size() > 0) {
                        put("features", mFilter.feature);
                    }
                    if (mFilter.developer != null && mFilter.developer.size() > 0) {
                        put("brand_developer", mFilter.developer);
                    }
                }
            }
        });
    }

    // string 转 arrayList
    private List<String> arrayListToString(String data) {
        // Wraps one string in a new single-element ArrayList. "a,b" becomes ["a,b"].
        List<String> list = new ArrayList<>();
        list.add(data);
        return list;
    }

    // string 转 list
    private List<String> toList(String data) {
        List<String> list = new ArrayList<>();
        list.add(data);
        return list;
    }

    // 弹出预约咨询师留电弹窗
    private void setDiscountLogic(HouseListEntity.OrderemployeeInfo itemData, String fromModule, String adviserId) {
        // Builds the consultant card shown in the booking dialog from the row's avatar, name, see
        // count and order count. The employee entity stays null when there is no row data.
        EmployeeEntity employeeEntity = null;
        if (itemData != null) {
            buryPointLeaveConfirm(itemData.getEmployeeid(), fromModule);
            employeeEntity = new EmployeeEntity(itemData.getAvatar()
                    , itemData.getEmployeename()
                    , itemData.getSeenum()
                    , itemData.getOrdernum()
                    , "");
        }
        // Shows the booking dialog with R.drawable.ic_area_rank_no_top and the employee card. The
        // IM discount configuration carries mOpType, the page name and the confirm-event
        // parameters for this adviser and module.
        DiscountUtils.setDiscount(mContext, mManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top
                , employeeEntity
        ), DiscountFactory.makeDiscountForIM(mOpType, "", mPageName, buryPointLeaveConfirm(adviserId, fromModule)));
    }

    // 留电确认埋点参数
    private Map buryPointLeaveConfirm(String adviserId, String fromModule) {
        // Builds, but does not send, the confirm-leave-phone parameters. The result is passed into
        // the discount configurations built in this class, and adviser_id is included only when
        // non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("toPage", mPageName);
        params.put("query", TextUtils.isEmpty(mKeyword) ? "" : mKeyword);
        if (!TextUtils.isEmpty(adviserId)) {
            params.put("adviser_id", adviserId);
        }
        return params;
    }

    // 在线服务点击埋点
    private void clickOnlineAskEvent() {
        // Records a tap on the online service entry of the consultant recommend row, with
        // login_state 1 for logged in and 2 otherwise.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_adviser_recommend");
        params.put("fromItem", "i_service_chat_entry");
        params.put("toPage", "p_online_service");
        if (LoginManager.isLogin()) { //登录状态
            params.put("login_state", 1);
        } else {
            params.put("login_state", 2);
        }
        Statistics.onEvent("e_click_service_chat_entry", params);
    }
}
