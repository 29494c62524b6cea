package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailSubDiscountUtils;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * 资讯详情: one news item of a project ("news_id", "news_type", "project"): title, time, source,
 * text and pictures; from here the user subscribes to the project's news or books a viewing.
 */
public class NewsContentDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_new_content_title)
    TextView tvNewContentTitle;
    @BindView(R.id.tv_new_content_time)
    TextView tvNewContentTime;
    @BindView(R.id.tv_new_content_from)
    TextView tvNewContentFrom;
    @BindView(R.id.jl_tv_new_content)
    JLHtmlTextView jlTvNewContent;
    @BindView(R.id.rv_news_imags)
    RecyclerView rvNewsImags;
    @BindView(R.id.tv_relevant_type_title)
    TextView tvRelevantTypeTitle;
    @BindView(R.id.rv_relevant_type)
    RecyclerView rvRelevantType;
    @BindView(R.id.tv_hot_type_title)
    TextView tvHotTypeTitle;
    @BindView(R.id.rv_hot_type)
    RecyclerView rvHotType;
    @BindView(R.id.tv_subscribe_dynmic)
    TextView tvSubscribeDynmic;
    @BindView(R.id.tv_order_house)
    TextView tvOrderHouse;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    private final String mPageName = "p_news_details";
    private final EastateModel mEastateModel = new EastateModel();
    private String mNewsId;
    private int mNewsType;
    private String mProjectId;
    private HouseDetailEntity mProject;
    private BaseQuickAdapter<String, BaseViewHolder> mImageAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_content_detail;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mNewsId = intent.getStringExtra("news_id");
        mNewsType = intent.getIntExtra("news_type", 0);
        mProjectId = intent.getStringExtra("project");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.news_detail_title);
        rvNewsImags.setLayoutManager(new LinearLayoutManager(this));
        mImageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_news_image) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                Glide.with(NewsContentDetailActivity.this).load(item).into((ImageView) helper.getView(R.id.iv_news_image));
            }
        };
        rvNewsImags.setAdapter(mImageAdapter);
        tvRelevantTypeTitle.setVisibility(View.GONE);
        rvRelevantType.setVisibility(View.GONE);
        tvHotTypeTitle.setVisibility(View.GONE);
        rvHotType.setVisibility(View.GONE);
        loadNews();
    }

    private void loadNews() {
        if (!NetWorkUtil.isConnectedByState(this)) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        llNoNet.setVisibility(View.GONE);
        showLoading();
        mEastateModel.newsDetail(mNewsId, mNewsType, new ICallback<ResponseBean<NewsDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<NewsDetailRes> result) {
                hideLoading();
                if (result.code != Api.RESPONSE_CODE_SUCCESS || result.data == null) {
                    onFailed(result.errMsg);
                    return;
                }
                NewsDetailRes news = result.data;
                tvNewContentTitle.setText(news.title);
                tvNewContentTime.setText(news.create_datetime);
                tvNewContentFrom.setText(news.from);
                jlTvNewContent.setText(news.content);
                mImageAdapter.setNewData(news.images == null ? new ArrayList<String>() : news.images);
                mProject = news.house_detail;
                if (mProjectId == null || mProjectId.isEmpty()) {
                    mProjectId = news.project_id;
                }
                if (mProject != null && mProject.getSubInfo() != null && mProject.getSubInfo().getSubDynamicInfo() != null) {
                    // initSubViewStyle reads the context that setSubDiscountParam keeps.
                    HouseDetailSubDiscountUtils.setSubDiscountParam(NewsContentDetailActivity.this, getSupportFragmentManager(), mProjectId, mProject);
                    HouseDetailSubDiscountUtils.initSubViewStyle(mProject.getSubInfo().getSubDynamicInfo().getSubStatus(), 3, tvSubscribeDynmic);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                XToast.showShort(NewsContentDetailActivity.this, msg);
                llNoNet.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onClick(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("project_id", mProjectId);
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_subscribe_dynmic:
                HouseDetailSubDiscountUtils.setSubDiscountParam(this, getSupportFragmentManager(), mProjectId, mProject);
                boolean subscribed = getString(R.string.cancel_dynmic_tip).contentEquals(tvSubscribeDynmic.getText());
                HouseDetailSubDiscountUtils.doSubDiscountLogic(tvSubscribeDynmic, 3, 3, subscribed ? 1 : 2, map);
                break;
            case R.id.tv_order_house:
                DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse(CommonUtils.getOpTypeSeeHouse(), mProjectId, mPageName, map));
                break;
            case R.id.bt_again_load:
                loadNews();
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
