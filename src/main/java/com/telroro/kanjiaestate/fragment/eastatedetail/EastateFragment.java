package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.HouseSynopsisActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.housedetail.TagDoorAdapter;
import com.telroro.kanjiaestate.bean.ShareBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailSubDiscountUtils;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.EastatePresenter;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘: the first tab of the project detail page (variant A). Photos, name, tags, prices, opening
 * time and address, the price and opening notices, house types, news, the consultants' review,
 * the surroundings, user reviews, questions and the synopsis. Its scroll offset is handed to the
 * page, which fades its title bar in: at the top (beforeScroll), on the way (changeScroll) and
 * past 100dp (completeScroll).
 */
public class EastateFragment extends MvpFragment<EastatePresenter> implements IEastateView {
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.house_detail_viewpager_pic)
    ViewPager houseDetailViewpagerPic;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.fl_house_biaoqian)
    FlowTagLayout flHouseBiaoqian;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.iv_adress_map)
    ImageView ivAdressMap;
    @BindView(R.id.tv_estate_price_trends)
    TextView tvEstatePriceTrends;
    @BindView(R.id.ll_estate_price_trends)
    LinearLayout llEstatePriceTrends;
    @BindView(R.id.tv_get_open_notice)
    TextView tvGetOpenNotice;
    @BindView(R.id.ll_get_open_notice)
    LinearLayout llGetOpenNotice;
    @BindView(R.id.ll_detail_tag)
    RelativeLayout mHouseDetailView;
    @BindView(R.id.tv_consult_review_total)
    TextView tvConsultReviewTotal;
    @BindView(R.id.rl_look_all_consultant_comment)
    RelativeLayout rlLookAllConsultantComment;
    @BindView(R.id.iv_consultant_avatar)
    ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.tv_consultant_content)
    TextView tvConsultantContent;
    @BindView(R.id.cb_consultant_pull_and_down)
    CheckBox ckConsultant;
    @BindView(R.id.rv_consultant_pic)
    RecyclerView rvConsultantPic;
    @BindView(R.id.rl_house_consult_bg)
    RelativeLayout rlHouseConsultBg;
    @BindView(R.id.tv_door_model_size)
    TextView tvDoorModelSize;
    @BindView(R.id.rl_door_room_content)
    RelativeLayout rlDoorRoomContent;
    @BindView(R.id.rl_around_content)
    RelativeLayout rlAroundContent;
    @BindView(R.id.mv_mapView)
    MapView mvMap;
    @BindView(R.id.tv_trafic)
    TextView tvTrafic;
    @BindView(R.id.ll_trafic)
    LinearLayout llTrafic;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_around_poi)
    LinearLayout llAroundPoi;
    @BindView(R.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R.id.bt_comment_say)
    TextView btCommentSay;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_comment_tag)
    TextView tvCommentTag;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    @BindView(R.id.tv_regional_content)
    TextView tvRegionalContent;
    @BindView(R.id.cb_comment_pull_and_down)
    CheckBox ckComment;
    @BindView(R.id.ll_area_bg)
    RelativeLayout llAreaBg;
    @BindView(R.id.tv_uesr_comment)
    TextView tvUesrComment;
    @BindView(R.id.tv_check_user_comment_all)
    TextView tvCheckUserCommentAll;
    @BindView(R.id.rl_user_comment_size)
    RelativeLayout rlUserCommentSize;
    @BindView(R.id.ll_user_comment_bg)
    LinearLayout llUserCommentBg;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.v_no_comment)
    View vNoComment;
    @BindView(R.id.rl_user_write_comment_bg)
    RelativeLayout rlUserWriteCommentBg;
    @BindView(R.id.tv_see_other_text)
    TextView tvSeeOtherText;
    @BindView(R.id.rv_see_house_record)
    RecyclerView rvSeeHouseRecord;
    @BindView(R.id.scrollview)
    CustomScrollViewSlideInterface scrollview;
    @BindView(R.id.iv_house_help_my)
    ImageView ivHouseHelpMy;
    @BindView(R.id.tv_consult_comment_data)
    TextView tvConsultCommentData;
    @BindView(R.id.ck_consult_comment_like_pic)
    CheckBox ckConsultCommentLikePic;
    @BindView(R.id.tv_consult_comment_like_count)
    TextView tvConsultCommentLikeCount;
    @BindView(R.id.ll_qa_one)
    LinearLayout llQaOne;
    @BindView(R.id.tv_house_build_size)
    TextView tvHouseBuildSize;
    @BindView(R.id.ll_build_detail_bg)
    LinearLayout llBuildDetailBg;
    @BindView(R.id.rl_build_bg)
    RelativeLayout rlBuildBg;
    @BindView(R.id.tv_house_detail_order)
    TextView tvHouseDetailOrder;
    @BindView(R.id.ll_house_detail_sub_bg)
    LinearLayout llHouseDetailSubBg;
    @BindView(R.id.ll_build_pic_bg)
    LinearLayout llBuildPicBg;
    @BindView(R.id.ll_open_time_bg)
    LinearLayout llOpenTimeBg;
    @BindView(R.id.ll_adress_map_bg)
    LinearLayout llAdressMapBg;
    @BindView(R.id.ll_door_model_bg)
    LinearLayout llDoorModelBg;
    @BindView(R.id.il_house_synopsis)
    View ilHouseSynopsis;
    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_title_content)
    TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_epilogue_content)
    TextView tvSynopsisEpilogueContent;
    @BindView(R.id.tv_synopsis_project_label)
    TextView tvSynopsisProjectLabel;
    @BindView(R.id.tv_synopsis_project_labels)
    TextView tvSynopsisProjectLabels;
    @BindView(R.id.tv_synopsis_name)
    TextView tvSynopsisName;
    @BindView(R.id.iv_synopsis_pic)
    ImageView ivSynopsisPic;
    @BindView(R.id.tv_consultation)
    TextView tvConsultation;
    @BindView(R.id.rl_juliver_service_bg)
    RelativeLayout rlJuliverServiceBg;
    @BindView(R.id.tv_unit_price_title)
    TextView tvUnitPriceTitle;
    @BindView(R.id.tv_total_price_title)
    TextView tvTotalPriceTitle;
    @BindView(R.id.tv_synopsis_consultant_title)
    TextView tvSynopsisConsultantTitle;
    @BindView(R.id.tv_refer_price_title)
    TextView tvReferPriceTitle;
    @BindView(R.id.tv_refer_price)
    TextView tvReferPrice;
    @BindView(R.id.tv_door_model_head_title)
    TextView tvDoorModelHeadTitle;
    @BindView(R.id.tv_special_house_introduce)
    TextView tvSpecialHouseIntroduce;
    @BindView(R.id.ll_special_house_item_bg)
    LinearLayout llSpecialHouseItemBg;
    @BindView(R.id.tv_special_house_all)
    TextView tvSpecialHouseAll;
    @BindView(R.id.rl_special_house_bg)
    RelativeLayout rlSpecialHouseBg;
    @BindView(R.id.iv_buy_expensive_pay)
    ImageView ivBuyExpensivePay;
    @BindView(R.id.iv_special_icon)
    ImageView ivSpecialIcon;
    @BindView(R.id.iv_1v1_view)
    ImageView m1V1EntranceView;
    @BindView(R.id.iv_price_changed)
    ImageView mPriceChangedNoitce;
    @BindView(R.id.iv_open_notice)
    ImageView mOpenNotice;
    @BindView(R.id.tv_around_address)
    TextView tvAroundAddress;
    @BindView(R.id.ll_dynamic_bg)
    LinearLayout llDynamicBg;
    @BindView(R.id.il_house_detail_dynamic_bg)
    View ilHouseDetailDynamicBg;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.tv_dynamic_sub)
    TextView tvDynamicSub;
    @BindView(R.id.ll_dynamic_sub_bg)
    LinearLayout llDynamicSubBg;
    @BindView(R.id.tv_see_more_information)
    TextView tvSeeMoreInformation;
    @BindView(R.id.bt_consultant_say)
    TextView btConsultantSay;
    @BindView(R.id.view_recommend_consultant)
    View mRecommendedLayout;
    @BindView(R.id.tv_title)
    TextView mRecommendedTitle;
    @BindView(R.id.rv_recommended)
    RecyclerView mRecommendedView;
    @BindView(R.id.tv_discount_content)
    TextView tvDiscountContent;
    @BindView(R.id.tv_discount_button)
    TextView tvDiscountButton;
    @BindView(R.id.rl_discount_bg)
    RelativeLayout rlDiscountBg;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_see_car_content)
    TextView tvSeeCarContent;
    @BindView(R.id.tv_car_button_discount)
    TextView tvCarButtonDiscount;
    @BindView(R.id.rl_car_bg)
    RelativeLayout rlCarBg;
    @BindView(R.id.il_house_detail_discount_bg)
    LinearLayout ilHouseDetailDiscountBg;
    @BindView(R.id.tv_guarantee_head_title)
    TextView tvGuaranteeHeadTitle;
    @BindView(R.id.iv_tag_icon)
    ImageView ivTagIcon;
    @BindView(R.id.tv_guarantee_detail_entry)
    TextView tvGuaranteeDetailEntry;
    @BindView(R.id.rv_guarantee_item_bg)
    RecyclerView rvGuaranteeItemBg;
    @BindView(R.id.tv_guarantee_content)
    TextView tvGuaranteeContent;
    @BindView(R.id.tv_guarantee_detail_bt)
    TextView tvGuaranteeDetailBt;
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;
    @BindView(R.id.tv_guarantee_order_bt)
    TextView tvGuaranteeOrderBt;
    @BindView(R.id.rl_guarantee_bg)
    RelativeLayout rlGuaranteeBg;
    @BindView(R.id.rl_save_buy_bg)
    RelativeLayout rlSaveBuyBg;
    @BindView(R.id.tv_save_buy_tag)
    TextView tvSaveBuyTag;
    @BindView(R.id.ll_video_tag_bg)
    LinearLayout llVideoTagBg;
    @BindView(R.id.ck_video)
    CheckBox ckVideo;
    @BindView(R.id.ck_picture)
    CheckBox ckPicture;

    public interface OnBeforeScrollListener {
        void beforeScroll();
    }

    public interface OnChangeScrollListener {
        void changeScroll(int totalDy);
    }

    public interface OnCompleteScrollListener {
        void completeScroll();
    }

    private OnBeforeScrollListener mOnBeforeScrollListener;
    private OnChangeScrollListener mOnChangeScrollListener;
    private OnCompleteScrollListener mOnCompleteScrollListener;

    private String mProjectId;
    /** The project's subscriptions, which HouseDetailSubDiscountUtils turns over when a request succeeds. */
    private HouseDetailEntity mSubData;
    private EastateRes mEastateRes;
    private final List<String> mPictures = new ArrayList<>();
    private final List<TextView> mCommentViews = new ArrayList<>();
    private TagDoorAdapter mTagAdapter;

    @Override
    protected EastatePresenter createPresenter(IBaseView view) {
        return new EastatePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_eastate;
    }

    @Override
    public void initVariables() {
        mProjectId = getArguments().getString("project");
    }

    public void setOnBeforeScrollListener(OnBeforeScrollListener listener) {
        mOnBeforeScrollListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvMap != null) {
            mvMap.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mvMap != null) {
            mvMap.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mvMap != null) {
            mvMap.onDestroy();
        }
        super.onDestroyView();
    }

    public void setOnChangeScrollListener(OnChangeScrollListener listener) {
        mOnChangeScrollListener = listener;
    }

    public void setOnCompleteScrollListener(OnCompleteScrollListener listener) {
        mOnCompleteScrollListener = listener;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTagAdapter = new TagDoorAdapter(getActivity());
        flHouseBiaoqian.setAdapter(mTagAdapter);
        houseDetailViewpagerPic.setAdapter(new PicAdapter());
        houseDetailViewpagerPic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPicCount(position);
            }
        });
        final int fadeHeight = ConvertUtils.dp2px(100);
        scrollview.setOnScrollChangedListener(new CustomScrollViewSlideInterface.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {
                    if (mOnBeforeScrollListener != null) {
                        mOnBeforeScrollListener.beforeScroll();
                    }
                } else if (scrollY < fadeHeight) {
                    if (mOnChangeScrollListener != null) {
                        mOnChangeScrollListener.changeScroll(scrollY);
                    }
                } else if (mOnCompleteScrollListener != null) {
                    mOnCompleteScrollListener.completeScroll();
                }
            }
        });
        ckConsultant.setOnCheckedChangeListener((button, checked) -> tvConsultantContent.setMaxLines(checked ? Integer.MAX_VALUE : 3));
        ckConsultCommentLikePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEastateRes != null && mEastateRes.review != null) {
                    mPresenter.consultLike(mEastateRes.review.id, mEastateRes.review.is_favor == 1 ? 2 : 1);
                }
            }
        });
    }

    @Override
    public void loadData() {
        if (!NetWorkUtil.isConnectedByState(getActivity())) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }
        llNoNet.setVisibility(View.GONE);
        mPresenter.eastate(mProjectId);
        mPresenter.eastatePic(mProjectId);
    }

    @Override
    public void eastateSuccess(EastateRes eastateRes) {
        if (tvHouseName == null) {
            return;
        }
        mEastateRes = eastateRes;
        llNoNet.setVisibility(View.GONE);
        EastateRes.EastateDetailInfo info = eastateRes.project_info;
        if (info != null) {
            tvHouseName.setText(info.name);
            if (info.project_tag != null && info.project_tag.list != null) {
                mTagAdapter.onlyAddAll(info.project_tag.list);
            }
            if (info.project_price_dynamic != null) {
                showPrice(info.project_price_dynamic.current_rate, tvUnitPriceTitle, tvUnitPrice);
                showPrice(info.project_price_dynamic.total_price, tvTotalPriceTitle, tvTotalPrice);
            }
            Map<String, String> more = info.info == null ? new HashMap<String, String>() : info.info;
            tvOpenTime.setText(label(more, "open_time"));
            adress.setText(label(more, "address"));
            tvReferPriceTitle.setVisibility(View.GONE);
            tvReferPrice.setVisibility(View.GONE);
        }
        if (eastateRes.sub_status != null) {
            // initSubViewStyle reads the context that setSubDiscountParam keeps.
            mSubData = new Gson().fromJson("{\"sub_status\":" + new Gson().toJson(eastateRes.sub_status) + "}", HouseDetailEntity.class);
            HouseDetailSubDiscountUtils.setSubDiscountParam(getActivity(), getFragmentManager(), mProjectId, mSubData);
            HouseDetailSubDiscountUtils.initSubViewStyle(subValue(eastateRes.sub_status.sub_type_project_price), 1, tvEstatePriceTrends);
            HouseDetailSubDiscountUtils.initSubViewStyle(subValue(eastateRes.sub_status.sub_type_project_opentime), 2, tvGetOpenNotice);
        }
        if (eastateRes.share != null) {
            // The page's share button (HouseDetailsPageActivity.shareSdk) reads this project's share data here.
            ShareBean shareBean = new ShareBean();
            shareBean.houseName = eastateRes.share.title;
            shareBean.houseSell = eastateRes.share.content;
            shareBean.housePhotoPic = eastateRes.share.imageurl;
            shareBean.houseUrl = eastateRes.share.url;
            shareBean.wechatUrl = eastateRes.share.wechat_url;
            SPUtils.put(getActivity(), SPUtils.SHARE_HOUSE, new Gson().toJson(shareBean));
        }
        showConsultant(eastateRes);
        showAround(eastateRes.local);
        showUserComments(eastateRes.user_comments);
        showQuestions(eastateRes.qa_question);
        showDynamic(eastateRes.dynamic);
        if (eastateRes.introduce != null) {
            tvSynopsisTitle.setText(eastateRes.introduce.title);
            tvSynopsisName.setText(eastateRes.introduce.project_name);
            tvSynopsisContent.setText(eastateRes.introduce.desc);
            tvSynopsisEpilogueContent.setText(eastateRes.introduce.conclusion);
        }
    }

    private static int subValue(EastateRes.SubValue value) {
        return value == null ? 2 : value.value;
    }

    private static String label(Map<String, String> info, String key) {
        String name = info.get(key);
        String value = info.get(key + "_value");
        return (name == null ? "" : name + "：") + (value == null ? "" : value);
    }

    private static void showPrice(EastateRes.PriceInfo price, TextView title, TextView value) {
        if (price == null) {
            return;
        }
        title.setText(price.label);
        value.setText((price.price == null ? "" : price.price) + (price.unit == null ? "" : price.unit));
    }

    private void showConsultant(EastateRes res) {
        EastateRes.BestEmployeeInfo employee = res.see_employee != null && res.see_employee.list != null && !res.see_employee.list.isEmpty()
                ? res.see_employee.list.get(0) : null;
        if (employee == null && res.review == null) {
            rlHouseConsultBg.setVisibility(View.GONE);
            return;
        }
        rlHouseConsultBg.setVisibility(View.VISIBLE);
        tvSynopsisConsultantTitle.setText(res.see_employee == null ? "" : res.see_employee.title);
        if (res.review != null) {
            tvConsultantName.setText(res.review.employee_name);
            tvConsultantContent.setText(res.review.review);
            tvConsultCommentData.setText(res.review.update_datetime);
            tvConsultCommentLikeCount.setText(res.review.like_num);
            ckConsultCommentLikePic.setBackgroundResource(res.review.is_favor == 1 ? R.drawable.icon_like_blue : R.drawable.icon_like);
            loadAvatar(res.review.avatar, ivConsultantAvatar);
        } else {
            tvConsultantName.setText(employee.employee_name);
            tvConsultantContent.setText(employee.academy);
            loadAvatar(employee.avatar, ivConsultantAvatar);
        }
    }

    private void loadAvatar(String url, ImageView into) {
        Glide.with(this).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.details_accountbitmap_big).error(R.drawable.details_accountbitmap_big))
                .into(into);
    }

    private void showAround(EastateRes.LocalInfo local) {
        if (local == null) {
            rlAroundContent.setVisibility(View.GONE);
            return;
        }
        tvAroundAddress.setText(local.address);
        try {
            LatLng location = new LatLng(Double.parseDouble(local.lat), Double.parseDouble(local.lng));
            mvMap.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(location, 15));
            mvMap.getMap().addOverlay(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_house_detail_map_house)));
        } catch (NumberFormatException | NullPointerException e) {
            mvMap.setVisibility(View.GONE);
        }
    }

    private void showUserComments(EastateRes.UserCommentsInfo comments) {
        int total = comments == null ? 0 : comments.total;
        tvUesrComment.setText(getString(R.string.eastate_user_comment_total, total));
        boolean empty = comments == null || comments.list == null || comments.list.isEmpty();
        tvNoComment.setVisibility(empty ? View.VISIBLE : View.GONE);
        vNoComment.setVisibility(empty ? View.VISIBLE : View.GONE);
        for (TextView shown : mCommentViews) {
            llUserCommentBg.removeView(shown);
        }
        mCommentViews.clear();
        if (empty) {
            return;
        }
        int at = llUserCommentBg.indexOfChild(rlUserWriteCommentBg);
        for (int i = 0; i < comments.list.size() && i < 2; i++) {
            UserCommentRes.UserInfo comment = comments.list.get(i);
            TextView row = new TextView(getActivity());
            row.setText(comment.user_name + "：" + comment.comment);
            row.setPadding(0, 8, 0, 8);
            llUserCommentBg.addView(row, at + i);
            mCommentViews.add(row);
        }
    }

    private void showQuestions(EastateRes.QaQuestionInfo qa) {
        llQaOne.removeAllViews();
        if (qa == null || qa.list == null) {
            return;
        }
        for (EastateRes.QaInfo item : qa.list) {
            TextView question = new TextView(getActivity());
            question.setText(getString(R.string.eastate_question, item.title, item.answer));
            question.setPadding(0, 8, 0, 8);
            llQaOne.addView(question);
        }
    }

    private void showDynamic(EastateRes.DynamicInfo dynamic) {
        llDynamicSubBg.removeAllViews();
        if (dynamic == null || dynamic.list == null || dynamic.list.isEmpty()) {
            llDynamicBg.setVisibility(View.GONE);
            return;
        }
        llDynamicBg.setVisibility(View.VISIBLE);
        tvDynamicSub.setText(dynamic.title);
        for (EastateRes.DynamicItem item : dynamic.list) {
            TextView news = new TextView(getActivity());
            news.setText(item.title);
            news.setPadding(0, 8, 0, 8);
            llDynamicSubBg.addView(news);
        }
    }

    @Override
    public void eastateFail(String msg) {
        XToast.showShort(getActivity(), msg);
        if (llNoNet != null && mEastateRes == null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void eastatePicSuccess(EastateImageResponse response) {
        if (houseDetailViewpagerPic == null) {
            return;
        }
        mPictures.clear();
        if (response.list != null) {
            for (EastateImageResponse.ListsInfo group : response.list) {
                if (group.img_list == null) {
                    continue;
                }
                for (EastateImageResponse.ListsInfo.ImageListInfo image : group.img_list) {
                    mPictures.add(image.url);
                }
            }
        }
        houseDetailViewpagerPic.getAdapter().notifyDataSetChanged();
        showPicCount(0);
    }

    private void showPicCount(int position) {
        tvPicCount.setVisibility(mPictures.isEmpty() ? View.GONE : View.VISIBLE);
        tvPicCount.setText(getString(R.string.eastate_pic_count, position + 1, mPictures.size()));
    }

    @Override
    public void eastatePicFail(String msg) {
        tvPicCount.setVisibility(View.GONE);
    }

    @Override
    public void consultLikeSuccess(FavorEntity favorEntity) {
        if (mEastateRes == null || mEastateRes.review == null || tvConsultCommentLikeCount == null) {
            return;
        }
        mEastateRes.review.is_favor = favorEntity.favor.isFavor == 1 ? 1 : 0;
        mEastateRes.review.like_num = String.valueOf(favorEntity.favor.likeNum);
        tvConsultCommentLikeCount.setText(mEastateRes.review.like_num);
        ckConsultCommentLikePic.setBackgroundResource(mEastateRes.review.is_favor == 1 ? R.drawable.icon_like_blue : R.drawable.icon_like);
    }

    @Override
    public void questionLikeSuccess(FavorEntity favorEntity) {
    }

    @Override
    public void userLikeSuccess(UserLikeResponse userLikeResponse) {
    }

    public void onClick(View view) {
        HouseDetailsPageActivity page = getActivity() instanceof HouseDetailsPageActivity ? (HouseDetailsPageActivity) getActivity() : null;
        switch (view.getId()) {
            case R.id.bt_again_load:
                loadData();
                break;
            case R.id.ll_estate_price_trends:
                subscribe(1, tvEstatePriceTrends, R.string.cancel_price_tip);
                break;
            case R.id.ll_get_open_notice:
                subscribe(2, tvGetOpenNotice, R.string.cancel_open_tip);
                break;
            case R.id.rl_look_all_consultant_comment:
                if (page != null) {
                    page.goToReviewFragment(1);
                }
                break;
            case R.id.iv_consultant_avatar:
                if (mEastateRes != null && mEastateRes.review != null) {
                    FragmentUtils.skipCounselorDetail(getActivity(), "", mEastateRes.review.employee_id);
                }
                break;
            case R.id.tv_door_model_size:
            case R.id.tv_door_model_head_title:
            case R.id.tv_house_build_size:
                EventBus.getDefault().post("go_house_type_list");
                break;
            case R.id.rl_around_content:
            case R.id.ll_trafic:
                goToAround(page, 0);
                break;
            case R.id.ll_life:
                goToAround(page, 1);
                break;
            case R.id.ll_hospital:
                goToAround(page, 2);
                break;
            case R.id.ll_school:
                goToAround(page, 3);
                break;
            case R.id.rl_user_comment_size:
                if (page != null) {
                    page.goToReviewFragment(0);
                }
                break;
            case R.id.rl_user_write_comment_bg:
                LoginManager.checkLogin(getActivity(), 3, "10012", mProjectId, "p_project_details_project", new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginStatus) {
                        Intent intent = new Intent(getActivity(), UserHouseCommentActivity.class);
                        intent.putExtra("project", mProjectId);
                        intent.putExtra("comment_topage", "p_project_details_project");
                        startActivity(intent);
                    }
                });
                break;
            case R.id.il_house_synopsis:
                Intent synopsis = new Intent(getActivity(), HouseSynopsisActivity.class);
                synopsis.putExtra("project", mProjectId);
                startActivity(synopsis);
                break;
            case R.id.tv_dynamic_more:
            case R.id.ll_dynamic_sub_bg:
                Intent news = new Intent(getActivity(), NewsContentActivity.class);
                news.putExtra("project", mProjectId);
                startActivity(news);
                break;
            case R.id.bt_consultant_say:
            case R.id.tv_consultation:
                FragmentUtils.customerService(getActivity());
                break;
            case R.id.tv_see_more_information:
                Intent more = new Intent(getActivity(), HouseDetailInformationMoreActivity.class);
                more.putExtra("project", mProjectId);
                startActivity(more);
                break;
            default:
                break;
        }
    }

    /** Price (1) or opening (2) notices: subscribes, or after the confirmation cancels. */
    private void subscribe(int subscribeType, TextView textView, int cancelText) {
        boolean subscribed = getString(cancelText).contentEquals(textView.getText());
        HouseDetailSubDiscountUtils.setSubDiscountParam(getActivity(), getFragmentManager(), mProjectId, mSubData);
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("fromPage", "p_project_details_project");
        infoMap.put("project_id", mProjectId);
        HouseDetailSubDiscountUtils.doSubDiscountLogic(textView, subscribeType, subscribeType, subscribed ? 1 : 2, infoMap);
    }

    private void goToAround(HouseDetailsPageActivity page, int category) {
        if (page != null) {
            page.goToEastateDetailFragment(EastateDetailFragment.TAB_AROUND, category);
        }
    }

    /** The project's photos, one a page. */
    private class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(EastateFragment.this).load(mPictures.get(position))
                    .apply(new RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
