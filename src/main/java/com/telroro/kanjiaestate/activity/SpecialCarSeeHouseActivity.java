/*
 * Lets a user book a free car trip to see a house. The user picks a sex with two checkboxes and a
 * contact date with a picker, then presses confirm. loadData fires the presenter's request, and
 * its result arrives in specialCarSuccess, whose total_people figure is shown above the form.
 * Confirm goes through a login check and requires a date. If the no-disturb flag is set, it first
 * shows a dialog; it then ends in a discount dialog that carries the choices. Separate statistics
 * events record the button click and the later confirmation.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.SpecialCarSeeHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@EPageView(pageName = SpecialCarSeeHouseActivity.mPageName)
public class SpecialCarSeeHouseActivity extends MvpActivity<IEmptyReqPresenter> implements ISpecialCarSeeHouseView{
    @BindView(R.id.iv_back_pic) ImageView ivBackPic;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_order_num) TextView tvOrderNum;
    @BindView(R.id.ck_man) CheckBox ckMan;
    @BindView(R.id.ck_woman) CheckBox ckWoman;
    @BindView(R.id.tv_data) TextView tvData;
    @BindView(R.id.iv_check_data) ImageView ivCheckData;
    @BindView(R.id.bt_order_confirm) Button btOrderConfirm;

    private TimePickerView mPvTime;
    /**
     * The three sex fields change together in onClick. Male is "男", type 1, index 0; female is
     * "女", type 2, index 1. Male is the default.
     */
    private String mSex = "男";
    /**
     * Null until a date is picked, then a "yyyy-MM-dd" string read by the pre-order check and by
     * both statistics maps.
     */
    private String mTime;
    private int mSexType = 1;
    private int mPosition = 0;
    /**
     * Page id for the annotation and for every statistics and dialog map here.
     */
    final static String mPageName = "p_reservation_car_see_house";

    @Override
    public int bindLayout() {
        return R.layout.activity_special_car_see_house;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView view) {
        return new SpecialCarSeeHousePresenter(this);
    }

    @Override
    public void loadData() {
        // The response comes back through specialCarSuccess.
        mPresenter.emptyReq();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.order_special_car_see_house);

        ivCheckData.setVisibility(View.VISIBLE);
        tvData.setText(R.string.confirm_contact_time);
        // The picker is built here because both date views call mPvTime.show() and would fail on
        // null before this runs.
        initTimeCheck();
    }

    @Override
    public void specialCarSuccess(SpecialCarSeeHouseRes rsp) {
        if (null != rsp) {
            String data = rsp.total_people;
            // With no figure, the label keeps its layout text.
            if (null != data && !TextUtils.isEmpty(data)) {
                tvOrderNum.setText("已有 " + data + " 人成功预约免费专车");
            }
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_man, R.id.ck_woman, R.id.bt_order_confirm, R.id.tv_data,
            R.id.iv_check_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_man:
                // Each box sets both states, so tapping the already checked box leaves it checked
                // and the pair acts like radio buttons.
                ckMan.setChecked(true);
                ckWoman.setChecked(false);
                mSex = "男";
                mSexType = 1;
                mPosition = 0;
                break;
            case R.id.ck_woman:
                ckMan.setChecked(false);
                ckWoman.setChecked(true);
                mSex = "女";
                mSexType = 2;
                mPosition = 1;
                break;
            // The date text and its icon open the same picker.
            case R.id.tv_data:
                mPvTime.show();
                break;
            case R.id.iv_check_data:
                mPvTime.show();
                break;
            case R.id.bt_order_confirm:
                // The click event is logged right after the login check starts, so it is recorded
                // whether or not the order goes ahead; login_state reflects the moment of the
                // click.
                showOrderLogic();
                buryPointOrder();
                break;
        }
    }

    private void showOrderLogic() {
        LoginManager.checkLogin(this, -1, "p_reservation_car_see_house", new OnLoginListener() {
            @Override
            public void onLoginComplete(int code) {
                // The result code is not read. Without a picked date the flow stops with a toast,
                // and the user must tap confirm again.
                if (null == mTime || TextUtils.isEmpty(mTime)) {
                    XToast.showShort(SpecialCarSeeHouseActivity.this, R.string.order_special_car_see_time);
                    return;
                }
                // 1免打扰
                if (1 == LoginManager.getUserNoDisturb()) {
                    // With no-disturb on, the discount step runs only from the dialog's yes
                    // callback.
                    cancelDisturb();
                } else {
                    setDiscountLogic();
                }
            }
        });
    }

    private void setDiscountLogic() {
        // The booking goes out as a leave-phone order (op_type 900088, as buryPointOrder sends)
        // with the chosen sex; see_house_time travels in the confirm map.
        DialogRequestBean.RequrieInfo requrieInfo = new DialogRequestBean.RequrieInfo();
        requrieInfo.setSexType(mSexType);
        // The confirm map is built at this call, so it holds the sex and date as they are now.
        DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                DiscountFactory.makeDiscountForSeeHouseSex("900088", "", mSexType, mPageName,
                        new DialogRequestBean(requrieInfo), buryPointOrderLeaveConfirm()));
    }

    /**
     * 取消免打扰
     */
    private void cancelDisturb() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("toPage", mPageName);
        // Both page fields name this page, since the dialog opens over it.
        PublicDialogUtils.createDisturbDialog(this, getSupportFragmentManager(), maps,
                new PublicDialogUtils.onDisturbYesListener() {
                    @Override
                    public void disturbYesListener() {
                        setDiscountLogic();
                    }
                });
    }

    /**
     * 二次确认成功弹窗中的确定按钮。
     */
    private Map<String, Object> buryPointOrderLeaveConfirm() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("fromPage", mPageName);
        maps.put("toPage", mPageName);
        maps.put("fromItem", "i_confirm_leave_phone");
        // When no date is chosen, see_house_time is left out rather than sent empty. On the order
        // path a date is always set by this point.
        if (mTime != null && !TextUtils.isEmpty(mTime)) {
            maps.put("see_house_time", mTime);
        }
        maps.put("gender", mSex);
        return maps;
    }

    // 点击下单按钮 -> 打点 《点击留电下单按钮》
    private void buryPointOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_leave_phone_entry");
        // For example, with female selected this is "1".
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("op_type", "900088");
        if (mTime != null && !TextUtils.isEmpty(mTime)) {
            map.put("see_house_time", mTime);
        }
        map.put("gender", mSex);
        // 1 means logged in and 2 means not logged in.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    private void initTimeCheck() {
        // The range is tomorrow through 30 days from today; today itself cannot be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_YEAR, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 30);
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTime = getTime(date);
                tvData.setText(mTime);
            }
        }).setSubmitColor(getResources().getColor(R.color.colorKanJia))
                .setCancelColor(getResources().getColor(R.color.colorKanJia))
                .setRangDate(startDate, endDate)
                .build();
    }

    private String getTime(Date date) {
        // Uses the default locale and keeps only the day, so two picks on the same day give the
        // same string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
