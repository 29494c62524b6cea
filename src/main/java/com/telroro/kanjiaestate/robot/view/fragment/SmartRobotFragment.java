/*
 * Runs a scripted chat in which the user answers house-hunting questions. It shows the
 * conversation as RobotMessage rows in a RecyclerView, with a bottom button that shows progress or
 * opens the next step. initData restores answers saved in SPUtils, may seed a city, and schedules
 * the first request. Logged-in users fetch the robot list before the FAQ; everyone else goes
 * straight to the FAQ. The FAQ result and the city robot info arrive on their own and set faqReady
 * and robotReady; saved answers are replayed as chat rows only once both are set and
 * needSubmitAnswers is pending. Each tap on an option comes back through onDataUpdate, which
 * updates answersMap, routeStage, the chat tail and the persisted JSON, while version "B" or "C"
 * picks how the skip, bottom and back actions leave the screen.
 */
package com.telroro.kanjiaestate.robot.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.PageTrack;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.guide.report.ReportActivity;
import com.telroro.kanjiaestate.guide.report.view.LoadingFailView;
import com.telroro.kanjiaestate.login.LoginBuilder;
import com.telroro.kanjiaestate.login.view.listener.LoginCallbacks;
import com.telroro.kanjiaestate.robot.contract.SmartRobotContract;
import com.telroro.kanjiaestate.robot.di.component.DaggerSmartRobotComponent;
import com.telroro.kanjiaestate.robot.di.module.SmartRobotModule;
import com.telroro.kanjiaestate.robot.model.entity.AnswerItem;
import com.telroro.kanjiaestate.robot.model.entity.AnswerOption;
import com.telroro.kanjiaestate.robot.model.entity.FaqResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotInfo;
import com.telroro.kanjiaestate.robot.model.entity.RobotListResponse;
import com.telroro.kanjiaestate.robot.model.entity.RobotMessage;
import com.telroro.kanjiaestate.robot.presenter.SmartRobotPresenter;
import com.telroro.kanjiaestate.robot.manager.SmartRobotManager;
import com.telroro.kanjiaestate.robot.view.adapter.SmartRobotAdapter;
import com.telroro.kanjiaestate.robot.view.custom.SmartRobotBottomView;
import com.telroro.kanjiaestate.statistics.event.RobotStatTracker;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the MVP view for SmartRobotPresenter and as the item listener of its own adapter,
 * so network callbacks and user taps change the same answer fields below; the tracked page name
 * matches the one passed to LoginBuilder.
 */
@PageTrack(value = "p_robot_conversation")
public class SmartRobotFragment extends BaseMvpFragment<SmartRobotPresenter> implements SmartRobotContract.View, SmartRobotAdapter.OnRobotItemListener {
    /**
     * setLoadingState turns this background white while the failure view shows and transparent
     * otherwise.
     */
    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.rv_chat)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    CommonTitleBar mCommonTitleBar;
    @BindView(R.id.v_status_bar)
    View mStatusBar;
    /**
     * Shown after any of the three request failures; its retry callback is set in showLoginFail.
     */
    @BindView(R.id.v_loading_fail)
    LoadingFailView mLoginFailView;
    /**
     * Kept visible or left as it is by updateBottomView, based on the count of answered keys and
     * on routeStage; its click handler in initData branches on version.
     */
    @BindView(R.id.sr_bottom_view)
    SmartRobotBottomView mBottomView;

    /**
     * Created in initData, so showLoading and hideLoading do nothing before that point.
     */
    private LoadingDialog loadingDialog;
    /**
     * Replaced in initData by SmartRobotManager.getSessionId and sent with every FAQ and robot
     * info request.
     */
    private String sessionId = "";

    // 全量FAQ数据
    private List<FaqResponse.FaqItem> faqList = new ArrayList<>();
    /**
     * Filled only by onRobotListSuccess, which is the logged-in path; while it is non-empty,
     * fillAnswers merges its values into answersMap.
     */
    private List<RobotListResponse.RobotListItem> robotItems = new ArrayList<>();
    // 临时缓存隐藏的问答key
    private List<String> hiddenKeys = new ArrayList<>();
    // 嵌套的缓存答案
    private HashMap<String, HashMap<String, List<AnswerItem>>> nestedAnswers = new HashMap<>();
    /**
     * Maps a questionKey to the AnswerItems chosen for it; its key count drives the progress and
     * route checks and the report parameters, and it is persisted in nested form under
     * "smart_robot_data".
     */
    private HashMap<String, List<AnswerItem>> answersMap = new HashMap<>();
    // 意向分支
    private String version;
    // 状态栏高度
    private int statusBarHeight;
    // 折叠图高度
    private float bannerHeight;
    /**
     * Shared by the scroll listener, which reads the first visible position from it to pick the
     * title bar style.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The same list object is handed to the adapter in initData.
     */
    private List<RobotMessage> messages;
    private SmartRobotAdapter adapter;
    /**
     * Stays null until a successful robot info result that is not null; mergeRobotData skips
     * applying it while null.
     */
    private RobotInfo robotInfo;
    /**
     * Set when a city answer exists and robot info has been requested; appendNextQuestions clears
     * it, so saved answers are replayed once per such request.
     */
    private boolean needSubmitAnswers;
    /**
     * Set only in onFaqSuccess and robotReady only in onRobotInfoSuccess; nothing in this class
     * sets either back to false.
     */
    private boolean faqReady;
    private boolean robotReady;
    /**
     * True when the city from the arguments seeded an empty answer map; it suppresses the tip row
     * during replay.
     */
    private boolean cityPreset;
    /**
     * needLoadFaq, needLoadRobotInfo and needLoadHistory mark which request onRetryClicked sends
     * again; onRobotInfoFailed sets needLoadHistory, and onRobotListFailed sets needLoadRobotInfo.
     */
    private boolean needLoadFaq;
    private boolean needLoadRobotInfo;
    private boolean needLoadHistory;
    // 是否是编辑
    private boolean isEdit;
    // 报告是否修改过
    private boolean hasSubmitted;
    /**
     * Half of bannerHeight; once the list scrolls past it, the back arrow switches to the dark
     * icon.
     */
    private float scrollThreshold;
    // 是否首次进入
    private boolean isFirst;
    // 当前阶段：1一阶段，2二阶段，3三阶段
    private int routeStage = 0;
    /**
     * Raw JSON read from SPUtils; only parsed when it is not empty.
     */
    private String savedData;
    private String cityId;
    private String cityName;
    /**
     * Questions that follow an edited one, built in onItemAction; in edit mode onDataUpdate
     * appends these instead of computing the remaining questions, and clears them when the area or
     * project answer leads to c_m.
     */
    private List<RobotMessage> pendingMessages = new ArrayList<>();


    /**
     * The bundle keys here must match the ones read back in initData. A missing key falls back to
     * "" or false.
     */
    public static SmartRobotFragment newInstance(String version, boolean isEdit, boolean isFirst, String cityId, String cityName) {
        // cityId and cityName may be empty; initData seeds a city answer only when cityId is
        // non-empty and no answers were saved.
        SmartRobotFragment fragment = new SmartRobotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("version", version);
        bundle.putBoolean("is.edit", isEdit);
        bundle.putBoolean("is.first", isFirst);
        bundle.putString("intention.city.id", cityId);
        bundle.putString("intention.city.name", cityName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component injects mPresenter; the module receives this fragment as the
        // contract view, so presenter results come back to the callbacks below.
        DaggerSmartRobotComponent.builder().appComponent(appComponent).smartRobotModule(new SmartRobotModule(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bannerHeight is 149 dp in pixels minus the status bar, so the title fades over the
        // banner area below the bar; for example, at density 3 with a 72 px bar it is 447 − 72 =
        // 375 px, and scrollThreshold is 187.5 px.
        statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        bannerHeight = SizeUtils.dp2px(149.0F) - statusBarHeight;
        scrollThreshold = bannerHeight / 2f;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_robot, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, version, cityId and cityName keep their field defaults and both flags
        // stay false.
        if (getArguments() != null) {
            version = getArguments().getString("version", "");
            isEdit = getArguments().getBoolean("is.edit", false);
            isFirst = getArguments().getBoolean("is.first", false);
            cityId = getArguments().getString("intention.city.id", "");
            cityName = getArguments().getString("intention.city.name", "");
        }
        sessionId = SmartRobotManager.getSessionId();
        loadingDialog = new LoadingDialog(getContext());
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        messages = new ArrayList<>();
        // The adapter gets this fragment as its listener, which routes option taps to onDataUpdate
        // and taps on answered rows to onItemAction.
        adapter = new SmartRobotAdapter(messages, this);
        mRecyclerView.setAdapter(adapter);

        // Nested scrolling is off and up to 200 off-screen item views stay cached before going to
        // this list's own recycled pool.
        mRecyclerView.setHasFixedSize(true);
        // 关闭自身的嵌套滑动支持
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemViewCacheSize(200);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        // 隐藏标题栏分割线
        mCommonTitleBar.getButtomLine().setVisibility(View.GONE);
        // 是否显示返回
        mCommonTitleBar.getLeftImageButton().setVisibility(isFirst ? View.GONE : View.VISIBLE);
        mCommonTitleBar.getLeftImageButton().setOnClickListener(view -> {
            onBackPressed();
        });
        // The right text acts as a skip action and is shown only on first entry; setLoadingState
        // hides it during a failure and restores this rule.
        mCommonTitleBar.getRightTextView().setVisibility(isFirst ? View.VISIBLE : View.GONE);
        // Clears the two guide flags, records a skip event with the stage and the answered-key
        // count, and branches on version, then always finishes the activity. Route B goes home
        // while the bottom view is still gone and to the report otherwise; route C goes home only
        // on first entry.
        mCommonTitleBar.getRightTextView().setOnClickListener(view -> {
            // 标识可以跳转
            SPUtils.put(SPUtils.KEY_GUIDE_STATE, false);
            SPUtils.put("is_guide_start", false);
            if (isRouteB()) {
                if (mBottomView.getVisibility() == View.GONE) {
                    RobotStatTracker.trackSkipClick("p_home", String.valueOf(routeStage), String.valueOf(answersMap.keySet().size()));
                    JumpUtils.jumpToMain(mContext, "");
                } else {
                    // 跳转报告页
                    RobotStatTracker.trackSkipClick("p_find_room_report", String.valueOf(routeStage), String.valueOf(answersMap.keySet().size()));
                    ReportActivity.startGuideLoading(mActivity, SmartRobotManager.buildReportParams(answersMap));
                }
            } else if (isRouteC()) {
                if (isFirst) {
                    RobotStatTracker.trackSkipClick("p_home", String.valueOf(routeStage), String.valueOf(answersMap.keySet().size()));
                    // 变量路线C
                    SPUtils.put("is_play_guider", Boolean.valueOf(true));
                    JumpUtils.jumpToMain(mContext, "");
                }
            }
            mActivity.finish();
        });
        // Clears the same guide flags as skip. Route B opens the report: directly on first entry,
        // otherwise through a login prompt the first time SmartRobotManager reports no login
        // check, and through openReportOrFinish after that. Route C marks the guider to play and
        // goes home.
        mBottomView.setOnClickListener(view -> {
            // 标识可以跳转
            SPUtils.put(SPUtils.KEY_GUIDE_STATE, false);
            SPUtils.put("is_guide_start", false);
            if (isRouteB()) {
                RobotStatTracker.trackReportButtonClick(String.valueOf(routeStage), String.valueOf(answersMap.keySet().size()));
                if (isFirst) {
                    openReportAndFinish();
                } else {
                    if (!SmartRobotManager.isLoginChecked()) {
                        SmartRobotManager.setLoginChecked();
                        checkLoginThenReport();
                    } else {
                        openReportOrFinish();
                    }
                }
            } else if (isRouteC()) {
                RobotStatTracker.trackFindHouseButtonClick(String.valueOf(routeStage), String.valueOf(answersMap.keySet().size()));
                // 变量路线C
                SPUtils.put("is_play_guider", Boolean.valueOf(true));
                JumpUtils.jumpToMain(mContext, "");
                mActivity.finish();
            }
        });
        // 设置状态栏占位
        mStatusBar.getLayoutParams().height = statusBarHeight;
        // 处理滚动逻辑
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the first row has scrolled off, the title bar is forced to the opaque style
                // and the fade logic below is skipped.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position != 0) {
                    setTitleBarStyle(false);
                    return;
                }
                // 获取滚动距离
                int scrollY = recyclerView.computeVerticalScrollOffset();
                // 标题栏的透明度
                float ratio = (float) scrollY / bannerHeight;
                float alpha = ratio * 255;
                if (alpha > 255) {
                    alpha = 255;
                }
                int finalAlpha = (int) alpha;
                mCommonTitleBar.setBackgroundColor(Color.argb(finalAlpha, 255, 255, 255));
                if (alpha > 0) {
                    mCommonTitleBar.getCenterTextView().setTextColor(Color.argb(finalAlpha, 3, 26, 31));
                    mCommonTitleBar.getRightTextView().setTextColor(Color.argb(finalAlpha, 3, 26, 31));
                } else {
                    mCommonTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_ffffff));
                    mCommonTitleBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_ffffff));
                }
                // Switches the arrow icon at half the banner height and shows the bottom line only
                // after the whole banner height has scrolled by.
                if (recyclerView.computeVerticalScrollOffset() > scrollThreshold) {
                    mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
                } else {
                    mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow_white);
                }
                if (recyclerView.computeVerticalScrollOffset() > bannerHeight) {
                    mCommonTitleBar.getButtomLine().setVisibility(View.VISIBLE);
                } else {
                    mCommonTitleBar.getButtomLine().setVisibility(View.GONE);
                }
            }
        });
        // Restores the saved nested answers, flattens them into answersMap, and restores the
        // stage, which defaults to 3 when none was stored.
        savedData = SPUtils.getString("smart_robot_data");
        routeStage = SPUtils.getInt("smart_robot_route", 3);
        if (!TextUtils.isEmpty(savedData)) {
            nestedAnswers = SmartRobotManager.parseAnswers(savedData);
            answersMap = SmartRobotManager.flattenAnswers(nestedAnswers);
        }
        // Seeds the city answer only when nothing was saved, writes it back to storage at once,
        // and lets saveCity post a change event.
        if (answersMap != null && answersMap.size() == 0 && !TextUtils.isEmpty(cityId)) {
            answersMap.put("city_real_estate", SmartRobotManager.createCityAnswers(cityId, cityName));
            SPUtils.put("smart_robot_data", SmartRobotManager.toJson(SmartRobotManager.nestAnswers(answersMap)));
            saveCity(cityId, cityName);
            cityPreset = true;
        }
        // 已有缓存的城市答案则请求城市信息
        if (SmartRobotManager.hasEntries(answersMap) && answersMap.containsKey("city_real_estate")) {
            if (mPresenter != null) {
                needSubmitAnswers = true;
                mPresenter.requestRobotInfo(SmartRobotManager.getCityValue(answersMap), sessionId);
            }
        }
        // 延迟请求首个问题
        mRecyclerView.postDelayed(this::sendFirstQuestion, 100L);
        // Runs with the restored answer count and stage, so a resumed session can show its
        // progress bar or report button at once.
        updateBottomView();
    }

    // 发送第一个问题
    private void sendFirstQuestion() {
        // With no presenter injected, no request starts and the chat stays empty.
        if (mPresenter != null) {
            // 已登录先请求分流数据，未登录直接请求FAQ
            if (LoginState.isLogin()) {
                mPresenter.requestRobotList(cityId);
            } else {
                mPresenter.requestFaq(sessionId, version, cityId);
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SmartRobotBottomView getBottomView() {
        return mBottomView;
    }

    // 请求全量FAQ成功
    @Override
    public void onFaqSuccess(FaqResponse item) {
        // A null response changes nothing, and faqReady stays false, so replay and merging wait.
        if (item != null) {
            // 已经拿到全量FAQ列表
            List<FaqResponse.FaqItem> list = item.getFaqs();
            // An empty FAQ list keeps the previous faqList, but the rows below are still built
            // from the raw list.
            if (SmartRobotManager.hasItems(list)) {
                faqList = list;
            }
            // Runs only on the logged-in path, where robotItems arrived first. If no robot info
            // request is pending and a city is answered, it requests robot info now and registers
            // the first city answer with SmartRobotManager.
            if (SmartRobotManager.hasItems(robotItems)) {
                // 注入数据
                SmartRobotManager.fillAnswers(robotItems, faqList, answersMap);
                if (!needSubmitAnswers && answersMap.containsKey("city_real_estate")) {
                    if (mPresenter != null) {
                        needSubmitAnswers = true;
                        mPresenter.requestRobotInfo(SmartRobotManager.getCityValue(answersMap), sessionId);
                    }
                    // 请求对应城市基本信息数据
                    List<AnswerItem> data = answersMap.get("city_real_estate");
                    if (SmartRobotManager.hasItems(data)) {
                        AnswerItem cityItem = data.get(0);
                        SmartRobotManager.setSelectedCity(cityItem.getValue(), cityItem.getContent());
                    }
                }
            }
            // Rebuilds the whole chat: a header, the opening text, and then the first FAQ
            // question.
            List<RobotMessage> mList = new ArrayList<>();
            mList.add(SmartRobotManager.createHeaderMessage());
            mList.add(SmartRobotManager.createTextMessage(false, item.getOpening()));
            // 根据questionKey类型判断提取字段
            if (SmartRobotManager.hasItems(list)) {
                FaqResponse.FaqItem faqItem = list.get(0);
                if (faqItem != null) {
                    String questionKey = faqItem.getQuestionKey();
                    // A first question keyed city_real_estate is always shown as answered. A
                    // purchase_stage question is shown answered or open depending on answersMap.
                    // Any other key adds no question row.
                    switch (questionKey) {
                        case "city_real_estate":
                            SmartRobotManager.addAnsweredQuestion(mList, faqItem);
                            break;
                        case "purchase_stage":
                            if (answersMap.containsKey("purchase_stage")) {
                                SmartRobotManager.addAnsweredQuestion(mList, faqItem);
                            } else {
                                SmartRobotManager.addQuestion(mList, faqItem);
                            }
                            break;
                    }
                }
            }
            // 仅回答了购房阶段
            if (answersMap.size() == 1 && answersMap.containsKey("purchase_stage")) {
                List<AnswerItem> answerItems = answersMap.get("purchase_stage");
                String value = SmartRobotManager.joinContents(answerItems);
                // 准备下一个问题
                mList.add(SmartRobotManager.createTextMessage(true, value));
                mList.add(SmartRobotManager.createTipMessage());
                for (int i = 0, size = faqList.size(); i < size; i++) {
                    FaqResponse.FaqItem faqItem = faqList.get(i);
                    if (faqItem.getQuestionKey().equals("city_real_estate")) {
                        SmartRobotManager.addQuestion(mList, faqItem);
                        break;
                    }
                }
            }
            // setNewData replaces the whole list, so rows added earlier are dropped here.
            adapter.setNewData(mList);
            // Marks the FAQ as ready before merging, so mergeRobotData and appendNextQuestions can
            // proceed if robot info has already arrived.
            faqReady = true;
            mergeRobotData();
            appendNextQuestions();
        }
    }

    // 全量faq接口请求失败
    @Override
    public void onFaqFailed() {
        needLoadFaq = true;
        showLoginFail();
    }

    // 请求城市信息成功
    @Override
    public void onRobotInfoSuccess(RobotInfo item) {
        // A null result keeps the earlier robotInfo but still marks it ready, so a replay is not
        // blocked.
        if (item != null) {
            robotInfo = item;
        }
        robotReady = true;
        mergeRobotData();
        appendNextQuestions();
    }

    @Override
    public void onRobotInfoFailed() {
        // The retry for this failure re-sends the robot info request for the stored city value.
        needLoadHistory = true;
        showLoginFail();
    }

    // 合并数据，已加载faq&robot
    private void mergeRobotData() {
        // Robot info is applied to the FAQ items only after both results are in. The part below
        // runs on every call whenever robotItems is non-empty: it recomputes routeStage from
        // answersMap and persists both answers and stage.
        if (faqReady && robotReady) {
            if (robotInfo != null) {
                if (SmartRobotManager.hasItems(faqList)) {
                    // 组装所有faqList对应值
                    SmartRobotManager.applyRobotInfo(robotInfo.getList(), faqList);
                }
            }
        }
        if (SmartRobotManager.hasItems(robotItems)) {
            // 组装所有robotItems对应值
            SmartRobotManager.fillAnswers(robotItems, faqList, answersMap);
            // 计算当前路线阶段
            routeStage = SmartRobotManager.calculateRoute(answersMap);
            // 缓存字段到本地
            SPUtils.put("smart_robot_data", SmartRobotManager.toJson(SmartRobotManager.nestAnswers(answersMap)));
            SPUtils.put("smart_robot_route", Integer.valueOf(routeStage));
            updateBottomView();
        }
    }

    // 嵌套数据已填充则接着填充对话数据
    private void appendNextQuestions() {
        // Runs only after both results are in and a replay is pending; the flag is cleared first,
        // so the second of the two callbacks does not replay again.
        if (needSubmitAnswers && faqReady && robotReady) {
            needSubmitAnswers = false;
            String nextKey = "";
            // 需要填充的子项
            List<RobotMessage> children = new ArrayList<>();
            if (SmartRobotManager.hasItems(faqList)) {
                // The first FAQ key is skipped as a question row because onFaqSuccess already
                // added it; its answer row is still appended.
                String key = faqList.get(0).getQuestionKey();
                // 遍历所有的全量数据+已选中标识
                for (FaqResponse.FaqItem item : faqList) {
                    String questionKey = item.getQuestionKey();
                    FaqResponse.FaqAnswer answer = item.getAnswer();
                    // 仅填充已回答的项，并提取toQuestionKey
                    if (answersMap.containsKey(questionKey)) {
                        List<AnswerItem> choices = answersMap.get(questionKey);
                        if (answer != null && SmartRobotManager.hasItems(choices)) {
                            List<AnswerOption> answers = answer.getList();
                            if (SmartRobotManager.hasItems(answers)) {
                                // Marks every option that matches a saved choice as checked.
                                // nextKey ends as the toQuestionKey of the last matched option in
                                // faqList order: if purchase_stage points to city_real_estate and
                                // the city option points to is_clear_intention_area, nextKey ends
                                // as is_clear_intention_area.
                                for (AnswerOption option : answers) {
                                    for (AnswerItem choice : choices) {
                                        if (choice.getValue().equals(option.getValue())) {
                                            option.setCheck(true);
                                            nextKey = option.getToQuestionKey();
                                            // 是否有隐藏问题
                                            if (option.getHiddenQuestionKey().size() > 0) {
                                                hiddenKeys = option.getHiddenQuestionKey();
                                            }
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // 非选择项问答
                                if ("intention_project".equals(questionKey)) {
                                    nextKey = "c_m";
                                }
                            }
                        }
                        // 跳过首个问题
                        if (!questionKey.equals(key)) {
                            // 取出预填内容
                            if (questionKey.equals("intention_project") && SmartRobotManager.hasItems(choices)) {
                                item.setInputStr(choices.get(0).getContent());
                            }
                            SmartRobotManager.addAnsweredQuestion(children, item);
                        }
                        // 添加已选答案
                        String value = SmartRobotManager.joinContents(choices);
                        // Echoes the saved choices, joined into one text, as a user row after each
                        // answered question.
                        children.add(SmartRobotManager.createTextMessage(true, value));
                    }
                }
            }
            // The tip row is left out when the city came from the arguments.
            if (!cityPreset) {
                children.add(SmartRobotManager.createTipMessage());
            }
            // While the route is unfinished, it asks the question keyed by nextKey unless that key
            // is hidden; no match adds nothing. Once finished, edit mode lists the remaining
            // questions instead.
            if (SmartRobotManager.isUnfinished(routeStage, answersMap.keySet().size())) {
                // nextKey不在隐藏问答中
                if (!hiddenKeys.contains(nextKey)) {
                    for (int i = 0, size = faqList.size(); i < size; i++) {
                        FaqResponse.FaqItem item = faqList.get(i);
                        if (item.getQuestionKey().equals(nextKey)) {
                            SmartRobotManager.addQuestion(children, item);
                            break;
                        }
                    }
                }
            } else {
                // 处于修改状态
                if (isEdit) {
                    SmartRobotManager.addRemainingQuestions(children, answersMap, faqList);
                }
            }
            // Appends the replay rows after the header and opening rows built in onFaqSuccess.
            adapter.addData(children);
            scrollToBottomDelayed();
        }
    }

    // 获取对应分流页面数据成功
    @Override
    public void onRobotListSuccess(RobotListResponse item) {
        // The FAQ is always requested next, even when the list is empty, so robotItems is set
        // before onFaqSuccess reads it.
        List<RobotListResponse.RobotListItem> list = item.getList();
        if (SmartRobotManager.hasItems(list)) {
            robotItems = list;
        }
        // 请求faq
        if (mPresenter != null) {
            mPresenter.requestFaq(sessionId, version, cityId);
        }
    }

    @Override
    public void onRobotListFailed() {
        // The retry for this failure re-sends the robot list request for cityId.
        needLoadRobotInfo = true;
        showLoginFail();
    }

    // 点击了选项，回填数据
    @Override
    public void onDataUpdate(List<AnswerItem> answers) {
        // All items in answers belong to one question; the first item supplies the question key,
        // the next key and the hidden keys. A null or empty list does nothing.
        List<RobotMessage> children = new ArrayList<>();
        if (answers != null && answers.size() > 0) {
            AnswerItem item = answers.get(0);
            String questionKey = item.getQuestionKey();
            String nextKey = item.getToQuestionKey();
            // 城市信息未加载完成时不处理意向区域的选择
            if ("is_clear_intention_area".equals(questionKey) && !robotReady) {
                ToastUtils.showShort("小居正在为您努力查询中~");
                return;
            }
            // 如果有隐藏问题则缓存
            if (item.getHiddenQuestionKeys().size() > 0) {
                hiddenKeys = item.getHiddenQuestionKeys();
            }
            // 添加当前选中项
            children.add(SmartRobotManager.createTextMessage(true, SmartRobotManager.joinContents(answers)));
            // 选项的答案缓存
            answersMap.put(questionKey, answers);
            // 如果是修改状态，则填充待回答的问题，否则追加下一个问题
            if (isEdit) {
                if ("is_clear_intention_area".equals(questionKey) && "c_m".equals(nextKey)) {
                    if (SmartRobotManager.hasEntries(answersMap)) {
                        answersMap.remove("a");
                    }
                    pendingMessages.clear();
                }
                if ("is_clear_intention_project".equals(questionKey) && "c_m".equals(nextKey)) {
                    if (SmartRobotManager.hasEntries(answersMap)) {
                        answersMap.remove("intention_project");
                    }
                    pendingMessages.clear();
                }
                if (pendingMessages.size() > 0) {
                    SmartRobotManager.addMessages(children, pendingMessages);
                } else {
                    SmartRobotManager.addRemainingQuestions(children, answersMap, faqList);
                }
                hasSubmitted = true;
                // 通知关闭报告页
                EventBus.getDefault().post(new EventBusBean("close_report"));
            } else {
                // Outside edit mode, the question named by nextKey is appended unless it is
                // hidden, and choosing a city requests robot info for the new value.
                if (!hiddenKeys.contains(nextKey)) {
                    // 顺序追加固定问题
                    for (int i = 0, size = faqList.size(); i < size; i++) {
                        FaqResponse.FaqItem nextItem = faqList.get(i);
                        if (nextItem.getQuestionKey().equals(nextKey)) {
                            SmartRobotManager.addQuestion(children, nextItem);
                            break;
                        }
                    }
                }
                // 选择了城市
                if (questionKey.equals("city_real_estate")) {
                    // 动态请求城市基本信息
                    if (mPresenter != null) {
                        mPresenter.requestRobotInfo(item.getValue(), sessionId);
                    }
                    // 更新需要选择的城市
                    SmartRobotManager.setSelectedCity(item.getValue(), item.getContent());
                }
            }
            // 更新进度问题阶段
            updateProgressStage(item);
            // 移除对话列表中的最后一项
            if (adapter.getItemCount() > 1) {
                adapter.remove(adapter.getItemCount() - 1);
            }
            // 添加数据
            adapter.addData(children);
            scrollToBottomDelayed();
            // Only a project answer sets the search flag.
            if ("intention_project".equals(questionKey)) {
                onIntentionProjectSelected();
            }
            // 缓存所有字段到本地
            SPUtils.put("smart_robot_data", SmartRobotManager.toJson(SmartRobotManager.nestAnswers(answersMap)));
            SPUtils.put("smart_robot_route", Integer.valueOf(routeStage));
            // 选择了城市则更新缓存的城市
            if ("city_real_estate".equals(questionKey)) {
                saveCity(item.getValue(), item.getContent());
            }
            // 已登录则提交意向
            if (LoginState.isLogin()) {
                if (mPresenter != null) {
                    mPresenter.submitIntention(SmartRobotManager.buildReportParams(answersMap));
                }
            }
            // Records a snapshot of nine answers, some by value and some by display content.
            RobotStatTracker.trackAnswers(
                    SmartRobotManager.getAnswerValue(answersMap, "purchase_stage"),
                    SmartRobotManager.getAnswerContent(answersMap, "city_real_estate"),
                    SmartRobotManager.getAnswerContent(answersMap, "is_clear_intention_area"),
                    SmartRobotManager.getAnswerValue(answersMap, "a"),
                    SmartRobotManager.getAnswerContent(answersMap, "is_clear_intention_project"),
                    SmartRobotManager.getAnswerContent(answersMap, "intention_project"),
                    SmartRobotManager.getAnswerValue(answersMap, "c_m"),
                    SmartRobotManager.getAnswerValue(answersMap, "d"),
                    SmartRobotManager.getAnswerValue(answersMap, "h"));
        }
    }

    // 更新底部状态
    private void updateBottomView() {
        // In edit mode the bottom view is always shown, with a report state for B and a find-house
        // state for C. Otherwise it follows the per-route progress rules.
        if (isEdit) {
            mBottomView.setVisibility(View.VISIBLE);
            if (isRouteB()) {
                mBottomView.showCheckState();
            } else if (isRouteC()) {
                mBottomView.showFindHouseState();
            }
        } else {
            if (isRouteB()) {
                updateProgressForRouteOne();
            } else if (isRouteC()) {
                updateProgressForRouteTwo();
            }
        }
    }

    // 更新进度问题阶段
    private void updateProgressStage(AnswerItem item) {
        // Area value "1" moves to stage 2 and "2" to stage 3, and project value "1" moves to stage
        // 1; any other key or value leaves the stage as it is, but the bottom view is always
        // refreshed.
        String key = item.getQuestionKey();
        switch (key) {
            case "is_clear_intention_area":
                if ("1".equals(item.getValue())) {
                    // 意向区域明确，进入二阶段
                    routeStage = 2;
                } else if ("2".equals(item.getValue())) {
                    // 意向区域不明确，进入三阶段
                    routeStage = 3;
                }
                break;
            case "is_clear_intention_project":
                // 意向项目明确，进入一阶段
                if ("1".equals(item.getValue())) {
                    routeStage = 1;
                }
                break;
        }
        updateBottomView();
    }

    // 点击底部按钮，检测是否登录
    private void checkLoginThenReport() {
        // The report opens whether login succeeds or the prompt is dismissed. loginHandled stops a
        // second open when a dismiss follows success. An already logged-in user has the intention
        // submitted first.
        if (!isLoggedIn()) {
            LoginBuilder.with(mContext).setLoginType(1).setPageName("p_robot_conversation").setSuccessListener(new LoginCallbacks.LoginSuccessListener() {
                private boolean loginHandled;

                @Override
                public void onLoginSuccess() {
                    loginHandled = true;
                    openReportAndFinish();
                }

                @Override
                public void onLoginComplete() {
                    loginHandled = true;
                    openReportAndFinish();
                }

                @Override
                public void onDismiss() {
                    if (loginHandled) {
                        return;
                    }
                    openReportAndFinish();
                }
            }).start();
        } else {
            // 已登录则提交意向后打开报告
            if (mPresenter != null) {
                mPresenter.submitIntention(SmartRobotManager.buildReportParams(answersMap));
            }
            openReportAndFinish();
        }
    }

    private boolean isLoggedIn() {
        return LoginState.isLogin();
    }

    // 路线B的底部状态
    private void updateProgressForRouteOne() {
        // 更新进度条
        int size = answersMap.keySet().size();
        // 获取当前阶段，1一阶段，2二阶段，3三阶段
        switch (routeStage) {
            case 1:
                if (size == 7) {
                    // 进度
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.setProgress("88%");
                } else if (size >= 8) {
                    mBottomView.setVisibility(View.VISIBLE);
                    // 按钮显示查看报告状态
                    mBottomView.showCheckState();
                }
                break;
            case 2:
                if (size == 6) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.setProgress("86%");
                } else if (size >= 7) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.showCheckState();
                }
                break;
            case 3:
                if (size == 4) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.setProgress("67%");
                } else if (size == 5) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.setProgress("83%");
                } else if (size >= 6) {
                    // 按钮显示查看报告状态
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.showCheckState();
                }
                break;
        }
    }

    // 路线C的底部状态
    private void updateProgressForRouteTwo() {
        int size = answersMap.keySet().size();
        switch (routeStage) {
            case 1:
                if (size == 6) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.showFindHouseState();
                }
                break;
            case 2:
                if (size == 5) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.showFindHouseState();
                }
                break;
            case 3:
                if (size == 3) {
                    mBottomView.setVisibility(View.VISIBLE);
                    mBottomView.showFindHouseState();
                }
                break;
        }
    }

    // 点击已回答的问题，回到该问题重新作答
    @Override
    public void onItemAction(int itemPosition, AnswerItem item) {
        // 清空之前存储的pending数据
        pendingMessages.clear();
        if (item != null) {
            String questionKey = item.getQuestionKey();
            RobotStatTracker.trackEditClick(itemPosition, String.valueOf(routeStage), SmartRobotManager.getTrackName(questionKey));
            String targetKey = questionKey;
            switch (questionKey) {
                case "a":
                    targetKey = "is_clear_intention_area";
                    break;
                case "intention_project":
                    targetKey = "is_clear_intention_project";
                    break;
            }
            // 当前对话
            List<RobotMessage> dataList = adapter.getData();
            List<RobotMessage> children = new ArrayList<>();
            int position = -1;
            for (int i = 0, size = dataList.size(); i < size; i++) {
                RobotMessage message = dataList.get(i);
                if (message.getQuestionKey().equals(targetKey)) {
                    position = i;
                    break;
                }
            }
            // When the question row is not found, every row but the last is kept.
            if (position == -1) {
                children.addAll(dataList.subList(0, dataList.size() - 1));
            } else {
                // 保留该问题之前的对话
                children.addAll(dataList.subList(0, position));
                // 跳过该问题及其答案
                int answerCount = SmartRobotManager.countAnswers(dataList, questionKey);
                position = position + SmartRobotManager.getAnswerOffset(questionKey, answerCount);
                children.addAll(dataList.subList(position, dataList.size() - 1));
            }
            // The rebuilt questions are kept in pendingMessages so the next answer in edit mode
            // can reuse them; answersMap itself is not changed here.
            List<RobotMessage> robotMessages = SmartRobotManager.buildPendingMessages(faqList, questionKey);
            pendingMessages = robotMessages;
            SmartRobotManager.addMessages(children, robotMessages);
            adapter.setNewData(children);
            scrollToBottomDelayed();
        }
    }

    // 延迟下滑到底部
    public void scrollToBottomDelayed() {
        // Waits 300 ms so the newly added rows are laid out before scrolling.
        mRecyclerView.postDelayed(this::scrollToBottom, 300L);
    }

    // 下滑到底部
    private void scrollToBottom() {
        // Skips scrolling when the view or adapter is gone or at most one row exists.
        if (mRecyclerView != null && adapter != null && adapter.getItemCount() > 1) {
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Matches version exactly, so any other value, including "", takes neither route's branches.
     */
    private boolean isRouteB() {
        return version.equals("B");
    }

    private boolean isRouteC() {
        return version.equals("C");
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a showing dialog; onDestroy dismisses without this check.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String t) {

    }

    @Override
    public void killMyself() {
    }

    // 返回按钮
    @Override
    public boolean onBackPressed() {
        // 未展示返回箭头时不处理
        if (mCommonTitleBar.getLeftImageButton().getVisibility() == View.GONE) {
            return true;
        }
        if (isEdit && hasSubmitted) {
            ReportActivity.startGuideLoading(mActivity, SmartRobotManager.buildReportParams(answersMap));
        } else {
            // 未启动首页则跳转首页
            if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                JumpUtils.jumpToMain(mContext, "");
            }
        }
        mActivity.finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog, then calls SmartRobotManager.clear after the fragment's own
        // teardown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        SmartRobotManager.clear();
    }

    /**
     * All three failures share one view. The callback is set again on each failure, and one retry
     * re-sends every flagged request.
     */
    private void showLoginFail() {
        // 重试
        setLoadingState(true);
        mLoginFailView.setCallBack(this::onRetryClicked);
    }

    private void onRetryClicked() {
        // Hides the failure view before re-sending, and each flag is cleared before its request,
        // so a new failure can set it again.
        setLoadingState(false);
        if (mPresenter != null) {
            // 错误重试
            if (needLoadFaq) {
                needLoadFaq = false;
                mPresenter.requestFaq(sessionId, version, cityId);
            }
            if (needLoadHistory) {
                needLoadHistory = false;
                mPresenter.requestRobotInfo(SmartRobotManager.getCityValue(answersMap), sessionId);
            }
            if (needLoadRobotInfo) {
                needLoadRobotInfo = false;
                mPresenter.requestRobotList(cityId);
            }
        }
    }

    /**
     * true shows the failure view on white with the opaque title and no skip text; false restores
     * the transparent layout.
     */
    private void setLoadingState(boolean loadFail) {
        if (loadFail) {
            mRootLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            mLoginFailView.setVisibility(View.VISIBLE);
            setTitleBarStyle(false);
            mCommonTitleBar.getRightTextView().setVisibility(View.GONE);
        } else {
            mRootLayout.setBackgroundColor(getResources().getColor(R.color.color_00000000));
            mLoginFailView.setVisibility(View.GONE);
            // The transparent title style returns only when no robot info retry is pending.
            setTitleBarStyle(!needLoadHistory ? true : false);
            mCommonTitleBar.getRightTextView().setVisibility(isFirst ? View.VISIBLE : View.GONE);
        }
    }

    // 设置标题栏样式
    private void setTitleBarStyle(boolean isWhiteStyle) {
        if (isWhiteStyle) {
            mCommonTitleBar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
            mCommonTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_ffffff));
            mCommonTitleBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_ffffff));
            mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow_white);
            mCommonTitleBar.getButtomLine().setVisibility(View.GONE);
        } else {
            mCommonTitleBar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            mCommonTitleBar.getCenterTextView().setTextColor(getResources().getColor(R.color.color_031A1F));
            mCommonTitleBar.getRightTextView().setTextColor(getResources().getColor(R.color.color_031A1F));
            mCommonTitleBar.getLeftImageButton().setImageResource(R.drawable.icon_leftarrow);
            mCommonTitleBar.getButtomLine().setVisibility(View.VISIBLE);
        }
    }

    // 编辑状态下仅修改过才打开报告
    private void openReportOrFinish() {
        // In edit mode without changes this only finishes the activity; otherwise the report opens
        // first.
        if (isEdit) {
            if (hasSubmitted) {
                ReportActivity.startGuideLoading(mActivity, SmartRobotManager.buildReportParams(answersMap));
            }
        } else {
            ReportActivity.startGuideLoading(mActivity, SmartRobotManager.buildReportParams(answersMap));
        }
        mActivity.finish();
    }

    // 直接打开报告
    /** A chosen project is offered on the first search afterwards (HomeSeekFragment clears the mark). */
    private void onIntentionProjectSelected() {
        SPUtils.put("IS_SEARCH_FIRST", Boolean.TRUE);
    }

    /**
     * Opens the report with the current answers and closes the host activity in one step.
     */
    private void openReportAndFinish() {
        ReportActivity.startGuideLoading(mActivity, SmartRobotManager.buildReportParams(answersMap));
        mActivity.finish();
    }

    /**
     * Reads the stored city id before overwriting it and posts city_changed only when the new
     * value differs. Storing the same id again only rewrites the name.
     */
    private void saveCity(String value, String content) {
        String cityId = (String) SPUtils.get(mContext, SPUtils.KEY_CITY_ID, "");
        SPUtils.put(SPUtils.KEY_CITY_ID, value);
        SPUtils.put(SPUtils.KEY_CITY_NAME, content);
        if (!cityId.equals(value)) {
            // 城市变化则发送通知
            EventBus.getDefault().post(new EventBusBean("city_changed"));
        }
    }
}
