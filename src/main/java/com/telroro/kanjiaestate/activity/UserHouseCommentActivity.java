package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.TagDoorAdapter;
import com.telroro.kanjiaestate.adapter.tripcomment.HouseCommentPicAdapter;
import com.telroro.kanjiaestate.api.Api;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 写点评: a user's review of a project, with stars, who they are (visitor or owner), text of 10 to
 * 300 characters and up to nine photos. The photos go up first, then the review; once it is
 * published the project's review lists reload.
 */
public class UserHouseCommentActivity extends BaseActivity {
    private static final int MIN_WORDS = 10;
    private static final int MAX_WORDS = 300;
    private static final int REQUEST_IMAGE = 66;

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_house_comment)
    RatingBar rbHouseComment;
    @BindView(R.id.tv_house_star_comment_text)
    TextView tvHouseStarCommentText;
    @BindView(R.id.tv_house_people_status)
    TextView tvHousePeopleStatus;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rv_house_comment)
    RecyclerView rvHouseComment;
    @BindView(R.id.bt_house_comment)
    Button btHouseComment;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_feedback_bg)
    TextView tvFeedbackBg;
    @BindView(R.id.jfl)
    CMFlowLayout jfl;
    @BindView(R.id.sc_ll)
    ScrollView scLl;
    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;
    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;
    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;

    private final int[] ratingMessage = {R.string.star_one, R.string.star_two, R.string.star_three, R.string.star_four, R.string.star_five};
    private final UserModel mUserModel = new UserModel();
    private final List<String> imagesList = new ArrayList<>();
    private final List<CheckBox> mStatusViews = new ArrayList<>();
    private HouseCommentPicAdapter mPicAdapter;
    private TagDoorAdapter mTagAdapter;
    private Subscription mUpload;
    private String projectId;
    private String userStatus = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_user_house_comment;
    }

    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("project");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.eastate_write_comment);
        mPicAdapter = new HouseCommentPicAdapter(this, imagesList);
        rvHouseComment.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        rvHouseComment.setAdapter(mPicAdapter);
        mTagAdapter = new TagDoorAdapter(this);
        ftTags.setAdapter(mTagAdapter);
        rbHouseComment.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int rate = Math.round(rating);
                tvHouseStarCommentText.setText(rate > 0 ? getString(ratingMessage[rate - 1]) : "");
            }
        });
        loadHouse();
    }

    private void loadHouse() {
        mUserModel.userHouseComment(projectId, new ICallback<ResponseBean<UserHouseCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserHouseCommentRes> result) {
                if (result.code == Api.RESPONSE_CODE_SUCCESS && result.data != null) {
                    showHouse(result.data);
                } else {
                    onFailed(result.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.showShort(UserHouseCommentActivity.this, msg);
            }
        });
    }

    private void showHouse(UserHouseCommentRes house) {
        tvHouseName.setText(house.name);
        tvHouseState.setText(house.sale_status);
        tvHousePrice.setText(house.price);
        tvHouseAdress.setText(house.address);
        tvHouseAcreage.setText(house.acreage);
        if (house.tags != null) {
            mTagAdapter.onlyAddAll(house.tags);
        }
        Glide.with(this).load(house.index_img).apply(new RequestOptions().placeholder(R.drawable.image_placeholder)).into(ivHousePic);
        jfl.removeAllViews();
        mStatusViews.clear();
        if (house.user_status == null) {
            return;
        }
        for (final UserHouseCommentRes.UserStatus status : house.user_status) {
            final CheckBox choice = new CheckBox(this);
            choice.setText(status.name);
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (CheckBox other : mStatusViews) {
                        other.setChecked(other == choice && choice.isChecked());
                    }
                    userStatus = choice.isChecked() ? status.value : "";
                }
            });
            mStatusViews.add(choice);
            jfl.addView(choice);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE && data != null) {
            @SuppressWarnings("unchecked")
            List<String> selected = (ArrayList<String>) data.getSerializableExtra("outputList");
            if (selected == null || selected.isEmpty()) {
                return;
            }
            if (selected.size() > 9 - imagesList.size()) {
                XToast.showShort(this, R.string.comment_too_many_pictures);
            } else {
                imagesList.addAll(selected);
                mPicAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_feedback_bg:
                etFeedback.requestFocus();
                break;
            case R.id.bt_house_comment:
                publish();
                break;
            default:
                break;
        }
    }

    private void publish() {
        final String content = etFeedback.getText().toString();
        final int rate = Math.round(rbHouseComment.getRating());
        if (rate == 0) {
            XToast.showShort(this, getString(R.string.choose_eastate_comment));
            return;
        }
        if (content.trim().length() < MIN_WORDS) {
            XToast.showShort(this, getString(R.string.content_least_words));
            return;
        }
        if (content.trim().length() > MAX_WORDS) {
            XToast.showShort(this, getString(R.string.content_max_words));
            return;
        }
        showLoading();
        if (imagesList.isEmpty()) {
            writeComment(rate, content, new ArrayList<String>());
            return;
        }
        final ServerApi api = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
        mUpload = Observable.from(new ArrayList<>(imagesList))
                .concatMap(path -> {
                    if (path.startsWith("http")) {
                        return Observable.just(path);
                    }
                    File file = new File(path);
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .addFormDataPart("type", "1")
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    return api.uploadCommentFile(builder.build().parts())
                            .map(response -> response.code == Api.RESPONSE_CODE_SUCCESS && response.data != null ? response.data.file_src : null);
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(urls -> {
                    if (urls.contains(null)) {
                        hideLoading();
                        XToast.showShort(this, getString(R.string.comment_upload_failed));
                    } else {
                        writeComment(rate, content, urls);
                    }
                }, throwable -> {
                    hideLoading();
                    XToast.showShort(this, getString(R.string.comment_upload_failed));
                });
    }

    private void writeComment(int rate, String content, List<String> images) {
        mUserModel.userWriteComment(String.valueOf(rate), content, images, projectId, userStatus, new ICallback<ResponseBean<UserWriteCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserWriteCommentRes> result) {
                hideLoading();
                if (result.code != Api.RESPONSE_CODE_SUCCESS) {
                    onFailed(result.errMsg);
                    return;
                }
                XToast.showShort(UserHouseCommentActivity.this, getString(R.string.publish_sucess));
                EventBusBean message = new EventBusBean();
                message.setKey("updata_user_comment");
                EventBus.getDefault().post(message);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                XToast.showShort(UserHouseCommentActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mUpload != null && !mUpload.isUnsubscribed()) {
            mUpload.unsubscribe();
        }
        mUserModel.onDestroy();
        super.onDestroy();
    }
}
