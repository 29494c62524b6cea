package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.app.base.BaseMvpFragment;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.ActivityUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 城市房价 (HouseActivity entrance 5): the city's average price and projects on sale, a comment,
 * each district's average (a tap opens that district, entrance 4), the projects ranked by sales,
 * a consultant, and a phone form that asks for a price report. AreaDataFragment shows one district
 * the same way.
 */
public class CityDataFragment extends BaseMvpFragment {
    public static final String PAGE_NAME = "p_city_data";
    private static final int FOLDED_DISTRICTS = 3;

    ImageView ivHeader;
    TextView tvCityHeadTitle;
    LineChart lc;
    TextView tvPriceMark;
    TextView tvSaleMark;
    TextView tvDateMark;
    CustomNestScrollViewSlideInterface scrollview;
    CommonTitleBar titleBar;
    TextView tvNumTitle;
    TextView tvPriceTitle;
    TextView tvNum;
    TextView tvPrice;
    TextView tvNumPercent;
    TextView tvPricePercent;
    ConstraintLayout clNumCityData;
    TextView tvCommentTitle;
    TextView tvCommentContent;
    ConstraintLayout clComment;
    ImageView ivHead;
    TextView tvName;
    TextView tvSchool;
    TextView tvIconTag;
    TextView tvConsultBottom;
    ConstraintLayout clSaler;
    View vDiv1;
    TextView tvTrendTitle;
    View vDiv2;
    TextView tvSaleRankTitle;
    RecyclerView rvSaleRank;
    TextView tvHouseAll;
    ImageView ivCall;
    TextView tvCallTip;
    EditText etPhone;
    ImageView ivPhoneClear;
    TextView tvSendSms;
    ConstraintLayout clPhone;
    EditText etSms;
    TextView tvOrderBottom;
    MaterialCardView mcvCall;
    RecyclerView rvAreaRank;
    ImageView ivAreaTrans;
    CheckBox cbPullAndDown;
    TextView tvAreaTrendTitle;
    TextView tvAreaPrice;
    TextView tvAreaSet;
    FlowTagLayout flTagBg;
    View vBottomMargin;
    TextView tvAreaTip;
    ImageView ivNumPercentIcon;
    ImageView ivPricePercentIcon;
    ConstraintLayout clAreaTrendHead;

    protected CityDataEntity mData;
    private final List<Object> mDistricts = new ArrayList<>();

    public static CityDataFragment newInstance(Bundle arguments) {
        CityDataFragment fragment = new CityDataFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        rvSaleRank.setAdapter(rowAdapter());
        ArmsUtils.configRecyclerView(rvSaleRank, new LinearLayoutManager(mContext));
        if (rvAreaRank != null) {
            ArmsUtils.configRecyclerView(rvAreaRank, new LinearLayoutManager(mContext));
            rvAreaRank.setAdapter(rowAdapter());
            cbPullAndDown.setOnCheckedChangeListener((button, checked) -> showDistricts());
        }
        load();
    }

    protected Observable<? extends BaseResponse<? extends CityDataEntity>> request(HouseService service) {
        return service.cityData(new BaseRequest());
    }

    protected HouseService houseService() {
        return ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(HouseService.class);
    }

    private void load() {
        request(houseService())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        showData(response.getData());
                    }
                }, throwable -> {
                    Toast.makeText(mContext, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
                });
    }

    private void showData(CityDataEntity data) {
        mData = data;
        titleBar.getCenterTextView().setText(getString(R.string.house_data_title, data.name));
        if (tvCityHeadTitle != null) {
            tvCityHeadTitle.setText(getString(R.string.house_data_title, data.name));
        }
        tvPriceTitle.setText(R.string.house_data_avg_price);
        tvPrice.setText(data.avgPrice + data.unit);
        tvNumTitle.setText(R.string.house_data_project_num);
        tvNum.setText(String.valueOf(data.projectNum));
        tvCommentContent.setText(data.comment);
        clComment.setVisibility(TextUtils.isEmpty(data.comment) ? View.GONE : View.VISIBLE);
        if (data.employee != null) {
            tvName.setText(data.employee.employeeName);
            tvSchool.setText(data.employee.academy);
            tvIconTag.setText(data.employee.tag != null && !data.employee.tag.isEmpty() ? data.employee.tag.get(0) : "");
        }
        clSaler.setVisibility(data.employee != null ? View.VISIBLE : View.GONE);
        ((RowAdapter) rvSaleRank.getAdapter()).setNewData(data.rank != null ? new ArrayList<>(data.rank) : new ArrayList<>());
        showDistricts();
    }

    /** Each district's average price: the first few, or all while the box is checked. */
    private void showDistricts() {
        if (rvAreaRank == null || mData == null || mData.list == null) {
            return;
        }
        mDistricts.clear();
        for (CityDataEntity.District district : mData.list) {
            if (cbPullAndDown.isChecked() || mDistricts.size() < FOLDED_DISTRICTS) {
                mDistricts.add(district);
            }
        }
        ((RowAdapter) rvAreaRank.getAdapter()).setNewData(mDistricts);
    }

    private RowAdapter rowAdapter() {
        RowAdapter adapter = new RowAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            Object row = a.getItem(position);
            if (row instanceof GlobalHouseEntity) {
                FragmentUtils.houseDetail(mContext, ((GlobalHouseEntity) row).getProjectId());
            } else {
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 4);
                intent.putExtra("district_id", ((CityDataEntity.District) row).districtId);
                startActivity(intent);
            }
        });
        return adapter;
    }

    /** A project (name, area) or a district (name, average price) on one row. */
    private class RowAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        RowAdapter() {
            super(R.layout.item_house_measure, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, Object row) {
            if (row instanceof GlobalHouseEntity) {
                holder.setText(R.id.tv_title, ((GlobalHouseEntity) row).getName());
                holder.setText(R.id.tv_content, ((GlobalHouseEntity) row).getTradeAreaDesc());
            } else {
                CityDataEntity.District district = (CityDataEntity.District) row;
                holder.setText(R.id.tv_title, district.name);
                holder.setText(R.id.tv_content, district.avgPrice + CityDataFragment.this.mData.unit);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_consult_bottom:
                if (mData != null && mData.employee != null) {
                    ActivityUtils.callPhone(mContext, mData.employee.mobile, mData.employee.employeeId);
                }
                break;
            case R.id.tv_house_all:
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, 7);
                startActivity(intent);
                break;
            case R.id.iv_phone_clear:
                etPhone.setText("");
                break;
            case R.id.tv_send_sms:
                sendCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_order_bottom:
                order(etPhone.getText().toString().trim(), etSms.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void sendCode(String mobile) {
        if (mobile.length() != 11) {
            tvCallTip.setText(R.string.phone_number_show_right_number);
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(HomeService.class)
                .getSendCode(new SendCodeRequest(mobile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        tvCallTip.setText(response.getMsg());
                    }
                }, throwable -> {
                    tvCallTip.setText(throwable.getMessage());
                });
    }

    /** Leaves the phone number for a consultant's price report on this city (or district). */
    private void order(String mobile, String captcha) {
        if (mobile.length() != 11) {
            tvCallTip.setText(R.string.phone_number_show_right_number);
            return;
        }
        OrderLookRequest.Requrie require = new OrderLookRequest.Requrie();
        require.district_ids = districtIds();
        new UserModel().discount(require, PAGE_NAME, "", mobile, captcha, new ICallback<ResponseBean<DiscountBean>>() {
            @Override
            public void onCompleted(ResponseBean<DiscountBean> result) {
                if (tvCallTip != null) {
                    tvCallTip.setText(result.code == 0 ? getString(R.string.house_data_ordered) : result.errMsg);
                }
            }

            @Override
            public void onFailed(String error) {
                if (tvCallTip != null) {
                    tvCallTip.setText(error);
                }
            }
        });
    }

    protected String districtIds() {
        return "";
    }
}
