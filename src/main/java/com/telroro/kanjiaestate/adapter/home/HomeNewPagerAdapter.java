/*
 * Binds every row of a multi-type home feed. The constructor maps item types 0–18 to layouts, and
 * convert switches on each item's type, casts its payload, and then either hides the row or passes
 * the holder to an init or jingang helper. That helper fills views, nested RecyclerViews, banners
 * and click handlers. Several rows share adapter fields, so bind order matters: type 0 stores the
 * list that caps type 1, type 3 stores the month that type 4 prints, and type 13 stores the refer
 * list and selected tab id that types 14, 15 and 16 read. Browse history, first-load and animation
 * flags come from the host through setters and take effect at the next bind. Clicks go through
 * PageSkipUtils, activity intents, dialogs or EventBus, and most taps, scrolls and page changes
 * also send a key/value map with Statistics.onEvent through a buryPoint method.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.view.adapter.HomeFreeAAdapter;
import com.telroro.kanjiaestate.home.view.adapter.HomeHouseOperateAdapter;
import com.telroro.kanjiaestate.home.view.adapter.HomeThumbAdapter;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.custom.CustomCardView;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuJuDialog;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.telroro.kanjiaestate.widget.view.HomeBannerView;
import com.telroro.kanjiaestate.widget.view.HomeRecommendHeadView;
import com.telroro.kanjiaestate.widget.view.HouseOperateTitleView;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are told apart by HomeNewFragmentEntity.getItemType(); the payload sits in getObjData() for
 * most types and in getT() for types 4 and 13. In BaseViewHolder.setGone the boolean is the
 * visibility: true shows the view, false sets it GONE.
 */
public class HomeNewPagerAdapter extends BaseMultiItemQuickAdapter<HomeNewFragmentEntity, BaseViewHolder> {

    /**
     * Receives the filter map when a type 13 head tab is selected; while it is null, selections
     * are ignored. It is set through setOnItemCheckedButtonListener.
     */
    private OnItemCheckedButtonListener ItemCheckedButtonListener;
    /**
     * Obtained lazily from the app component on the first convert call. The helpers and banner
     * holders read it, which works because they only run after a convert has set it.
     */
    private ImageLoader mImageLoader;
    private FragmentActivity mActivity;
    /**
     * List from the most recent type 0 bind, stored even when null or empty. jingangB reads it to
     * cap how many type 1 entries it draws, so a type 1 row fills only after a type 0 row with
     * entries has been bound.
     */
    private List<HomeNewFragmentEntity.JingangInfoA.jingangListA> mJingangListA;
    /**
     * Created once and reused by every type 9 bind, so all such rows share one adapter instance
     * and its data; mQaBTionAdapter does the same for type 10.
     */
    private QaTionAdapter mQaTionAdapter;
    private QaBTionAdapter mQaBTionAdapter;
    /**
     * Created lazily on the first browse-history bind and then reused, so it always holds the
     * contents of the last bind.
     */
    private BrowingHistoryAdapter mBrowingHistoryAdapter;
    /**
     * Reused buffer for the capped browse history. It is cleared and refilled in each
     * initBrowingHistory and is the same list instance handed to mBrowingHistoryAdapter.
     */
    private ArrayList<BrowingHistoryList> mBrowingHisList;
    /**
     * Supplied by setBrowseHistoryData. The type 2 row reads it only when that row is bound, so
     * the host must rebind the row after setting it for new data to appear.
     */
    private HomeNewFragmentBrowingHistoyEntity mHomeBrowseHistoryRes;
    /**
     * When true, the next new-house-sign bind gives its counters a 2000 ms duration and then
     * clears the flag. Later binds use 100 ms until setIsAnimStart(true) sets it again.
     */
    private boolean IS_ANIM_START = true;
    /**
     * Month text kept from the last type 3 bind. initAreaAvgPriceList puts it in front of each
     * area line, so type 4 rows show it only if a type 3 row with deal data was bound first.
     */
    private String mLastMonth;
    /**
     * Title view of the most recent type 17 bind, exposed through getHouseOperateTitleView; it is
     * null until such a row is bound.
     */
    private HouseOperateTitleView houseOperateTitleView;
    /**
     * One PagerSnapHelper shared by every variant B counselor bind. It is detached before each
     * attach, so it is on at most one RecyclerView at a time.
     */
    private PagerSnapHelper mSnapHelper;
    /**
     * Tab list from the last type 13 bind. Type 14 reads it to decide whether to hide its own
     * title, and the head-selection lambda reads this field at click time rather than bind time.
     */
    private List<HomeNewFragmentEntity.ReferInfoList> referInfoList;
    /**
     * Guards HomeRecommendHeadView.setData. The head tabs are cleared and refilled only on the
     * first type 13 bind after construction or after setFirstLoading(true); later rebinds leave
     * the head view's data and checked state alone.
     */
    private boolean IS_FIRST_LOADING = true;
    /**
     * Id of the last selected head tab. It stays null until a tab is selected, and each buryPoint
     * map that reports tab_id sends "-1" in place of null.
     */
    private String mTabId;

    /**
     * Container of the last type 0 bind, filled in jingangA and exposed through getJingangAGroup.
     */
    private LinearLayout mlljinganga;

    public HomeNewFragmentBrowingHistoyEntity getHomeBrowseHistoryRes() {
        return mHomeBrowseHistoryRes;
    }

    /**
     * Passing true makes the next initNewHouseSignData run use the 2000 ms counter duration again;
     * passing false keeps the short 100 ms duration.
     */
    public void setIsAnimStart(boolean IS_ANIM_START) {
        this.IS_ANIM_START = IS_ANIM_START;
    }

    /**
     * Passes null to the base class, so the adapter starts with no rows until data is given
     * through the base adapter. Each addItemType pairs an item type with the layout the base class
     * inflates for it, and convert handles the same numbers.
     */
    public HomeNewPagerAdapter(FragmentActivity activity) {
        super(null);
        mActivity = activity;

        mBrowingHisList = new ArrayList<>();
        addItemType(18, R.layout.layout_home_banner);
        addItemType(0, R.layout.jingangbg);
        addItemType(1, R.layout.jingangbbg);

        addItemType(2, R.layout.home_browing_history);
        addItemType(3, R.layout.item_new_house_sign);
        addItemType(4, R.layout.item_area_house_sign);
        addItemType(5, R.layout.item_home_intelligence);
        addItemType(6, R.layout.item_home_free_a1);
        addItemType(7, R.layout.item_home_free_b1);
        addItemType(8, R.layout.item_counselor);

        // Types 9 and 10 inflate the same layout; convert fills it from QaInfo or QaInfoB
        // respectively.
        addItemType(9, R.layout.item_question);
        addItemType(10, R.layout.item_question);

        addItemType(11, R.layout.item_home_free_a2);
        addItemType(12, R.layout.item_home_free_b2);

        addItemType(13,R.layout.item_recommend_head);
        addItemType(14,R.layout.item_recommend_title);
        addItemType(15,R.layout.item_find_house_card);
        addItemType(16,R.layout.item_home_recommend_list);

        addItemType(17, R.layout.item_home_house_operate);
    }

    /**
     * Set this to true so that the next type 13 bind clears and reloads the recommend head view;
     * that bind sets it back to false.
     */
    public void setFirstLoading(boolean isFirstLoading){
        this.IS_FIRST_LOADING = isFirstLoading;
    }

    /**
     * Called by the base adapter to bind each row. Holders are reused between rows of the same
     * type, so most cases set visibility in both directions, and helpers that build child views
     * clear the old ones first.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity item) {
        // Position at bind time, passed to several helpers. Click handlers that need a current
        // position, such as the recommend card's, call getLayoutPosition again at click time.
        int layoutPosition = helper.getLayoutPosition();
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        // The case numbers match the types registered in the constructor; a type with no case here
        // binds nothing.
        switch (item.getItemType()) {
            case 0:
                HomeNewFragmentEntity.JingangInfoA jingangInfoA = (HomeNewFragmentEntity.JingangInfoA) item.getObjData();
                if (item.getObjData()instanceof HomeNewFragmentEntity.JingangInfoA) {
                    if (jingangInfoA != null) {
                        mJingangListA = jingangInfoA.getJingangA();
                        // A null or empty entry list hides rl_root_jingganga. The list has already
                        // been copied into mJingangListA, which later type 1 binds compare
                        // against.
                        if (mJingangListA == null || mJingangListA.size() <= 0) {
                            helper.setGone(R.id.rl_root_jingganga, false);
                        } else {
                            helper.setGone(R.id.rl_root_jingganga, true);
                            jingangA(helper, jingangInfoA);

                        }
                    }
                }

                break;
            case 1:
                HomeNewFragmentEntity.JingangInfoB jingangInfoB = (HomeNewFragmentEntity.JingangInfoB) item.getObjData();
                if (item.getObjData()instanceof HomeNewFragmentEntity.JingangInfoB) {
                        List<HomeNewFragmentEntity.JingangInfoB.jingangListB> jingangB = jingangInfoB.getJingangB();
                        // Hidden on a null or empty B list. When shown, jingangB can still add no
                        // entries if mJingangListA is empty.
                        if (jingangB == null || jingangB.size() <= 0) {
                            helper.setGone(R.id.ll_root_jinggangb, false);
                        } else {
                            helper.setGone(R.id.ll_root_jinggangb, true);
                            jingangB(helper, jingangInfoB);
                        }
                }

                break;

            case 2:
                //浏览历史
                String objData = (String) item.getObjData();
                // The payload for this row is a fixed marker string, not data; the history itself
                // comes from mHomeBrowseHistoryRes.
                if (objData != null && objData.equals("TYPE_BROWING_HISTORY")) {
                    if (mHomeBrowseHistoryRes != null) {
                        List<BrowingHistoryList> list = mHomeBrowseHistoryRes.getList();
                        // A non-null result with a null or empty list changes no views here, so
                        // the row keeps the visibility and size the holder already had.
                        if (list != null && list.size() > 0) {
                            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Restores full width and a 32 dp top margin, undoing the 0 x 0 params
                            // the empty branch may have set on this holder earlier.
                            mLayoutParams.setMargins(0, ConvertUtils.dp2px(32),0,0);
                            View layout = helper.getView(R.id.ll_home_browing);
                            layout.setLayoutParams(mLayoutParams);

                            helper.setGone(R.id.ll_home_browing, true);
                            // The count text is updated only when total is non-empty; otherwise
                            // tv_more keeps its earlier text but is still shown.
                            if (!TextUtils.isEmpty(mHomeBrowseHistoryRes.getTotal())) {
                                helper.setText(R.id.tv_more, "浏览过" + mHomeBrowseHistoryRes.getTotal() + "条房源");
                            }
                            helper.setGone(R.id.tv_more, true);
                            helper.setText(R.id.tv_title, R.string.near_browse);
                            initBrowingHistory(mImageLoader, helper, layoutPosition, list);

                            // The listener is replaced on every bind. It calls
                            // CommonUtils.handleDoubleClick with a 2000 ms window, records the
                            // browse-history event, and then opens BrowseActivity with two string
                            // extras.
                            helper.getView(R.id.tv_more).setOnClickListener(view->{
                                CommonUtils.handleDoubleClick(helper.getView(R.id.tv_more), 2000L);
                                buryPointBrowingHistory();
                                Intent intent=new Intent(mContext, BrowseActivity.class);
                                intent.putExtra("BROWING_ENTRACE_TYPE","1");
                                intent.putExtra("BROWING_FROM_PAGE","p_user_last_view_project_list");
                                mContext.startActivity(intent);
                            });
                        }
                    } else {

                        // Zero width and height plus GONE collapse the row, so it takes no space
                        // while no history result has been set.
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, 0);
                        View layout = helper.getView(R.id.ll_home_browing);
                        layout.setLayoutParams(mLayoutParams);

                        helper.setGone(R.id.ll_home_browing, false);
                        helper.setGone(R.id.tv_more, false);
                    }
                }

                break;
            case 3:
                // 新居签约
                HomeNewFragmentEntity.NewhousesignInfo newhousesignInfo = (HomeNewFragmentEntity.NewhousesignInfo) item.getObjData();
                if (item.getObjData()instanceof HomeNewFragmentEntity.NewhousesignInfo) {
                    if (newhousesignInfo != null && newhousesignInfo.getDeal() != null) {
                        // Stored before the helper runs so that type 4 rows bound after this one
                        // can print the month.
                        mLastMonth = newhousesignInfo.getLastMonth();
                        helper.setGone(R.id.fl_home_turn_over, true);
                        initNewHouseSignData(helper, layoutPosition, newhousesignInfo);
                    } else {
                        helper.setGone(R.id.fl_home_turn_over, false);
                    }
                }
                break;
            case 4:
                // Type 4 carries its list in getT rather than getObjData; the cast is unchecked.
                List<HomeNewFragmentEntity.AreaAvgPriceList> areaAvgPriceLists = (List<HomeNewFragmentEntity.AreaAvgPriceList>) item.getT();
                if (areaAvgPriceLists != null && areaAvgPriceLists.size() > 0) {
                    helper.setGone(R.id.rl_area_sign_bg, true);

                    initAreaAvgPriceList(mImageLoader, helper, layoutPosition, areaAvgPriceLists);

                } else {
                    helper.setGone(R.id.rl_area_sign_bg, false);
                }
                break;

            case 5:
                HomeNewFragmentEntity.SpotInfo intelligenceInfo = (HomeNewFragmentEntity.SpotInfo) item.getObjData();
                if (intelligenceInfo != null && intelligenceInfo.getList() != null && intelligenceInfo.getList().size() > 0) {
                    // Marks the holder as not recyclable. The ConvenientBanner set up in
                    // initHouseSpot, which may be auto-turning, then stays with this row and is
                    // not handed to another position.
                    helper.setIsRecyclable(false);
                    initHouseSpot(helper, intelligenceInfo);
                    helper.setGone(R.id.rl_house_spot, true);
                } else {
                    helper.setGone(R.id.rl_house_spot, false);
                }
                break;
            case 6:
                HomeNewFragmentEntity.FreeInfo freeInfoA = (HomeNewFragmentEntity.FreeInfo) item.getObjData();
                if (freeInfoA != null && freeInfoA.getList() != null && freeInfoA.getList().size() > 0) {
                    initFreeA1(helper, freeInfoA);
                    helper.setGone(R.id.rl_free_a1, true);
                } else {
                    helper.setGone(R.id.rl_free_a1, false);
                }
                break;
            case 7:
                HomeNewFragmentEntity.FreeInfo freeInfoB = (HomeNewFragmentEntity.FreeInfo) item.getObjData();
                if (freeInfoB != null && freeInfoB.getList() != null && freeInfoB.getList().size() > 0) {
                    initFreeB1(helper, freeInfoB);
                    helper.setGone(R.id.rl_free_b1, true);
                } else {
                    helper.setGone(R.id.rl_free_b1, false);
                }
                break;
            case 8:
                HomeNewFragmentEntity.EmployeeInfo employeeInfo = (HomeNewFragmentEntity.EmployeeInfo) item.getObjData();
                if (employeeInfo != null && employeeInfo.getList() != null && employeeInfo.getList().size() > 0) {
                    employeeInfo.getList();
                    helper.setGone(R.id.ll_home_card_bg, true);
                    helper.setText(R.id.tv_title, employeeInfo.getTitle());
                    // The image opens CounselorDialog, and tv_see_more opens ConsultantActivity
                    // with entrance 1. Both listeners are reassigned on each bind and pass their
                    // view to handleDoubleClick with 2000 ms first.
                    helper.getView(R.id.iv_pic_shuju).setOnClickListener(v -> {
                        CommonUtils.handleDoubleClick(helper.getView(R.id.iv_pic_shuju), 2000L);
                        buryPointClickAnnotaion();
                        new CounselorDialog(mContext).show();
                    });

                    // The count comes from getTotal, not from the list size, so it can exceed the
                    // six cards or fewer that initEmployee shows.
                    helper.setText(R.id.tv_see_more, "查看全部" + employeeInfo.getTotal() + "位咨询师");
                    helper.getView(R.id.tv_see_more).setOnClickListener(v -> {

                        CommonUtils.handleDoubleClick(helper.getView(R.id.tv_see_more), 2000L);
                        buryPointClickSeeMore();
                        Intent intent = new Intent(mContext, ConsultantActivity.class);
                        intent.putExtra("bundle_consultant_entrance", 1);
                        mContext.startActivity(intent);
                    });

                    initEmployee(helper, mImageLoader, layoutPosition, employeeInfo);
                } else {
                    helper.setGone(R.id.ll_home_card_bg, false);
                }

                break;


            case 9:
                //问答
                if (item.getObjData() instanceof HomeNewFragmentEntity.QaInfo) {
                    HomeNewFragmentEntity.QaInfo mQaInfoList = (HomeNewFragmentEntity.QaInfo) item.getObjData();
                    if (mQaInfoList != null) {
                        List<HomeNewFragmentEntity.QaInfo.QaList> qaList = mQaInfoList.getQaList();
                        if (qaList != null && qaList.size() > 0) {
                            // Shows the card and tv_more, sets the title from a string resource
                            // and builds the tv_more text from the total count; an empty list
                            // hides both.
                            helper.setGone(R.id.ll_home_card_bg, true);
                            helper.setGone(R.id.tv_more, true);
                            helper.setText(R.id.tv_title, R.string.buy_house_question);
                            helper.setText(R.id.tv_more, "全部" + mQaInfoList.getTotal() + "条问答");
                            helper.getView(R.id.tv_more).setOnClickListener(view -> {
                                buryPointClickQaTionEntry();
                                // Posts a keyed EventBusBean on the default EventBus. This adapter
                                // does no navigation itself; whatever subscriber handles that key
                                // decides what happens.
                                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_qa"));
                            });
                            initQaInfo(helper, qaList, layoutPosition);
                        } else {
                            helper.setGone(R.id.ll_home_card_bg, false);
                            helper.setGone(R.id.tv_more, false);
                        }

                    }
                }

                break;
            case 10:
                //问答
                if (item.getObjData() instanceof HomeNewFragmentEntity.QaInfoB) {
                    HomeNewFragmentEntity.QaInfoB mQaBInfoList = (HomeNewFragmentEntity.QaInfoB) item.getObjData();
                    if (mQaBInfoList != null) {
                        List<HomeNewFragmentEntity.QaInfoB.QaList> qaList = mQaBInfoList.getQaList();
                        if (qaList != null && qaList.size() > 0) {
                            helper.setGone(R.id.ll_home_card_bg, true);
                            helper.setGone(R.id.tv_more, true);
                            helper.setText(R.id.tv_title, R.string.buy_house_question);
                            // Variant B uses the payload's title as the tv_more text instead of a
                            // built count string.
                            helper.setText(R.id.tv_more, mQaBInfoList.getTitle());
                            helper.getView(R.id.tv_more).setOnClickListener(view -> {
                                buryPointClickQaTionEntry();
                                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_qa"));
                            });
                            initQaBInfo(helper, qaList, layoutPosition);
                        } else {
                            helper.setGone(R.id.ll_home_card_bg, false);
                            helper.setGone(R.id.tv_more, false);
                        }

                    }
                }
                break;
            case 11:
                //Free
                HomeNewFragmentEntity.FreeInfo freeInfoA2 = (HomeNewFragmentEntity.FreeInfo) item.getObjData();
                if (freeInfoA2 != null && freeInfoA2.getList() != null && freeInfoA2.getList().size() > 0) {
                    initFreeA2(helper, freeInfoA2);
                    helper.setGone(R.id.rl_free_a2, true);

                } else {
                    helper.setGone(R.id.rl_free_a2, false);
                }

                break;
            case 12:
                HomeNewFragmentEntity.FreeInfo freeInfoB2 = (HomeNewFragmentEntity.FreeInfo) item.getObjData();
                if (freeInfoB2 != null && freeInfoB2.getList() != null && freeInfoB2.getList().size() > 0) {
                    // Not recyclable for the same reason as type 5: initFreeB2 sets up a looping,
                    // auto-turning ConvenientBanner on this holder.
                    helper.setIsRecyclable(false);
                    initFreeB2(helper, freeInfoB2);
                    helper.setGone(R.id.rl_free_b2, true);
                } else {
                    helper.setGone(R.id.rl_free_b2, false);
                }
                break;

            case 13: {
                referInfoList = (List<HomeNewFragmentEntity.ReferInfoList>) item.getT();
                if (referInfoList != null && referInfoList.size() > 0) {
                    helper.setGone(R.id.ll_home_card_bg, true);
                    HomeRecommendHeadView headView = helper.getView(R.id.v_head_View);
                    // Data and checked state are set only on the first load, so scrolling this row
                    // away and back does not reset the chosen tab.
                    if (IS_FIRST_LOADING) {
                        headView.clearChecked();
                        headView.setData(referInfoList);
                        IS_FIRST_LOADING = false;
                    }

                    // The selection callback is registered again on each bind. Because it reads
                    // the field referInfoList, it uses the list from the latest type 13 bind, and
                    // it does nothing while no ItemCheckedButtonListener is set.
                    headView.setOnHeadSelectTitle(current -> {
                        if (ItemCheckedButtonListener != null) {
                            String url = referInfoList.get(current).getUrl();
                            // Stored before any parsing, so the buryPoint maps for types 15 and 16
                            // report this tab even when its URL carries no filter.
                            mTabId = referInfoList.get(current).getId();
                            Uri jumpUrl = Uri.parse(url);
                            // getQueryParameter returns null when the URL has no data parameter,
                            // and that null is what WebActivity.decode then receives.
                            String param = jumpUrl.getQueryParameter("data");
                            String ddd;
                            try {
                                ddd = WebActivity.decode(param);
                            } catch (java.io.UnsupportedEncodingException e) {
                                ddd = null;
                            }
                            // A plain substring test, so any decoded text containing filter takes
                            // this branch. Example: for {"filter":{"room":2},"k":"v"} the whole
                            // object is parsed, its filter value is serialized again and parsed
                            // into its own HashMap, and the listener gets {room=2.0}, because Gson
                            // reads JSON numbers typed as Object as Double.
                            if (ddd != null && ddd.contains("filter")) {
                                Map<String, Object> stringMap = GsonUtils.fromJson(ddd, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                // The round trip through toJson turns the nested Gson tree value
                                // of filter into a separate HashMap that the listener can use on
                                // its own.
                                Map<String, Object> stringMap2 = GsonUtils.fromJson(GsonUtils.toJson(stringMap.get("filter")), new TypeToken<HashMap<String, Object>>() {
                                }.getType());

                                ItemCheckedButtonListener.onItemCheckedButton((HashMap<String, Object>) stringMap2);
                            } else {
                                // Without a usable filter the listener is still called, with
                                // whatever GsonUtils returns for an empty text, so it hears about
                                // every tab change.
                                Map<String, Object> stringMap = GsonUtils.fromJson("", new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                ItemCheckedButtonListener.onItemCheckedButton((HashMap<String, Object>) stringMap);
                            }


                        }
                    });


                } else {
                    helper.setGone(R.id.ll_home_card_bg, false);
                }
            }
            break;
            case 14: {
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Reads referInfoList from the last type 13 bind. With tabs present, this title
                // row is hidden and its margin is zero; without them, it shows a fixed title with
                // a 20 dp top margin.
                if (referInfoList != null && referInfoList.size() > 0) {
                    mLayoutParams.setMargins(0, 0,0,0);
                    helper.setGone(R.id.ll_home_recommend_title, false);
                    helper.setGone(R.id.rl_recommend_title, false);
                } else {
                    mLayoutParams.setMargins(0, ConvertUtils.dp2px(20),0,0);
                    helper.setGone(R.id.ll_home_recommend_title, true);
                    helper.setGone(R.id.rl_recommend_title, true);
                    helper.setText(R.id.tv_title_recommend, "为你推荐");
                }
                View layout = helper.getView(R.id.ll_home_recommend_title);
                layout.setLayoutParams(mLayoutParams);
            }
            break;
            case 16: {
                initRecommendList(helper,layoutPosition,item,mActivity,mTabId);
            }
            break;
            case 15: {
                // Shown only for a projectListSloganInfo payload; its id goes to DiscountFactory
                // when the card is tapped.
                Object ob =  item.getObjData();
                if(ob != null && ob instanceof HomeNewFragmentListDataEntity.projectListSloganInfo){
                    helper.setGone(R.id.cl_find_house,true);
                    HomeNewFragmentListDataEntity.projectListSloganInfo projectSlogan =  (HomeNewFragmentListDataEntity.projectListSloganInfo) item.getObjData();
                    helper.getView(R.id.rl_two_style).setOnClickListener(view -> {
                        CommonUtils.handleDoubleClick(helper.getView(R.id.rl_two_style), 2000L);
                        buryPointLeaveEntry();
                        // Records the entry event first, then builds the dialog and the request.
                        // buryPointLeaveConfirm runs at click time, so its map holds the tab id
                        // selected at that moment; that map goes to DiscountFactory instead of
                        // being sent here.
                        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForCommon(
                                R.drawable.ic_house_list_recommend,
                                mContext.getString(R.string.dialog_login_title_help_find_house),
                                mContext.getString(R.string.dialog_login_content_help_recommend),
                                R.drawable.ic_house_list_recommend_success,
                                "提交成功",
                                "",
                                R.string.dialog_success_home_content_help_recommend,
                                "确认",
                                "悦途专业咨询师，帮您寻找全城内适合您的房源~"
                        ), DiscountFactory.makeDiscountForSeeHouse("900325", projectSlogan.getId(),"p_home", buryPointLeaveConfirm()));
                    });
                }else {
                    helper.setGone(R.id.cl_find_house, false);
                }
            }
            break;
            case 17: {
                //FreeE
                HomeNewFragmentEntity.FreeInfo freeInfoE = (HomeNewFragmentEntity.FreeInfo) item.getObjData();
                if (freeInfoE != null && freeInfoE.getList() != null && freeInfoE.getList().size() > 0) {
                    initFreeE(helper, freeInfoE);
                    helper.setGone(R.id.cl_operate, true);
                } else {
                    helper.setGone(R.id.cl_operate, false);
                }
            }
            break;
            case 18: {
                // The payload is cast without a type check and handed to HomeBannerView as is.
                initBanner(helper, (HomeNewFragmentEntity.HomeBanners) item.getObjData());
            }
            break;
        }
    }

    /**
     * Shows cl_root only for a GlobalHouseEntity payload and hides it for anything else. The click
     * reads getLayoutPosition at click time, so the reported index follows the row if it has moved
     * since binding.
     */
    private void initRecommendList(BaseViewHolder mHelper,int position,HomeNewFragmentEntity item,FragmentActivity activity,String tabId) {
        Object ob =  item.getObjData();
        if(ob != null && ob instanceof GlobalHouseEntity){

            GlobalHouseEntity entity =  (GlobalHouseEntity) item.getObjData();
            if(entity != null){
                //推荐卡片数据不为空时，加载卡片数据
                mHelper.setGone(R.id.cl_root,true);
                CustomCardView view = mHelper.getView(R.id.ctv_view);
                view.setData(entity);
                mHelper.getView(R.id.cl_root).setOnClickListener(v->{
                    CommonUtils.handleDoubleClick(mHelper.getView(R.id.cl_root), 2000L);
                    // 埋点
                    buryPointProjectCard(entity,mHelper.getLayoutPosition());
                    FragmentUtils.houseDetail(mContext,entity.getProjectId());
                });
            }
        }else{
            mHelper.setGone(R.id.cl_root,false);
        }
    }

    /**
     * All banner drawing is done by HomeBannerView.setData with the payload as given.
     */
    private void initBanner(BaseViewHolder helper, HomeNewFragmentEntity.HomeBanners banners) {
        HomeBannerView bannerView = helper.getView(R.id.banner_view);
        bannerView.setData(banners);

    }

    /**
     * 埋点 我的足迹区域
     **/
    private void buryPointBrowingHistory(){
        // Each buryPoint method builds its map as an anonymous HashMap subclass filled in an
        // instance initializer block. The subclass keeps a reference to this adapter, and the map
        // goes straight to Statistics.onEvent with a fixed event name.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_recently_view");
            put("toPage", "p_home_last_view_project_list");
        }};
        Statistics.onEvent("e_click_recently_view_project_entry",map);
    }

    /**
     * 埋点 顶部批注区域
     **/
    private void buryPointClickAnnotaion(){
        HashMap<String,Object> map=new HashMap<String, Object>(){{
            put("fromPage", "p_home");
            put("fromModule", "m_adviser");
            put("fromItem","i_note_entry");
            put("toPage","p_home");
            put("toModule","m_adviser_note");
        }};
        Statistics.onEvent("e_click_note_entry",map);
    }

    /**
     * 埋点 顶部查看全部区域
     **/
    private void buryPointClickSeeMore(){
        HashMap<String,Object> map=new HashMap<String, Object>(){{
            put("fromPage", "p_home");
            put("fromModule", "m_adviser");
            put("fromItem","i_view_all_adviser");
            put("toPage","p_adviser_list");
        }};
        Statistics.onEvent("e_click_view_all_adviser",map);
    }

    /**
     * Shows up to six counselor cards in a horizontal list. The payload's A/B value picks the card
     * layout and behaviour: "B" pages one card at a time with dots, and any other value, null
     * included, uses padded free scrolling.
     */
    private void initEmployee(BaseViewHolder helper, ImageLoader imageLoader, int layoutPosition, HomeNewFragmentEntity.EmployeeInfo employeeInfo) {
        List<HomeNewFragmentEntity.EmployeeInfo.employList> employList = employeeInfo.getList();
        final RecyclerView recyclerView = helper.getView(R.id.rv_counselor);
        LinearLayout ll_circle = helper.getView(R.id.ll_circle);

        // Removes listeners left by earlier binds of this holder; without this, each rebind would
        // add another scroll listener and every scroll would be reported more than once.
        recyclerView.clearOnScrollListeners();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // subList returns a view of the first six entries of the payload list, not a copy; for
        // example, nine counselors give six cards.
        if (employList.size() > 6) {
            employList = employList.subList(0, 6);
        }

        String abKey=employeeInfo.getAvatarEditionName(), abVlue=employeeInfo.getAvatarEditionvalue();
        EmployeeAdapter employeeAdapter;
        // Only the exact value "B" selects variant B. The key and value are also passed to
        // EmployeeAdapter.
        if (abVlue != null && abVlue.equals("B")) {//B
            recyclerView.setPadding(ConvertUtils.dp2px(0), 0,ConvertUtils.dp2px(0), 0);
            ll_circle.setVisibility(View.VISIBLE);
            initCircle(helper, employList, recyclerView, ll_circle);
            if (mSnapHelper == null) {
                mSnapHelper = new PagerSnapHelper();
            }
            // attachToRecyclerView(null) removes the helper's callbacks from whatever RecyclerView
            // it was on. Doing this first means the following attach installs them again, even
            // when the helper was already on this same view.
            mSnapHelper.attachToRecyclerView(null);
            mSnapHelper.attachToRecyclerView(recyclerView);
            employeeAdapter = new EmployeeAdapter(R.layout.item_home_employee_b, imageLoader,abKey, abVlue,mActivity);

        } else {//A
            // Detaches the shared snap helper in case this recycler had variant B on an earlier
            // bind, so variant A scrolls without paging.
            if(mSnapHelper!=null) {
                mSnapHelper.attachToRecyclerView(null);
            }
            // Variant A insets the list by 16 dp at the start and 18 dp at the end and hides the
            // dots; variant B uses zero horizontal padding.
            recyclerView.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(18), 0);

            ll_circle.setVisibility(View.GONE);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Variant A reports every settled scroll with item index -1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // buryPoint
                        buryPointAdviserCard(-1, "A");
                    }
                }
            });
            employeeAdapter = new EmployeeAdapter(R.layout.item_home_employee_a, imageLoader,abKey, abVlue,mActivity);
        }
        // A new adapter is created on each bind, so the A and B layouts never share an adapter;
        // the data is set before the adapter is attached.
        employeeAdapter.setNewData(employList);
        recyclerView.setAdapter(employeeAdapter);
    }

    /**
     * Builds the page dots for variant B and, once scrolling stops, keeps the enabled dot in step
     * with the first completely visible card.
     */
    private void initCircle(BaseViewHolder helper, List<HomeNewFragmentEntity.EmployeeInfo.employList> employList, RecyclerView recyclerView, LinearLayout ll_circle) {
        // One-element array so the anonymous listener can update the index of the last enabled
        // dot; it starts at 0, matching the first card.
        final int[] PreIndex = {0};
        // Passes the capped list, a limit of 6, the selector drawable and two size values of 4 to
        // BrowseBannerUtils.addPoint for ll_circle.
        BrowseBannerUtils.addPoint(mContext, ll_circle, employList, 6, R.drawable.point_home_selector,4,4);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                    // findFirstCompletelyVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                    // when no card is fully visible. The event is still sent with that index, but
                    // getChildAt(-1) returns null, so the dots stay as they were.
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // buryPoint
                    buryPointAdviserCard(firstPosition, "B");
                    // Example: settling on card 2 after card 0 disables dot 0, enables dot 2 and
                    // stores 2, so the next settle disables dot 2.
                    View currentView = ll_circle.getChildAt(firstPosition);
                    if (currentView != null) {
                        View preView = ll_circle.getChildAt(PreIndex[0]);
                        if (preView != null) {
                            preView.setEnabled(false);
                        }
                        currentView.setEnabled(true);
                        PreIndex[0] = firstPosition;
                    }
                }
            }
        });
    }

    /**
     *  顾问卡片A/B
     * */
    private void buryPointAdviserCard(int fromItemIndex, String value){
        // abtest_value is the variant letter the caller passes, while the test name stays fixed;
        // fromItemIndex is an int here, not text.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_adviser");
            put("fromItem", "i_adviser_card");
            put("fromItemIndex", fromItemIndex);
            put("toPage", "p_home");
            put("abtest_name", "adviser_card_picture_test");
            put("abtest_value", value);
        }};
        Statistics.onEvent("e_slide_adviser_card", map);
    }

    /**
     * Rebuilds the type 0 entry row from scratch on each bind. There is one inflated item per
     * entry, each loads its image with the GIF config and opens its URL when tapped.
     */
    private void jingangA(BaseViewHolder helper, HomeNewFragmentEntity.JingangInfoA jingangInfoA) {
        List<HomeNewFragmentEntity.JingangInfoA.jingangListA> jingangA = jingangInfoA.getJingangA();
        mlljinganga = helper.getView(R.id.ll_jinganga);
        // Clears the views from the previous bind, because the holder may have shown a different
        // list.
        mlljinganga.removeAllViews();

        for (int i = 0; i < jingangA.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_jingganga, null);
            mlljinganga.addView(inflate);

            LinearLayout mll = inflate.findViewById(R.id.ll_jinganga);
            ImageView mhomejinganga = inflate.findViewById(R.id.iv_jinganga);
            TextView mhomejinggangtitlea = inflate.findViewById(R.id.tv_jinganga);
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForGif(jingangA.get(i).getImg(), mhomejinganga));
            mhomejinggangtitlea.setText(jingangA.get(i).getTitle());

            // Zero width with weight 1 gives each item view an equal share of the space its parent
            // LinearLayout divides among weighted children.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            mll.setLayoutParams(mLayoutParams);
            // Copy of the loop index, so the lambda captures an effectively final value for this
            // entry.
            int position = i;
            mll.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(mll, 2000L);
                buryPointClickMainNavigation(jingangInfoA, position);
                // PageSkipUtils.isNeedLogin decides from the URL whether LoginManager.checkLogin
                // runs first. In that case navigation happens in its callback, whose result is not
                // inspected.
                boolean isNeedLogin = PageSkipUtils.isNeedLogin(jingangA.get(position).getUrl());
                if (isNeedLogin) {
                    LoginManager.checkLogin(mContext, 3, "10025", null, "p_home", result -> {
                        PageSkipUtils.onSkipByProtocol(mContext, jingangA.get(position).getUrl());
                    });
                } else {

                    PageSkipUtils.onSkipByProtocol(mContext, jingangA.get(position).getUrl());
                }
            });
        }

    }
    /**
     * Returns the container from the latest type 0 bind, or null before one has happened.
     */
    public LinearLayout getJingangAGroup(){
        return mlljinganga;
    }

    /**
     * Draws no more type 1 entries than the last type 0 list had. With no type 0 entries, the
     * container is cleared and left empty even though convert has already shown the row.
     */
    private void jingangB(BaseViewHolder helper, HomeNewFragmentEntity.JingangInfoB jingangInfoB) {
        List<HomeNewFragmentEntity.JingangInfoB.jingangListB> jingangB = jingangInfoB.getJingangB();

        LinearLayout mll = helper.getView(R.id.ll_jingangb);
        mll.removeAllViews();

        if (mJingangListA == null || mJingangListA.size() <= 0) {

            return;
        }
        // The bound is the smaller of the two sizes: 6 B entries with 4 A entries draw 4, and 3 B
        // entries with 5 A entries draw 3.
        for (int i = 0; i < (jingangB.size() >= mJingangListA.size() ? mJingangListA.size() : jingangB.size()); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_jinggangb, null);
            mll.addView(inflate);

            LinearLayout itemll = inflate.findViewById(R.id.ll_item_jinggangb);
            ImageView mhomejinganga = inflate.findViewById(R.id.iv_jingangb);
            TextView mhomejinggangtitlea = inflate.findViewById(R.id.tv_jingangb);

            // Same item wiring as jingangA, except that images use the HomeNewJinGang config
            // instead of the GIF config.
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(jingangB.get(i).getImg(), mhomejinganga));

            mhomejinggangtitlea.setText(jingangB.get(i).getTitle());

            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            itemll.setLayoutParams(mLayoutParams);
            int position = i;
            itemll.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(itemll, 2000L);
                buryPointClickMainNavigationB(jingangInfoB, position);

                boolean isNeedLogin = PageSkipUtils.isNeedLogin(jingangB.get(position).getUrl());
                if (isNeedLogin) {
                    LoginManager.checkLogin(mContext, 3, "10025", null, "p_home", result -> PageSkipUtils.onSkipByProtocol(mContext, jingangB.get(position).getUrl()));
                } else {
                    PageSkipUtils.onSkipByProtocol(mContext, jingangB.get(position).getUrl());
                }
            });
        }
    }

    /**
     * Shows the first n history entries in a horizontal list, where n is read as a string from
     * SPUtils key SHOW_MAX, with "5" as the default.
     */
    private void initBrowingHistory(ImageLoader imageLoader, BaseViewHolder helper, int layoutPosition,
                                    List<BrowingHistoryList> list) {
        // The shared buffer is cleared first; otherwise entries from the previous bind would stay
        // at the front.
        mBrowingHisList.clear();
        final RecyclerView recyclerView = helper.getView(R.id.rv_employee);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is created lazily on first use and reused for every later bind.
        if (mBrowingHistoryAdapter == null) {
            mBrowingHistoryAdapter = new BrowingHistoryAdapter(imageLoader);
        }

        String showMax = (String) SPUtils.get(mContext,SPUtils.SHOW_MAX,"5");

        // The stored value must be a decimal integer string, because Integer.valueOf parses it.
        // Example: with "5", 8 entries add entries 0 to 4, and 3 entries add all 3.
        for (int i = 0; i < (list.size() >= Integer.valueOf(showMax)? Integer.valueOf(showMax) : list.size()); i++) {//只展示靠前的n条数据
            mBrowingHisList.add(list.get(i));
        }
        // The same list instance is handed to the adapter each time, and setting the adapter again
        // makes the RecyclerView lay out its items anew.
        mBrowingHistoryAdapter.setNewData(mBrowingHisList);
        recyclerView.setAdapter(mBrowingHistoryAdapter);
    }


    /**
     * Fills the market card: a title, two counters with a percentage change and arrow each, and
     * three click targets that open HouseActivity with entrance 5.
     */
    private void initNewHouseSignData(BaseViewHolder helper, int layoutPosition, HomeNewFragmentEntity.NewhousesignInfo newhousesignInfo) {
        TextView mtvmarket_title = helper.getView(R.id.tv_market_title);
        TextView mtvseemore = helper.getView(R.id.tv_see_more);
        ImageView miv_pic = helper.getView(R.id.iv_pic_shuju);

        RiseNumberTextView mriseNumberTextView = helper.getView(R.id.tv_taoshu);
        TextView mtvtao = helper.getView(R.id.tv_tao);
        TextView mtvtaohuanbi = helper.getView(R.id.tv_taoshu_huanbi);

        TextView mtvjunhuanbi = helper.getView(R.id.tv_junjia_huanbi);
        RiseNumberTextView mjunjia = helper.getView(R.id.tv_junjia_price);
        TextView mtvjunjia = helper.getView(R.id.tv_junjia);

        // The title is set only when both the month and the description are non-empty; otherwise
        // the text view keeps what it had.
        if (!(TextUtils.isEmpty(newhousesignInfo.getLastMonth()) || TextUtils.isEmpty(newhousesignInfo.getTitledesc()))) {
            mtvmarket_title.setText(newhousesignInfo.getLastMonth() + "月" + newhousesignInfo.getTitledesc());
        }
        if (newhousesignInfo.getDeal() != null) {
            // Each counter gets its target value before its duration is set and start runs below.
            mriseNumberTextView.withNumber(Integer.valueOf(newhousesignInfo.getDeal().getDealTotal()));
        }
        if (newhousesignInfo.getPriceInfo() != null) {
            mjunjia.withNumber(Integer.valueOf(newhousesignInfo.getPriceInfo().getPrice()));
        }

        // The first run after construction or setIsAnimStart(true) uses 2000 ms; every later bind,
        // such as a rebind after scrolling, uses 100 ms.
        if (IS_ANIM_START) {
            mjunjia.setDuration(2000);
            mriseNumberTextView.setDuration(2000);
            IS_ANIM_START = false;
        } else {
            mjunjia.setDuration(100);
            mriseNumberTextView.setDuration(100);
        }
        mjunjia.start();
        mriseNumberTextView.start();

        mtvseemore.setText("查看区域分析");
        mtvtao.setText(newhousesignInfo.getDeal().getUnit());
        // The sign of the deal flag picks the display. For example, -1 shows the scale text with a
        // down arrow, 2.5 shows it with an up arrow, and 0 replaces the text with a fixed 0.00%--
        // string and removes the arrow. String.valueOf followed by Float.parseFloat accepts the
        // flag whether it is a number or numeric text.
        String dealtotalScale = newhousesignInfo.getDeal().getDealtotalScale();

        //flag小于0展示下降箭头，大于0展示上升箭头，等于0展示“0.00%--”且不展示箭头
        if (Float.parseFloat(String.valueOf(newhousesignInfo.getDeal().getFlag())) < 0) {

            mtvtaohuanbi.setText(new SpanUtils().append(dealtotalScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable_new_house_sign_down = mContext.getResources().getDrawable(R.drawable.new_house_sign_down);
            drawable_new_house_sign_down.setBounds(0, 0, drawable_new_house_sign_down.getIntrinsicWidth(), drawable_new_house_sign_down.getIntrinsicHeight());//必须设置图片大小，否则不显示
            mtvtaohuanbi.setCompoundDrawables(null, null, drawable_new_house_sign_down, null);
        } else if (Float.parseFloat(String.valueOf(newhousesignInfo.getDeal().getFlag())) > 0) {
            mtvtaohuanbi.setText(new SpanUtils().append(dealtotalScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable_new_house_sign_up = mContext.getResources().getDrawable(R.drawable.new_house_sign_up);
            drawable_new_house_sign_up.setBounds(0, 0, drawable_new_house_sign_up.getIntrinsicWidth(), drawable_new_house_sign_up.getIntrinsicHeight());//必须设置图片大小，否则不显示
            mtvtaohuanbi.setCompoundDrawables(null, null, drawable_new_house_sign_up, null);
        } else {
            mtvtaohuanbi.setText(new SpanUtils().append("0.00%--").setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            mtvtaohuanbi.setCompoundDrawables(null, null, null, null);
        }

        // The price block is skipped when priceInfo is null, so its unit, scale and arrow keep the
        // values from the holder's previous bind.
        if (newhousesignInfo.getPriceInfo() != null) {
        mtvjunjia.setText(newhousesignInfo.getPriceInfo().getUnit());

        String avgpriceScale = newhousesignInfo.getPriceInfo().getAvgpriceScale();
        // The same sign rule as the deal flag, applied to the price flag and avgpriceScale.
        if (Float.parseFloat(String.valueOf(newhousesignInfo.getPriceInfo().getFlag())) < 0) {
            mtvjunhuanbi.setText(new SpanUtils().append(avgpriceScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable_new_house_sign_down = mContext.getResources().getDrawable(R.drawable.new_house_sign_down);
            drawable_new_house_sign_down.setBounds(0, 0, drawable_new_house_sign_down.getIntrinsicWidth(), drawable_new_house_sign_down.getIntrinsicHeight());
            mtvjunhuanbi.setCompoundDrawables(null, null, drawable_new_house_sign_down, null);
        } else if (Float.parseFloat(String.valueOf(newhousesignInfo.getPriceInfo().getFlag())) > 0) {
            mtvjunhuanbi.setText(new SpanUtils().append(avgpriceScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());

            Drawable drawable_new_house_sign_up = mContext.getResources().getDrawable(R.drawable.new_house_sign_up);
            drawable_new_house_sign_up.setBounds(0, 0, drawable_new_house_sign_up.getIntrinsicWidth(), drawable_new_house_sign_up.getIntrinsicHeight());//必须设置图片大小，否则不显示
            mtvjunhuanbi.setCompoundDrawables(null, null, drawable_new_house_sign_up, null);
        } else {
            mtvjunhuanbi.setText(new SpanUtils().append("0.00%--").setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            mtvjunhuanbi.setCompoundDrawables(null, null, null, null);
        }
        }

        // The info image records its event and then opens ShuJuDialog; unlike the other targets
        // here, it does not call handleDoubleClick.
        miv_pic.setOnClickListener(v -> {
            buryPointMarketQu();
            new ShuJuDialog(mContext).show();
        });

        // 整个板块店家 卡片item1
        helper.getView(R.id.cv_cardview_one).setOnClickListener(view -> {
            // Both cards and the whole frame start HouseActivity with entrance 5. They differ only
            // in the event recorded: card index 1 or 2, or the analysis entry.
            CommonUtils.handleDoubleClick(helper.getView(R.id.cv_cardview_one), 2000L);
            buryPointMarketCard(1);
            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", 5);
            mContext.startActivity(intent);
        });

        // 整个板块店家 卡片item2
        helper.getView(R.id.cv_cardview_two).setOnClickListener(view -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.cv_cardview_two), 2000L);
            buryPointMarketCard(2);
            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", 5);
            mContext.startActivity(intent);
        });

        // 去区域分析
        helper.getView(R.id.fl_home_turn_over).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.handleDoubleClick(helper.getView(R.id.fl_home_turn_over), 2000L);
                buryPointMarketAnAnysis();
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 5);
                mContext.startActivity(intent);

            }
        });


    }

    /**
     * 市场行情 区域板块
     * **/
    private void buryPointMarketCard(int fromItemIndex){
        // fromItemIndex is 1 or 2, the card that was tapped.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_market_quotation");
            put("fromItem", "i_market_quotation_card");
            put("fromItemIndex", fromItemIndex);
            put("toPage", "p_city_house_price_details");
        }};
        Statistics.onEvent("e_click_market_quotation_card", map);
    }

    /**
     * 市场行情 区域板块
     * **/
    private void buryPointMarketAnAnysis(){

        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_market_quotation");
            put("fromItem", "i_market_analysis_entry");
            put("toPage", "p_city_house_price_details");
        }};
        Statistics.onEvent("e_click_market_analysis_entry",map);
    }

    /**
     * 市场行情 批注
     * **/
    private void buryPointMarketQu(){
        HashMap<String,Object> map=new HashMap<String, Object>(){{
            put("fromPage", "p_home");
            put("fromModule", "m_market_quotation");
            put("fromItem","i_note_entry");
            put("toPage","p_home");
            put("toModule","m_market_quotation_notes");
        }};
        Statistics.onEvent("e_click_note_entry",map);
    }

    private void initAreaAvgPriceList(ImageLoader imageLoader, BaseViewHolder helper, int layoutPosition, List<HomeNewFragmentEntity.AreaAvgPriceList> areaAvgPriceLists) {

        // Each bind empties the ViewFlipper and adds one text view per area, so no areas from an
        // earlier list remain.
        ViewFlipper mlvfliiper = helper.getView(R.id.flipper_view);
        if (mlvfliiper != null) {
            mlvfliiper.removeAllViews();//先删除旧的数据
        }

        for (int i = 0; i < areaAvgPriceLists.size(); i++) {

            HomeNewFragmentEntity.AreaAvgPriceList areaAvgPriceListOne = areaAvgPriceLists.get(i);
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_area_sign_text, null);
            // Each child's id is its index, so the children get ids 0 to n-1.
            layout.setId(i);
            TextView mname = layout.findViewById(R.id.tv_name);
            TextView mcenjiaotiao = layout.findViewById(R.id.tv_cenjiao_tiao);

            if (areaAvgPriceListOne.getDistrictName() != null) {
                mname.setText(areaAvgPriceListOne.getDistrictName());
            }
            // The line is built only when both deal and priceInfo exist; otherwise the freshly
            // inflated view keeps its layout text. It takes mLastMonth from the type 3 row, using
            // a fixed text when that is empty, and the city name from SPUtils key CITY_NAME, which
            // defaults to empty.
            if (areaAvgPriceListOne.getDeal() != null && areaAvgPriceListOne.getPriceInfo() != null) {
                mcenjiaotiao.setText(new SpanUtils()
                        .append(!TextUtils.isEmpty(mLastMonth) ? mLastMonth + "月" : "本月").setBold()
                        .append("成交").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12,true)

                        .append(String.valueOf(areaAvgPriceListOne.getDeal().getDealTotal())).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).setFontSize(12,true)
                        .append(areaAvgPriceListOne.getDeal().getUnit() + ",   ").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12,true)
                        .append("占全" + (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "")).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12,true)
                        .append(areaAvgPriceListOne.getDeal().getCitydealTotalScale()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).setFontSize(12,true).append(",   ").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12,true)

                        .append("均价").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12,true)
                        .append(String.valueOf(areaAvgPriceListOne.getPriceInfo().getPrice())).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).setFontSize(12,true)
                        .append(areaAvgPriceListOne.getPriceInfo().getUnit()).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12,true)
                        .create());
            }


            // Each area view records its district id and then opens HouseActivity with entrance 4
            // and that district id.
            int position = i;
            layout.setOnClickListener(v -> {
                buryPointClickAreaAvgPrice(areaAvgPriceLists.get(position).getDistrictId());//每个区域板块埋点
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 4);
                intent.putExtra("district_id", areaAvgPriceLists.get(position).getDistrictId());
                mContext.startActivity(intent);

            });
            if (mlvfliiper != null) {
                mlvfliiper.addView(layout);
            }

        }

    }

    /**
     * 区域板块item点击埋点
     */
    private void buryPointClickAreaAvgPrice(String districtId) {
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_market_quotation");
            put("fromItem", "i_area_analysis_entry");
            put("toPage", "p_area_project_price");
            put("area_id", districtId);
        }};
        Statistics.onEvent("e_click_area_analysis_entry", map);

    }

    /**
     * Shows at most three question entries vertically, using the shared mQaTionAdapter.
     */
    private void initQaInfo(BaseViewHolder helper, List<HomeNewFragmentEntity.QaInfo.QaList> qaInfoList, int layoutPosition) {
        final RecyclerView recyclerView = helper.getView(R.id.rv_employee);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mQaTionAdapter == null) {
            mQaTionAdapter = new QaTionAdapter(mImageLoader);
        }
        List<HomeNewFragmentEntity.QaInfo.QaList> cloneList = new ArrayList<>();
        // subList(0, 3) is a view of the payload list; 5 entries show the first 3, and 2 entries
        // show both.
        if (qaInfoList.size() > 3) {
            cloneList = qaInfoList.subList(0, 3);
        } else {
            cloneList = qaInfoList;
        }
        mQaTionAdapter.setNewData(cloneList);
        recyclerView.setAdapter(mQaTionAdapter);

    }

    /**
     * Same as initQaInfo, for QaInfoB entries and the shared mQaBTionAdapter.
     */
    private void initQaBInfo(BaseViewHolder helper, List<HomeNewFragmentEntity.QaInfoB.QaList> qaBInfoList, int layoutPosition) {
        final RecyclerView recyclerView = helper.getView(R.id.rv_employee);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mQaBTionAdapter == null) {
            mQaBTionAdapter = new QaBTionAdapter(mImageLoader);
        }
        List<HomeNewFragmentEntity.QaInfoB.QaList> cloneList = new ArrayList<>();
        if (qaBInfoList.size() > 3) {
            cloneList = qaBInfoList.subList(0, 3);
        } else {
            cloneList = qaBInfoList;
        }

        mQaBTionAdapter.setNewData(cloneList);
        recyclerView.setAdapter(mQaBTionAdapter);

    }

    /**
     * Binds a vertical list on rv_employee with a new ReMeasureAdapter over the given commend
     * entries.
     */
    private void initMeasureCommendList(BaseViewHolder helper, int layoutPosition, List<HomeNewFragmentEntity.CommendProjectListInfo.CommendList> commendLists) {
        final RecyclerView recyclerView = helper.getView(R.id.rv_employee);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ReMeasureAdapter(commendLists));
    }

    /**
     * 问答入口
     */
    private void buryPointClickQaTionEntry() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_qa_list");
            put("fromItem", "i_qa_card");
            put("toPage", "p_qa_home");
        }};
        Statistics.onEvent("e_click_project_qa_entry", hashMap);

    }

    /**
     * Only stores the result; it appears the next time the type 2 row is bound.
     */
    public void setBrowseHistoryData(HomeNewFragmentBrowingHistoyEntity mHomeBrowseHistoryRes) {
        this.mHomeBrowseHistoryRes = mHomeBrowseHistoryRes;
    }

    /**
     * Fills the type 5 card: header texts, a count link that opens HouseActivity with entrance 3,
     * and a thumbnail strip and ConvenientBanner over the same spot list. Thumb taps and page
     * changes keep the strip and the banner in step.
     */
    private void initHouseSpot(BaseViewHolder helper, HomeNewFragmentEntity.SpotInfo intelligenceInfo) {
        helper.setText(R.id.tv_title, intelligenceInfo.getTitle());
        helper.setText(R.id.tv_day, intelligenceInfo.getDay());
        helper.setText(R.id.tv_year_month, String.format("%s.%s", intelligenceInfo.getYear(), intelligenceInfo.getMonth()));
        helper.setText(R.id.tv_week, intelligenceInfo.getWeek());

        TextView tvCount = helper.getView(R.id.tv_count);
        tvCount.setText(intelligenceInfo.getCount());
        tvCount.setOnClickListener(v -> {

            buryPointClickViewMoreProjectNews();
            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", 3);
            mContext.startActivity(intent);
        });

        ConvenientBanner convenientBanner = helper.getView(R.id.banner);
        RecyclerView rvThumb = helper.getView(R.id.rv_thumb);
        // A new thumb adapter is made on each bind; the banner's page listener below writes to
        // this same instance.
        HomeThumbAdapter thumbAdapter = new HomeThumbAdapter();
        List<String> thumbs = new ArrayList<>();
        // Thumbs are built in list order, so thumb i and banner page i refer to the same spot.
        for (HomeNewFragmentEntity.SpotInfo.SpotList spot : intelligenceInfo.getList()) {
            thumbs.add(spot.getIndexImg());

        }
        if (thumbs.size() > 0) {
            ArmsUtils.configRecyclerView(rvThumb, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Negative positions, meaning the item has no adapter position, are ignored before
                // the list is indexed.
                if (position < 0) {
                    return;
                }
                HomeNewFragmentEntity.SpotInfo.SpotList spot = intelligenceInfo.getList().get(position);
                if (spot != null) {
                    buryPointClickProjectNewsBreviary(String.valueOf(position), spot.getId(), spot.getProjectId());
                }
                // Selecting a thumb scrolls the banner to that page with animation; the page
                // listener then moves the thumb highlight.
                convenientBanner.setCurrentItem(position, true);
            });
            thumbAdapter.setNewData(thumbs);
            rvThumb.setAdapter(thumbAdapter);

        }
        // setPages binds each spot through HouseSpotBannerHolderView on the given layout. A banner
        // tap records the event and opens NewsContentDetailActivity with the spot's id, type and
        // project id.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new HouseSpotBannerHolderView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_intelligence_banner;
            }
        }, intelligenceInfo.getList()).setOnItemClickListener(position -> {

            HomeNewFragmentEntity.SpotInfo.SpotList spot = intelligenceInfo.getList().get(position);
            if (spot != null) {
                buryPointClickProjectNewsCard(String.valueOf(position), spot.getId(), spot.getProjectId());
                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id", spot.getId());
                intent.putExtra("news_type", spot.getType());
                intent.putExtra("project", spot.getProjectId());
                mContext.startActivity(intent);
            }
        });
        // Only with two or more spots is the page listener set, looping turned on and auto-turning
        // started; a single spot stays a static page.
        if (intelligenceInfo.getList().size() > 1) {
            convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int index) {
                    if (index < 0) {
                        return;
                    }
                    // The slide event is sent only when the banner is not auto-turning, while the
                    // thumb highlight follows every selected page.
                    if (!convenientBanner.isTurning()) {
                        buryPointSlideProjectNews();
                    }
                    thumbAdapter.setPosition(index);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

            }).setCanLoop(true);
            // startTurning runs only if the banner is not already turning, so a rebind does not
            // restart the 3000 ms cycle.
            if (!convenientBanner.isTurning()) {
                convenientBanner.startTurning(3000);
            }

        }

    }

    /**
     * Banner page holder for spots. It uses the adapter's mImageLoader and mContext, which is why
     * it is an inner class tied to this adapter.
     */
    private class HouseSpotBannerHolderView extends Holder<HomeNewFragmentEntity.SpotInfo.SpotList> {

        private ImageView ivImage;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvPrice;
        private TextView tvLocation;

        public HouseSpotBannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvLocation = itemView.findViewById(R.id.tv_location);
        }

        @Override
        public void updateUI(HomeNewFragmentEntity.SpotInfo.SpotList item) {
            // A null item leaves the page showing its previous content.
            if (item == null) {
                return;
            }


            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(item.getIndexImg(), ivImage));
            tvTitle.setText(item.getTitle());
            tvContent.setText(item.getContent());
            tvLocation.setText(item.getTradeAreaDesc());

            HomeNewFragmentEntity.TotalPrice totalPrice = item.getTotalPrice();
            if (totalPrice != null && totalPrice.getPrices() != null) {
                // The price text depends on how many prices there are: none gives the unit alone,
                // one gives for example 300 plus the unit, and two give 300-500 plus the unit.
                // More than two leave tvPrice unchanged.
                int size = totalPrice.getPrices().size();
                if (size == 0) {
                    tvPrice.setText(String.format("%s", totalPrice.getUnit()));
                } else if (size == 1) {
                    tvPrice.setText(String.format("%s%s", totalPrice.getPrices().get(0), totalPrice.getUnit()));
                } else if (size == 2) {
                    tvPrice.setText(String.format("%s-%s%s", totalPrice.getPrices().get(0), totalPrice.getPrices().get(1), totalPrice.getUnit()));
                }
            }
        }
    }


    /**
     * Banner page holder for type 12; it only loads the entry's image through the adapter's
     * loader.
     */
    private class FreeB2BannerHolderView extends Holder<HomeNewFragmentEntity.FreeInfo.FreeList> {

        private ImageView ivImage;

        public FreeB2BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ivImage = itemView.findViewById(R.id.iv_image);

        }

        @Override
        public void updateUI(HomeNewFragmentEntity.FreeInfo.FreeList item) {
            if (item != null) {
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(item.getImg(), ivImage));
            }
        }
    }

    /**
     * Sizes the A1 cards from the entry count and shows them in a horizontal list. Taps record the
     * event and open the entry URL, and flings record a slide.
     */
    private void initFreeA1(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeInfoA) {
        helper.setText(R.id.tv_title_a1, freeInfoA.getTitle());
        RecyclerView rvFreeA1 = helper.getView(R.id.rv_free_a1);
        HomeFreeAAdapter adapterA1;

        // One entry gives a card of screen width minus 40 dp by 86 dp, two give half of (screen
        // width minus 48 dp) by 70 dp, and three or more give a fixed 132 by 70 dp. Example on a
        // 1080 px screen at density 3: one card is 960 px wide, two cards are 468 px each.
        switch (freeInfoA.getList().size()) {
            case 1:
                adapterA1 = new HomeFreeAAdapter(ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(20) * 2), SizeUtils.dp2px(86));
                break;
            case 2:
                int size = (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(20) * 2) - SizeUtils.dp2px(8)) / 2;
                adapterA1 = new HomeFreeAAdapter(size, SizeUtils.dp2px(70));
                break;
            default:
                adapterA1 = new HomeFreeAAdapter(SizeUtils.dp2px(132), SizeUtils.dp2px(70));
                break;
        }
        ArmsUtils.configRecyclerView(rvFreeA1, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapterA1.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for an out-of-range position, and the tap is then skipped.
            HomeNewFragmentEntity.FreeInfo.FreeList freeA1Item = (HomeNewFragmentEntity.FreeInfo.FreeList) adapter.getItem(position);
            if (freeA1Item != null) {
                CommonUtils.handleDoubleClick(view, 2000L);
                //埋点
                buryPointClickOperationCard(String.valueOf(position), freeA1Item.getId(), String.valueOf(freeInfoA.getIndex())
                        , freeInfoA.getType(), freeInfoA.getOperationPosition(), freeA1Item.getUrl(),
                        freeInfoA.getFlags(), freeInfoA.getEdition());
                PageSkipUtils.onSkipByProtocol(mContext, freeA1Item.getUrl());
            }
        });
        adapterA1.setNewData(freeInfoA.getList());
        rvFreeA1.setAdapter(adapterA1);

        // Clears listeners left by earlier binds before adding one, so each fling is reported
        // once.
        rvFreeA1.clearOnScrollListeners();
        rvFreeA1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_SETTLING comes from a fling or an animated scroll, not from a drag
                // that stops under the finger, so only those scrolls are reported, each with index
                // "-1".
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    buryPointSlideOperationCard("-1", String.valueOf(freeInfoA.getIndex()),
                            freeInfoA.getType(), freeInfoA.getOperationPosition(), freeInfoA.getFlags(), freeInfoA.getEdition());
                }
            }
        });

    }

    /**
     * Same as initFreeA1 but with taller cards: two entries are 115 dp high, and three or more are
     * 132 by 151 dp.
     */
    private void initFreeA2(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeInfoA2) {
        helper.setText(R.id.tv_title_a2, freeInfoA2.getTitle());
        RecyclerView rvFreeA2 = helper.getView(R.id.rv_free_a2);
        HomeFreeAAdapter adapterA2;
        switch (freeInfoA2.getList().size()) {
            case 1:
                adapterA2 = new HomeFreeAAdapter(ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(20) * 2), SizeUtils.dp2px(86));
                break;
            case 2:
                int size = (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(20) * 2) - SizeUtils.dp2px(8)) / 2;
                adapterA2 = new HomeFreeAAdapter(size, SizeUtils.dp2px(115));
                break;
            default:
                adapterA2 = new HomeFreeAAdapter(SizeUtils.dp2px(132), SizeUtils.dp2px(151));
                break;
        }

        ArmsUtils.configRecyclerView(rvFreeA2, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapterA2.setOnItemClickListener((adapter, view, position) -> {
            HomeNewFragmentEntity.FreeInfo.FreeList freeA2Item = (HomeNewFragmentEntity.FreeInfo.FreeList) adapter.getItem(position);
            if (freeA2Item != null) {
                CommonUtils.handleDoubleClick(view, 2000L);
                //埋点
                buryPointClickOperationCard(String.valueOf(position), freeA2Item.getId(), String.valueOf(freeInfoA2.getIndex())
                        , freeInfoA2.getType(), freeInfoA2.getOperationPosition(), freeA2Item.getUrl(),
                        freeInfoA2.getFlags(), freeInfoA2.getEdition());
                PageSkipUtils.onSkipByProtocol(mContext, freeA2Item.getUrl());
            }
        });
        adapterA2.setNewData(freeInfoA2.getList());
        rvFreeA2.setAdapter(adapterA2);

        rvFreeA2.clearOnScrollListeners();
        rvFreeA2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    buryPointSlideOperationCard("-1", String.valueOf(freeInfoA2.getIndex()),
                            freeInfoA2.getType(), freeInfoA2.getOperationPosition(), freeInfoA2.getFlags(), freeInfoA2.getEdition());
                }
            }
        });

    }

    /**
     * Picks one of seven fixed layouts by entry count, wires each entry to one ImageView in it,
     * and puts the result into container_b1.
     */
    private void initFreeB1(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeInfoB) {
        helper.setText(R.id.tv_title_b1, freeInfoB.getTitle());
        View mLlhot = null;
        // Only lists of 1 to 7 entries have a layout here. The caller already excludes empty
        // lists, and any other size leaves mLlhot null and the container empty.
        switch (freeInfoB.getList().size()) {
            case 1:
                mLlhot = createChildView(R.layout.item_home_free_b1_1, freeInfoB);
                break;
            case 2:
                mLlhot = createChildView(R.layout.item_home_free_b1_2, freeInfoB);
                break;

            case 3:
                mLlhot = createChildView(R.layout.item_home_free_b1_3,freeInfoB);
                break;
            case 4:
                mLlhot = createChildView(R.layout.item_home_free_b1_4, freeInfoB);
                break;
            case 5:
                mLlhot = createChildView(R.layout.item_home_free_b1_5, freeInfoB);
                break;
            case 6:
                mLlhot = createChildView(R.layout.item_home_free_b1_6, freeInfoB);
                break;
            case 7:
                mLlhot = createChildView(R.layout.item_home_free_b1_7, freeInfoB);
                break;

        }
        // The container is emptied on each bind, so an unsupported count leaves it blank instead
        // of showing an older layout.
        FrameLayout flhot = helper.getView(R.id.container_b1);
        flhot.removeAllViews();
        if (mLlhot != null) {
            flhot.addView(mLlhot);
        }
    }

    /**
     * Inflates the layout, whose root must be a LinearLayout because of the cast, collects its
     * ImageViews, and pairs entry i with the i-th ImageView for both the image and the tap.
     */
    private View createChildView(int sourceId, HomeNewFragmentEntity.FreeInfo freeInfoB) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(sourceId, null);
        List<ImageView> lv = new ArrayList<>();
        traverseImageView(view, lv);
        List<HomeNewFragmentEntity.FreeInfo.FreeList> lf = freeInfoB.getList();
        // The layout must hold at least as many ImageViews as there are entries, since lv.get(i)
        // throws IndexOutOfBoundsException otherwise; with no ImageViews at all, nothing is wired.
        if (lv.size() > 0) {
            for (int i = 0; i < lf.size(); i++) {
                final ImageView iv = lv.get(i);
                view.findViewById(R.id.image1);
                // Final copy of i for the lambda; the tap reports j as the item index.
                final int j = i;
                iv.setOnClickListener(v -> {
                    HomeNewFragmentEntity.FreeInfo.FreeList freeB1Item = lf.get(j);
                    if (freeB1Item != null) {
                        CommonUtils.handleDoubleClick(iv, 2000L);
                        buryPointClickOperationCard(String.valueOf(j), freeB1Item.getId(), String.valueOf(freeInfoB.getIndex())
                                , freeInfoB.getType(), freeInfoB.getOperationPosition(), freeB1Item.getUrl(),
                                freeInfoB.getFlags(), freeInfoB.getEdition());
                        PageSkipUtils.onSkipByProtocol(mContext, freeB1Item.getUrl());
                    }
                });

                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(lf.get(i).getImg(), iv));
            }

        }
        return view;
    }

    /**
     * Appends every ImageView below vp in depth-first child order; the root view itself is not
     * checked.
     */
    private void traverseImageView(ViewGroup vp, List<ImageView> lv) {

        for (int i = 0; i < vp.getChildCount(); i++) {

            View view = vp.getChildAt(i);

            // Example: children [group(A, B), C] give [A, B, C], so the layout's child order
            // decides which entry each image shows.
            if (view instanceof ViewGroup) {

                traverseImageView((ViewGroup) view, lv);

            } else if (view instanceof ImageView) {

                lv.add((ImageView) view);

            }
        }

    }


    /**
     * Type 12: a title, a thumbnail strip and a ConvenientBanner over the same entries. Thumb taps
     * move the banner, and banner taps open the entry URL.
     */
    private void initFreeB2(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeInfoB2) {
        helper.setText(R.id.tv_title_b2, freeInfoB2.getTitle());
        ConvenientBanner convenientBanner = helper.getView(R.id.banner_b2);
        RecyclerView rvThumb = helper.getView(R.id.rv_thumb_b2);
        // The thumb adapter is built with true here, unlike the type 5 strip, which uses the
        // no-argument constructor.
        HomeThumbAdapter thumbAdapter = new HomeThumbAdapter(true);
        List<String> thumbs = new ArrayList<>();
        for (HomeNewFragmentEntity.FreeInfo.FreeList freeList : freeInfoB2.getList()) {
            thumbs.add(freeList.getImg());
        }
        if (thumbs.size() > 0) {
            ArmsUtils.configRecyclerView(rvThumb, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position < 0) {
                    return;
                }
                CommonUtils.handleDoubleClick(view, 2000L);
                // Thumb taps record the breviary event with the entry id before moving the banner.
                buryPointClickOperationBreviaryCard(String.valueOf(position), freeInfoB2.getList().get(position).getId(), String.valueOf(freeInfoB2.getIndex())
                        , freeInfoB2.getType(), freeInfoB2.getOperationPosition(), freeInfoB2.getFlags(),
                        freeInfoB2.getEdition());
                convenientBanner.setCurrentItem(position, true);
            });
            thumbAdapter.setNewData(thumbs);
            rvThumb.setAdapter(thumbAdapter);
        }
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new FreeB2BannerHolderView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_free_b2_banner;
            }
        }, freeInfoB2.getList()).setOnItemClickListener(position -> {

            HomeNewFragmentEntity.FreeInfo.FreeList freeB2Item = freeInfoB2.getList().get(position);
            if (freeB2Item != null) {
                buryPointClickOperationCard(String.valueOf(position), freeB2Item.getId(), String.valueOf(freeInfoB2.getIndex())
                        , freeInfoB2.getType(), freeInfoB2.getOperationPosition(), freeB2Item.getUrl(),
                        freeInfoB2.getFlags(), freeInfoB2.getEdition());
                PageSkipUtils.onSkipByProtocol(mContext, freeB2Item.getUrl());
            }
        });
        // With two or more entries, the banner loops and auto-turns every 3000 ms; with one entry,
        // the thumb strip is hidden.
        if (freeInfoB2.getList().size() > 1) {
            convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int index) {
                    if (index < 0) {
                        return;
                    }
                    // The page index is reported only while the banner is not auto-turning; the
                    // thumb highlight follows every page.
                    if (!convenientBanner.isTurning()) {
                        buryPointSlideOperationCard(String.valueOf(index), String.valueOf(freeInfoB2.getIndex()),
                                freeInfoB2.getType(), freeInfoB2.getOperationPosition(), freeInfoB2.getFlags(), freeInfoB2.getEdition());
                    }
                    thumbAdapter.setPosition(index);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

            }).setCanLoop(true);
            if (!convenientBanner.isTurning()) {
                convenientBanner.startTurning(3000);
            }
        } else {
            rvThumb.setVisibility(View.GONE);
        }
    }

    /**
     * Type 17: a tab title view above a horizontal project list, with one adapter per tab that is
     * swapped in when its tab is selected.
     */
    private void initFreeE(BaseViewHolder helper, HomeNewFragmentEntity.FreeInfo freeInfoE) {
        // An array so that listeners can update it; the drag event reads it to report the current
        // tab's id.
        final int[] adapterPositon = {0};//当前选中的tab索引

        houseOperateTitleView = helper.getView(R.id.house_operate_title_view);
        RecyclerView rvHouseOperate = helper.getView(R.id.rv_house_operate);

        rvHouseOperate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<HomeHouseOperateAdapter> houseOperateAdapters = new ArrayList<>();


        // Builds one adapter per tab in advance from that tab's project list, so switching tabs
        // swaps adapters instead of rebuilding data.
        for (int i = 0; i < freeInfoE.getList().size(); i++) {
            HomeHouseOperateAdapter houseOperateAdapter = new HomeHouseOperateAdapter(freeInfoE.getList().get(i).getProjectLists());
            // A tab with an image gets a header view. Tapping it records index 0 and opens the tab
            // URL, but only when that URL is non-empty.
            if (!StringUtil.isEmpty(freeInfoE.getList().get(i).getImg())) {//头布局 广告位

                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_house_operate_project_head, null);
                ImageView img = inflate.findViewById(R.id.iv_head);
                int finalI = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!StringUtil.isEmpty(freeInfoE.getList().get(finalI).getUrl())) {
                            CommonUtils.handleDoubleClick(v, 2000L);
                            buryPointClickOperationCard(String.valueOf(0), freeInfoE.getList().get(finalI).getId(), String.valueOf(freeInfoE.getIndex()),
                                    freeInfoE.getType(), freeInfoE.getOperationPosition(), freeInfoE.getList().get(finalI).getUrl(),
                                    freeInfoE.getFlags(), freeInfoE.getEdition());

                            PageSkipUtils.onSkipByProtocol(mContext, freeInfoE.getList().get(finalI).getUrl());
                        }

                    }
                });
                houseOperateAdapter.setHeaderView(inflate, 0, 0);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseOperateBannerImage(freeInfoE.getList().get(i).getImg(), img));
            }


            int finalI = i;
            houseOperateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // In this adapter library the click position excludes header views, so it
                    // indexes getProjectLists directly even when the header image is present.
                    CommonUtils.handleDoubleClick(view, 2000L);
                    // finalI    tab一级索引
                    // position  项目列表二级索引 跳转楼盘详情
                    buryPointClickProjectCard(String.valueOf(position), freeInfoE.getList().get(finalI).getProjectLists().get(position).getProjectId(),
                            String.valueOf(freeInfoE.getIndex()), freeInfoE.getType(), freeInfoE.getOperationPosition(), String.valueOf(finalI),
                            freeInfoE.getFlags(), freeInfoE.getEdition());
                    FragmentUtils.houseDetail(mContext,freeInfoE.getList().get(finalI).getProjectLists().get(position).getProjectId());
                }
            });
            houseOperateAdapters.add(houseOperateAdapter);

        }
        houseOperateTitleView.setOnTitleSelect(new HouseOperateTitleView.OnTitleSelect() {
            @Override
            public void onTitleSelect(int current, boolean isTouch) {

                // Posted to the title view's message queue, so the adapter swap runs after the
                // current callback returns; only touch selections record a tab click.
                houseOperateTitleView.post(() -> {
                    if (isTouch) { //是否为手指点击跳转才走进来
                        //埋点
                        buryPointClickTab(String.valueOf(current), String.valueOf(freeInfoE.getIndex()),
                                freeInfoE.getType(), freeInfoE.getOperationPosition(), freeInfoE.getList().get(current).getId(),
                                freeInfoE.getFlags(), freeInfoE.getEdition());
                    }
                    //切换列表
                    rvHouseOperate.setAdapter(houseOperateAdapters.get(current));
                    //记录当前tab索引，供滑动埋点使用
                    adapterPositon[0] = current;
                });

            }
        });
        // Tab 0 is shown first; the caller has already checked that the list is non-empty.
        rvHouseOperate.setAdapter(houseOperateAdapters.get(0));
        rvHouseOperate.clearOnScrollListeners();
        rvHouseOperate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging stops the title view from changing tabs automatically and records a
                // slide for the current tab; reaching idle allows automatic changes again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 通知外面view不允许自动切换
                    houseOperateTitleView.canAutoChange(false);

                    //埋点
                    buryPointSlideProjectCard(String.valueOf(freeInfoE.getIndex()),
                            freeInfoE.getType(), freeInfoE.getOperationPosition(), freeInfoE.getList().get(adapterPositon[0]).getId(),
                            freeInfoE.getFlags(), freeInfoE.getEdition());

                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 允许自动切换
                    houseOperateTitleView.canAutoChange(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // setData runs after the listener is registered, so any selection it reports is already
        // handled.
        houseOperateTitleView.setData(freeInfoE.getList());
    }

    /**
     * Title view from the latest type 17 bind, or null before one has happened.
     */
    public HouseOperateTitleView getHouseOperateTitleView(){
        return houseOperateTitleView;
    }
    /**
     * 首页金刚位(点击效果)
     * currIndex --当前点击的序号
     * jgA 接口json
     */
    private void buryPointClickMainNavigation(HomeNewFragmentEntity.JingangInfoA jgA, int currIndex) {
        // currIndex must be a valid index into the A list. The abtest fields become "-1" when
        // flags or edition are null or empty.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromItem", "i_main_navigation");
            put("fromItemIndex", String.valueOf(currIndex));
            put("button_title", jgA.getJingangA().get(currIndex).getTitle());

            put("main_navigation_id", jgA.getJingangA().get(currIndex).getId());
            put("level", jgA.getJingangA().get(currIndex).getLevel());//运营位级别
            put("to_url", jgA.getJingangA().get(currIndex).getUrl());//to_url
            put("abtest_name", TextUtils.isEmpty(jgA.getFlags())?"-1":jgA.getFlags());
            put("abtest_value", TextUtils.isEmpty(jgA.getEdition())?"-1":jgA.getEdition());
        }};
        Statistics.onEvent("e_click_main_navigation", hashMap);
    }

    /**
     * Same event and keys as the A version, but reads the B list and its flags.
     */
    private void buryPointClickMainNavigationB(HomeNewFragmentEntity.JingangInfoB jgB, int currIndex) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromItem", "i_main_navigation");
            put("fromItemIndex", String.valueOf(currIndex));
            put("button_title", jgB.getJingangB().get(currIndex).getTitle());
            put("main_navigation_id", jgB.getJingangB().get(currIndex).getId());
            put("level", jgB.getJingangB().get(currIndex).getLevel());//运营位级别
            put("to_url", jgB.getJingangB().get(currIndex).getUrl());//to_url
            put("abtest_name", TextUtils.isEmpty(jgB.getFlags())?"-1":jgB.getFlags());
            put("abtest_value", TextUtils.isEmpty(jgB.getEdition())?"-1":jgB.getEdition());
        }};
        Statistics.onEvent("e_click_main_navigation", hashMap);
    }

    /**
     * 滑动运营卡片
     */
    private void buryPointSlideOperationCard(String fromItemIndex, String index,
                                             String type, String operationid, String currExperimentName, String currExperimentCode) {
        // fromItemIndex is "-1" from the A1 and A2 scroll listeners and the page index from the B2
        // banner.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_operation");
            put("fromItem", "i_operation_card");
            put("fromItemIndex", fromItemIndex);
            put("toPage", "p_home");
            put("operation_index", index);
            put("operation_type", type);
            put("operation_position", operationid);
            // TextUtils.isEmpty is true for both null and an empty string, so either one is sent
            // as "-1".
            put("abtest_name", TextUtils.isEmpty(currExperimentName)?"-1":currExperimentName);
            put("abtest_value", TextUtils.isEmpty(currExperimentCode)?"-1":currExperimentCode);

        }};
        Statistics.onEvent("e_slide_operation_card", hashMap);
    }

    /**
     * 点击运营卡片概要
     *
     * @param fromItemIndex
     * @param banner_id     第几项的id
     * @param index
     * @param type
     * @param operationid
     */
    private void buryPointClickOperationBreviaryCard(String fromItemIndex, String banner_id, String index,
                                                     String type, String operationid, String currExperimentName, String currExperimentCode) {
        // Sent from type 12 thumb taps; banner_id is the id of the tapped entry.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_operation");
            put("fromItem", "i_operation_breviary_card");
            put("fromItemIndex", fromItemIndex);
            put("toPage", "p_home");
            put("banner_id", banner_id);
            put("operation_index", index);
            put("operation_type", type);
            put("operation_position", operationid);
            put("abtest_name", TextUtils.isEmpty(currExperimentName)?"-1":currExperimentName);
            put("abtest_value", TextUtils.isEmpty(currExperimentCode)?"-1":currExperimentCode);
        }};
        Statistics.onEvent("e_click_operation_breviary_card", hashMap);
    }


    /**
     * Sent on spot banner page changes while the banner is not auto-turning; it carries no index.
     */
    private void buryPointSlideProjectNews() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_project_news");
            put("fromItem", "i_project_news");
            put("toPage", "p_home");
        }};
        Statistics.onEvent("e_slide_project_news", hashMap);
    }

    private void buryPointClickViewMoreProjectNews() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_project_news");
            put("fromItem", "i_more_project_news");

            put("toPage", "p_project_dynamic");
        }};
        Statistics.onEvent("e_click_view_more_project_news", hashMap);
    }

    private void buryPointClickProjectNewsBreviary(String fromItemIndex, String projectDynamicId, String projectId) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_project_news");
            put("fromItem", "i_project_news_breviary");
            put("fromItemIndex", fromItemIndex);
            put("toPage", "p_home");

            put("project_dynamic_id", projectDynamicId);
            put("project_id", projectId);
        }};
        Statistics.onEvent("e_click_project_news_breviary", hashMap);
    }

    private void buryPointClickProjectNewsCard(String fromItemIndex, String projectDynamicId, String projectId) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_project_news");
            put("fromItem", "i_project_news_card");
            put("fromItemIndex", fromItemIndex);
            put("toPage", "p_project_dynamic_details");

            put("project_dynamic_id", projectDynamicId);

            put("project_id", projectId);
        }};
        Statistics.onEvent("e_click_project_news_card", hashMap);
    }

    /**
     * @param fromItemIndex     从那个索引进入跳转
     * @param banner_id         跳转房源的id
     * @param operation_index   一级列表索引
     * @param operation_type    运营位品类
     * @param operation_id      运营位id
     * @param to_url            跳转到url
     * @param abtest_name       实验标识
     * @param abtest_value      实验码
     */
    private void buryPointClickOperationCard(String fromItemIndex, String banner_id,
                                             String operation_index, String operation_type,
                                             String operation_id, String to_url,
                                             String abtest_name, String abtest_value) {
        // Shared by A1, A2, B1, B2 and the type 17 header image; each caller passes its own entry
        // id and URL.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_operation");
            put("fromItem", "i_operation_card");
            put("fromItemIndex", fromItemIndex);
            put("banner_id", banner_id);
            put("operation_index", operation_index);
            put("operation_type", operation_type);
            put("operation_position", operation_id);
            put("to_url", to_url);
            put("abtest_name", TextUtils.isEmpty(abtest_name)?"-1":abtest_name);     //实验标识
            put("abtest_value", TextUtils.isEmpty(abtest_value)?"-1":abtest_value);    //实验码
        }};
        Statistics.onEvent("e_click_operation_card", hashMap);
    }

    /**
     * @param fromItemIndex     项目列表索引
     * @param project_id        跳转房源的id
     * @param operation_index   一级列表索引
     * @param operation_type    运营位品类
     * @param operation_id      运营位id
     * @param tab_id            点击tab对应的索引
     * @param abtest_name       实验标识
     * @param abtest_value      实验码
     */
    private void buryPointClickProjectCard(String fromItemIndex, String project_id,
                                           String operation_index, String operation_type,
                                           String operation_id, String tab_id,
                                           String abtest_name, String abtest_value) {
        // Sent on type 17 project taps. fromItemIndex is the project's position in the tab's list,
        // and tab_id is the tab index as text, not the tab's id.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_operation");
            put("fromItem", "i_project_card");
            put("fromItemIndex", fromItemIndex);
            put("project_id", project_id);
            put("operation_index", operation_index);
            put("operation_type", operation_type);
            put("operation_position", operation_id);
            put("toPage", "p_project_details");
            put("tab_id", tab_id);
            put("abtest_name", TextUtils.isEmpty(abtest_name)?"-1":abtest_name);
            put("abtest_value", TextUtils.isEmpty(abtest_value)?"-1":abtest_value);
        }};
        Statistics.onEvent("e_click_project_card", hashMap);
    }

    /**
     * @param fromItemIndex     点击的tab索引
     * @param operation_index   一级列表索引
     * @param operation_type    运营位品类
     * @param operation_id      运营位id
     * @param tab_id            点击tab对应的id值
     * @param abtest_name       实验标识
     * @param abtest_value      实验码
     */
    private void buryPointClickTab(String fromItemIndex,
                                   String operation_index, String operation_type,
                                   String operation_id, String tab_id,
                                   String abtest_name, String abtest_value) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_operation");
            put("fromItem", "i_tab");
            put("fromItemIndex", fromItemIndex);

            put("operation_index", operation_index);
            put("operation_type", operation_type);
            put("operation_position", operation_id);
            put("toPage", "p_home");
            put("tab_id", tab_id);
            put("abtest_name", TextUtils.isEmpty(abtest_name)?"-1":abtest_name);
            put("abtest_value", TextUtils.isEmpty(abtest_value)?"-1":abtest_value);
        }};
        Statistics.onEvent("e_click_tab", hashMap);
    }

    /**
     * @param operation_index    运营位索引
     * @param operation_type     运营位品类
     * @param operation_id       运营位id
     * @param project_id         当前tab对应的id
     * @param abtest_name        实验标识
     * @param abtest_value       实验码
     */
    private void buryPointSlideProjectCard(String operation_index,
                                           String operation_type, String operation_id, String project_id,
                                           String abtest_name, String abtest_value) {
        // The value passed as project_id is sent under the tab_id key; the caller passes the
        // current tab entry's id.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_operation");
            put("fromItem", "i_project_card");

            put("operation_index", operation_index);
            put("operation_type", operation_type);
            put("operation_position", operation_id);

            put("toPage", "p_home");
            put("tab_id", project_id);

            put("abtest_name", TextUtils.isEmpty(abtest_name)?"-1":abtest_name);
            put("abtest_value", TextUtils.isEmpty(abtest_value)?"-1":abtest_value);
        }};
        Statistics.onEvent("e_slide_project_card", hashMap);
    }

    /**
     * Replaces any earlier listener; passing null stops head selections from being forwarded.
     */
    public void setOnItemCheckedButtonListener(OnItemCheckedButtonListener listener) {
        ItemCheckedButtonListener = listener;
    }

    /**
     * 留电入口
     */
    private void buryPointLeaveEntry() {
        // op_type matches the number that type 15 passes to
        // DiscountFactory.makeDiscountForSeeHouse.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_home_recommend");
            put("fromItem", "i_leave_phone_entry");
            put("op_type", "900325");
            put("toPage", "p_home");
            if (mTabId == null) {
                put("tab_id", "-1");
            } else {
                put("tab_id", mTabId);
            }
            // login_state is the integer 1 when LoginManager.isLogin() is true at tap time, and 2
            // otherwise.
            if (LoginManager.isLogin()) {
                put("login_state", 1);
            } else {
                put("login_state", 2);
            }
        }};
        Statistics.onEvent("e_click_leave_phone_entry", hashMap);
    }

    /**
     * 留电确认
     */
    private Map buryPointLeaveConfirm() {
        // Built as a plain HashMap and returned, not sent; the caller hands it to DiscountFactory.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_home");
        map.put("toPage", "p_home");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_home_recommend");
        if (mTabId == null) {
            map.put("tab_id", "-1");
        } else {
            map.put("tab_id", mTabId);
        }
        return map;
    }

    /**
     * 推荐卡片点击
     */
    private void buryPointProjectCard(GlobalHouseEntity item, int layoutPosition) {
        // fromItemIndex is the row's current layout position, which counts every row above it,
        // including rows that are not recommend cards.
        HashMap<String, Object> hashMap = new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_home_recommend");
            put("fromItem", "i_project_card");
            put("toPage", "p_project_details");
            put("fromItemIndex", layoutPosition);
            put("project_id", item.getProjectId());
            // is_have_video is "1" for a video entry and "2" otherwise. tag_type falls back to
            // "-1" when the tag is null or empty, and abtest_value is whatever SPUtils returns for
            // key ab_test_video.
            put("is_have_video", item.isVideo() ? "1" : "2");
            put("abtest_name", "video_show");
            put("abtest_value", SPUtils.get("ab_test_video"));
            put("tag_type", TextUtils.isEmpty(item.getDistinguishTag()) ? "-1" : item.getDistinguishTag());
            if (mTabId == null) {
                put("tab_id", "-1");
            } else {
                put("tab_id", mTabId);
            }
        }};
        Statistics.onEvent("e_click_recommend_card", hashMap);
    }

    /**
     * Implemented by the host to receive the filter map built from the selected head tab's URL.
     */
    public interface OnItemCheckedButtonListener {
        void onItemCheckedButton(HashMap<String, Object> map);
    }

}
