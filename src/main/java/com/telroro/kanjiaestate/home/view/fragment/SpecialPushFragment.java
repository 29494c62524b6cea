/*
 * Lets the user turn personalised recommendations on or off, and keeps the switch image in step
 * with the stored value handled by PushSettingPresenter. initView shows the switch as on, then
 * asks the presenter for the stored value, which arrives in onArithmeticLoaded; showError keeps
 * the switch on. Turning on takes effect at once, while turning off first needs a confirmation
 * dialog. Either change sets the switch locally, sends the new value through updateArithmetic and
 * shows a toast saying it applies after a refresh or restart.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.home.contract.PushSettingContract;
import com.telroro.kanjiaestate.home.di.component.HomeComponent3;
import com.telroro.kanjiaestate.home.di.module.PushSettingModule;
import com.telroro.kanjiaestate.home.model.entity.ArithmeticEntity;
import com.telroro.kanjiaestate.home.presenter.PushSettingPresenter;
import com.telroro.kanjiaestate.widget.newdialog.CommonDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.DialogHolder;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 首页 设置 个性化推荐
 */
public class SpecialPushFragment extends BaseMvpFragment<PushSettingPresenter> implements PushSettingContract.PushSettingView {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_centent)
    TextView mCentent;
    @BindView(R.id.sb_btn)
    ImageView mSbBtn;


    public static SpecialPushFragment newInstance() {
        return new SpecialPushFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        HomeComponent3.builder().appComponent(appComponent)
                .pushSettingModule(new PushSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_push, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener((v, position, title) -> onTitleBarClicked(v, position, title));

        mCentent.setText(R.string.push_setting_special_content);

        // Shows as on until the presenter answers.
        setSwitchChecked(true);
        // With a null presenter the load is skipped and the switch stays on.
        if (mPresenter != null) {
            mPresenter.loadArithmetic();
        }

        mSbBtn.setOnClickListener(v -> onSwitchClick(v));
    }

    private void onTitleBarClicked(View v, int position, String title) {
        switch (position) {
            case 2 :
                onBackPressed();
                break;
        }
    }

    private void onSwitchClick(View v) {
        // The current selected state decides the tap: on leads to the dialog, off switches on
        // directly without asking.
        if (mSbBtn.isSelected()){
            showCloseConfirmDialog();
        } else{
            setSwitchChecked(true);
            updateArithmeticState(true);
            showToast(true);
        }
    }

    /**
     * 显示确认关闭对话框
     */
    private void showCloseConfirmDialog() {
        // Casts mContext to SupportActivity to get its fragment manager, so the host must be a
        // SupportActivity. The dialog cannot be cancelled, so it closes only through its two
        // buttons, both routed to onConfirmDialogClicked.
        new CommonDialog.CommonDialogBuilder(((SupportActivity)mContext).getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_confirm)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelable(false)
                .setOnBindViewListener(SpecialPushFragment::setupConfirmDialog)
                .addOnClickListener(new int[]{R.id.bt_cancel, R.id.bt_ensure})
                .setOnViewClickListener(this::onConfirmDialogClicked)
                .create()
                .show();
    }

    /**
     * Left-aligns the message and fills the close-confirmation text and the cancel and confirm
     * labels of the shared dialog_confirm layout.
     */
    private static void setupConfirmDialog(DialogHolder holder) {
        TextView content = (TextView) holder.getView(R.id.tv_content);
        content.setGravity(Gravity.LEFT);
        holder.setText(R.id.tv_content, "关闭后将收不到感兴趣的内容推荐，是否确认关闭？");
        holder.setText(R.id.bt_cancel, "取消");
        holder.setText(R.id.bt_ensure, "确认");
    }

    /**
     * Cancel only dismisses and leaves the switch on; confirm turns it off, sends "2" and shows
     * the closing toast.
     */
    private void onConfirmDialogClicked(DialogHolder holder, View v, CommonDialog dialog) {
        int id = v.getId();
        if (id == R.id.bt_cancel){
            dialog.dismiss();
        } else if (id == R.id.bt_ensure){
            setSwitchChecked(false);
            updateArithmeticState(false);
            dialog.dismiss();
            showToast(false);
        }
    }

    private void showToast(boolean open) {
        String msg = open ? "已开启个性化推荐，刷新页面或重新进入App后生效！" : "已关闭个性化推荐，刷新页面或重新进入App后生效!";
        ToastUtils.showShort(msg);
    }

    private void updateArithmeticState(boolean checked) {
        if (mPresenter != null){
            // Encodes the switch for the presenter: on is "1" and off is "2". The call is skipped
            // when there is no presenter.
            mPresenter.updateArithmetic(checked ? "1" : "2");
        }
    }

    private void setSwitchChecked(boolean checked) {
        mSbBtn.setSelected(checked);
    }


    @Override
    public void onArithmeticLoaded(ArithmeticEntity arithmetic) {
        // Only "1" counts as on. "2", any other value or a null field turns the switch off, since
        // "1".equals(null) is false.
        setSwitchChecked("1".equals(arithmetic.getIsArithmetic()));
    }

    @Override
    public void showError(String msg, int code) {
        setSwitchChecked(true);         //错误时，默认开启
    }

    @Override
    public void showMessage(String msg) {

    }
}
