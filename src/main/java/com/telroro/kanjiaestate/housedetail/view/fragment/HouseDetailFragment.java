/*
 * Shows one property's detail page, built from a server response into a single RecyclerView list
 * that sits below a video header, with a tab bar, a floating question menu and a bottom contact
 * bar. initData starts the presenter request, and getHouseDetailDataSuccess later turns the
 * response into typed rows. While it builds the rows it fills two index tables: mTabMappingList
 * maps each adapter position to a tab, and mTabMap maps each tab to its first row. The scroll
 * listener uses these tables to highlight tabs, fade in the title bar and show or hide the
 * floating video window. Tab taps use them to jump to a section.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDetailComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.telroro.kanjiaestate.housedetail.presenter.HouseDetailPresenter;
import com.telroro.kanjiaestate.housedetail.view.DraggerLayout;
import com.telroro.kanjiaestate.housedetail.view.HouseDetailHeadView;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.speeddialog.FabWithLabelView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialActionItem;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yongchun.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘详情 UI
 */
public class HouseDetailFragment extends AppSupportFragment<HouseDetailPresenter> implements HouseDetailContract.View, View.OnClickListener {

    /**
     * Injected by setupFragmentComponent. initRecyclerView then replaces it with a new adapter
     * bound to a new data list, and every later call reaches that replacement.
     */
    @Inject
    HouseDetailAdapter adapter;
    /**
     * Rows shown by the adapter. The adapter has a header view, so data index i appears at adapter
     * position i + 1; itemIndex and the mapping tables count in adapter positions.
     */
    @Inject
    ArrayList<HouseDetailEntity> data;

    private static final String mPageName = "p_project_details";
    /**
     * Last first-visible adapter position seen by the scroll listener. moveToPosition also sets it
     * so that a tab jump does not count as a change, and getFirstItemPos returns it when no row
     * view can be found.
     */
    private int lastPos = 0;
    /**
     * Tab counter used while rows are built: each new row is tagged with the current value, and a
     * section that gets its own tab first increments it.
     */
    private int index;
    private TextView mTvTitle;
    private ImageButton mIvEastateBackIcon;
    private ImageView mIvEastateShare;
    private CheckBox mCbCollection;


    private Map mMap;
    private Intent mIntent;
    /**
     * Maps each adapter position to the index of the tab that owns that row, or to -1 for rows
     * that belong to no tab. Entry 0 stands for the header, so after each row is added the list's
     * size is itemIndex + 1.
     */
    private List<Integer> mTabMappingList;
    /**
     * Maps a tab index to the adapter position of the first row of its section; tab clicks use it
     * to scroll there.
     */
    private Map<Integer, Integer> mTabMap;
    /**
     * Adapter position of the row added most recently; it starts at 0, which is the header's
     * position.
     */
    private int itemIndex;
    /**
     * Starts at 1; removeBuildData sets it to 2 after removing the likeBuild rows and to 1 after
     * removing the seeBuild rows.
     */
    public int tabId = 1;
    private LoadingDialog mLoadingDialog;
    private long mTimeStart;
    private long mTimeEnd;

    /**
     * Scroll offset, in pixels, over which the title bar fades from transparent to opaque; once
     * the offset passes it, the tabs and the floating video window are shown.
     */
    private float totalHeight;
    /**
     * Height, in pixels, of the area covered by the title bar and the tabs. A row whose top lies
     * above this line counts as hidden, and tab jumps place the target row just below it.
     */
    private int offsetHeight;
    /**
     * Scroll offset at which the title bar icons switch from the white set to the dark set; it is
     * half of totalHeight.
     */
    private float changeIconHeight;
    /**
     * Adapter position of the recommendation title row; liked or seen property rows are inserted
     * into data at this index, right after the title.
     */
    public int likeBuildTitleIndex;
    /**
     * Adapter position of the deal-user comment title row, set by initDealUserComment.
     */
    public int dealUserTitleIndex;

    /**
     * Tab tags used in tabIds. The text shown on each tab is looked up under these keys in
     * indexMap, which is filled from the response's index list.
     */
    public static final int INDEX_PROJECT = 1;
    public static final int INDEX_SPECIAL_PRICE = 2;
    public static final int INDEX_HOUSE_TYPE = 3;
    public static final int INDEX_DYNAMIC = 4;
    public static final int INDEX_GURANTEE = 5;
    public static final int INDEX_AROUND = 6;
    public static final int INDEX_COMMENTS = 7;
    public static final int INDEX_RECOMMEN = 8;

    @BindView(R.id.rv_housedetail)
    public RecyclerView rvHousedetail;
    @BindView(R.id.cl_full_screen_video_coniner)
    ConstraintLayout clFullScreenVideoConiner;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.tablayout_line_bottom)
    View tablayoutLineBottom;
    ConstraintLayout dragView;
    @BindView(R.id.dragger_layout)
    DraggerLayout draggerLayout;
    @BindView(R.id.bt_again_load)
    View btAgainLoad;

    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    @BindView(R.id.view_later_chat_info_list)
    LaterChatInfoListView laterChatInfoListView;

    HouseDetailHeadView houseDetailHeadView;

    FabWithLabelView fabWithLabelView;

    @BindView(R.id.speedDial)
    SpeedDialLayoutView speedDialView;
    ConstraintLayout mainFab;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    /**
     * True while the user drives the scroll. A tab jump sets it to false so that the scroll
     * listener stops re-highlighting tabs, and the next ACTION_DOWN sets it back to true.
     */
    private boolean isRecyclerScroll = true;
    private WrapContentLinearLayoutManager manager;
    /**
     * Rows for the two recommendation lists, built by initBuildData with row type 14. The
     * likeMappingList and seeMappingList fields hold the tab entries that go with these rows.
     */
    private ArrayList<HouseDetailEntity> likeBuild;
    private ArrayList<HouseDetailEntity> seeBuild;
    private List<Integer> likeMappingList;
    private List<Integer> seeMappingList;
    /**
     * initData overwrites this default with the "project" argument before any request is made.
     */
    public String mProjectId = "20006085";
    private ShareBean shareBean;
    private String shareUrl = "";
    GlobalHouseEntity globalHouseEntity;
    /**
     * Consumes the first onTabSelected call, which TabLayout fires when the first tab is added, so
     * that building the tabs does not scroll the list.
     */
    private boolean firstEnter = true;
    /**
     * Whether showDraggerView has run since the last hideDraggerView; it stops the show and hide
     * steps from repeating on every scroll event.
     */
    private boolean draggerViewShowed = false;
    /**
     * Set to false when the user closes the floating window, when its video ends, or when the page
     * pauses in tiny-screen mode. Scrolling back above totalHeight sets it to true again.
     */
    private boolean needDaggerShow = true;
    /**
     * Action item ids for the floating question menu: question j uses ids[j] and the "more
     * questions" item uses ids[list size]. With 18 ids, a list of at most 17 questions fits.
     */
    @IdRes
    int ids[] = {
            R.id.fb_id1, R.id.fb_id2, R.id.fb_id3, R.id.fb_id4, R.id.fb_id5, R.id.fb_id6,
            R.id.fb_id7, R.id.fb_id8, R.id.fb_id9, R.id.fb_id10, R.id.fb_id11, R.id.fb_id12,
            R.id.fb_id13, R.id.fb_id14, R.id.fb_id15, R.id.fb_id16, R.id.fb_id17, R.id.fb_id18
    };
    /**
     * Maps a tab tag such as INDEX_PROJECT to its label, filled from the response's index list on
     * each successful load.
     */
    private HashMap<Integer, String> indexMap = new HashMap<>();
    /**
     * Full question list behind the floating menu; tempQuestionList holds the questions the user
     * has picked and is passed to the chat window and the bottom bar.
     */
    ArrayList<ProjectQuestion> projectQuestionList = new ArrayList<>();
    ArrayList<ProjectQuestion> tempQuestionList = new ArrayList<>();

    private String currentUid;
    /**
     * Records in onPause whether the header video was playing.
     */
    private boolean isPlaying;
    /**
     * Set by onBackPressedSupport so that the onPause that follows reports pause action "5"
     * instead of "4"; onPause then clears it.
     */
    private boolean isVideoBackPause = false;
    /**
     * Time, in milliseconds, when the floating video window was shown; hideDraggerView reports how
     * long it stayed on screen.
     */
    private long draggViewShowStarTime;

    public static HouseDetailFragment newInstance() {
        return new HouseDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view and injects the
        // presenter, adapter and data fields.
        DaggerHouseDetailComponent
                .builder()
                .appComponent(appComponent)
                .houseDetailModule(new HouseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With density 3 and a 72px status bar, totalHeight = 462 - 72 = 390px, offsetHeight = 270
        // + 72 = 342px and changeIconHeight = 195px. Each value uses the pixel result of dip2px.
        int statusBarHeight = getStatusBarHeight();
        totalHeight = ScreenUtils.dip2px(getActivity(), 154) - statusBarHeight;
        offsetHeight = ScreenUtils.dip2px(getActivity(), 90) + statusBarHeight;
        changeIconHeight = totalHeight / 2;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_housedetail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null and should carry "project"; the request, the tracking
        // maps and the bottom bar all read mProjectId.
        mProjectId = getArguments().getString("project");

        mLoadingDialog = new LoadingDialog(getActivity());
        // Starts the asynchronous load. getHouseDetailDataSuccess or getHouseDetailDataError
        // reports the result, and the retry button repeats this call.
        mPresenter.getHouseDetailData(mProjectId);
        btAgainLoad.setOnClickListener(this);
        // initTitleBar has to run before initRecyclerView, because initRecyclerView sets images on
        // the title bar icons that initTitleBar looks up.
        initTitleBar();
        initRecyclerView();
        initHouseDetailItemData();
        initDraggerLayout();
        initBottomData();
    }

    private void initTitleBar() {
        // Takes the back, title, share and favorite views from the title bar. Back goes through
        // onBackPressedSupport; share and favorite go to onClick.
        mIvEastateBackIcon = titleBar.getLeftImageButton();
        mIvEastateBackIcon.setOnClickListener(new BackIconLisener());
        mTvTitle = titleBar.getCenterTextView();
        View rightView = titleBar.getRightCustomView();
        mIvEastateShare = rightView.findViewById(R.id.iv_eastate_back_share);
        mIvEastateShare.setOnClickListener(this);
        mCbCollection = rightView.findViewById(R.id.cb_collection);
        mCbCollection.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the header's orientation-pause flag that onPause sets.
        if (houseDetailHeadView != null) {
            houseDetailHeadView.setOrientationIsPause(false);
        }

    }

    @Override
    public void onPause() {
        // Saves whether the video was playing and pauses it. The pause is logged as full-screen or
        // normal, with action "5" when it was caused by a back press and "4" otherwise.
        super.onPause();
        if (houseDetailHeadView != null) {
            if (houseDetailHeadView.isPlaying()) {
                isPlaying = true;
                houseDetailHeadView.autoPause();
                final String videoAction = isVideoBackPause ? "5" : "4";
                if (houseDetailHeadView.isVideoFullScreen()) {
                    houseDetailHeadView.buryPointVideoPauseFullScreen(videoAction);
                } else {
                    houseDetailHeadView.buryPointVideoPause(videoAction);
                }
            } else {
                isPlaying = false;
            }

        }
        // Cleared so that a later pause not caused by a back press is logged as "4".
        isVideoBackPause = false;
        if (houseDetailHeadView != null) {
            houseDetailHeadView.setOrientationIsPause(true);
            // A pause in tiny-screen mode returns the video to the header. Clearing needDaggerShow
            // keeps the floating window hidden until the user scrolls back above totalHeight.
            if (houseDetailHeadView.isVideoTinyScreen()) {
                needDaggerShow = false;
                hideDraggerView();
            }
        }

        // Closes the floating menu, forgets the picked questions and rebuilds every item,
        // including those removed by earlier clicks.
        if (speedDialView != null) {
            speedDialView.close();
            tempQuestionList.clear();
            initSpeedDial(projectQuestionList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (houseDetailHeadView != null) {
            houseDetailHeadView.release();
        }
        // Clears the house entity held in a static field of HouseDetailActivity so that it does
        // not outlive this page.
        HouseDetailActivity.globalHouseEntity = null;
    }

    private void initHouseDetailItemData() {
        // Hands the project id to the tracking helper used by the list's rows.
        HouseDetailBuryPointUtils.setProjectId(mProjectId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public Context getContextInstance() {
        return _mActivity;
    }

    @Override
    public TabLayout getTab() {
        return tabLayout;
    }

    @Override
    public void getHouseDetailDataSuccess(HouseDetailEntity data) {
        // Builds the whole page from one response. It hides the no-network view, stores the share
        // data, fills indexMap and loads the header. It then appends typed rows to data while
        // recording their tab links, builds the tabs and refreshes the adapter. Rows are appended
        // to the existing list, so each call adds rows after those already there.
        if (llNoNet != null) llNoNet.setVisibility(View.GONE);

        setShareContent(data.getShareInfo());
        // Labels for the tabs, keyed by tab tag, for the tab creation further down.
        for (HouseDetailEntity.IndexObjBean indexObjBean : data.getIndexObj()) {
            indexMap.put(indexObjBean.getIndexId(), indexObjBean.getIndexTag());
        }

        // currentUid is set only when the IM coupon test value is "B" and nothing is stored under
        // "say_hi": the logged-in user's id, or "" when no one is logged in.
        if (ABTestHelper.getIMCoupon(mPageName).equals("B") &&
                StringUtil.isEmpty((String) SPUtils.get("say_hi"))) {

            if (LoginManager.isLogin()) {
                currentUid = LoginManager.getUserInfo().user_id;
            } else {
                currentUid = "";
            }
        }
        mPresenter.getHouseDetailHeadData(mProjectId);
        CommonUtils.convertToEastateDetailEntity(data.getProjectInfo());
        llBelowBg.setPayInfo("");
        mTvTitle.setMaxLines(1);
        mTvTitle.setMaxEms(10);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvTitle.setText(data.getProjectInfo().getProjectName());
        // A value of 2 checks the favorite box; any other value leaves the box in its current
        // state.
        int isajia = data.getProjectInfo().getIsFavorite();
        if (isajia == 2) {
            mCbCollection.setChecked(true);
        }
        mCbCollection.setClickable(true);
        // Fresh tables and counters for this build; index and itemIndex start at 0, where the
        // header sits.
        mTabMappingList = new ArrayList<>();
        mTabMap = new HashMap<>();
        index = 0;
        itemIndex = 0;
        List<Integer> tabIds = new ArrayList<>();

        // Entry for the header row at position 0, mapped to tab 0.
        mTabMappingList.add(index);
        tabLayout.removeAllTabs();

        // Test variant "B". A value that is neither "B" nor "C" adds no section rows and no tabs,
        // only the announcement row below.
        if ("B".equals(Constants.AB_HOUSEDETAIL)) {
            tabIds.add(INDEX_PROJECT);
            // First row at adapter position 1; mTabMap gets {0: 1}, so tab 0 scrolls to it.
            this.data.add(new HouseDetailEntity(0, data));
            mTabMappingList.add(index);
            mTabMap.put(index, ++itemIndex);
            //活动楼盘
            if (data.getPromotionInfo() != null) {
                // The promotion row has no tab of its own; it is mapped to tab 0 and is not in
                // mTabMap.
                this.data.add(new HouseDetailEntity(1, data.getPromotionInfo()));
                mTabMappingList.add(index);
                itemIndex++;
            }
            // Type 2 row, present in every "B" build, also under tab 0.
            this.data.add(new HouseDetailEntity(2, data));
            mTabMappingList.add(index);
            itemIndex++;

            if (data.getSpecialPriceHouseInfo() != null) {
                tabIds.add(INDEX_SPECIAL_PRICE);
                // Each optional section that gets a tab follows the same steps: add its tag,
                // increment index and map the new tab to the row's position. Example: without a
                // promotion, rows 1 and 2 are under tab 0, and the special-price row lands at
                // position 3 with mTabMap {1: 3}.
                this.data.add(new HouseDetailEntity(3, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);

            }
            if (data.getApartmentInfo() != null) {
                tabIds.add(INDEX_HOUSE_TYPE);
                this.data.add(new HouseDetailEntity(4, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getDynamicInfo() != null) {
                tabIds.add(INDEX_DYNAMIC);
                this.data.add(new HouseDetailEntity(5, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getGuaranteeInfo() != null) {
                tabIds.add(INDEX_GURANTEE);
                this.data.add(new HouseDetailEntity(6, data.getGuaranteeInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getIntroduceInfo() != null) {
                // Introduction and recommended-consultant rows map to -1, so scrolling onto them
                // leaves the highlighted tab unchanged.
                this.data.add(new HouseDetailEntity(10, data));
                mTabMappingList.add(-1);
                itemIndex++;
            }
            if (data.getRecommendConsultantInfo() != null) {
                this.data.add(new HouseDetailEntity(11, data.getRecommendConsultantInfo()));
                mTabMappingList.add(-1);
                itemIndex++;
            }
            if (data.getLocalInfo() != null) {
                tabIds.add(INDEX_AROUND);
                this.data.add(new HouseDetailEntity(7, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getConsultantReviewInfo() != null) {
                tabIds.add(INDEX_COMMENTS);
                this.data.add(new HouseDetailEntity(8, data.getConsultantReviewInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getUserReviewInfo() != null) {
                // User reviews get the comments tab only when there are no consultant reviews;
                // otherwise their row joins the consultant-review tab.
                if (data.getConsultantReviewInfo() == null) {
                    tabIds.add(INDEX_COMMENTS);
                    this.data.add(new HouseDetailEntity(16, data.getUserReviewInfo()));
                    mTabMappingList.add(++index);
                    mTabMap.put(index, ++itemIndex);
                } else {
                    this.data.add(new HouseDetailEntity(16, data.getUserReviewInfo()));
                    mTabMappingList.add(index);
                    itemIndex++;
                }

            }
            if (data.getQaQuestion() != null) {
                // The Q&A row is mapped to whatever tab came last.
                this.data.add(new HouseDetailEntity(12, data));
                mTabMappingList.add(index);
                itemIndex++;
            }

            // Deal-user comments are added only when the list is non-empty; their rows join the
            // current tab.
            if (data.getOrderComment() != null && data.getOrderComment().getList() != null && data.getOrderComment().getList().size() > 0) {
                initDealUserComment(data);
            }

            // The recommendation tab appears when either list has entries. Its title row comes
            // first, then the liked rows if that list was built, otherwise the seen rows.
            if ((data.getLikeBuild() != null && data.getLikeBuild().getEastateInfos() != null && data.getLikeBuild().getEastateInfos().size() > 0) ||
                    ((data.getSeeProject() != null && data.getSeeProject().getEastateInfos() != null && data.getSeeProject().getEastateInfos().size() > 0))) {
                tabIds.add(INDEX_RECOMMEN);
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
                // Position of the title row that is about to be appended; addLikeBuildItem and
                // addSeeBuildItem insert their rows right after it.
                likeBuildTitleIndex = itemIndex;
                initBuildData(data);
                addBuildTitleItem(data);
                if (likeBuild != null) {
                    addLikeBuildItem(false);
                } else if (seeBuild != null) {
                    addSeeBuildItem(false);
                }
            }

        } else if ("C".equals(Constants.AB_HOUSEDETAIL)) {
            tabIds.add(INDEX_PROJECT);
            this.data.add(new HouseDetailEntity(0, data));
            mTabMappingList.add(index);
            mTabMap.put(index, ++itemIndex);
            //活动楼盘
            if (data.getPromotionInfo() != null) {
                this.data.add(new HouseDetailEntity(1, data.getPromotionInfo()));
                mTabMappingList.add(index);
                itemIndex++;
            }
            if (data.getSpecialPriceHouseInfo() != null) {
                tabIds.add(INDEX_SPECIAL_PRICE);
                this.data.add(new HouseDetailEntity(3, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);

            }
            if (data.getApartmentInfo() != null) {
                tabIds.add(INDEX_HOUSE_TYPE);
                this.data.add(new HouseDetailEntity(4, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getDynamicInfo() != null) {
                tabIds.add(INDEX_DYNAMIC);
                this.data.add(new HouseDetailEntity(5, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getIntroduceInfo() != null) {
                this.data.add(new HouseDetailEntity(10, data));
                mTabMappingList.add(-1);
                itemIndex++;
            }
            if (data.getRecommendConsultantInfo() != null) {
                this.data.add(new HouseDetailEntity(11, data.getRecommendConsultantInfo()));
                mTabMappingList.add(-1);
                itemIndex++;
            }
            if (data.getLocalInfo() != null) {
                tabIds.add(INDEX_AROUND);
                this.data.add(new HouseDetailEntity(7, data));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getConsultantReviewInfo() != null) {
                tabIds.add(INDEX_COMMENTS);
                this.data.add(new HouseDetailEntity(8, data.getConsultantReviewInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }
            if (data.getUserReviewInfo() != null) {
                if (data.getConsultantReviewInfo() == null) {
                    tabIds.add(INDEX_COMMENTS);
                    this.data.add(new HouseDetailEntity(16, data.getUserReviewInfo()));
                    mTabMappingList.add(++index);
                    mTabMap.put(index, ++itemIndex);
                } else {
                    this.data.add(new HouseDetailEntity(16, data.getUserReviewInfo()));
                    mTabMappingList.add(index);
                    itemIndex++;
                }

            }
            if (data.getQaQuestion() != null) {
                this.data.add(new HouseDetailEntity(12, data));
                mTabMappingList.add(index);
                itemIndex++;
            }
            if (data.getGuaranteeInfo() != null) {
                tabIds.add(INDEX_GURANTEE);
                this.data.add(new HouseDetailEntity(6, data.getGuaranteeInfo()));
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
            }

            if (data.getOrderComment() != null && data.getOrderComment().getList() != null && data.getOrderComment().getList().size() > 0) {
                initDealUserComment(data);
            }

            if ((data.getLikeBuild() != null && data.getLikeBuild().getEastateInfos() != null && data.getLikeBuild().getEastateInfos().size() > 0) ||
                    ((data.getSeeProject() != null && data.getSeeProject().getEastateInfos() != null && data.getSeeProject().getEastateInfos().size() > 0))) {
                tabIds.add(INDEX_RECOMMEN);
                mTabMappingList.add(++index);
                mTabMap.put(index, ++itemIndex);
                likeBuildTitleIndex = itemIndex;
                initBuildData(data);
                addBuildTitleItem(data);
                if (likeBuild != null) {
                    addLikeBuildItem(false);
                } else if (seeBuild != null) {
                    addSeeBuildItem(false);
                }
            }
        }

        // The announcement row is appended last in every variant. It gets no mTabMappingList
        // entry.
        this.data.add(new HouseDetailEntity(15, getString(R.string.announcement)));

        // Tabs are created in section order. Each tab's tag holds its INDEX constant, which
        // buryPointAnchor reports.
        for (int tabId : tabIds) {
            tabLayout.addTab(tabLayout.newTab().setText(indexMap.get(tabId)).setTag(tabId));
        }
        // Each tab gets a custom TextView so that the scroll and tab listeners can switch its
        // weight and color. Tab 0 starts bold and highlighted.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(getActivity());
                tab.setCustomView(textView);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setText(tab.getText());
                textView.setTextColor(getResources().getColor(R.color.color_031a1f));
                textView.setTextSize(16);
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The floating question menu and the chat entry are set up only when the IM coupon value
        // is not "A". The menu is hidden when the response has no questions.
        if (!ABTestHelper.getIMCoupon(mPageName).equals("A")) {
            GlobalHouseEntity globalHouseEntity = CommonUtils.convertToGlobalHouseEntity(
                    CommonUtils.convertToEastateDetailEntity(data.getProjectInfo()));
            this.globalHouseEntity = globalHouseEntity;
            if (this.globalHouseEntity != null) {
                this.globalHouseEntity.sendType = "1";
            }
            if (data.getProjectQuestionList() != null && data.getProjectQuestionList().size() > 0) {
                getSpeedDial().setVisibility(View.VISIBLE);
                initSpeedDial(data.getProjectQuestionList());
            } else {
                getSpeedDial().setVisibility(View.GONE);
            }
            // Shows the main button's tip 5 seconds later, checking the view again because the
            // page may be gone by then.
            getSpeedDial().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (getSpeedDial() != null)

                        getSpeedDial().showFabMainTip();
                }
            }, 5000);
        }
    }

    @Override
    public void getHouseDetailDataError() {
        // Shows the no-network view, whose retry button repeats the request in onClick.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    private void initDealUserComment(HouseDetailEntity houseDetailEntity) {
        // Adds a title row (17), one row (13) per comment and a closing row (18), all under the
        // current tab. dealUserTitleIndex records the title's adapter position.
        this.data.add(new HouseDetailEntity(17, houseDetailEntity.getOrderComment()));
        mTabMappingList.add(index);
        itemIndex++;
        dealUserTitleIndex = itemIndex;
        List<HouseDetailEntity.DealUserComment> commentList = houseDetailEntity.getOrderComment().getList();
        for (int i = 0; i < commentList.size(); i++) {
            this.data.add(new HouseDetailEntity(13, commentList.get(i)));
            mTabMappingList.add(index);
            itemIndex++;
        }
        this.data.add(new HouseDetailEntity(18, "成交用户底"));
        mTabMappingList.add(index);
        itemIndex++;
    }

    private void initBuildData(HouseDetailEntity data) {
        // Builds a list whenever its source list is non-null, even when empty. Every mapping entry
        // is the current index, which is the recommendation tab.
        if (data.getLikeBuild() != null && data.getLikeBuild().getEastateInfos() != null) {
            likeBuild = new ArrayList<>();
            likeMappingList = new ArrayList<>();
            List<HouseDetailEntity.EastateInfo> list = data.getLikeBuild().getEastateInfos();
            for (int i = 0; i < list.size(); i++) {
                likeBuild.add(new HouseDetailEntity(14, list.get(i)));
                likeMappingList.add(index);
            }
        }
        if (data.getSeeProject() != null && data.getSeeProject().getEastateInfos() != null) {
            seeBuild = new ArrayList<>();
            seeMappingList = new ArrayList<>();
            List<HouseDetailEntity.EastateInfo> list = data.getSeeProject().getEastateInfos();
            for (int i = 0; i < list.size(); i++) {
                seeBuild.add(new HouseDetailEntity(14, list.get(i)));
                seeMappingList.add(index);
            }
        }

    }

    //添加推荐楼盘的标题项
    private void addBuildTitleItem(HouseDetailEntity data) {
        // The title row carries both list titles only when both lists have entries; otherwise its
        // payload is null.
        if (data.getSeeProject() != null && data.getSeeProject().getEastateInfos() != null && data.getSeeProject().getEastateInfos().size() > 0
                && data.getLikeBuild() != null && data.getLikeBuild().getEastateInfos() != null && data.getLikeBuild().getEastateInfos().size() > 0) {
            HouseDetailEntity houseDetailEntity = new HouseDetailEntity();
            HouseDetailEntity.BuildTabText buildTabText = houseDetailEntity.new BuildTabText(
                    data.getLikeBuild().getTitle(), data.getSeeProject().getTitle());
            this.data.add(new HouseDetailEntity(19, buildTabText));
        } else {
            this.data.add(new HouseDetailEntity(19, null));
        }

    }

    public void addLikeBuildItem(boolean isNotify) {
        // Inserts the liked rows right after the title row and their mapping entries at the same
        // index. When isNotify is true, the adapter is told about the range that starts just after
        // the title.
        data.addAll(likeBuildTitleIndex, likeBuild);
        mTabMappingList.addAll(likeBuildTitleIndex, likeMappingList);
        if (isNotify) {
            adapter.notifyItemRangeChanged(likeBuildTitleIndex + 1, likeBuild.size());
        }
    }

    public void addSeeBuildItem(boolean isNotify) {
        // Same insertion as addLikeBuildItem, but with the seen list; only one of the two lists is
        // expected under the title at a time.
        data.addAll(likeBuildTitleIndex, seeBuild);
        mTabMappingList.addAll(likeBuildTitleIndex, seeMappingList);
        if (isNotify) {
            adapter.notifyItemRangeChanged(likeBuildTitleIndex + 1, seeBuild.size());
        }
    }

    public void removeBuildData(int id) {
        // id 1 removes the liked rows and sets tabId to 2; any other id removes the seen rows and
        // sets tabId to 1. Mapping entries are cut only if rows were actually removed, so the two
        // lists stay the same length.
        if (id == 1) {
            tabId = 2;
            if (data.removeAll(likeBuild)) {
                mTabMappingList.subList(likeBuildTitleIndex, likeBuildTitleIndex + likeMappingList.size()).clear();
            }
        } else {
            tabId = 1;
            if (data.removeAll(seeBuild)) {
                mTabMappingList.subList(likeBuildTitleIndex, likeBuildTitleIndex + seeMappingList.size()).clear();
            }
        }

    }

    @Override
    public void getHouseDetailHeadDataSuccess(EastateImageResponse eastateImageResponse) {
        // The tiny and full-screen video containers are handed to the header before setData.
        houseDetailHeadView.setTinyVideoConier(dragView);
        houseDetailHeadView.setFullVideoConier(clFullScreenVideoConiner);
        houseDetailHeadView.setData(eastateImageResponse);
    }

    @Override
    public void favoriteSuccess(FavoriteRes favoriteRes) {
        //收藏成功
        if (1 == favoriteRes.status) {
            XToast.showShorter(getActivity(), R.string.collection_success, 500);
            //取消收藏
        } else if (2 == favoriteRes.status) {
            XToast.showShorter(getActivity(), R.string.cancel_collection, 500);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("all")
    public void initRecyclerView() {
        // Starts with the white icon set that matches a transparent title bar; the scroll listener
        // swaps icon sets later.
        mIvEastateBackIcon.setImageResource(R.drawable.icon_housedetail_back_white);
        mIvEastateShare.setBackgroundResource(R.drawable.icon_housedetail_share_white);
        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_selecter);

        // Creates the data list and the adapter used from here on; data must exist before
        // getHouseDetailDataSuccess appends rows to it.
        manager = new WrapContentLinearLayoutManager(getActivity());
        rvHousedetail.setLayoutManager(manager);
        data = new ArrayList<>();
        adapter = new HouseDetailAdapter(data);
        rvHousedetail.setAdapter(adapter);
        //创建并设置Header
        houseDetailHeadView = new HouseDetailHeadView(mContext);
        houseDetailHeadView.setOnHeadViewCallBack(new HouseDetailHeadView.OnHeadViewCallBack() {
            @Override
            public void onTinyCloseClick() {
                //关闭小窗
                needDaggerShow = false;
                hideDraggerView();
            }

            @Override
            public void onTinyComplete() {
                needDaggerShow = false;
                hideDraggerView();

            }

            @Override
            public void onTinyClick() {
            }

        });
        adapter.setHeaderView(houseDetailHeadView);

        // Sets isRecyclerScroll again on every finger-down, ending the pause in tab syncing that a
        // tab jump starts; it never consumes the event.
        rvHousedetail.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecyclerScroll = true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        //滚动显示和隐藏menu
        rvHousedetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Runs only for user-driven scrolls. It syncs the tab, fades the title bar, swaps
                // icons, shows or hides the tabs and the floating video, and hides the floating
                // menu while the list moves down.
                if (isRecyclerScroll) {
                    int position = getFirstItemPos();
                    Log.i(TAG, " position:" + position);
                    if (lastPos != position) {
                        // A value of -1 selects no tab, and the bold highlight is moved only when
                        // the row belongs to a tab.
                        tabLayout.setScrollPosition(mTabMappingList.get(position), 0f, true);
                        if (mTabMappingList.get(position) != -1) {
                            if (tabLayout.getTabAt(lastTabIndex) != null) {
                                TextView textView = (TextView) tabLayout.getTabAt(lastTabIndex).getCustomView();
                                textView.setTypeface(null, Typeface.NORMAL);
                                textView.setTextColor(getResources().getColor(R.color.color_031a1f));
                            }
                            if (tabLayout.getTabAt(mTabMappingList.get(position)) != null) {
                                TextView textView = (TextView) tabLayout.getTabAt(mTabMappingList.get(position)).getCustomView();
                                textView.setTypeface(null, Typeface.BOLD);
                                textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                            }
                            lastTabIndex = mTabMappingList.get(position);
                        }
                    }
                    lastPos = position;

                    // At an offset of 195px with totalHeight 390px, alpha is 127. From 390px on it
                    // stays at 255, so the bar becomes fully white with dark title text.
                    float alpha = rvHousedetail.computeVerticalScrollOffset() / totalHeight * 255;
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mTvTitle.setTextColor(Color.argb((int) alpha, 3, 26, 31));
                    if (rvHousedetail.computeVerticalScrollOffset() > changeIconHeight) {
                        mIvEastateBackIcon.setImageResource(R.drawable.icon_housedetail_back);
                        mIvEastateShare.setBackgroundResource(R.drawable.icon_housedetail_share);
                        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
                    } else {
                        mIvEastateBackIcon.setImageResource(R.drawable.icon_housedetail_back_white);
                        mIvEastateShare.setBackgroundResource(R.drawable.icon_housedetail_share_white);
                        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_selecter);
                    }
                    // Past totalHeight, the tabs and divider lines appear and the floating video
                    // window may open. Above it, they hide, and needDaggerShow is reset to true.
                    if (rvHousedetail.computeVerticalScrollOffset() > totalHeight) {
                        tabLayout.setVisibility(View.VISIBLE);
                        //显示title下面灰线
                        titleBar.getButtomLine().setVisibility(View.VISIBLE);
                        tablayoutLineBottom.setVisibility(View.VISIBLE);
                        //如果当前 draggerView 是 隐藏的
                        showDraggerView();
                    } else {
                        tabLayout.setVisibility(View.GONE);
                        //隐藏title下面灰色
                        titleBar.getButtomLine().setVisibility(View.GONE);
                        tablayoutLineBottom.setVisibility(View.GONE);
                        needDaggerShow = true;
                        hideDraggerView();
                    }

                    // On each downward scroll the menu slides out and its return is rescheduled,
                    // so it comes back 500ms after the last such event.
                    if (dy > 0) {
                        hideSpeedDial();
                        showSpeedDialHandler.removeCallbacks(runnable);
                        showSpeedDialHandler.postDelayed(runnable, 500);
                    }
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips only the first call, which comes from adding the first tab, so loading the
                // page does not jump the list.
                if (firstEnter) {
                    firstEnter = false;
                    return;
                }
                int position = tab.getPosition();
                // Pauses scroll-driven tab syncing until the next touch, so that the jump does not
                // re-highlight tabs along the way.
                isRecyclerScroll = false;
                moveToPosition(manager, rvHousedetail, mTabMap.get(position));
                buryPointAnchor(position, (Integer) tab.getTag());
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                if (tabLayout.getTabAt(lastTabIndex) != null) {
                    TextView oldTextView = (TextView) tabLayout.getTabAt(lastTabIndex).getCustomView();
                    oldTextView.setTypeface(null, Typeface.NORMAL);
                    oldTextView.setTextColor(getResources().getColor(R.color.color_031a1f));
                }
                lastTabIndex = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextColor(getResources().getColor(R.color.color_031a1f));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 取消滑动事件
                rvHousedetail.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
                int position = tab.getPosition();

                isRecyclerScroll = false;
                moveToPosition(manager, rvHousedetail, mTabMap.get(position));
                buryPointAnchor(position, (Integer) tab.getTag());
                if (position != lastTabIndex) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.color_00c0eb));
                    if (tabLayout.getTabAt(lastTabIndex) != null) {
                        TextView oldTextView = (TextView) tabLayout.getTabAt(lastTabIndex).getCustomView();
                        oldTextView.setTypeface(null, Typeface.NORMAL);
                        oldTextView.setTextColor(getResources().getColor(R.color.color_031a1f));
                    }
                }
                lastTabIndex = position;
                // Returns the floating video window to its starting place.
                resetDragViewPosition();
            }
        });
    }

    /**
     * Index of the tab shown bold and highlighted; both the tab listener and the scroll listener
     * update it.
     */
    private int lastTabIndex;

    /**
     * 获取可见view第一个item
     */
    public int getFirstItemPos() {
        // Finds the row that owns the area just below the title bar and tabs. Starting from the
        // first fully visible row, it returns that row when its top is above offsetHeight,
        // otherwise the row before it. A short row already above the line is skipped in favor of
        // the next one.
        int position = manager.findFirstCompletelyVisibleItemPosition();
        View firstItem = manager.findViewByPosition(position);
        if (firstItem == null) {
            return lastPos;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) firstItem.getLayoutParams();
        int itemHeight = firstItem.getTop() - params.topMargin;

        // Example with offsetHeight 342px: a 100px-tall row with its top at 300px gives way to the
        // next row, whose top is then tested instead.
        if (itemHeight < offsetHeight && firstItem.getHeight() < offsetHeight) {
            View nextItem = manager.findViewByPosition(position + 1);
            if (nextItem != null) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) nextItem.getLayoutParams();
                itemHeight = nextItem.getTop() - margins.topMargin;
                position = position + 1;
            }
        }

        if (itemHeight < offsetHeight) {
            return position;
        }
        return position - 1;
    }

    public void moveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        // Puts row n offsetHeight pixels below the top so that it sits just under the title bar
        // and tabs.
        manager.scrollToPositionWithOffset(n, offsetHeight);
        lastPos = n;
    }

    public HouseDetailAdapter getAdapter() {
        // Throws when the adapter is absent; otherwise returns the adapter that initRecyclerView
        // created.
        if (adapter == null) {
            throw new NullPointerException("Adapter is not instantiated");
        }
        return adapter;
    }

    /**
     * 创建拖移的 View
     */
    public void initDraggerLayout() {
        // Adds the floating video window and pins it to the bottom-left, 20dp from the left edge
        // and 120dp from the bottom. getHeadDataSuccess later gives this container to the header
        // for tiny-screen video.
        dragView = (ConstraintLayout) draggerLayout.addDragView(R.layout.view_dragger_housedetail);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) draggerLayout.getClDragger().getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.leftMargin = ConvertUtils.dp2px(20);
        layoutParams.bottomMargin = ConvertUtils.dp2px(120);
        draggerLayout.getClDragger().setLayoutParams(layoutParams);
    }

    /**
     * 重置 DragView 的位置
     */
    public void resetDragViewPosition() {
        draggerLayout.resetLayout();
    }

    /**
     * 显示小窗视频
     */
    public void showDraggerView() {
        // Returns at once when already shown or when the user has dismissed the window.
        if (draggerViewShowed || !needDaggerShow) {
            return;
        }
        // The flag is set before the playing check, so when the video is not playing, later calls
        // return early until hideDraggerView clears the flag.
        draggerViewShowed = true;
        //假设没有轮播图或者轮播图不播放就不显示小窗
        if (houseDetailHeadView == null || !houseDetailHeadView.isPlaying()) {
            return;
        }

        // Shows the window, moves the video into it, rebuilds the renderer after the switch,
        // resets the window's place and logs the exposure.
        draggerLayout.getClDragger().setVisibility(View.VISIBLE);
        houseDetailHeadView.switchToTinyScreenVideo();
        if (houseDetailHeadView.getCurrentVideoView() != null) {
            houseDetailHeadView.getCurrentVideoView().mVideoView.initRenders();
        }
        resetDragViewPosition();

        draggViewShowStarTime = System.currentTimeMillis();
        buryPointEModuleExposure();
    }

    /**
     * 移除DraggerView
     */
    public void hideDraggerView() {
        // Acts only after showDraggerView has run. It moves the video back to the header and logs
        // how long the window was shown.
        if (!draggerViewShowed) {
            return;
        }

        draggerViewShowed = false;
        if (draggerLayout.getClDragger().getVisibility() == View.VISIBLE) {
            draggerLayout.getClDragger().setVisibility(View.GONE);
            if (houseDetailHeadView != null) {
                houseDetailHeadView.switchToNormalVideo();
                if (houseDetailHeadView.getCurrentVideoView() != null) {
                    houseDetailHeadView.getCurrentVideoView().mVideoView.initRenders();
                }
            }
            long time = System.currentTimeMillis() - draggViewShowStarTime;
            // The whole seconds shown, for example 2,500ms gives "2".
            long showTime = time / 1000;
            buryPointEClickDisapperSmallScreen(String.valueOf(showTime));
        }
    }

    /**
     * Each slot holds the callback of the latest like request of its kind; the matching success
     * method calls it. A newer request replaces an older callback before its response arrives.
     */
    private UserLikeBack userLikeBack;
    private DealUserLikeBack dealUserLikeBack;
    private CounselorLikeBack counselorLikeBack;

    public interface UserLikeBack {
        void success(UserLikeEntity entity);
    }

    public interface DealUserLikeBack {
        void success(DealUserLikeEntity entity);
    }

    public interface CounselorLikeBack {
        void success(CounselorLikeEntity entity);
    }

    /**
     * The request is sent before the callback is stored; userLikeSuccess calls whatever callback
     * is stored when the response arrives.
     */
    public void userClickLike(String group_id, int position, UserLikeBack userLikeBack) {
        mPresenter.userLike(group_id, position);
        this.userLikeBack = userLikeBack;
    }

    public void dealUserClickLike(String group_id, int position, DealUserLikeBack dealUserLikeBack) {
        mPresenter.dealUserLike(group_id, position);
        this.dealUserLikeBack = dealUserLikeBack;
    }

    public void counselorClickLike(String group_id, int position, CounselorLikeBack counselorLikeBack) {
        mPresenter.counselorLike(group_id, position);
        this.counselorLikeBack = counselorLikeBack;
    }

    @Override
    public void userLikeSuccess(UserLikeEntity entity) {
        userLikeBack.success(entity);
    }

    @Override
    public void dealUserLikeSuccess(DealUserLikeEntity entity) {
        dealUserLikeBack.success(entity);
    }

    @Override
    public void counselorLikeSuccess(CounselorLikeEntity entity) {
        counselorLikeBack.success(entity);
    }

    @SuppressWarnings("checkResult")
    @Override
    public void onClick(View v) {
        // Handles the retry button, share and favorite clicks; the title bar's back button has its
        // own listener.
        switch (v.getId()) {
            case R.id.bt_again_load:
                // Retries only when connected; otherwise it shows the no-network message.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    showMessage(getString(R.string.no_net));
                    return;
                }

                mPresenter.getHouseDetailData(mProjectId);

                break;
            case R.id.iv_eastate_back_share:
                shareSdk();
                buryPointShare();
                break;
            case R.id.cb_collection:
                // Builds the tracking map for the favorite click and sends it whether or not the
                // user is logged in.
                mMap = new HashMap<>();
                mMap.put("fromPage", mPageName);
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_collection");
                mMap.put("project_id", mProjectId);
                //收藏
                Object userId = SPUtils.get(getActivity(), SPUtils.USER_ID, "");
                // With no stored user id, the box is unchecked and the login flow starts with a
                // home-page intent; nothing is sent to the server.
                if (TextUtils.isEmpty(userId.toString())) {
                    mMap.put("toPage", "p_user_login");
                    //取消勾选钩状态
                    mCbCollection.setChecked(false);

                    mIntent = new Intent(getActivity(), HomeActivity.class);
                    mIntent.putExtra("bundle_home_entrance", 1);
                    mIntent.putExtra("ops_type", 3);
                    mIntent.putExtra("server_op_type", "10032");
                    LoginManager.checkLogin(getActivity(), -1, mIntent, mPageName, null);
                } else {
                    // The box has already toggled when onClick runs, so checked means favorite (1)
                    // and unchecked means cancel (2). An EventBus event reports the new state.
                    if (mCbCollection.isChecked()) {
                        mMap.put("collection_action", 1);
                        mPresenter.favorite(mProjectId, 1);
                        EventBusBean eventBusBean = new EventBusBean("is_favorite");
                        EventBus.getDefault().post(eventBusBean);
                    } else {
                        mMap.put("collection_action", 2);
                        mPresenter.favorite(mProjectId, 2);
                        EventBusBean eventBusBean = new EventBusBean("no_favorite");
                        EventBus.getDefault().post(eventBusBean);
                    }
                    mMap.put("toPage", "p_project_details");
                }
                Statistics.onEvent("e_click_collection", mMap);
                break;
        }
    }

    /**
     * Logs a share click that opens the share platform window.
     */
    private void buryPointShare() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromModule", "m_top_bar");
        mMap.put("fromItem", "i_share");
        mMap.put("toPage", "p_project_details");
        mMap.put("toModule", "m_user_share_platform_window");
        mMap.put("project_id", mProjectId);
        Statistics.onEvent("e_click_share", mMap);
    }

    /**
     * Handles back in order: leave full-screen video, else close an open floating menu, else pop
     * this fragment or finish the activity. It returns false only when there is no fragment
     * manager.
     */
    @Override
    public boolean onBackPressedSupport() {
        // 判断是否在全屏状态
        if (houseDetailHeadView != null && houseDetailHeadView.isVideoFullScreen()) {
            houseDetailHeadView.switchToListVideo(true);
            return true;
        }

        if (isSpeedDialOpen()) {
            closeSpeedDial();
            buryPointEClickFold("-1", "2");
            return true;
        }

        if (getFragmentManager() == null) return false;

        // Marks the coming pause as caused by a back press so that onPause reports action "5".
        isVideoBackPause = true;

        // Pops when other entries remain on the back stack; with one or none, it finishes the
        // activity.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            this._mActivity.finish();
        }
        return true;
    }

    private class BackIconLisener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressedSupport();
        }
    }

    private void shareSdk() {
        // Shares using the ShareBean JSON cached by setShareContent, or an empty bean when none is
        // stored.
        String shareHouse = (String) SPUtils.get(getActivity(), SPUtils.SHARE_HOUSE, "");
        if (!TextUtils.isEmpty(shareHouse)) {
            shareBean = (new Gson()).fromJson(shareHouse, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }
        String houseUrl = shareBean.houseUrl;
        String houseName = shareBean.houseName;
        String houseSell = shareBean.houseSell;
        String housePhotoPic = shareBean.housePhotoPic;
        String wechatUrl = shareBean.wechatUrl;
        // Every empty or null field is replaced with "" before the values are passed to the share
        // call.
        this.shareUrl = TextUtils.isEmpty(houseUrl) ? "" : houseUrl;
        String shareTitle = TextUtils.isEmpty(houseName) ? "" : houseName;
        String sharContent = TextUtils.isEmpty(houseSell) ? "" : houseSell;
        String shareIcon = TextUtils.isEmpty(housePhotoPic) ? "" : housePhotoPic;
        String shareWechat = TextUtils.isEmpty(wechatUrl) ? "" : wechatUrl;
        Map<String, String> extraMap = new HashMap<>();
        ShareUtils.shareSdk(getActivity(), this.shareUrl, shareTitle, sharContent, shareIcon, shareWechat, mPageName, extraMap);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The dialog is created in initData, so calls made before then do nothing.
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 弹出在线客服列表
     */
    public void initSpeedDial(ArrayList<ProjectQuestion> projectQuestionList) {
        // Rebuilds the whole floating menu from the given list; null or empty becomes an empty
        // list, leaving only the "more questions" item.
        this.projectQuestionList = projectQuestionList;
        if (this.projectQuestionList == null || this.projectQuestionList.size() <= 0) {
            this.projectQuestionList = new ArrayList<>();
        }
        // Sets an 8dp right margin on the main button and keeps that value for the slide-out
        // distance in hideSpeedDial.
        mainFab = speedDialView.getMainFabLayout();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainFab.getLayoutParams();
        fabMainLayoutRightMargin = ConvertUtils.dp2px(8);
        layoutParams.setMargins(0, 0, fabMainLayoutRightMargin, 0);
        mainFab.setLayoutParams(layoutParams);
        // Removes all items, then adds "more questions" first and the questions after it.
        speedDialView.clearActionItems();

        //智能客服
        fabWithLabelView = speedDialView.addActionItem(
                new SpeedDialActionItem.Builder(ids[this.projectQuestionList.size()])
                        .setFabEnable(false)
                        .setLabelArrow(true)
                        .setLabelBackgroundDrawable(R.drawable.bg_ask_question_more_speed)
                        .setLabel(getString(R.string.more_question))
                        .setLabelBackgroundColor(0)
                        .create());
        fabWithLabelView.getLabelTextView().setPadding(ConvertUtils.dp2px(18), 0, ConvertUtils.dp2px(18), 0);
        fabWithLabelView.getLabelTextView().setTextSize(14);

        // Questions are added last to first, so question j always gets ids[j]; the selection
        // listener maps the clicked id back to j.
        if (this.projectQuestionList != null && this.projectQuestionList.size() > 0) {
            for (int i = 0; i < this.projectQuestionList.size(); i++) {
                fabWithLabelView = speedDialView.addActionItem(
                        new SpeedDialActionItem.Builder(ids[this.projectQuestionList.size() - 1 - i])
                                .setFabEnable(false)
                                .setLabelArrow(true)
                                .setLabelBackgroundDrawable(R.drawable.bg_ask_question_speed)
                                .setLabel(this.projectQuestionList.get(
                                        this.projectQuestionList.size() - 1 - i).getQuestion())
                                .setLabelBackgroundColor(0)
                                .create());
                fabWithLabelView.getLabelTextView().setPadding(ConvertUtils.dp2px(18), 0, ConvertUtils.dp2px(18), 0);
                fabWithLabelView.getLabelTextView().setTextSize(14);
            }
        }
        //speed dial列表监听
        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
                // Finds the index of the clicked id in ids; j equal to the list size means "more
                // questions", and j stays 0 when no id matches.
                int id = speedDialActionItem.getId();
                int j = 0;
                for (int i = 0; i < ids.length; i++) {
                    if (id == ids[i]) {
                        j = i;
                    }
                }
                //分成了两个版本,b点击折叠但是只保持上一次的tempQuestion
                if (ABTestHelper.getHouseDetailAskCoupon(mPageName).equals("B")) {
                    //点击关闭张开的列表
                    speedDialView.close();
                    //再次将问题放进去
                    initSpeedDial(HouseDetailFragment.this.projectQuestionList);
                    // In variant "B" the menu is closed and rebuilt, and only the question just
                    // clicked is kept as picked. Clicking "more questions" keeps none.
                    tempQuestionList.clear();
                    if (j < HouseDetailFragment.this.projectQuestionList.size()) {
                        tempQuestionList.add(HouseDetailFragment.this.projectQuestionList.get(j));
                        buryPointEClickServiceChatEntry("p_online_service", String.valueOf(j), HouseDetailFragment.this.projectQuestionList.get(j).getId());
                    } else {
                        buryPointEClickServiceChatEntry("p_online_service", String.valueOf(j), "-1");
                    }
                    buryPointEClickFold(String.valueOf(j), "1");
                } else {
                    // In other variants the clicked item is removed from the menu and the chat
                    // window opens, greeting by house name when the entity exists.
                    speedDialView.removeActionItem(speedDialActionItem);
                    //点击智能客服
                    if (j == HouseDetailFragment.this.projectQuestionList.size()) {
                        if (globalHouseEntity == null) {
                            FloatingUtils.getInstance().showView(getActivity(), "", "在线客服", "您好，请问您想了解哪些信息？", globalHouseEntity, tempQuestionList);
                        } else {
                            FloatingUtils.getInstance().showView(getActivity(), "", "在线客服", "您好，请问您想了解" + globalHouseEntity.getName() + "的哪些信息？", globalHouseEntity, tempQuestionList);
                        }
                        buryPointEClickServiceChatEntry("p_project_details", String.valueOf(j), "-1");
                        //点击某一个问题
                    } else {
                        //放进去
                        tempQuestionList.add(HouseDetailFragment.this.projectQuestionList.get(j));
                        // The picked question is added to the list, its answer opens in the chat
                        // window, and the whole picked list goes to the bottom bar.
                        FloatingUtils.getInstance().showView(getActivity(), "", "在线客服", HouseDetailFragment.this.projectQuestionList.get(j).getAnswer(), globalHouseEntity, tempQuestionList);
                        llBelowBg.setProjectQuestions(tempQuestionList);
                        buryPointEClickServiceChatEntry("p_project_details", String.valueOf(j), HouseDetailFragment.this.projectQuestionList.get(j).getId());
                    }
                    //当列表为空时，动态刷新列表
                    if (speedDialView.getActionItems().size() <= 0) {
                        // Once every item has been removed, the menu is closed and rebuilt with
                        // the full list.
                        speedDialView.close();
                        initSpeedDial(HouseDetailFragment.this.projectQuestionList);
                    }
                }
                return true;
            }
        });

        //listview 打开监听
        speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
            @Override
            public boolean onMainActionSelected() {
                // A tap on the main button while the menu is open rebuilds the full list and logs
                // a fold; returning false leaves the default toggle in place.
                if (speedDialView.isOpen()) {
                    initSpeedDial(HouseDetailFragment.this.projectQuestionList);
                    buryPointEClickFold("-1", "1");
                }

                return false;
            }

            @Override
            public void onToggleChanged(boolean open) {
                if (open) {
                    buryPointEClickUnfold();
                }
            }

        });
        //点击外部
        speedDialView.setOverlayLayoutClickLisener(new SpeedDialView.OnOverlayLayoutClickLisener() {
            @Override
            public void onOverlayLayoutClick() {
                // Tapping outside the menu rebuilds the full list and logs a fold with click
                // position "2".
                initSpeedDial(HouseDetailFragment.this.projectQuestionList);
                buryPointEClickFold("-1", "2");
            }
        });

    }


    /**
     * Runs showSpeedDial; the scroll listener posts it 500ms after each downward scroll and
     * removes any earlier post.
     */
    Handler showSpeedDialHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showSpeedDial();
        }
    };

    /**
     * Right margin given to the main button by initSpeedDial; part of the slide-out distance.
     */
    private int fabMainLayoutRightMargin;
    ViewPropertyAnimator hideSpeedViewPropertyAnimator;
    /**
     * Set to true when the slide-in ends and false when the slide-out ends.
     */
    boolean isShowSpeedDial = true;

    public void showSpeedDial() {
        // Skips while a slide-in is running. It slides the menu back to its place over 500ms and
        // shows the main tip.
        if (onShowSpeedDialAniming) return;
        if (speedDialView == null) return;
        speedDialView.showFabMainTipTimely();
        if (speedDialView != null) {
            showSpeedViewPropertyAnimator =
                    speedDialView.animate().translationX(0).setDuration(500);
            showSpeedViewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onShowSpeedDialAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onShowSpeedDialAniming = false;
                    isShowSpeedDial = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onShowSpeedDialAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            showSpeedViewPropertyAnimator.start();
        }

    }

    /**
     * Right margin of the menu view read on the first hide; 0 means it has not been read yet.
     */
    private int speedDialViewRightMargin;
    boolean onShowSpeedDialAniming = false;
    boolean onHideSpeedDialAniming = false;
    ViewPropertyAnimator showSpeedViewPropertyAnimator;

    public void hideSpeedDial() {
        // Skips while a slide-out is running, then hides the main tip.
        if (onHideSpeedDialAniming) return;
        speedDialView.hideFabMainTipTimely();
        if (speedDialViewRightMargin == 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) speedDialView.getLayoutParams();
            speedDialViewRightMargin = layoutParams.rightMargin;
        }
        if (speedDialView != null) {
            // Moves the menu right by the main button's width plus both right margins, minus 36dp,
            // over 500ms, so about 36dp of the button stays on screen.
            hideSpeedViewPropertyAnimator = speedDialView.animate().translationX(speedDialView.getMainFabLayout().getWidth() + speedDialViewRightMargin +
                    fabMainLayoutRightMargin - ConvertUtils.dp2px(36)).setDuration(500);
            hideSpeedViewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onHideSpeedDialAniming = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onHideSpeedDialAniming = false;
                    isShowSpeedDial = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onHideSpeedDialAniming = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            hideSpeedViewPropertyAnimator.start();
        }

    }

    /**
     * Reports false when the menu view is not bound.
     */
    public boolean isSpeedDialOpen() {
        if (speedDialView != null) {
            return speedDialView.isOpen();
        } else {
            return false;
        }
    }

    public void closeSpeedDial() {
        if (speedDialView != null) {
            speedDialView.close();
        }
    }

    /**
     * May return null when the view is not bound; getHouseDetailDataSuccess and its delayed task
     * use it.
     */
    public SpeedDialLayoutView getSpeedDial() {
        return speedDialView;
    }

    private void initBottomData() {
        // Hands the bottom bar the fragment manager, operation types, page name, send type and the
        // tracking maps for each of its buttons.
        llBelowBg.setFragmentManager(getActivity().getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName(getDiscountPageName());
        llBelowBg.setSendType("1");
        setOnTelPhoneMap();
        setOnLineMap();
        setOnFindRoom();
        setOnLeavePhoneEntry();
        setOnLeavePhoneConfirm();
    }

    public String getDiscountPageName() {
        return mPageName;
    }

    //找房表单提交按钮
    private void setOnFindRoom() {
        // Tracking map for the bottom bar's find-room form.
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_help_find_room");
        map.put("toPage", "p_help_find_room");
        map.put("project_id", mProjectId);
        llBelowBg.setOnFindRoom(map);
    }

    //留电确认按钮
    private void setOnLeavePhoneConfirm() {
        // Tracking map for confirming a phone-number form; it has the same from item as the entry
        // map below.
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("toPage", getDiscountPageName());
        map.put("fromItem", "i_order_view");
        map.put("fromModule", "m_bottom_bar");
        map.put("project_id", mProjectId);
        llBelowBg.setOnLeavePhoneConfirmMap(map);
    }

    //留电按钮
    private void setOnLeavePhoneEntry() {
        // Tracking map for opening the phone-number form. It records the login state when initData
        // runs: 1 when logged in, 2 when not.
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("op_type", CommonUtils.getOpTypeSeeHouse());
        map.put("toPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        llBelowBg.setOnLeavePhoneEntryMap(map);
    }

    //在线咨询按钮
    private void setOnLineMap() {
        // Tracking map for the online chat button, with only page and project.
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(map);
    }

    //电话按钮
    private void setOnTelPhoneMap() {
        // Tracking map for the call button.
        Map map = new HashMap();
        map.put("fromPage", getDiscountPageName());
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_dial_service_call");
        map.put("toPage", getDiscountPageName());
        map.put("project_id", mProjectId);
        llBelowBg.setOnTelPhoneMap(map);
    }


    private void getLaterHourChatInfo() {
        // Fetches recent chat users for this project and shows them for 2 seconds. On failure an
        // empty result is shown for the same time.
        UserModel userModel = new UserModel();
        userModel.latelyHourChatInfo(mProjectId, new ICallback<ResponseBean<ChatUserInfoListRes>>() {
            @Override
            public void onCompleted(ResponseBean<ChatUserInfoListRes> result) {
                if (laterChatInfoListView != null) {
                    laterChatInfoListView.setData(result.data);
                    laterChatInfoListView.setVisibility(View.VISIBLE);
                    laterChatInfoListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (laterChatInfoListView != null) {
                                laterChatInfoListView.setVisibility(View.GONE);
                            }
                        }
                    }, 2000);

                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (laterChatInfoListView != null) {
                    laterChatInfoListView.setData(new ChatUserInfoListRes());
                    laterChatInfoListView.setVisibility(View.VISIBLE);
                    laterChatInfoListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (laterChatInfoListView != null) {
                                laterChatInfoListView.setVisibility(View.GONE);
                            }
                        }
                    }, 2000);
                }
            }
        });

    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system status bar height; it stays 0 when the resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void setShareContent(HouseDetailEntity.ShareInfo shareInfo) {
        // Loads the cached ShareBean, or a new one. It overwrites the cached fields only when
        // title, content and url are all present, so otherwise shareSdk uses the earlier cached
        // values.
        String shareHouse = (String) SPUtils.get(getContext(), SPUtils.SHARE_HOUSE, "");
        if (shareHouse != null && !TextUtils.isEmpty(shareHouse)) {
            shareBean = (new Gson()).fromJson(shareHouse, ShareBean.class);
        } else {
            shareBean = new ShareBean();
        }

        if (shareInfo == null || shareInfo.getShareTitle() == null || shareInfo.getShareContent() == null || shareInfo.getShareUrl() == null) {
            return;
        }
        shareBean.houseName = shareInfo.getShareTitle();
        shareBean.houseSell = shareInfo.getShareContent();
        shareBean.housePhotoPic = shareInfo.getShareImage();
        shareBean.houseUrl = shareInfo.getShareUrl();
        shareBean.wechatUrl = shareInfo.getShareWechatUrl();
        SPUtils.put(getActivity(), SPUtils.SHARE_HOUSE, (new Gson()).toJson(shareBean));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of the visible period, used by onStop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs a page view with the milliseconds between onStart and onStop and the
        // project-details test value.
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("view_time", mTimeEnd - mTimeStart);
                put("project_id", mProjectId);
                put("abtest_name", "project_details");
                put("abtest_value", ABTestHelper.getProjectDetails(mPageName));
            }
        });
    }

    /*
     * 详情页小窗曝光
     *
     * */
    private void buryPointEModuleExposure() {
        // Logs the floating window's exposure only when the current video and its data exist.
        if (houseDetailHeadView == null || houseDetailHeadView.getCurrentVideoView() == null
                || houseDetailHeadView.getCurrentVideoView().getVideoData() == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_details");
        params.put("fromModule", "m_video_small_screen");
        params.put("toPage", "p_project_details");
        params.put("project_id", mProjectId);
        params.put("video_id", houseDetailHeadView.getCurrentVideoView().getVideoData().getId());
        Statistics.onEvent("e_module_exposure", params);
    }

    /*
     * 详情页小窗消失
     *
     * */
    private void buryPointEClickDisapperSmallScreen(String showTime) {
        // Logs the window's disappearance with its shown time in seconds. mute_status is "2" when
        // video volume is on and "1" when it is off.
        if (houseDetailHeadView == null || houseDetailHeadView.getCurrentVideoView() == null
                || houseDetailHeadView.getCurrentVideoView().getVideoData() == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_details");
        params.put("fromModule", "m_video_small_screen");
        params.put("fromItem", "i_disapper_small_screen");
        params.put("toPage", "p_project_details");
        params.put("project_id", mProjectId);
        params.put("video_id", houseDetailHeadView.getCurrentVideoView().getVideoData().getId());
        params.put("show_time", showTime);
        if (Constants.isHouseVideoVoloumeOpen) {
            params.put("mute_status", "2");
        } else {
            params.put("mute_status", "1");
        }

        Statistics.onEvent("e_click_disapper_small_screen", params);
    }

    /**
     * 快捷咨询用户折叠
     */
    private void buryPointEClickFold(String fromItemIndex, String clickPosition) {
        // Logs a fold of the floating menu. fromItemIndex is the clicked question index or "-1";
        // clickPosition is "1" for a tap in the menu and "2" for back or an outside tap.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_details");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_fold");
        params.put("toPage", "p_project_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("click_position", clickPosition);
        params.put("project_id", mProjectId);
        Statistics.onEvent("e_click_fold", params);
    }

    /**
     * 快捷咨询用户打开
     */
    private void buryPointEClickUnfold() {
        // Logs an opening of the floating menu.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_details");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_unfold");
        params.put("toPage", "p_project_details");
        params.put("project_id", mProjectId);
        Statistics.onEvent("e_click_unfold", params);
    }

    /**
     * 快捷入口用户点击次数埋点
     */
    private void buryPointEClickServiceChatEntry(String toPage, String fromItemIndex, String questionId) {
        // Logs a chat entry from the floating menu. The question id is wrapped in a one-item list,
        // "-1" stands for "more questions", and the login state is 1 or 2.
        List<String> list = new ArrayList<>();
        list.add(questionId);
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_details");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_service_chat_entry");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("project_id", mProjectId);
        params.put("question_id", list);
        params.put("abtest_name", "adviser_chat_goto");
        params.put("abtest_value", ABTestHelper.getHouseDetailAskCoupon(mPageName));
        if (LoginManager.isLogin()) {
            params.put("login_state", 1);
        } else {
            params.put("login_state", 2);
        }
        Statistics.onEvent("e_click_service_chat_entry", params);
    }

    /**
     * 在线客服用户点击埋点
     */
    private void buryPointEClickServiceChatEntry(String entryType) {
        // Logs a chat entry from the bottom bar, with click position "2" and the given entry type.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_details");
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_service_chat_entry");
        params.put("toPage", "p_online_service");
        params.put("project_id", mProjectId);
        params.put("click_position", "2");
        params.put("entry_type", entryType);
        if (LoginManager.isLogin()) {
            params.put("login_state", 1);
        } else {
            params.put("login_state", 2);
        }
        Statistics.onEvent("e_click_service_chat_entry", params);
    }

    /**
     * 锚点点击
     */
    private void buryPointAnchor(int position, int pointId) {
        // Logs a tab click with the tab's position and its INDEX tag.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_top_bar");
        params.put("toPage", "p_project_details");
        params.put("project_id", mProjectId);
        params.put("fromItemIndex", position);
        params.put("point_id", pointId);
        Statistics.onEvent("e_click_anchor_point", params);
    }

}
