/*
 * Displays one project dynamic entry. initData reads news_id and project from the host activity's
 * intent, builds the shared Subscribe, and asks the presenter for the detail, or shows the
 * no-network panel when offline. The presenter answers through showDetail, which stores the
 * response in detailResponse and fills the title, HTML body, image and house-type lists, adviser
 * card, subscribe toggle and bottom bar. The toggle and the bottom bar both change the single
 * subscribe field and hand it to SubscribeManager, whose status callback keeps both widgets in
 * step. Favorite changes go through the presenter and come back in showFavoriteResult, and
 * tracking events are sent for page views, stay time and each interaction.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.track.EventTracker;
import com.telroro.kanjiaestate.track.event.ActionTracker;
import com.telroro.kanjiaestate.analytics.page.DynamicDetailApi;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.app.discount.DiscountConfigFactory;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountParams;
import com.telroro.kanjiaestate.app.discount.model.ConsultantInfo;
import com.telroro.kanjiaestate.app.discount.dialog.DiscountDialog;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.DynamicDetailResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.contract.DynamicDetailContract;
import com.telroro.kanjiaestate.housedetail.di.component.DaggerHouseDetailComponent;
import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.presenter.DynamicDetailPresenter;
import com.telroro.kanjiaestate.housedetail.view.adapter.DynamicHouseTypeAdapter;
import com.telroro.kanjiaestate.housedetail.view.adapter.DynamicImageAdapter;
import com.telroro.kanjiaestate.housedetail.view.widght.RectTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.intelligence.model.entities.Subscribe;
import com.telroro.kanjiaestate.intelligence.view.utils.SubscribeManager;
import com.telroro.kanjiaestate.intelligence.widget.SuspendedEntryView;
import com.telroro.kanjiaestate.leavephone.LeavePhoneBuilder;
import com.telroro.kanjiaestate.leavephone.model.request.LeavePhoneRequest;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.serviceprovider.PopViewStyleC;
import com.telroro.kanjiaestate.share.ShareHelper;
import com.telroro.kanjiaestate.utils.AbTestUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.UserManager;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.MyScrollView;
import com.telroro.kanjiaestate.widget.ToastUtils;
import com.telroro.kanjiaestate.widget.config.ServiceWindowDialog;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘动态详情fragment
 */
public class DynamicDetailFragment extends BaseMvpFragment<DynamicDetailPresenter> implements View.OnClickListener, DynamicDetailContract.DynamicDetailView {
    @BindView(R.id.comment_title_bar)
    CommonTitleBar mCommentTitleBar;
    @BindView(R.id.sl_view)
    MyScrollView mSlView;

    @BindView(R.id.person_image)
    ImageView mAvatar;
    @BindView(R.id.person_name)
    TextView mName;
    @BindView(R.id.person_school)
    TextView mSchool;
    @BindView(R.id.person_look_state)
    TextView mLookState;

    @BindView(R.id.person_chat)
    RectTextView mChat;
    @BindView(R.id.recently_text)
    TextView mEmpoyeeText;
    @BindView(R.id.dynamic_detail_title)
    TextView mTitle;
    @BindView(R.id.dynamic_update_time)
    TextView mUpdateTime;
    @BindView(R.id.dynamic_detail_from)
    TextView mFrom;

    /**
     * Subscribe toggle. Its selected state follows subscribe.value, where 1 means selected, and
     * both showDetail and adjustImageListMargin change its top margin.
     */
    @BindView(R.id.dynamic_detail_rsv)
    RectStateView mRectStateView;

    @BindView(R.id.dynamic_detail_images)
    RecyclerView mImageRecycler;

    @BindView(R.id.dynamic_detail_mention)
    TextView mMentionTitle;
    @BindView(R.id.dynamic_detail_mention_recycler)
    RecyclerView mMentionRecycler;

    @BindView(R.id.dynamic_detail_hot)
    TextView mHotTitle;
    @BindView(R.id.dynamic_detail_hot_recycler)
    RecyclerView mHotRecycler;

    /**
     * Receives the HTML body from showDetail and is left unset when the content is empty.
     */
    @BindView(R.id.dynamic_detail_rich)
    TextView rich;

    /**
     * Bottom bar for leave-phone and subscribe actions; the subscribe status callback updates it
     * through updateSubscribeState.
     */
    @BindView(R.id.ll_below_bg)
    public LeavePhoneNumBottomBar llBelowBg;
    /**
     * Shown and started only for A/B group B in onVisible, and stopped in onInvisible.
     */
    @BindView(R.id.view_suspended_entry)
    SuspendedEntryView mViewSuspendedEntry;

    /**
     * Subscribe pop shown from the scroll listener once the scroll offset passes 60.
     */
    @BindView(R.id.view_sub_pop)
    PopViewStyleC mViewSubPop;

    /**
     * Retry panel shown when offline at start, on showNoNetwork or on a null response, and hidden
     * once showDetail gets a non-null response.
     */
    @BindView(R.id.ll_no_net)
    LinearLayout mNotNetWork;
    @BindView(R.id.bt_again_load)
    Button mRequest;

    ImageView shareIcon;
    /**
     * Also found in initData from the title bar's custom view. Its checked state is flipped by the
     * tap itself, by showFavoriteResult and by showDetail.
     */
    CheckBox favoriteCheckBox;
    private ImageLoader imageLoader;
    /**
     * Dynamic id from the intent extra news_id. It is sent to the presenter on the first load and
     * on every retry, and it goes into tracking.
     */
    private String newsId;
    private LoadingDialog loadingDialog;
    /**
     * Assigned only when the project extra is non-empty, so it stays null otherwise. It goes into
     * every tracking map and every favorite request.
     */
    private String projectId;
    /**
     * Set in onStart. onStop reports the elapsed milliseconds as page stay, e.g. a start at 1000
     * and a stop at 4500 report 3500.
     */
    private long startTime;
    /**
     * Last non-null response passed to showDetail. onClick returns early while it or its info is
     * null, but the toggle, bottom bar and list handlers read it directly.
     */
    private DynamicDetailResponse detailResponse;
    /**
     * Single Subscribe shared by the rect toggle and the bottom bar. Both overwrite its map and
     * opType before passing it to SubscribeManager, and the status callback writes value back.
     */
    private Subscribe subscribe;

    /**
     * Page key used as fromPage and toPage in every tracking map, and as the A/B test key in
     * AbTestUtils.
     */
    private final String pageName = "p_project_dynamic_details";

    /**
     * Dagger injects mPresenter here through HouseDetailModule bound to this view. initData calls
     * mPresenter, so injection has to happen before it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHouseDetailComponent.builder()
                .appComponent(appComponent)
                .houseDetailModule(new HouseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dynamic_detail_fragment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The share and favorite views live inside the title bar's custom right view, so they are
        // found from that view.
        shareIcon = mCommentTitleBar.getRightCustomView().findViewById(R.id.iv_eastate_back_share);
        favoriteCheckBox = mCommentTitleBar.getRightCustomView().findViewById(R.id.cb_collection);
        // Not cancelable, so the user cannot dismiss the loader while it is shown; only
        // hideLoading closes it.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        Intent intent = getActivity().getIntent();
        // Both extras come from the host activity's intent, not from fragment arguments.
        newsId = intent.getStringExtra("news_id");
        String project = intent.getStringExtra("project");
        if (!TextUtils.isEmpty(project)) {
            projectId = project;
        }
        // Built with the raw project extra, which may be empty, whereas projectId stays null in
        // that case.
        subscribe = Subscribe.builder()
                .pageName(pageName)
                .projectId(project)
                .context(getActivity())
                .fragmentManager(getActivity().getSupportFragmentManager())
                .build();
        // Listeners are attached before any request, so the title bar and scroll handlers work
        // even when the device starts offline.
        initListeners();
        // When offline at start, the request is skipped and only the retry panel is shown.
        if (NetworkUtils.isConnected()) {
            mPresenter.requestDynamicDetail(newsId);
        } else {
            if (mNotNetWork != null) {
                mNotNetWork.setVisibility(View.VISIBLE);
            }
        }

        // The retry button requests again without checking connectivity. It does not hide the
        // panel itself; showDetail does that when a non-null response arrives.
        mRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestDynamicDetail(newsId);
            }
        });
    }

    /**
     * Wires the share and favorite views to onClick, makes both visible, and sets the title bar
     * and scroll listeners.
     */
    private void initListeners() {
        shareIcon.setOnClickListener(this);
        favoriteCheckBox.setOnClickListener(this);
        favoriteCheckBox.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
        shareIcon.setVisibility(View.VISIBLE);
        favoriteCheckBox.setVisibility(View.VISIBLE);
        // Every title bar click takes this path whatever the position. With the service window
        // enabled it opens ServiceWindowDialog, otherwise it finishes the activity.
        mCommentTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int position, String title) {
                if (UserManager.getInstance().isServiceWindowEnabled()) {
                    // projectDynamicId is "" when newsId is empty, and the event then leaves out
                    // the project_dynamic_ids key.
                    String projectDynamicId = "";
                    if (!TextUtils.isEmpty(newsId)) {
                        projectDynamicId = newsId;
                    }
                    // The copy exists because the anonymous HashMap initializer can only capture
                    // effectively final locals.
                    String finalProjectDynamicId = projectDynamicId;
                    EventTracker.track("e_show_service_windows", new HashMap<String, Object>() {{
                        put("fromPage", pageName);
                        put("toPage", pageName);
                        put("toModule", "m_need_service_windows");
                        put("project_ids", Arrays.asList(projectId));
                        if (!TextUtils.isEmpty(finalProjectDynamicId)) {
                            put("project_dynamic_ids", Arrays.asList(finalProjectDynamicId));
                        }
                    }});
                    // The dialog gets the same page name, project list and dynamic id as the
                    // tracked event.
                    ServiceWindowDialog serviceWindowDialog = new ServiceWindowDialog(getActivity(), pageName, Arrays.asList(projectId), projectDynamicId);
                    serviceWindowDialog.setFragmentManager(getActivity().getSupportFragmentManager());
                    serviceWindowDialog.setShowCloseButton(true);
                    serviceWindowDialog.show();
                    serviceWindowDialog.setCanceledOnTouchOutside(true);
                } else {
                    getActivity().finish();
                }
            }
        });
        mSlView.setOnScrollChanged(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The condition is checked on every scroll change, so offsets of 61 and 200 both
                // call showPop when the stored shunt_window value is B and LoginState allows the
                // pop.
                if (t > 60 && mViewSubPop != null && "B".equals(SPUtils.getString("shunt_window")) && LoginState.canShowSubscribePop()) {
                    mViewSubPop.showPop(new PopViewStyleC.PopViewShowListener() {
                        @Override
                        public void show() {
                            //展示上报埋点
                            ActionTracker.trackSubPopShow(pageName, pageName, projectId, newsId);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is showing, so a hide with no prior show does nothing.
     */
    @Override
    public void hideLoading() {
        if (null != loadingDialog &&
                loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(), message);
    }

    /**
     * The message argument is ignored; only the retry panel is shown.
     */
    @Override
    public void showNoNetwork(String message) {
        if (mNotNetWork != null) {
            mNotNetWork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFavoriteResult(FavoriteRes favoriteRes) {
        // Status 1 checks the box and 2 unchecks it, each with a toast. Any other status leaves
        // the box unchanged and shows no toast.
        if (1 == favoriteRes.status) {
            favoriteCheckBox.setChecked(true);
            ToastUtils.show(getActivity(), R.string.collection_success);
        } else if (2 == favoriteRes.status) {
            favoriteCheckBox.setChecked(false);
            ToastUtils.show(getActivity(), R.string.cancel_collection);
        }
    }

    /**
     * Entry point for presenter results. A null response only shows the retry panel and leaves any
     * earlier detailResponse in place.
     */
    @Override
    public void showDetail(DynamicDetailResponse response) {
        if (null != response) {
            // Stored first because bindBottomBar, onLeavePhoneConfirm and the click handlers read
            // detailResponse.
            detailResponse = response;

            // getInfo() is used without a null check, so this path needs a response that carries
            // info.
            String title = response.getInfo().getTitle();
            String time = response.getInfo().getCreate_datetime();
            String from = response.getInfo().getFrom();
            mTitle.setText(title);
            mUpdateTime.setText(String.format(getResources().getString(R.string.dynamic_detail_update_time), time));
            // An empty source hides the from line instead of showing an empty label.
            if (TextUtils.isEmpty(from)) {
                mFrom.setVisibility(View.GONE);
            } else {
                mFrom.setVisibility(View.VISIBLE);
                mFrom.setText(String.format(getResources().getString(R.string.dynamic_detail_from), from));
            }
            // Content is rendered only when non-empty. A body not ending in </p> gets topMargin
            // SizeUtils.dp2px(16f); adjustImageListMargin, run later in bindHouseTypeLists, overwrites that
            // top margin when there are images.
            if(response.getInfo().getContent()!=null&& !TextUtils.isEmpty(response.getInfo().getContent())){
                ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) mRectStateView.getLayoutParams();
                if(!response.getInfo().getContent().endsWith("</p>")){
                    layoutParams.topMargin= SizeUtils.dp2px(16f);
                }
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument
                // fromHtml.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    rich.setText(Html.fromHtml(response.getInfo().getContent(),Html.FROM_HTML_MODE_COMPACT));
                } else {
                    rich.setText(Html.fromHtml(response.getInfo().getContent()));
                }
            }
            // Lists are bound before the adviser and subscribe parts, and bindHouseTypeLists may
            // reset the toggle's top margin set just above.
            bindHouseTypeLists(response);

            bindEmployee(response);

            // The toggle is selected only when the server value is 1, matching onStatusChanged,
            // where 1 selects it and 2 clears it.
            mRectStateView.setSelected(1 == response.getSub_type_project_dynamic().getValue());
            // The shared subscribe takes the server's sub type and value, so the first tap is
            // tracked and handled against the current state.
            subscribe.subType = response.getSub_type_project_dynamic().getSub_type();
            subscribe.value = response.getSub_type_project_dynamic().getValue();
            // A new listener is attached on each showDetail and replaces the previous one.
            mRectStateView.setOnClickListener(view -> onLeavePhoneConfirm(view));

            // Called after subscribe.value is set because the bottom bar reads that value for its
            // initial state.
            bindBottomBar(subscribe);

            // A server favorite of 2 means checked here, while in FavoriteRes a status of 1 means
            // checked.
            favoriteCheckBox.setChecked(response.getFavorite() == 2);
            // After a successful retry this hides the no-network panel.
            if (mNotNetWork != null && mNotNetWork.getVisibility() == View.VISIBLE) {
                mNotNetWork.setVisibility(View.GONE);
            }
        } else {
            if (mNotNetWork != null) {
                mNotNetWork.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles a tap on the rect toggle. It fills subscribe with the toggle's tracking map and op
     * type, then passes false so the rect tracking events are used.
     */
    private void onLeavePhoneConfirm(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("fromModule", "m_get_project_dynamic");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("toPage", pageName);
        map.put("project_id", projectId);
        // The dynamic id comes from the response info, not from newsId.
        map.put("project_dynamic_id", detailResponse.getInfo().getId());
        map.put("op_type", "900515");

        subscribe.map = map;
        subscribe.opType = "900515";
        subscribeOrUnsubscribe(subscribe, false);
    }

    @Override
    public void onClick(View view) {
        // Share and favorite taps are ignored until a response with info has been shown.
        if (null == detailResponse || detailResponse.getInfo() == null) return;
        switch (view.getId()) {
            case R.id.iv_eastate_back_share:
                DynamicDetailApi.trackShareClick(projectId, detailResponse.getInfo().getId());
                // A raw Map is passed to ShareHelper as the tracking payload for the confirm-share
                // event.
                Map map = new HashMap();
                map.put("fromPage", pageName);
                map.put("fromModule", "m_user_share_platform_window");
                map.put("fromItem", "i_confirm_share");
                map.put("toPage", pageName);
                map.put("project_id", projectId);
                map.put("project_dynamic_id", detailResponse.getInfo().getId());
                shareDetail(map);
                break;
            case R.id.cb_collection:
                // The CheckBox has already toggled when onClick runs, so this reports the new
                // state, 2 when checked and 1 when not, with login state 1 or 2.
                DynamicDetailApi.trackFavoriteClick(projectId, detailResponse.getInfo().getId(), favoriteCheckBox.isChecked() ? 2 : 1, LoginState.isLoggedIn() ? 1 : 2);
                onFavoriteClick();
                break;
        }
    }

    /**
     * Because the box has already toggled, checked means add, so updateFavorite gets 1, and
     * unchecked means remove, so it gets 2. An EventBus event tagged with the source extra tells
     * other screens about the change.
     */
    private void onFavoriteClick() {
        String source = getActivity().getIntent().getStringExtra(Constants.EXTRA_SOURCE);
        if (LoginState.isLoggedIn()) {
            if (favoriteCheckBox.isChecked()) {
                updateFavorite(projectId, 1);
                EventBus.getDefault().post(new EventBusBean("is_favorite", source));
            } else {
                updateFavorite(projectId, 2);
                EventBus.getDefault().post(new EventBusBean("no_favorite", source));
            }
        } else {
            // A logged-out tap is set back to unchecked, so after login the unchecked branch asks
            // to add the favorite with 1.
            favoriteCheckBox.setChecked(false);
            // A/B group A uses LoginBuilder.from, and every other group uses LoginBuilder.with
            // with setLoginType(1). Both use the same op type, page name and success handling.
            if ("A".equals(AbTestUtils.getGroup(pageName))) {
                LoginBuilder.from(getActivity())
                        .setOpType("10032")
                        .setPageName("p_project_info")
                        .setSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                            @Override
                            public void onLoginSuccess() {
                                if (!favoriteCheckBox.isChecked()) {
                                    updateFavorite(projectId, 1);
                                    EventBus.getDefault().post(new EventBusBean("is_favorite", source));
                                } else {
                                    updateFavorite(projectId, 2);
                                    EventBus.getDefault().post(new EventBusBean("no_favorite", source));
                                }
                            }
                        })
                        .start();
            } else {
                LoginBuilder.with(getActivity())
                        .setLoginType(1)
                        .setOpType("10032")
                        .setPageName("p_project_info")
                        .setSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                            @Override
                            public void onLoginSuccess() {
                                if (!favoriteCheckBox.isChecked()) {
                                    updateFavorite(projectId, 1);
                                    EventBus.getDefault().post(new EventBusBean("is_favorite", source));
                                } else {
                                    updateFavorite(projectId, 2);
                                    EventBus.getDefault().post(new EventBusBean("no_favorite", source));
                                }
                            }
                        })
                        .start();

            }

        }
    }

    /**
     * The presenter reports back through showFavoriteResult, which sets the box from the server
     * status.
     */
    public void updateFavorite(String projectNum, int isFavorite) {
        mPresenter.changeFavorite(projectNum, isFavorite);
    }

    /**
     * The share content comes from share info cached as JSON in SPUtils, not from this dynamic.
     * With nothing cached, the fields stay at the defaults of a new ShareBean.
     */
    private void shareDetail(Map trackingMap) {

        String shareJson = (String) SPUtils.get(getActivity(), SPUtils.KEY_SHARE_INFO, "");
        ShareBean bean;
        if (!TextUtils.isEmpty(shareJson)) {
            bean = new Gson().fromJson(shareJson, ShareBean.class);
        } else {
            bean = new ShareBean();
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.url = bean.houseUrl;
        shareInfo.title = bean.houseName;
        shareInfo.content = bean.houseSell;
        shareInfo.imageurl = bean.housePhotoPic;
        shareInfo.wechat_url = bean.wechatUrl;

        ShareHelper.share(getActivity(), getFragmentManager(), shareInfo, pageName, trackingMap);
    }

    /**
     * 绑定置业顾问信息
     */
    private void bindEmployee(DynamicDetailResponse response) {
        // The adviser block is filled only when an employee with a non-empty id exists; otherwise
        // all six adviser views are hidden.
        if (null != response.getEmployee() && !TextUtils.isEmpty(response.getEmployee().getEmployee_id())) {
            imageLoader.loadImage(getActivity(), GlideImageHelper.avatarConfig(response.getEmployee().getAvatar(), mAvatar));
            String name = response.getEmployee().getEmployee_name();
            if (!TextUtils.isEmpty(name)) {
                // For example, a six-character name keeps four characters plus "...", and a
                // four-character name is shown unchanged.
                if (name.length() > 4) {
                    name = name.substring(0, 4) + "...";//如果多于4个，后面用点表示省略
                }
                mName.setText(name);
            }
            String school = response.getEmployee().getAcademy();
            // With no academy, the fallback string resource is shown instead of the graduation
            // prefix plus the school.
            mSchool.setText(!TextUtils.isEmpty(school) ? (getResources().getString(R.string.dynamic_detail_graduation)
                    + school) : getResources().getString(R.string.dynamic_detail_985_211));

            String lookNum = response.getEmployee().getOrder_num();
            // When the order count appears in the message, the message is split around it so the
            // count can be colored. Limit -1 keeps trailing empty pieces: with lookNum "12",
            // "A12B" gives ["A","B"] and "A12" gives ["A",""], so temp[1] exists. Split treats
            // lookNum as a regular expression.
            if (!TextUtils.isEmpty(lookNum) && lookNum.length() > 0
                    && response.getEmployee().getEmployee_msg().contains(lookNum)) {
                String temp[] = response.getEmployee().getEmployee_msg().split(lookNum, -1);
                SpanUtils spanUtils = new SpanUtils().append(temp[0])
                        .append(lookNum)
                        .setForegroundColor(getResources().getColor(R.color.color_60cdfd))
                        .append(temp[1]);
                mLookState.setText(spanUtils.create());
            } else {
                mLookState.setText(response.getEmployee().getEmployee_msg());
            }
            mEmpoyeeText.setVisibility(View.VISIBLE);
            // ConsultantInfo carries the avatar, name, see and order counts, and a fixed prompt
            // template with one %s slot. Both discount dialog paths below use it.
            ConsultantInfo consultantInfo = new ConsultantInfo(response.getEmployee().getAvatar(), response.getEmployee().getEmployee_name(), response.getEmployee().getSee_num(), response.getEmployee().getOrder_num(),
                    "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff0c\u4fbf\u4e8e\u54a8\u8be2\u5e08\u5728%s\u5206\u949f\u5185\u6765\u7535\u4e3a\u60a8\u89e3\u7b54\u7591\u95ee\uff5e");
            // Sex "2" picks the she label, and any other non-empty value picks the he label. An
            // empty value leaves the layout's text.
            if (!TextUtils.isEmpty(response.getEmployee().getSex())) {
                if (response.getEmployee().getSex().equals("2")) {
                    mChat.setText(getResources().getString(R.string.dynamic_detail_ask_she));
                } else {
                    mChat.setText(getResources().getString(R.string.dynamic_detail_ask_he));
                }
            }
            // The listener reads the response passed into bindEmployee, not the detailResponse
            // field.
            mChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DynamicDetailApi.trackAdviserClick(projectId, response.getInfo().getId(), response.getEmployee().getEmployee_id(), "900514", LoginState.isLoggedIn() ? 1 : 2);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fromPage", pageName);
                    map.put("fromModule", "m_adviser");
                    map.put("fromItem", "i_confirm_leave_phone");
                    map.put("toPage", pageName);
                    map.put("project_id", projectId);
                    map.put("project_dynamic_id", response.getInfo().getId());
                    map.put("adviser_id", response.getEmployee().getEmployee_id());
                    map.put("op_type", "900514");
                    map.put("leave_phone_state", LoginState.isLoggedIn() ? "1" : "2");
                    // A/B group B submits through LeavePhoneBuilder with a dialog builder. Other
                    // groups show DiscountDialog directly with the same config, op type 900514 and
                    // tracking map.
                    if ("B".equals(AbTestUtils.getGroup(pageName))) {
                        DiscountDialogBuilder dialogBuilder = DiscountConfigFactory.create(
                                R.drawable.ic_area_rank_no_top, "\u514d\u8d39\u54a8\u8be2", consultantInfo);
                        ((LeavePhoneRequest) LeavePhoneBuilder.from(getActivity())
                                .setOpType("900514")
                                .setProjectId(projectId)
                                .setPageName(pageName))
                                .setTrackMap(map)
                                .setDialogBuilder(dialogBuilder)
                                .submit();
                    } else {
                        DiscountDialog.show(getActivity(), getActivity().getSupportFragmentManager(), DiscountConfigFactory.create(R.drawable.ic_area_rank_no_top, "\u514d\u8d39\u54a8\u8be2", consultantInfo),
                                DiscountParams.create("900514", projectId, pageName, map));
                    }
                }
            });
        } else {
            setEmployeeViewsVisibility(View.GONE);
        }
    }

    /**
     * Applies one visibility to all six adviser views together.
     */
    private void setEmployeeViewsVisibility(int visibility) {
        mChat.setVisibility(visibility);
        mAvatar.setVisibility(visibility);
        mSchool.setVisibility(visibility);
        mLookState.setVisibility(visibility);
        mName.setVisibility(visibility);
        mEmpoyeeText.setVisibility(visibility);
    }

    /**
     * 初始化动态图片与户型列表
     */
    private void bindHouseTypeLists(DynamicDetailResponse response) {
        // Images get a vertical list only when present, and adjustImageListMargin then replaces
        // the toggle's top margin.
        List<DynamicDetailResponse.InfoBean.ImageListBean> imageListBeans = response.getInfo().getImage_list();
        if (imageListBeans != null && imageListBeans.size() > 0) {
            DynamicImageAdapter adapter = new DynamicImageAdapter(imageListBeans, getActivity());
            adapter.setTrackInfo(projectId, newsId);
            mImageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mImageRecycler.setAdapter(adapter);
            adjustImageListMargin();
        }

        // Mentioned house types show their title and list only when the list is non-empty. An
        // empty list hides both and adds top margin to the hot title below.
        List<DynamicDetailResponse.DynamicHouseTypeBean> mentionList = response.getDynamic_house_type();
        if (mentionList != null && mentionList.size() > 0) {
            DynamicHouseTypeAdapter dynamicHouseTypeAdapter = new DynamicHouseTypeAdapter(mentionList, getActivity());
            mMentionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mMentionRecycler.setAdapter(dynamicHouseTypeAdapter);
            // The click position indexes into the same list that was given to the adapter.
            dynamicHouseTypeAdapter.setOnItemClickListener((view, position) -> onMentionItemClick(mentionList, view, position));
            mMentionTitle.setVisibility(View.VISIBLE);
        } else {
            mMentionTitle.setVisibility(View.GONE);
            mMentionRecycler.setVisibility(View.GONE);
            adjustHotTitleMargin();
        }

        // The hot house-type block follows the same rule: shown when non-empty, otherwise both the
        // title and the list are hidden.
        List<DynamicDetailResponse.DynamicHouseTypeBean> hotList = response.getHot_house_type();
        if (hotList != null && hotList.size() > 0) {
            DynamicHouseTypeAdapter dynamicHouseTypeAdapter = new DynamicHouseTypeAdapter(hotList, getActivity());
            mHotRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mHotRecycler.setAdapter(dynamicHouseTypeAdapter);
            dynamicHouseTypeAdapter.setOnItemClickListener((view, position) -> onHotItemClick(hotList, view, position));
            mHotTitle.setVisibility(View.VISIBLE);
        } else {
            mHotTitle.setVisibility(View.GONE);
            mHotRecycler.setVisibility(View.GONE);
        }
    }

    private void onMentionItemClick(List<DynamicDetailResponse.DynamicHouseTypeBean> list, View view, int position) {
        // Tracks the click with its position, then opens the house-type screen with the bean's own
        // project id rather than projectId.
        DynamicDetailResponse.DynamicHouseTypeBean bean = list.get(position);
        DynamicDetailApi.trackMentionHouseTypeClick(position, bean.getProject_id(), detailResponse.getInfo().getId(), bean.getHouse_type_id());
        openHouseActivity(getActivity(), bean.getHouse_type_id(), bean.getRoom_type(), bean.getProject_id());
    }

    private void onHotItemClick(List<DynamicDetailResponse.DynamicHouseTypeBean> list, View view, int position) {
        // Same as the mention click, but sent with the hot house-type tracking event.
        DynamicDetailResponse.DynamicHouseTypeBean bean = list.get(position);
        DynamicDetailApi.trackHotHouseTypeClick(position, bean.getProject_id(), detailResponse.getInfo().getId(), bean.getHouse_type_id());
        openHouseActivity(getActivity(), bean.getHouse_type_id(), bean.getRoom_type(), bean.getProject_id());
    }

    /**
     * Gives the bottom bar two tracking maps, one for the leave-phone entry and one for its
     * confirm dialog, plus its track params and the initial subscribe value.
     */
    private void bindBottomBar(Subscribe subscribe) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", pageName);
        map.put("fromModule", "m_bottom_bar");
        map.put("fromItem", "i_order_view");
        map.put("toPage", pageName);
        map.put("op_type", "900245");
        map.put("project_dynamic_id", detailResponse.getInfo().getId());
        map.put("project_id", projectId);
        // Login state is captured once at bind time and appears only in the entry map.
        map.put("login_state", LoginState.isLoggedIn() ? 1 : 2);
        llBelowBg.setOnLeavePhoneEntryMap(map);

        //离电填写确认弹窗埋点参数
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("fromPage", pageName);
        map1.put("fromModule", "m_bottom_bar");
        map1.put("fromItem", "i_order_view");
        map1.put("toPage", pageName);
        map1.put("op_type", "900245");
        map1.put("project_id", projectId);
        map1.put("project_dynamic_id", detailResponse.getInfo().getId());
        llBelowBg.setOnLeavePhoneConfirmMap(map1);
        llBelowBg.setTrackParams("900245", "", projectId);

        // Taps tagged callPhone are only tracked. Any other tap reuses the shared subscribe with
        // the bottom bar's map and op type and is handled as a bottom-bar action.
        llBelowBg.bindSubscribeState(getActivity().getSupportFragmentManager(), subscribe.value, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getTag() != null && view.getTag().equals("callPhone")) {
                    DynamicDetailApi.trackCallPhoneClick(projectId, newsId);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fromPage", pageName);
                    map.put("fromModule", "m_bottom_bar");
                    map.put("fromItem", "i_get_project_dynamic");
                    map.put("toPage", pageName);
                    map.put("op_type", "900268");
                    map.put("project_id", projectId);
                    map.put("project_dynamic_id", detailResponse.getInfo().getId());
                    subscribe.map = map;
                    subscribe.opType = "900268";
                    subscribeOrUnsubscribe(subscribe, true);
                }
            }
        });
    }

    /**
     * Starts HouseActivity with bundle_house_entrance 2 and the house id, room type and project
     * extras.
     */
    private void openHouseActivity(Context context, String houseId, String roomType, String project_id) {
        Intent intent = new Intent(context, HouseActivity.class);
        intent.putExtra("bundle_house_entrance", 2);
        intent.putExtra("houseId", houseId);
        intent.putExtra("roomType", roomType);
        intent.putExtra("project", project_id);
        context.startActivity(intent);
    }

    private void subscribeOrUnsubscribe(Subscribe subscribe, boolean isFromBottomBar) { //第二个参数是否是底部bar触发

        // The tap is tracked against the current value: 1 means subscribed, so the tap is a
        // cancel, and any other value is a subscribe. The widget that started it picks the rect or
        // bottom event.
        if (isFromBottomBar) {
            if (subscribe.value == 1) {
                DynamicDetailApi.trackBottomCancelSubscribe(projectId, detailResponse.getInfo().getId());
            } else {
                DynamicDetailApi.trackBottomSubscribe("900268", detailResponse.getInfo().getId(), projectId,
                        LoginState.isLoggedIn() ? 1 : 2);
            }
        } else {
            if (subscribe.value == 1) {
                DynamicDetailApi.trackRectCancelSubscribe(projectId, detailResponse.getInfo().getId());
            } else {
                DynamicDetailApi.trackRectSubscribe(projectId, detailResponse.getInfo().getId(),
                        "900515",
                        LoginState.isLoggedIn() ? 1 : 2);
            }
        }

        // The callback updates both widgets and the shared state; the dialog callbacks only track
        // the outcome.
        SubscribeManager.getInstance().handleSubscribe(subscribe, new SubscribeManager.SubscribeCallback() {
            @Override
            public void onStatusChanged(int status) {
                // Writes to the field rather than the parameter. Every caller here passes the same
                // object, so later taps are tracked against the updated value.
                DynamicDetailFragment.this.subscribe.value = status;
                // Status 2 clears the toggle and shows a toast, and 1 selects it. Any status still
                // reaches the bottom bar and the EventBus broadcast.
                if (status == 2) {
                    ToastUtils.make(getActivity(), getString(R.string.cancel_subscribe), false).show();
                    mRectStateView.setSelected(false);
                } else if (status == 1) {
                    mRectStateView.setSelected(true);
                }
                if (llBelowBg != null) {
                    llBelowBg.updateSubscribeState(status);
                }
                EventBus.getDefault().post(new EventBusBean("dynamic_status_key", "", status));
            }

            @Override
            public void onCancelSubscribe() {
                // The dialog outcome is tracked with "2" for cancel and "1" for confirm, split by
                // the widget that started it.
                if (isFromBottomBar) {
                    DynamicDetailApi.trackBottomSubscribeDialog(projectId, detailResponse.getInfo().getId(), "2");
                } else {
                    DynamicDetailApi.trackRectSubscribeDialog(projectId, detailResponse.getInfo().getId(), "2");
                }
            }

            @Override
            public void onConfirmSubscribe() {

                if (isFromBottomBar) {
                    DynamicDetailApi.trackBottomSubscribeDialog(projectId, detailResponse.getInfo().getId(), "1");
                } else {
                    DynamicDetailApi.trackRectSubscribeDialog(projectId, detailResponse.getInfo().getId(), "1");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start records a start time and a page view, so each start and stop pair reports one
        // stay.
        startTime = System.currentTimeMillis();
        DynamicDetailApi.trackPageView(projectId, newsId);
    }

    @Override
    public void onStop() {
        // The stay is reported as an int number of milliseconds, e.g. two minutes reports 120000.
        super.onStop();
        //上报页面停留时长
        DynamicDetailApi.trackPageStay(projectId, newsId, (int) (System.currentTimeMillis() - startTime));
    }

    /**
     * Runs only from bindHouseTypeLists when the image list is non-empty.
     */
    private void adjustImageListMargin() {
        if (mRectStateView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRectStateView.getLayoutParams();
            // Sets an absolute top margin of SizeUtils.dp2px(12f), replacing any margin showDetail set for the
            // content.
            layoutParams.setMargins(layoutParams.leftMargin, SizeUtils.dp2px(12f), layoutParams.rightMargin, layoutParams.bottomMargin);
            mRectStateView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Runs only when the mention list is empty, moving the hot title down after the mention block
     * is hidden.
     */
    private void adjustHotTitleMargin() {
        if (mHotTitle != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mHotTitle.getLayoutParams();
            // Cumulative: the top margin grows by SizeUtils.dp2px(12f) on each call.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + SizeUtils.dp2px(12f), layoutParams.rightMargin, layoutParams.bottomMargin);
            mHotTitle.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Group "B" shows and starts the suspended entry; every other group hides it.
        if ("B".equals(AbTestUtils.getGroup(pageName))) {
            mViewSuspendedEntry.setVisibility(View.VISIBLE);
            mViewSuspendedEntry.startShow(R.string.brisano_datagram, 2000L, 5000L, pageName);
        } else {
            mViewSuspendedEntry.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops the suspended entry that onVisible may have started, whatever the A/B group.
        if (mViewSuspendedEntry != null) {
            mViewSuspendedEntry.stop();
        }
    }
}
