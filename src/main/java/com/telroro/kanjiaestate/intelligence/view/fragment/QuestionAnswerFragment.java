/*
 * Shows a paged list of questions and answers, for one project when the "project" argument is
 * non-empty and across all projects otherwise, with a tag filter and two search boxes: one in the
 * list header and one in a top bar that appears once the header scrolls away. initData reads the
 * arguments, builds the header, footers, listeners and animations in order, then calls loadData;
 * the presenter answers through questionSuccess or questionaFail. The fields mSearchContent, mType
 * and mPage carry the current query, tag and page between refreshData, onLoadMoreRequested,
 * loadData and eventBusReceiver, so each request after the first reuses them. Clicks, searches,
 * paging and view time are reported through Statistics, with fromPage taken from mPageName.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.adapter.question.QATagAdapter;
import com.telroro.kanjiaestate.adapter.question.QuestionListAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerQuestionAnswerComponent;
import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.loadmoreview.QaListLoadMoreView;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialActionItem;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 问答tab
 */
public final class QuestionAnswerFragment extends AppSupportFragment<QuestionAnswerPresenter> implements QuestionAnswerContract.View, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Top-bar search box inside rlSearchTop. It gets its own key and text listeners in
     * initListener and reports fromModule "m_top_bar", where the header box reports "m_title_bar".
     */
    @BindView(R.id.et_search_top_txt)
    EditText etSearchTopTxt;
    @BindView(R.id.iv_search_top)
    ImageView ivSearchTop;
    @BindView(R.id.tv_search_top_cancel)
    TextView tvsearchTopCancel;
    @BindView(R.id.iv_search_top_clear)
    ImageView ivSearchTopClear;
    /**
     * initSpeedDial sets this to GONE for every AB value. Only the "A" branch gives it a click
     * handler.
     */
    @BindView(R.id.iv_want_ask)
    ImageView ivWantAsk;
    @BindView(R.id.tv_below_animation_num)
    TextView tvBelowAnimationNum;
    /**
     * Floating action menu. It is made visible and given its two items only when the AB value is
     * not "A".
     */
    @BindView(R.id.speedDial)
    SpeedDialView speedDialView;
    /**
     * Retry button inside the no-network layout. It calls loadData only when NetWorkUtil reports a
     * connection; otherwise it shows a toast.
     */
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.rv_qa)
    RecyclerView rvQa;
    /**
     * Horizontal tag strip in the top bar. intHeadView gives it the same QATagAdapter instance as
     * the header's mRvSearchTag, so both strips show the same tags and selected value.
     */
    @BindView(R.id.rv_top_tags)
    RecyclerView rvTopTags;
    @BindView(R.id.tv_below_animation_name)
    TextView tvBelowAnimationName;
    /**
     * Three divider lines. onScrolled and the top-search open and cancel methods toggle them so
     * that only the divider matching the current top-bar content (tags or search box) is shown.
     */
    @BindView(R.id.v_tags_top_line)
    View vTagsTopLine;
    @BindView(R.id.v_tags_below_line)
    View vTagsBelowLine;
    @BindView(R.id.v_tags_below_Top_line)
    View vTagsBelowTopLine;
    /**
     * Back arrow. initLayoutView shows it when "judge_qa_page" is non-empty, and initJudge also
     * shows it when "to_question_pagename" equals "p_project_qa". questionSuccess reads its
     * visibility to decide where the result count is shown.
     */
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    /**
     * Banner that shows the number of results after a keyboard search. animShow slides it in, and
     * animHide hides it two seconds later.
     */
    @BindView(R.id.ll_below_animation_bg)
    public LinearLayout llBelowAnimationBg;
    @BindView(R.id.v_below_bg)
    View vBelowBg;
    @BindView(R.id.rl_search_top)
    RelativeLayout rlSearchTop;
    @BindView(R.id.ll_search_top_frame)
    LinearLayout llserchTopFrame;
    /**
     * No-network layout. questionaFail shows it and questionSuccess hides it.
     */
    @BindView(R.id.ll_no_net)
    public LinearLayout llNoNet;
    private QuestionListAdapter mQuestionListAdapter;
    private QATagAdapter mTagAdapter;
    /**
     * Views inside the header that intHeadView inflates. They are looked up once from the header
     * and reused by the click and scroll handlers.
     */
    private EditText mEtSearchTxt;
    private LinearLayout mLlSearchFrame;
    private TextView mTvSearchCancel;
    private ImageView mIvSearchClear;
    private RecyclerView mRvSearchTag;
    private LinearLayout mLlThreeBtBg;
    private TextView mTvShareQa, mTvSearchQa, mTvAskQa;
    private Button mBtQa;
    private ImageView mIvHeadPic;
    /**
     * Footer added by questionSuccess when the first page comes back empty. Its three texts are
     * chosen by initJudge according to the project mode.
     */
    private View mEmptyView;
    private TextView mTvQuesEmptyBt, mTvQuesEmptyContent, mTvQuesEmptyTitle;
    /**
     * Views of the row whose like box was tapped most recently. QuesLikeListener captures them,
     * and questionLikeSuccess updates them when the presenter replies.
     */
    private CheckBox mCkAskCardLikePic;
    private TextView mTvAskCardLikeNum;
    /**
     * "No more" footer from initNoMoreView. It is attached only when the last page has rows, and
     * mTvNoMoreTxt and mBtQa get their text per project mode.
     */
    private TextView mTvNoMoreTxt;
    private View mLoadEndView;
    private Intent mIntent;
    /**
     * Last query submitted with the Enter key, used only to refill a search box in setSerachJudge.
     * mSearchContent is the copy that is sent to the presenter.
     */
    private String mSearchContentTXt;
    /**
     * Running sum of vertical scroll since the last loadData or refreshData. onScrolled uses it to
     * decide which search box to refill.
     */
    private int mTotalDy;
    /**
     * An empty or null value selects the all-projects mode. TextUtils.isEmpty treats both cases
     * the same throughout.
     */
    private String mProjectId = "";
    /**
     * Tag value sent to the presenter. A tag click replaces it, and onActivityResult sets it back
     * to "0".
     */
    private String mType = "0";
    /**
     * Search text sent by loadData and onLoadMoreRequested. refreshData stores here the query it
     * sends, so later pages keep the same filter.
     */
    private String mSearchContent = "";
    /**
     * Page number sent to the presenter. It starts at 1, onLoadMoreRequested raises it before each
     * request, and refreshData and eventBusReceiver set it back to 1.
     */
    private int mPage = 1;
    /**
     * Request code passed by the empty-view button to startActivityForResult. It matches case 200
     * in onActivityResult.
     */
    private int twoHundred = 200;
    /**
     * Share data taken from the latest response whose share.content is non-empty. A response
     * without share content leaves the earlier values in place.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImageUrl = "";
    private String mWechatUrl;
    /**
     * Value of the "to_question_pagename" argument. It is sent as toPage in the back event and
     * shows the back arrow when it equals "p_project_qa".
     */
    private String mToPageName = "";
    private String mAnswerId;
    /**
     * Set by initJudge to "p_qa_home" or "p_project_qa". It is used as fromPage and toPage in most
     * events and passed to login checks and sharing.
     */
    private String mPageName = "";
    /**
     * Project id reported in events: empty in all-projects mode, and mProjectId otherwise.
     */
    private String mEventProjectId = "";
    private String mJudgeQaPage;
    /**
     * SearchKeyListener sets this to false on a submitted search. The next questionSuccess shows
     * the result count once and sets it back to true, so paging and tag clicks show no banner.
     */
    private boolean isShowBelowAnimation = true;
    private Animation animShow;
    private Animation animHide;
    /**
     * Posts the delayed start of animHide. onDestroy removes its pending callbacks.
     */
    private Handler mHandler;
    /**
     * True while the top bar shows the tag strip, false while it shows the search box. onScrolled
     * reads it to restore the right content whenever the header is off screen.
     */
    private boolean isShowSearchBar = true;
    /**
     * Start and stop times of the visible period. onStop reports the difference as view_time.
     */
    private long mTimeStart;
    private long mTimeEnd;

    /**
     * No arguments are attached, so getArguments returns null in initData and the fragment stays
     * in all-projects mode.
     */
    public static QuestionAnswerFragment newInstance() {
        return new QuestionAnswerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a QuestionAnswerModule that wraps this
        // fragment as the view, then injects this fragment's dependencies.
        DaggerQuestionAnswerComponent
                .builder()
                .appComponent(appComponent)
                .questionAnswerModule(new QuestionAnswerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_question_answer, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each key that is absent leaves its field null. For mProjectId, null selects the same
        // all-projects mode as the empty default.
        if (getArguments() != null) {
            mProjectId = getArguments().getString("project");
            mToPageName = getArguments().getString("to_question_pagename");
            mAnswerId = getArguments().getString("answer_id");
            mJudgeQaPage = getArguments().getString("judge_qa_page");
        }
        // Created before initShowAnimation, whose end callback posts the hide animation through
        // it.
        mHandler = new Handler();
        initLayoutView();
        initSpeedDial();
        // The init calls run in dependency order. initRvView creates the adapter that intHeadView,
        // initNoMoreView and initListener use; intHeadView creates mTagAdapter and the header
        // views before initListener attaches to them; initEmptyDataView creates the texts that
        // initJudge fills.
        initEmptyDataView();
        initRvView();
        //全景问答列表 搜索头布局
        intHeadView();
        initNoMoreView();
        initJudge();
        initListener();
        initShowAnimation();
        addViewScreenEvent();
        // Runs last so that the first response finds the adapters, footers and animShow already
        // set up.
        loadData();
    }

    //区分全景问答列表页和改版之后的问答tab
    private void initLayoutView() {
        // A non-empty "judge_qa_page" argument hides the bottom background and shows the back
        // arrow. Without it, the background shows and the arrow is hidden.
        if (!TextUtils.isEmpty(mJudgeQaPage)) {
            vBelowBg.setVisibility(View.GONE);
            ivBackIcon.setVisibility(View.VISIBLE);
        } else {
            vBelowBg.setVisibility(View.VISIBLE);
            ivBackIcon.setVisibility(View.GONE);
        }
    }

    /**
     * These view callbacks do nothing here. Results and errors reach the screen only through
     * questionSuccess and questionaFail.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Unlike refreshData, this keeps mPage, the current query, the tag and the loaded rows, so it
     * re-requests whatever page mPage points to. eventBusReceiver sets mPage to 1 and clears the
     * lists before calling it.
     */
    public void loadData() {
        mTotalDy = 0;
        mPresenter.question(mSearchContent, mProjectId, mType, mPage);
    }

    //请求问答列表接口返回
    @Override
    public void questionSuccess(QuestionRes res) {
        // llNoNet is checked for null before it is used.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        String projectName = res.project_name;
        // Passes the project id and the project name from the response to the list adapter.
        mQuestionListAdapter.setPageName(mProjectId, projectName);

        List<QuestionRes.QuesTagInfo> tag = res.tag;
        // Tags are replaced only when the response carries some, so an empty or missing tag list
        // keeps the strip as it was.
        if (tag != null && tag.size() > 0) {
            mTagAdapter.setNewData(tag);
        }

        // A response with no rows for the first page resets the adapter and shows the empty
        // footer. A non-empty page is appended to the rows already loaded.
        List<QuestionRes.QuesListInfo> list = res.list;
        if (list != null && list.size() > 0) {
            // Any earlier empty footer is removed before rows are appended, so the empty footer
            // and the rows never show together.
            if (mEmptyView != null) {
                mQuestionListAdapter.removeFooterView(mEmptyView);
            }
            mQuestionListAdapter.addData(list);
        } else if (mPage == 1) {
            if (mEmptyView != null) {
                // Removing before adding keeps a single copy of the footer when several empty
                // first pages arrive in a row.
                mQuestionListAdapter.removeFooterView(mEmptyView);
                mQuestionListAdapter.addFooterView(mEmptyView);
            }
            mQuestionListAdapter.setNewData(null);
        }
        QuestionRes.ShareAppInfo share = res.share;
        // Share data is replaced only when content is non-empty, and then all five fields are
        // copied together.
        if (share != null && !TextUtils.isEmpty(share.content)) {
            shareUrl = res.share.url;
            shareTitle = res.share.title;
            shareContent = res.share.content;
            shareImageUrl = res.share.imageurl;
            mWechatUrl = res.share.wechat_url;
        }
        // A has_more of 1 lets the adapter ask for the next page through onLoadMoreRequested. Any
        // other value ends paging.
        if (1 == res.has_more) {
            if (mLoadEndView != null) {
                mQuestionListAdapter.removeFooterView(mLoadEndView);
            }
            mQuestionListAdapter.loadMoreComplete();
        } else {
            mQuestionListAdapter.loadMoreEnd();
            // The end footer is re-added only when this last page had rows. A last page of 0 rows
            // takes it away, leaving the empty footer or the earlier rows alone.
            if (list != null && list.size() > 0) {
                if (mLoadEndView != null) {
                    mQuestionListAdapter.removeFooterView(mLoadEndView);
                    mQuestionListAdapter.addFooterView(mLoadEndView);
                }
            } else {
                if (mLoadEndView != null) {
                    mQuestionListAdapter.removeFooterView(mLoadEndView);
                }
            }
            //加载完毕
            if (TextUtils.isEmpty(mProjectId)) {
                mTvNoMoreTxt.setText(R.string.qa_list_no_more_textview_text_normal);
                mBtQa.setText(R.string.qa_list_no_more_button_text_normal);
            } else {
                mTvNoMoreTxt.setText(R.string.qa_list_no_more_textview_text_building);
                mBtQa.setText(R.string.qa_list_no_more_button_text_building);
            }
        }
        // Runs only after a keyboard search. For example, a search that returns total 12 either
        // shows "12" followed by a suffix in the local banner, or posts the number 12 in an event.
        if (!isShowBelowAnimation) {
            // When the back arrow is INVISIBLE, the local banner is hidden and an EventBus event
            // with key "show_tab_qa_below_animation" carries the project id and total to a
            // subscriber.
            if (ivBackIcon.getVisibility() == View.INVISIBLE) {
                llBelowAnimationBg.setVisibility(View.GONE);
                //显示置顶tab的底部动画
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setKey("show_tab_qa_below_animation");
                eventBusBean.setString(mProjectId);
                eventBusBean.setPosition(res.total);
                EventBus.getDefault().post(eventBusBean);
            } else {
                llBelowAnimationBg.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mProjectId)) {
                    // The banner label differs between all-projects mode and project mode.
                    tvBelowAnimationName.setText(R.string.relevant_answer);
                } else {
                    tvBelowAnimationName.setText(R.string.relevant_this_house_answer);
                }
                tvBelowAnimationNum.setText(res.total + "个");
                llBelowAnimationBg.startAnimation(animShow);
            }
            // Reset so that following pages and reloads do not repeat the banner.
            isShowBelowAnimation = true;
        }
    }

    @Override
    public void questionaFail(String msg) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
            // The error image is looked up inside llNoNet and set to the network picture on each
            // failure.
            ImageView ivExceptionInformation = llNoNet.findViewById(R.id.iv_exception_information);
            ivExceptionInformation.setImageResource(R.drawable.network);
        }
        // The presenter's message is shown as a short toast. mPage is left as it was.
        XToast.showShort(getActivity(), msg);
    }

    @Override
    public void questionLikeSuccess(FavorEntity favorEntity) {
        // An isFavor of 1 marks the row liked, with the blue icon, a pop animation and an accent
        // colour. An isFavor of 2 marks it not liked. Any other value changes neither, but the
        // count below is still updated.
        if (favorEntity.favor.isFavor == 1) {
            mCkAskCardLikePic.setChecked(true);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like_blue);
            Animation anim_like = AnimationUtils.loadAnimation(getContext(), R.anim.anim_like);
            mCkAskCardLikePic.startAnimation(anim_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        } else if (favorEntity.favor.isFavor == 2) {
            mCkAskCardLikePic.setChecked(false);
            mCkAskCardLikePic.setBackgroundResource(R.drawable.icon_like);
            mTvAskCardLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }
        mTvAskCardLikeNum.setText(String.valueOf(favorEntity.favor.likeNum));
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested with the mSearchContent and mType fields, which hold the
        // arguments last passed to refreshData.
        mPage++;
        // If this request fails, mPage stays raised, and a later loadData from the retry button
        // asks for that same page number.
        mPresenter.question(mSearchContent, mProjectId, mType, mPage);
        buryPointLoadMore();
    }

    @Override
    public void onClick(View v) {
        // One handler serves the header buttons, the top bar, the footers and the retry button,
        // dispatched on view id.
        switch (v.getId()) {
            //搜索
            case R.id.tv_search_qa:
                //显示顶部搜索框
                showSearchAnimation();
                // Refills the header box with the last submitted query, or clears it and shows the
                // hint, before the keyboard is opened.
                setSerachJudge(mEtSearchTxt, mIvSearchClear);
                buryPointLongSearch();
                CommonUtils.showEtWindow(mEtSearchTxt);
                break;
            //分享
            case R.id.tv_share_qa:
            case R.id.iv_titlebar_share:
                shareSdk();
                buryPointShare();
                break;
            //提问
            case R.id.tv_ask_qa:
                // The callback does not read loginResult. Once it fires, QuestionActivity opens
                // with the current project and page name, and the ask event is sent after the
                // start.
                LoginManager.checkLogin(mContext, mPageName, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginResult) {
                        mIntent = new Intent(getActivity(), QuestionActivity.class);
                        mIntent.putExtra("bundle_question_entrance", 1);
                        mIntent.putExtra("employeeId", "");
                        mIntent.putExtra("project", mProjectId);
                        mIntent.putExtra("to_ask_pagename", mPageName);
                        startActivity(mIntent);
                        buryPointAsk();
                    }
                });
                break;
            //取消搜索
            case R.id.tv_search_cancel:
                // Cancelling in the header logs the typed text, drops the query and reloads page 1
                // with the current tag before the search frame is hidden.
                setCancelJudge(mEtSearchTxt, mIvSearchClear, mTvSearchCancel, mLlSearchFrame, mLlThreeBtBg, "m_title_bar");
                hideSoftKeyboard(getActivity());
                break;
            //清除搜索内容
            case R.id.iv_search_clear:
                clearSearchTxt(mEtSearchTxt, mIvSearchClear, "m_title_bar");
                break;
            //返回
            case R.id.iv_back_icon:
                //弹出定制化弹窗
                boolean showTipsForCommon = DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon();
                if (showTipsForCommon) {
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {
                        {
                            put("fromPage", "p_project_qa");
                            put("toPage", "p_project_qa");
                            put("toModule", "m_need_service_windows");
                            put("project_ids", Arrays.asList(mProjectId));
                        }
                    });
                    DisturbTipsDialog dialog = new DisturbTipsDialog(getActivity(), "p_project_qa", Arrays.asList(mProjectId));
                    dialog.setFragmentManager(getFragmentManager());
                    dialog.setAnimationEnable(true);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                    return;
                }
                // The back event is sent after finish, using mToPageName as its toPage.
                getActivity().finish();
                buryPointBack();
                break;
            //置顶显示搜索
            case R.id.iv_search_top:
                // Switches the top bar from tags to the search box and refills it the same way as
                // the header box.
                showSearchTopAnimation();
                setSerachJudge(etSearchTopTxt, ivSearchTopClear);
                CommonUtils.showEtWindow(etSearchTopTxt);
                break;
            case R.id.tv_search_top_cancel:
                setCancelTopJudge(etSearchTopTxt, "m_top_bar");
                hideSoftKeyboard(getActivity());
                break;
            case R.id.iv_search_top_clear:
                clearSearchTxt(etSearchTopTxt, ivSearchTopClear, "m_top_bar");
                break;
            //重新加载
            case R.id.bt_again_load:
                boolean connectedByState = NetWorkUtil.isConnectedByState(getContext());
                if (!connectedByState) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
            //带看问答 + 新的问答
            case R.id.bt_qa:
                // In all-projects mode the footer button asks a new question after a login check.
                // In project mode it opens QAListActivity with an empty project, the all-projects
                // list, without a login check.
                if (TextUtils.isEmpty(mProjectId)) {
                    LoginManager.checkLogin(mContext, mPageName, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int loginResult) {
                            mIntent = new Intent(getActivity(), QuestionActivity.class);
                            mIntent.putExtra("bundle_question_entrance", 1);
                            mIntent.putExtra("employeeId", "");
                            mIntent.putExtra("to_ask_pagename", "p_qa_home");
                            startActivity(mIntent);
                            buryPointNoProjectBottom();
                        }
                    });
                } else {
                    mIntent = new Intent(getActivity(), QAListActivity.class);
                    mIntent.putExtra("project", "");
                    mIntent.putExtra("to_question_pagename", "p_project_qa");
                    startActivity(mIntent);
                    buryPointProjectBottom();
                }
                break;
            //空界面的新问答
            case R.id.tv_ques_empty_bt:
                // Uses request code 200 so that onActivityResult resets the list when the started
                // screen returns.
                refreshEmptyData(twoHundred);
                break;
            default:
                break;
        }
    }

    //置顶搜索的取消
    private void setCancelTopJudge(EditText etSearchTxt, String fromModule) {
        buryPointCancel(etSearchTxt.getText().toString().trim(), fromModule);
        mSearchContentTXt = "";
        isShowSearchBar = true;
        vTagsBelowLine.setVisibility(View.VISIBLE);
        vTagsBelowTopLine.setVisibility(View.GONE);
        ivSearchTop.setVisibility(View.VISIBLE);
        rlSearchTop.setVisibility(View.GONE);
        // A 500 ms fade from transparent to opaque. setFillAfter keeps the final alpha after it
        // ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        llserchTopFrame.startAnimation(alphaAnimation);
        rvTopTags.setVisibility(View.VISIBLE);
    }

    //置顶显示搜索动画
    private void showSearchTopAnimation()  {
        // Setting the flag to false makes onScrolled keep the search box, not the tag strip,
        // whenever the header is off screen.
        isShowSearchBar = false;
        vTagsBelowLine.setVisibility(View.GONE);
        vTagsBelowTopLine.setVisibility(View.VISIBLE);
        ivSearchTop.setVisibility(View.GONE);
        rlSearchTop.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        llserchTopFrame.startAnimation(alphaAnimation);
        rvTopTags.setVisibility(View.GONE);
    }

    //搜索框的显示动画
    private void showSearchAnimation() {
        // Shows the header search frame with a fade-in and hides the three-button row in its
        // place. INVISIBLE keeps the row's space in the layout.
        mLlSearchFrame.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mLlSearchFrame.startAnimation(alphaAnimation);
        mLlThreeBtBg.setVisibility(View.INVISIBLE);
        mTvSearchCancel.setVisibility(View.VISIBLE);
    }

    //取消顶部搜索框
    private void hideSearchAnimation() {
        // Restores the three-button row and hides the header search frame and its cancel text.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mLlSearchFrame.startAnimation(alphaAnimation);
        mLlThreeBtBg.setVisibility(View.VISIBLE);
        mTvSearchCancel.setVisibility(View.GONE);
        mLlSearchFrame.setVisibility(View.GONE);
    }

    private void hideSearchTopAnimation() {
        // Fades the top frame out, hides the search box and sets the flag back so that the tag
        // strip returns on the next scroll.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        llserchTopFrame.startAnimation(alphaAnimation);
        rlSearchTop.setVisibility(View.GONE);
        isShowSearchBar = true;
    }

    /**
     * Each buryPoint method builds a fresh map of page, module and item names and sends it with
     * Statistics.onEvent under one event name.
     */
    private void buryPointShare() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_share");
        params.put("toPage", mPageName);
        params.put("toModule", "m_user_share_platform_window");
        Statistics.onEvent("e_click_share", params);
    }

    private void buryPointBack() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_back");
        params.put("toPage", mToPageName);
        params.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_back", params);
    }

    //搜索框的取消按钮点击事件
    private void setCancelJudge(EditText etSearchTxt, ImageView ivSearchClear, TextView tvSearchCancel, LinearLayout llSearchFrame,
                                LinearLayout llThreeBtBg, String fromModule) {
        // The text is trimmed and logged before the query is cleared, so the event carries what
        // the user had typed.
        buryPointCancel(etSearchTxt.getText().toString().trim(), fromModule);
        mSearchContentTXt = "";
        refreshData("", mType);
        hideSearchAnimation();
    }

    //清除搜索框内容
    private void clearSearchTxt(EditText etSearchTxt, ImageView ivSearchClear, String fromModule) {
        // setText("") also fires EtTxtChangedListener, and the following reload keeps the current
        // tag but drops the query.
        buryPointClearTxt(etSearchTxt.getText().toString().trim(), fromModule);
        etSearchTxt.setText("");
        mSearchContentTXt = "";
        ivSearchClear.setVisibility(View.GONE);
        refreshData("", mType);
    }

    //搜索框的现实内容
    private void setSerachJudge(EditText etSearchTxt, ImageView ivSearchClear) {
        // A previous query refills the box; its clear icon then follows the text watcher. With no
        // query, the box is emptied, the hint is set and the clear icon is hidden.
        if (!TextUtils.isEmpty(mSearchContentTXt)) {
            etSearchTxt.setText(mSearchContentTXt);
        } else {
            etSearchTxt.setText("");
            etSearchTxt.setHint(R.string.search_want_question_ask);
            ivSearchClear.setVisibility(View.GONE);
        }
    }

    //带看问答-长按搜索
    private void buryPointLongSearch() {
        // Logs the tap on the header search entry under e_click_search_entry.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_title_bar");
        params.put("fromItem", "i_search_entry");
        params.put("toPage", mPageName);
        params.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_search_entry", params);
    }

    //无项目-问答请求
    private void buryPointNoProjectBottom() {
        // Logs an ask from the all-projects footer with fixed page names and no project id.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_qa_home");
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_ask");
        params.put("toPage", "p_ask_someone");
        Statistics.onEvent("e_click_ask", params);
    }


    //搜索框-点击取消
    private void buryPointCancel(String query, String fromModule) {
        // The query argument is the trimmed text at the moment of cancel, and fromModule tells
        // which of the two boxes was used.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_cancel");
        params.put("toPage", mPageName);
        params.put("project_id", mEventProjectId);
        params.put("query", query);
        Statistics.onEvent("e_click_cancel", params);

    }

    //搜索框-清除按钮
    private void buryPointClearTxt(String query, String fromModule) {
        // Same fields as the cancel event, sent under e_click_clear.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_clear");
        params.put("toPage", mPageName);
        params.put("project_id", mEventProjectId);
        params.put("query", query);
        Statistics.onEvent("e_click_clear", params);
    }

    //带看问答-查看更多按钮
    private void buryPointProjectBottom() {
        // Logs the footer's view-more jump from a project list to the all-projects list.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_project_qa");
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_view_more");
        params.put("toPage", "p_qa_home");
        params.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_view_more", params);
    }

    //带看问答-提问
    private void buryPointAsk() {
        // Logs the header ask button with the current page and project id.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_title_bar");
        params.put("fromItem", "i_ask");
        params.put("toPage", "p_ask_someone");
        params.put("project_id", mEventProjectId);
        Statistics.onEvent("e_click_ask", params);
    }

    //空界面提交
    private void refreshEmptyData(int requestCode) {
        // Both branches log an event and start their screen with startActivityForResult, so
        // onActivityResult sees requestCode 200 when it returns. Only the all-projects branch
        // waits for a login check.
        if (TextUtils.isEmpty(mProjectId)) {
            LoginManager.checkLogin(mContext, mPageName, new OnLoginListener() {
                @Override
                public void onLoginComplete(int loginResult) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fromPage", "p_qa_home");
                    params.put("fromModule", "m_search_no_result");
                    params.put("fromItem", "i_ask");
                    params.put("toPage", "p_ask_someone");
                    Statistics.onEvent("e_click_ask", params);
                    mIntent = new Intent(getActivity(), QuestionActivity.class);
                    mIntent.putExtra("bundle_question_entrance", 1);
                    mIntent.putExtra("employeeId", "");  //咨询的是无项目，则默认传""
                    mIntent.putExtra("project", "");
                    mIntent.putExtra("to_ask_pagename", "p_qa_home");
                    // The login callback starts QuestionActivity with an empty project and
                    // employee id, as the all-projects mode needs.
                    startActivityForResult(mIntent, requestCode);
                }
            });
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("fromPage", "p_project_qa");
            params.put("fromModule", "m_search_no_result");
            params.put("fromItem", "i_view_more");
            params.put("toPage", "p_qa_home");
            params.put("project_id", mEventProjectId);
            Statistics.onEvent("e_click_view_more", params);
            mIntent = new Intent(getActivity(), QAListActivity.class);
            mIntent.putExtra("project", "");
            mIntent.putExtra("to_question_pagename", "p_project_qa");
            startActivityForResult(mIntent, requestCode);
        }
    }

    //问答分享
    private void shareSdk() {
        // Sends the share data from the latest response that had share content. The extra params
        // map is passed empty, and nothing happens when the fragment has no activity.
        HashMap<String, Object> params = new HashMap<>();
        if (getActivity() != null) {
            ShareUtils.shareSdk(getActivity(), shareUrl, shareTitle, shareContent,
                    shareImageUrl, mWechatUrl, mPageName, params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so a return with any result code resets the list. For
        // 200: scroll to top, clear the tags, select "0", reload with no query, then hide the
        // header search.
        switch (requestCode) {
            case 200:
                rvQa.scrollToPosition(0);
                if (mTagAdapter != null) {
                    mTagAdapter.setNewData(null);
                    mTagAdapter.setValue("0");
                }
                refreshData("", "0");
                mSearchContentTXt = "";
                hideSearchAnimation();
                break;
            // Same reset as 200, and also empties the header search text.
            case 300:
                rvQa.scrollToPosition(0);
                if (mTagAdapter != null) {
                    mTagAdapter.setNewData(null);
                    mTagAdapter.setValue("0");
                }
                refreshData("", "0");
                mSearchContentTXt = "";
                mEtSearchTxt.setText("");
                hideSearchAnimation();
                break;
            default:
                break;
        }
        // The parent still receives the result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //重新加载
    private void refreshData(String searchContent, String type) {
        // Example: refreshData("x", "3") clears the rows, sets mPage to 1 and stores "x" and "3".
        // Its request asks for ("x", project, "3", 1), and the next load-more asks for page 2 with
        // the same query and tag.
        mTotalDy = 0;
        if (mQuestionListAdapter != null) {
            // Clearing before the request means questionSuccess appends page 1 to an empty adapter
            // rather than to the old results.
            mQuestionListAdapter.setNewData(null);
        }
        mPage = 1;
        mSearchContent = searchContent;
        mType = type;
        mPresenter.question(searchContent, mProjectId, type, mPage);
    }

    //列表及搜索栏的监听
    private void initListener() {
        // Ties paging to rvQa: the adapter calls onLoadMoreRequested when the user nears the end
        // and loadMoreComplete was the last state.
        mQuestionListAdapter.setOnLoadMoreListener(this, rvQa);
        mTagAdapter.setOnItemClickListener(this);
        // Each box gets its own key and text listeners, carrying its own clear icon and module
        // name.
        mEtSearchTxt.setOnKeyListener(new SearchKeyListener(mEtSearchTxt, "m_title_bar"));
        mEtSearchTxt.addTextChangedListener(new EtTxtChangedListener(mIvSearchClear, mEtSearchTxt));
        etSearchTopTxt.setOnKeyListener(new SearchKeyListener(etSearchTopTxt, "m_top_bar"));
        etSearchTopTxt.addTextChangedListener(new EtTxtChangedListener(ivSearchTopClear, etSearchTopTxt));

        rvQa.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header added by intHeadView, and -1 means nothing is laid out.
                // In both cases the header's own search row is on screen, so the whole top bar is
                // hidden.
                int visiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (visiblePosition <= 0) {
                    rvTopTags.setVisibility(View.GONE);
                    ivSearchTop.setVisibility(View.GONE);
                    vTagsTopLine.setVisibility(View.GONE);
                    vTagsBelowLine.setVisibility(View.GONE);
                    vTagsBelowTopLine.setVisibility(View.GONE);
                    rlSearchTop.setVisibility(View.GONE);
                } else {
                    // With the header scrolled off, the top bar shows the tag strip or the search
                    // box according to isShowSearchBar. The top divider is shown in both cases.
                    if (isShowSearchBar) {
                        ivSearchTop.setVisibility(View.VISIBLE);
                        rvTopTags.setVisibility(View.VISIBLE);
                        rlSearchTop.setVisibility(View.GONE);
                        vTagsBelowLine.setVisibility(View.VISIBLE);
                        vTagsBelowTopLine.setVisibility(View.GONE);
                    } else {
                        ivSearchTop.setVisibility(View.GONE);
                        rlSearchTop.setVisibility(View.VISIBLE);
                        rvTopTags.setVisibility(View.GONE);
                        vTagsBelowTopLine.setVisibility(View.VISIBLE);
                        vTagsBelowLine.setVisibility(View.GONE);
                    }
                    vTagsTopLine.setVisibility(View.VISIBLE);
                }
                // Example: with a threshold of dp2px(200) = 600 px on a 3x screen, a total of 650
                // px refills the top box and a total back at 0 or below refills the header box.
                // Totals between 1 and 599 refill neither.
                mTotalDy += dy;
                if (mTotalDy <= 0) {
                    setSerachJudge(mEtSearchTxt, mIvSearchClear);
                } else if (mTotalDy > 0 && mTotalDy >= ConvertUtils.dp2px(200f)) {
                    setSerachJudge(etSearchTopTxt, ivSearchTopClear);
                }
            }
        });
        btAgainLoad.setOnClickListener(this);
        mTvShareQa.setOnClickListener(this);
        mTvSearchQa.setOnClickListener(this);
        mTvAskQa.setOnClickListener(this);
        mTvQuesEmptyBt.setOnClickListener(this);
        mTvSearchCancel.setOnClickListener(this);
        mIvSearchClear.setOnClickListener(this);
        ivSearchTop.setOnClickListener(this);
        ivBackIcon.setOnClickListener(this);
        mBtQa.setOnClickListener(this);
        tvsearchTopCancel.setOnClickListener(this);
        ivSearchTopClear.setOnClickListener(this);
        // Like taps in the rows go through QuesLikeListener to the presenter.
        mQuestionListAdapter.setOnUserItemCheckListener(new QuesLikeListener());
    }

    /**
     * Holds the tapped row's check box and count view so that questionLikeSuccess updates that
     * row. A second tap before the reply moves the update to the newer row.
     */
    private class QuesLikeListener implements QuestionListAdapter.OnCheckUserItemListener {

        @Override
        public void onUserItemClick(String id, int type, int position, CheckBox imageView, TextView textView) {
            mCkAskCardLikePic = imageView;
            mTvAskCardLikeNum = textView;
            mPresenter.questionLike(id, type);
        }
    }

    /**
     * Inflated without a parent. Its title, content and button texts are set afterwards by
     * initJudge, and its button is wired in initListener.
     */
    private void initEmptyDataView() {
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.question_empty, null);
        mTvQuesEmptyTitle = mEmptyView.findViewById(R.id.tv_ques_empty_title);
        mTvQuesEmptyContent = mEmptyView.findViewById(R.id.tv_ques_empty_content);
        mTvQuesEmptyBt = mEmptyView.findViewById(R.id.tv_ques_empty_bt);
    }

    private void initJudge() {
        // Both the event ids and the empty-view texts follow the mode: an empty project invites a
        // new question, while a project offers the all-projects list.
        if (TextUtils.isEmpty(mProjectId)) {
            mEventProjectId = "";
            mPageName = "p_qa_home";
            mTvQuesEmptyTitle.setText(R.string.not_find_question_content);
            mTvQuesEmptyContent.setText(R.string.check_frist_time_answer);
            mTvQuesEmptyBt.setText(R.string.i_want_ask);
        } else {
            mEventProjectId = mProjectId;
            mPageName = "p_project_qa";
            mTvQuesEmptyTitle.setText(R.string.not_find_answer);
            mTvQuesEmptyContent.setText(R.string.check_look_more_answer);
            mTvQuesEmptyBt.setText(R.string.look_more_answer);
        }
        if ("p_project_qa".equals(mToPageName)) {
            ivBackIcon.setVisibility(View.VISIBLE);

        }
    }

    private void intHeadView() {
        // The header is inflated against rvQa for layout params but not attached, then added to
        // the adapter, which makes it position 0 in the list.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.question_answer_head, rvQa, false);
        mQuestionListAdapter.addHeaderView(headView);
        mIvHeadPic = headView.findViewById(R.id.iv_head_pic);
        mTvSearchQa = headView.findViewById(R.id.tv_search_qa);
        mTvShareQa = headView.findViewById(R.id.tv_share_qa);
        mTvAskQa = headView.findViewById(R.id.tv_ask_qa);
        mTvSearchCancel = headView.findViewById(R.id.tv_search_cancel);
        mEtSearchTxt = headView.findViewById(R.id.et_search_txt);
        mIvSearchClear = headView.findViewById(R.id.iv_search_clear);
        mLlSearchFrame = headView.findViewById(R.id.ll_search_frame);
        mRvSearchTag = headView.findViewById(R.id.rv_search_tag);
        mLlThreeBtBg = headView.findViewById(R.id.ll_three_bt_bg);
        // Both tag strips scroll horizontally and share one QATagAdapter, so setNewData and
        // setValue on it affect both.
        mRvSearchTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvTopTags.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter = new QATagAdapter();
        mRvSearchTag.setAdapter(mTagAdapter);
        rvTopTags.setAdapter(mTagAdapter);
    }

    private void initNoMoreView() {
        //数据加载完毕界面
        mQuestionListAdapter.setLoadMoreView(new QaListLoadMoreView());
        mLoadEndView = LayoutInflater.from(getActivity()).inflate(R.layout.no_more_footer_qa, rvQa, false);
        mTvNoMoreTxt = mLoadEndView.findViewById(R.id.tv_no_more_txt);
        mBtQa = mLoadEndView.findViewById(R.id.bt_qa);
    }

    private void initRvView() {
        // Installs a vertical LinearLayoutManager, which the cast in onScrolled depends on.
        rvQa.setLayoutManager(new LinearLayoutManager(getActivity()));
        mQuestionListAdapter = new QuestionListAdapter();
        rvQa.setAdapter(mQuestionListAdapter);
    }

    private void initSpeedDial() {
        // Reads the AB value for "p_home"; the ask events later report the value for "p_qa_home".
        // "A" hides both the speed dial and the ask icon, and any other value shows the speed dial
        // with two items.
        String imCoupon = ABTestHelper.getIMCoupon("p_home");
        if (imCoupon.equals("A")) {    //原来样式
            speedDialView.setVisibility(View.GONE);
            ivWantAsk.setVisibility(View.GONE);
            ivWantAsk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginManager.checkLogin(mContext, mPageName, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int loginResult) {
                            mIntent = new Intent(getActivity(), QuestionActivity.class);
                            mIntent.putExtra("bundle_question_entrance", 1);
                            mIntent.putExtra("employeeId", "");
                            mIntent.putExtra("project", mProjectId);
                            mIntent.putExtra("to_ask_pagename", mPageName);
                            startActivity(mIntent);
                            buryPointEClickAsk();
                        }
                    });
                }
            });
        } else {     //新样式
            ivWantAsk.setVisibility(View.GONE);
            speedDialView.setVisibility(View.VISIBLE);
            speedDialView.clearActionItems();
            Drawable drawable = AppCompatResources.getDrawable(getActivity(), R.drawable.icon_qa_want_ask);
            SpeedDialActionItem item = new SpeedDialActionItem.Builder(R.id.fb_want_ask, drawable)
                    .setLabel("留言提问")
                    .setLabelBackgroundColor(0)
                    .create();
            // addActionItem returns the item's view, whose label gets 5 dp of right padding.
            speedDialView.addActionItem(item).getLabelTextView().setPadding(0, 0, ConvertUtils.dp2px(5f), 0);
            Drawable leaveWord = AppCompatResources.getDrawable(getActivity(), R.drawable.icon_leave_word);
            SpeedDialActionItem item1 = new SpeedDialActionItem.Builder(R.id.fb_leave_word, leaveWord)
                    .setLabel("在线提问")
                    .setLabelBackgroundColor(0)
                    .create();
            speedDialView.addActionItem(item1).getLabelTextView().setPadding(0, 0, ConvertUtils.dp2px(5f), 0);
            speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
                @Override
                public boolean onActionSelected(SpeedDialActionItem actionItem) {
                    // The item with id fb_want_ask opens QuestionActivity after a login check, and
                    // fb_leave_word only sends the service-chat event.
                    switch (actionItem.getId()) {
                        //留言提问
                        case R.id.fb_want_ask:
                            LoginManager.checkLogin(mContext, mPageName, new OnLoginListener() {
                                @Override
                                public void onLoginComplete(int loginResult) {
                                    mIntent = new Intent(getActivity(), QuestionActivity.class);
                                    mIntent.putExtra("bundle_question_entrance", 1);
                                    mIntent.putExtra("employeeId", "");
                                    mIntent.putExtra("project", mProjectId);
                                    mIntent.putExtra("to_ask_pagename", mPageName);
                                    startActivity(mIntent);
                                    buryPointEClickAsk();
                                }
                            });
                            break;
                        //在线提问
                        case R.id.fb_leave_word:
                            buryPointEClickServiceChatEntry();
                            break;
                        default:
                            break;
                    }
                    // The menu closes one second after any item is chosen. The true return is sent
                    // right away.
                    speedDialView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            speedDialView.close();
                        }
                    }, 1000);
                    return true;
                }
            });
            speedDialView.setOverlayLayoutClickLisener(new SpeedDialView.OnOverlayLayoutClickLisener() {
                @Override
                public void onOverlayLayoutClick() {
                    // Overlay taps are logged as fold position "2", the same value
                    // onBackPressedSupport sends.
                    buryPointEClickFold("2");
                }
            });
            speedDialView.setOnChangeListener(new SpeedDialView.OnChangeListener() {
                @Override
                public boolean onMainActionSelected() {
                    // A main-button tap while open is logged as fold position "1". Opening is
                    // logged separately through onToggleChanged.
                    if (speedDialView.isOpen()) {
                        buryPointEClickFold("1");
                    }
                    return false;
                }

                @Override
                public void onToggleChanged(boolean isOpen) {
                    if (isOpen) {
                        buryPointEClickUnfold();
                    }
                }
            });
        }
    }

    //tag的点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selecting a tag drops any typed query: for example, with "x" searched, tapping a tag
        // with value "5" sends ("", project, "5", 1) and highlights "5" in both strips.
        QuestionRes.QuesTagInfo tagInfo = (QuestionRes.QuesTagInfo) adapter.getItem(position);
        String value = tagInfo.value;
        mTagAdapter.setValue(value);
        refreshData("", value);
        buryPointTagItem(position, value);
    }

    //带看问答-tab筛选
    private void buryPointTagItem(int position, String tabId) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_select_icon");
        params.put("fromItemIndex", String.valueOf(position));
        params.put("toPage", mPageName);
        // An empty tag value is reported as "-1".
        params.put("tab_id", TextUtils.isEmpty(tabId) ? "-1" : tabId);
        Statistics.onEvent("e_click_select_icon", params);
    }

    //回车键在线搜索
    private class SearchKeyListener implements View.OnKeyListener {
        private EditText mEtQaSearch;
        private String mFromModule;

        public SearchKeyListener(EditText etQaSearch, String fromModule) {
            mEtQaSearch = etQaSearch;
            mFromModule = fromModule;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String searchTxt = mEtQaSearch.getText().toString().trim();
                // Trimmed text that ends up empty only shows a toast and sends no request.
                if (TextUtils.isEmpty(searchTxt)) {
                    XToast.showShort(getActivity(), R.string.please_input_search_content);
                } else {
                    // Arms the result-count banner for the coming response and keeps the current
                    // tag while the query changes.
                    isShowBelowAnimation = false;
                    mSearchContentTXt = searchTxt;
                    refreshData(searchTxt, mType);
                    hideSoftKeyboard(getActivity());
                    buryPointKeycodeEnter(searchTxt, mFromModule);
                }
            }
            return false;
        }
    }

    //键盘的回车事件
    private void buryPointKeycodeEnter(String query, String fromModule) {
        // Logs the submitted query together with the box it came from.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_keyboard_confirm");
        params.put("toPage", mPageName);
        params.put("project_id", mEventProjectId);
        params.put("query", query);
        Statistics.onEvent("e_click_keyboard_confirm", params);
    }

    /**
     * Keeps a clear icon visible only while its box has text. It hides the icon before each change
     * and shows it again afterwards if the text is non-empty.
     */
    private class EtTxtChangedListener implements TextWatcher {

        private ImageView mIvClearTxt;
        private EditText mEditText;

        public EtTxtChangedListener(ImageView ivClearTxt, EditText editText) {
            mIvClearTxt = ivClearTxt;
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mIvClearTxt.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                mIvClearTxt.setVisibility(View.VISIBLE);
            } else {
                mIvClearTxt.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                mIvClearTxt.setVisibility(View.VISIBLE);
            } else {
                mIvClearTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logs each page request made by onLoadMoreRequested.
     */
    private void buryPointLoadMore() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("toPage", mPageName);
        params.put("project_id", mEventProjectId);
        Statistics.onEvent("e_pulldown_page", params);
    }

    /**
     * Hides the keyboard by the window token of the currently focused view. A null activity or no
     * focused view leaves the keyboard as it is.
     */
    public void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    0);
    }

    @Override
    public void onDestroy() {
        // Drops pending hide runnables so that none runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public FragmentActivity getActivityContext() {
        return null;
    }

    @Override
    public Context getContextInstance() {
        return null;
    }

    /**
     * Runs on the main thread. loadData keeps mSearchContent and mType, so a reload after either
     * event still applies the current query and tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceiver(EventBusBean eventBus) {
        // The key spelled "updata_qa" and "city_changed" both empty both lists before reloading.
        // The page number goes back to 1.
        if ("updata_qa".equals(eventBus.getKey()) || "city_changed".equals(eventBus.getKey())) {
            if (mQuestionListAdapter != null) {
                mQuestionListAdapter.setNewData(null);
            }
            if (mTagAdapter != null) {
                mTagAdapter.setNewData(null);
            }
            mPage = 1;
            loadData();
        }
    }

    private void addViewScreenEvent() {
        try {
            // Sends a page-view record through the analytics SDK with a fixed title and screen
            // name. A failure while building the JSON or sending is only printed.
            JSONObject properties = new JSONObject();
            properties.put("$title", "问答聚合页")//设置页面标题
                    .put("$screen_name", "com.telroro.kanjiaestate.fragment.tab.QAListFragment");
            SensorsDataAPI.sharedInstance(getActivity()).trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initShowAnimation() {
        /**
         * 底部视图弹出动画
         */
        animShow = AnimationUtils.loadAnimation(getActivity(), R.anim.show_find_house_bluedog);
        // animShow and animHide chain: when animShow ends, the banner stays visible and animHide
        // starts 2000 ms later through mHandler; when animHide ends, the banner is set to GONE.
        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checks the banner again because the fragment's views may be gone by
                            // the time the two-second delay runs.
                            if (llBelowAnimationBg != null && animation != null) {
                                llBelowAnimationBg.startAnimation(animHide);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        /**
         * 底部视图隐藏动画
         */
        animHide = AnimationUtils.loadAnimation(getActivity(), R.anim.hide_find_house_bluedog);
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (llBelowAnimationBg != null) {
                    llBelowAnimationBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes an open speed dial, logs a fold and consumes the press. Otherwise false
        // leaves back handling to the host.
        if (speedDialView != null && speedDialView.isOpen()) {
            speedDialView.close();
            buryPointEClickFold("2");
            return true;
        }
        return false;
    }

    //悬浮框点击收起按钮-数据埋点
    private void buryPointEClickFold(String clickPosition) {
        // clickPosition tells where the fold came from: "1" for the main button, "2" for the
        // overlay or the back key.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_qa_home");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_fold");
        params.put("toPage", "p_qa_home");
        params.put("click_position", clickPosition);
        Statistics.onEvent("e_click_fold", params);
    }

    //悬浮框点击展开按钮-数据埋点
    private void buryPointEClickUnfold() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_qa_home");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_unfold");
        params.put("toPage", "p_qa_home");
        Statistics.onEvent("e_click_unfold", params);
    }

    //悬浮框点击在线提问事件-数据埋点
    private void buryPointEClickServiceChatEntry() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_qa_home");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_service_chat_entry");
        params.put("toPage", "p_online_service");
        Statistics.onEvent("e_click_service_chat_entry", params);
    }

    //悬浮框点击提问事件-数据埋点
    private void buryPointEClickAsk() {
        // Adds the AB test name and value to the ask event; the value is read for "p_qa_home".
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_qa_home");
        params.put("fromModule", "m_floating_window");
        params.put("fromItem", "i_ask");
        params.put("toPage", "p_ask_someone");
        params.put("abtest_name", "IM");
        params.put("abtest_value", ABTestHelper.getIMCoupon("p_qa_home"));
        Statistics.onEvent("e_click_ask", params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the start of the visible period, measured in wall-clock milliseconds.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // View time is reported only in project mode. For example, a start at 1000 and a stop at
        // 6000 send a view_time of 5000.
        if (!TextUtils.isEmpty(mProjectId)) {
            Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
                {
                    put("fromPage", "p_project_qa");
                    put("toPage", "p_project_qa");
                    put("view_time", mTimeEnd - mTimeStart);
                }
            });
        }
    }
}
