/*
 * Feedback form with a title field and a content field. One text watcher on both fields copies
 * their trimmed text into mTitleContent and mEtContent, updates the character counter and switches
 * the submit button's background between an empty style and a filled style. On submit, those
 * copies are checked and then sent through the presenter at once, or for a guest after a phone
 * login dialog, whose success callback sends them. The presenter reports success through
 * getCommitData, which shows a toast and finishes the host activity.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.di.component.DaggerAdviceFeedBackComponent;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

@EPageView(pageName = "p_user_proposal")
@SensorsDataFragmentTitle(title = "建议反馈")
public class AdviceFeedBackFragment extends AppSupportFragment<AdviceFeedBackPresenter> implements AdviceFeedBackContract.View, CommonTitleBar.OnTitleBarListener, TextWatcher {
    //标题栏
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    //计数View
    @BindView(R.id.tv_text_count)
    TextView mTvCount;
    //建议标题
    @BindView(R.id.et_input_title)
    EditText mEtInputTitle;
    //建议内容
    @BindView(R.id.et_input_content)
    EditText mEtInputContent;
    //提交
    @BindView(R.id.button_submit)
    Button mBtnSubmit;
    /**
     * Trimmed content text, refreshed by onTextChanged; null until the first edit in either field.
     */
    private String mEtContent;
    private PageStateLayout mPageStateLayout;
    /**
     * Trimmed title text, updated together with mEtContent on every change to either field.
     */
    private String mTitleContent;

    public static AdviceFeedBackFragment newInstance(){
        return new AdviceFeedBackFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAdviceFeedBackComponent.builder()
                .appComponent(appComponent)
                .adviceFeedBackModule(new AdviceFeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advice_feed_back, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //标题横向滚动
        mEtInputTitle.setHorizontallyScrolling(true);
        // Uses the bound views, so it has to run after view binding, as it does here in initData.
        initListener();
        initPageStateLayout();
    }

    private void initPageStateLayout() {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
    }

    private void initListener() {
        // The fragment itself handles the title bar and both text fields, so a single
        // onTextChanged serves the title and the content.
        mTitleBar.setListener(this);
        mEtInputTitle.addTextChangedListener(this);
        mEtInputContent.addTextChangedListener(this);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {//左边点击
            onBackPressedSupport();
        }
    }

    @OnClick(R.id.button_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_submit://提交按钮
                // Login is checked only after validation passes. The analytics event is then sent
                // straight away, even when the user still has to log in.
                if (commitJudge()) {
                    if (LoginManager.isLogin()) {
                        mPresenter.commitData(mTitleContent, mEtContent);
                    } else {
                        PublicDialogUtils.createLoginPhoneDialog(mContext, getFragmentManager(),
                                getString(R.string.advice_feed_back_ques_title),
                                getString(R.string.advice_feed_back_ques_content));
                        // The callback reads mTitleContent and mEtContent only when it runs, so
                        // any edits made before the login completes are what get sent.
                        PublicDialogUtils.setOnLoginSuccessListener(() -> mPresenter.commitData(mTitleContent, mEtContent));
                    }
                    buryPointSubmit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the submit event with the title and content text as properties; the double-brace form
     * creates an anonymous HashMap subclass that holds a reference to this fragment.
     */
    private void buryPointSubmit() {
        Statistics.onEvent("e_click_submit", new HashMap<String, Object>() {{
            put("fromPage", "p_user_proposal");
            put("fromItem", "i_submit");
            put("toPage", "p_user_suggest");
            put("function", mTitleContent);
            put("proposal_content", mEtContent);
        }});
    }

    /**
     * 数据判断
     *
     * @return boolean
     */
    private boolean commitJudge() {
        // Fails first only when both fields are empty or never edited (both null). Otherwise the
        // trimmed content must be at least 10 characters, so a title with empty content fails the
        // second check, and content "good" (4 characters) shows the content message.
        if (TextUtils.isEmpty(mEtContent) && TextUtils.isEmpty(mTitleContent)) {
            showMessage(mContext.getResources().getString(R.string.advice_feed_back));
            return false;
        } else if (mEtContent.length() < 10) {
            showMessage(mContext.getResources().getString(R.string.advice_feed_back_content));
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public boolean onBackPressedSupport() {
        // With no fragment manager there is nothing to pop, so the back press is reported as not
        // handled.
        if (getFragmentManager() == null) {
            return false;
        }
        // Pops when more than one entry is on the back stack; with one or none, the whole activity
        // is finished instead.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

//TextWatcher 实现############################################################################################
    /**
     * @param s      改变前的内容
     * @param start  开始字符的下标
     * @param before 每次改变字符的个数
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTitleContent = mEtInputTitle.getText().toString().trim();//标题的内容
        mEtContent = mEtInputContent.getText().toString().trim();//文本的内容

        //判断按钮是否为点击状态
        if (mEtContent.length() <= 0 && mTitleContent.length() <= 0) {
            // Only the background changes: one style when both fields are empty, the other as soon
            // as either has text. The button stays clickable, and commitJudge does the real check.
            mBtnSubmit.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.shap_solid_color47b3e3_radius2);
        }

        // The counter shows only the trimmed content length over 300, e.g. "12/300"; the title is
        // not counted.
        mTvCount.setText(new StringBuilder().append(mEtContent.length()).append("/300"));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Success callback from the presenter: shows the confirmation toast, then closes the host
     * activity through killMyself.
     */
    @Override
    public void getCommitData() {
        showMessage(getString(R.string.advice_feed_back_commit_message));
        killMyself();
    }
}
