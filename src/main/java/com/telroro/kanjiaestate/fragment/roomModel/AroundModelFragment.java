package com.telroro.kanjiaestate.fragment.roomModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 周边配套: a project's place on the map, its nearby places by category (traffic, life, medical,
 * school), the environment and planning notes, and the projects around it. A project in the list
 * opens its detail page.
 */
public class AroundModelFragment extends Fragment implements OnGetPoiSearchResultListener {
    private static final String[] CATEGORIES = {"交通", "生活", "医疗", "学校"};
    private static final String[] KEYWORDS = {"地铁站", "超市", "医院", "学校"};

    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.tv_location_arround)
    TextView tvLocationArround;
    @BindView(R.id.tl_around)
    TabLayout tlAround;
    @BindView(R.id.vp_around)
    ViewPager vpAround;
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.iv_comment_pic)
    ImageView ivCommentPic;
    @BindView(R.id.fl_consultant)
    FrameLayout flConsultant;
    @BindView(R.id.bt_comment_say)
    Button btCommentSay;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox cbCommentPullAndDown;
    @BindView(R.id.rl_around_comment_bg)
    RelativeLayout rlAroundCommentBg;
    @BindView(R.id.ll_location_around)
    RelativeLayout llLocationAround;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_now_status)
    TextView tvNowStatus;
    @BindView(R.id.tv_now_status_content)
    TextView tvNowStatusContent;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_bad_content)
    TextView tvBadContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_environment_plan_bg)
    RelativeLayout rlEnvironmentPlanBg;
    @BindView(R.id.tv_around_house)
    TextView tvAroundHouse;
    @BindView(R.id.rv_around_house)
    RecyclerView rvAroundHouse;
    @BindView(R.id.tv_recommend_house)
    TextView tvRecommendHouse;
    @BindView(R.id.rv_recommend_house)
    RecyclerView rvRecommendHouse;
    @BindView(R.id.iv_nodata_find_house)
    ImageView ivNodataFindHouse;
    @BindView(R.id.tv_nodata_find_house)
    TextView tvNodataFindHouse;
    @BindView(R.id.rl_no_result)
    RelativeLayout rlNoResult;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;

    private Unbinder mUnbinder;
    private final EastateModel mEastateModel = new EastateModel();
    private PoiSearch mPoiSearch;
    private String mProjectId;
    private ArounRes.AroundInfo mInfo;
    private LatLng mLocation;
    private final List<TextView> mPoiPages = new ArrayList<>();
    private int mSearching = -1;
    private int mQueuedSearch = -1;
    private int mPendingTab = -1;
    private NearAdapter mNearAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_around_model, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        mProjectId = getArguments() == null ? "" : getArguments().getString("project");
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mPoiPages.clear();
        for (String category : CATEGORIES) {
            TextView page = new TextView(getActivity());
            page.setPadding(24, 24, 24, 24);
            mPoiPages.add(page);
            tlAround.addTab(tlAround.newTab().setText(category));
        }
        vpAround.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPoiPages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
                return v == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mPoiPages.get(position));
                return mPoiPages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpAround.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlAround));
        tlAround.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpAround) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                searchPoi(tab.getPosition());
            }
        });
        rvAroundHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNearAdapter = new NearAdapter();
        rvAroundHouse.setAdapter(mNearAdapter);
        rvRecommendHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        cbCommentPullAndDown.setOnCheckedChangeListener((button, checked) -> tvRegionalContent.setMaxLines(checked ? Integer.MAX_VALUE : 3));
        loadAround();
        return root;
    }

    private void loadAround() {
        if (!NetWorkUtil.isConnectedByState(getActivity())) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        llNoNet.setVisibility(View.GONE);
        mEastateModel.around(mProjectId, new ICallback<ResponseBean<ArounRes>>() {
            @Override
            public void onCompleted(ResponseBean<ArounRes> result) {
                if (tvTitle == null) {
                    return;
                }
                if (result.code != Api.RESPONSE_CODE_SUCCESS || result.data == null) {
                    onFailed(result.errMsg);
                    return;
                }
                showAround(result.data);
            }

            @Override
            public void onFailed(String msg) {
                if (llNoNet != null) {
                    XToast.showShort(getActivity(), msg);
                    llNoNet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showAround(ArounRes data) {
        mInfo = data.info;
        if (mInfo != null) {
            tvTitle.setText(mInfo.name);
            tvLocationArround.setText(mInfo.address);
            tvNowStatusContent.setText(mInfo.enstate);
            tvPlanContent.setText(mInfo.en_plan_text);
            tvBadContent.setText(mInfo.en_bad);
            rlEnvironmentPlanBg.setVisibility(TextUtils.isEmpty(mInfo.enstate) && TextUtils.isEmpty(mInfo.en_plan_text) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(mInfo.en_plan_img)) {
                Glide.with(this).load(mInfo.en_plan_img).into(ivImg);
            }
            try {
                mLocation = new LatLng(Double.parseDouble(mInfo.lat), Double.parseDouble(mInfo.lng));
                mvMap.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(mLocation, 15));
                mvMap.getMap().addOverlay(new MarkerOptions().position(mLocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_house_detail_map_house)));
            } catch (NumberFormatException | NullPointerException e) {
                mLocation = null;
            }
        }
        rlAroundCommentBg.setVisibility(View.GONE);
        List<ArounRes.NearProjectList> near = data.near_project_list == null ? new ArrayList<ArounRes.NearProjectList>() : data.near_project_list;
        mNearAdapter.setNewData(near);
        tvAroundHouse.setVisibility(near.isEmpty() ? View.GONE : View.VISIBLE);
        rlNoResult.setVisibility(near.isEmpty() && mInfo == null ? View.VISIBLE : View.GONE);
        tvRecommendHouse.setVisibility(View.GONE);
        rvRecommendHouse.setVisibility(View.GONE);
        selectAroundTab(mPendingTab < 0 ? 0 : mPendingTab);
    }

    /** Shows nearby places of category index: 0 traffic, 1 life, 2 medical, 3 school. */
    public void selectAroundTab(int index) {
        if (vpAround == null || index < 0 || index >= CATEGORIES.length) {
            mPendingTab = index;
            return;
        }
        mPendingTab = -1;
        vpAround.setCurrentItem(index);
        searchPoi(index);
    }

    private void searchPoi(int index) {
        if (mLocation == null) {
            mPoiPages.get(index).setText(R.string.around_poi_empty);
            return;
        }
        if (mSearching >= 0) {
            mQueuedSearch = index;
            return;
        }
        mSearching = index;
        if (!mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(KEYWORDS[index]).location(mLocation).radius(3000))) {
            mSearching = -1;
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        if (mSearching < 0 || tvTitle == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (result != null && result.getAllPoi() != null) {
            for (PoiInfo poi : result.getAllPoi()) {
                text.append(poi.name).append("  ").append(poi.address == null ? "" : poi.address).append('\n');
            }
        }
        if (text.length() == 0) {
            mPoiPages.get(mSearching).setText(R.string.around_poi_empty);
        } else {
            mPoiPages.get(mSearching).setText(text.toString().trim());
        }
        int queued = mQueuedSearch;
        mSearching = -1;
        mQueuedSearch = -1;
        if (queued >= 0) {
            searchPoi(queued);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_again_load:
                loadAround();
                break;
            case R.id.iv_img:
                if (mInfo != null && !TextUtils.isEmpty(mInfo.en_plan_img)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(mInfo.en_plan_img);
                    Intent intent = new Intent(getActivity(), ShowUserCommentPhotoActivity.class);
                    intent.putStringArrayListExtra("photoUrls", photos);
                    intent.putExtra("currentPhotoIndex", 0);
                    startActivity(intent);
                }
                break;
            case R.id.fl_consultant:
            case R.id.bt_comment_say:
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mvMap.onResume();
    }

    @Override
    public void onPause() {
        mvMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSearching = -1;
        mQueuedSearch = -1;
        mPoiSearch.destroy();
        mEastateModel.onDestroy();
        mvMap.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /** Projects around this one; a tap opens the project's detail page. */
    private class NearAdapter extends BaseQuickAdapter<ArounRes.NearProjectList, BaseViewHolder> {
        NearAdapter() {
            super(R.layout.item_around_near_project);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ArounRes.NearProjectList item) {
            helper.setText(R.id.tv_near_name, item.name)
                    .setText(R.id.tv_near_area, item.district_name + " " + (item.trade_area_desc == null ? "" : item.trade_area_desc))
                    .setText(R.id.tv_near_price, item.price)
                    .setText(R.id.tv_near_distance, item.distance);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentUtils.houseDetail(mContext, item.project_id);
                }
            });
        }
    }
}
