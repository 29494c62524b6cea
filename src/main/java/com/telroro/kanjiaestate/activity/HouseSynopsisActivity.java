package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘简介: what the project is, its features, what buyers look at, the conclusion, recent visits
 * and the popular house types. "All house types" goes to the project's house types.
 */
public class HouseSynopsisActivity extends BaseActivity {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_content)
    TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_characteristic)
    TextView tvSynopsisCharacteristic;
    @BindView(R.id.ll_synopsis_characteristic_item)
    LinearLayout llSynopsisCharacteristicItem;
    @BindView(R.id.tv_synopsis_attention)
    TextView tvSynopsisAttention;
    @BindView(R.id.ll_synopsis_attention_item)
    LinearLayout llSynopsisAttentionItem;
    @BindView(R.id.tv_synopsis_peroration)
    TextView tvSynopsisPeroration;
    @BindView(R.id.tv_synopsis_peroration_content)
    TextView tvSynopsisPerorationContent;
    @BindView(R.id.rl_synopsis_bg)
    RelativeLayout rlSynopsisBg;
    @BindView(R.id.tv_synopsis_lately_go_house)
    TextView tvSynopsisLatelyGoHouse;
    @BindView(R.id.ll_synopsis_lately_item)
    LinearLayout llSynopsisLatelyItem;
    @BindView(R.id.tv_synopsis_hot_type)
    TextView tvSynopsisHotType;
    @BindView(R.id.ll_synopsis_hot_type_item)
    LinearLayout llSynopsisHotTypeItem;
    @BindView(R.id.tv_synopsis_all_type)
    TextView tvSynopsisAllType;
    @BindView(R.id.tv_synopsis_characteristic_nodata)
    TextView tvSynopsisCharacteristicNodata;
    @BindView(R.id.tv_synopsis_attention_nodata)
    TextView tvSynopsisAttentionNodata;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    private final EastateModel mEastateModel = new EastateModel();
    private String mProjectId;

    @Override
    public int bindLayout() {
        return R.layout.activity_house_synopsis;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mProjectId = intent.getStringExtra("project");
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName("p_project_introduction");
        loadSynopsis();
    }

    private void loadSynopsis() {
        if (!NetWorkUtil.isConnectedByState(this)) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        llNoNet.setVisibility(View.GONE);
        showLoading();
        mEastateModel.houseSynopsisCallback(mProjectId, new ICallback<ResponseBean<HouseSynopsisRes>>() {
            @Override
            public void onCompleted(ResponseBean<HouseSynopsisRes> result) {
                hideLoading();
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    showSynopsis(result.data);
                } else {
                    onFailed(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                XToast.showShort(HouseSynopsisActivity.this, msg);
                llNoNet.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showSynopsis(HouseSynopsisRes res) {
        tvTitle.setText(res.name);
        tvSynopsisContent.setText(res.content);
        fill(llSynopsisCharacteristicItem, tvSynopsisCharacteristicNodata, res.characteristic);
        fill(llSynopsisAttentionItem, tvSynopsisAttentionNodata, res.attention);
        tvSynopsisPerorationContent.setText(res.peroration);
        rlSynopsisBg.setVisibility(res.peroration == null || res.peroration.isEmpty() ? View.GONE : View.VISIBLE);
        fill(llSynopsisLatelyItem, null, res.lately);
        tvSynopsisLatelyGoHouse.setVisibility(res.lately == null || res.lately.isEmpty() ? View.GONE : View.VISIBLE);
        llSynopsisHotTypeItem.removeAllViews();
        if (res.hot_type != null) {
            for (HouseTypeResponse.ListInfo type : res.hot_type) {
                addLine(llSynopsisHotTypeItem, getString(R.string.synopsis_hot_type, type.name, type.room_type_text, type.acreage, type.price));
            }
        }
    }

    private void fill(LinearLayout items, TextView noData, List<String> lines) {
        items.removeAllViews();
        boolean empty = lines == null || lines.isEmpty();
        if (noData != null) {
            noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (!empty) {
            for (String line : lines) {
                addLine(items, line);
            }
        }
    }

    private void addLine(LinearLayout items, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextColor(getResources().getColor(R.color.color_3e4a59));
        line.setPadding(0, 6, 0, 6);
        items.addView(line);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_synopsis_all_type:
                // Page A shows house types in its details tab; the others open them on their own.
                if ("A".equals(Constants.AB_HOUSEDETAIL)) {
                    EventBus.getDefault().post("go_house_type_list");
                    finish();
                } else {
                    Intent intent = new Intent(this, HouseDetailActivity.class);
                    intent.putExtra("bundle_housedetail_entrance", HouseDetailActivity.ENTRANCE_HOUSETYPE);
                    intent.putExtra("project", mProjectId);
                    intent.putExtra(Constants.JUMP_HOUSE_TYPE, 0);
                    startActivity(intent);
                }
                break;
            case R.id.bt_again_load:
                loadSynopsis();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mEastateModel.onDestroy();
        super.onDestroy();
    }
}
