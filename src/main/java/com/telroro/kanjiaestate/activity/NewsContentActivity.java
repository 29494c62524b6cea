/*
 * Shows a project's news list with a bottom bar for subscribing to its updates and booking a
 * viewing. handleIntent reads the project id from the "project" extra, initViews builds
 * MyNewsContentAdapter with it, and loadData asks the presenter for the content, which returns
 * through newsContentSuccess or newsContentFail. The subscribe button toggles: the stored
 * sub_type_project_dynamic.value decides whether the next tap subscribes or cancels, and
 * cancelling first asks for confirmation. A successful result flips that value and the button
 * text, so the following tap does the opposite.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.INewsContentView;
import com.telroro.kanjiaestate.adapter.house.MyNewsContentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.INewsContentPresenter;
import com.telroro.kanjiaestate.presenter.NewsContentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.LeavePhoneBottomBarUtil;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘动态内容
 */
@EPageView(pageName = "p_project_dynamic")
public class NewsContentActivity extends MvpActivity<INewsContentPresenter> implements INewsContentView {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_news_content)
    RecyclerView rvNewsContent;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_subscribe_dynmic)
    TextView mSubscribeView;
    @BindView(R.id.tv_order_house)
    TextView mOrderView;

    /**
     * Set from the "project" extra; getStringExtra yields null if the extra is absent. The value
     * goes into the request, the adapter, the discount factories and every statistics map.
     */
    private String projectId = "";
    /**
     * Latest response. doSubDiscountLogic does nothing while it is null.
     */
    private NewsContentResponse mNewsContent;
    private MyNewsContentAdapter newsContentAdapter;
    private String mPageName = "p_project_dynamic";
    /**
     * Action of the next subscription request: 1 subscribes and 2 cancels. It is derived in
     * doSubDiscountLogic and read again in the success listener, and it is 0 before the first tap.
     */
    int mSubType;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_content;
    }

    @Override
    protected INewsContentPresenter createPresenter(IBaseView view) {
        return new NewsContentPresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.newsContent(projectId);
    }

    @Override
    public void initVariables() {
        // Sets the initial labels. newsContentSuccess later replaces the subscribe label according
        // to the loaded subscription state.
        mSubscribeView.setText("订阅楼盘动态");
        mOrderView.setText(R.string.now_order_see_house);
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(mSubscribeView, getResources().getDrawable(R.drawable.dynamic_icon_subscribe));
        LeavePhoneBottomBarUtil.changeABTestStyleLeft(mOrderView, getResources().getDrawable(R.drawable.dynamic_icon_appointment));
    }

    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("project");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news_content);
        // A one-column vertical grid, which lays items out as a plain list.
        rvNewsContent.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        newsContentAdapter = new MyNewsContentAdapter(this, projectId);
        rvNewsContent.setAdapter(newsContentAdapter);
    }

    @Override
    public void newsContentSuccess(NewsContentResponse newsContent) {
        mNewsContent = newsContent;
        // A value of 1 selects sub_house_news, the same label the success listener sets after
        // subscribing. Any other value, or missing info, selects the not-subscribed label.
        if (mNewsContent.sub_type_project_dynamic != null && mNewsContent.sub_type_project_dynamic.value == 1) {
            if (mSubscribeView != null) {
                mSubscribeView.setText(R.string.sub_house_news);
            }
        } else {
            if (mSubscribeView != null) {
                mSubscribeView.setText(R.string.not_sub_house_news);
            }
        }

        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        // The whole response object is handed to the adapter.
        newsContentAdapter.setNewData(newsContent);
    }

    @Override
    public void newsContentFail(String msg) {
        XToast.showShort(this, msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load, R.id.tv_subscribe_dynmic, R.id.tv_order_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_subscribe_dynmic:
                // Logs op_type 10020, the same code that makeDiscountForSub receives, then starts
                // the subscribe-or-cancel flow.
                buryPointLeaveEntry("i_get_project_dynamic", "10020");
                doSubDiscountLogic("i_get_project_dynamic");
                break;
            case R.id.tv_order_house:
                // Logs op_type 10036, the same code passed to makeDiscountForSeeHouse together
                // with the project id.
                buryPointLeaveEntry("i_order_view", "10036");
                DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse("10036", projectId, mPageName, buryPointLeaveConfirm("i_order_view")));
                break;
            case R.id.bt_again_load:
                // Reloads only when a connection exists. Otherwise a toast is shown and the retry
                // panel stays visible.
                if (!NetWorkUtil.isConnectedByState(NewsContentActivity.this)) {
                    XToast.showShort(NewsContentActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    private void doSubDiscountLogic(final String fromItem) {
        // Nothing happens until a response with subscription info has loaded.
        if (mNewsContent == null || mNewsContent.sub_type_project_dynamic == null) {
            return;
        }
        final NewsContentResponse.SubTypeInfo subTypeProjectDynamic = mNewsContent.sub_type_project_dynamic;
        int subType = subTypeProjectDynamic.value;
        // A value of 2 (not subscribed) gives mSubType 1, and a value of 1 gives mSubType 2. Any
        // other value keeps mSubType from the previous tap, or 0 on the first tap.
        if (subType == 2) {
            mSubType = 1;
        } else if (subType == 1) {
            mSubType = 2;
        }

        // Cancelling shows a dialog first. OK dismisses it and sends the request; No only
        // dismisses it.
        if (mSubType == 2) {
            CancelDialog.Builder builder = new CancelDialog.Builder(NewsContentActivity.this);
            final CancelDialog dialog = builder.create();
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    setSubDiscountLogic(subTypeProjectDynamic, fromItem);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            setSubDiscountLogic(subTypeProjectDynamic, fromItem);
        }
    }

    /**
     * makeDiscountForSubcribe receives mSubType as the action and sub_type as the subscription
     * kind. The confirm map is tagged with the item that started the flow.
     */
    private void setSubDiscountLogic(final NewsContentResponse.SubTypeInfo subTypeProjectDynamic, String fromItem) {
        SubDiscountUtils.setSubDiscount(NewsContentActivity.this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(
                        R.drawable.ic_house_detail_news, getString(R.string.dialog_login_title_news),
                        getString(R.string.dialog_login_content_news_list),
                        R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news_detail,
                        "及时了解楼盘动态，买房时机不错过！"),
                DiscountFactory.makeDiscountForSub("10020", projectId, mPageName, buryPointLeaveConfirm(fromItem)),
                SubDiscountFactory.makeDiscountForSubcribe(mSubType, subTypeProjectDynamic.sub_type, projectId));
        // A code of 0 posts "updata_eastate" on EventBus and flips value. For example, value 1
        // gives mSubType 2, success sets value to 2 and the not-subscribed label, and shows the
        // cancel toast; the next tap then sees 2 and subscribes.
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> bean) {
                if (bean.code == 0) {
                    EventBus.getDefault().post(new EventBusBean("updata_eastate"));
                    if (mSubType == 1) {
                        if (subTypeProjectDynamic != null) {
                            subTypeProjectDynamic.value = 1;
                        }
                        mSubscribeView.setText(R.string.sub_house_news);
                    } else if (mSubType == 2) {
                        if (subTypeProjectDynamic != null) {
                            subTypeProjectDynamic.value = 2;
                        }
                        mSubscribeView.setText(R.string.not_sub_house_news);
                        XToast.makeDialogText(NewsContentActivity.this, getString(R.string.cancel_subscribe), false).show();
                    }
                } else {
                    // Any non-zero code only shows a toast. The value and the label stay
                    // unchanged.
                    ToastUtils.showShort(R.string.sub_fail);
                }

            }
        });
    }


    /**
     * Confirm map for the discount factories. It adds the bottom-bar module and the project id,
     * but no op_type or login_state.
     */
    private Map buryPointLeaveConfirm(String fromItem) {
        Map<String, Object> impMap = new HashMap<>();
        impMap.put("fromPage", mPageName);
        impMap.put("toPage", mPageName);
        impMap.put("fromItem", fromItem);
        impMap.put("fromModule", "m_bottom_bar");
        impMap.put("project_id", projectId);
        return impMap;
    }

    /**
     * login_state is 1 when LoginManager reports a login and 2 otherwise, so the same event is
     * logged from both states.
     */
    private void buryPointLeaveEntry(String fromItem, String type) {
        Map<String, Object> entryMap = new HashMap<>();
        entryMap.put("fromPage", mPageName);
        entryMap.put("fromModule", "m_bottom_bar");
        entryMap.put("fromItem", fromItem);
        entryMap.put("toPage", mPageName);
        entryMap.put("project_id", projectId);
        entryMap.put("op_type", type);

        if (LoginManager.isLogin()) {
            entryMap.put("login_state", 1);
        } else {
            entryMap.put("login_state", 2);
        }

        Statistics.onEvent("e_click_leave_phone_entry", entryMap);
    }
}
