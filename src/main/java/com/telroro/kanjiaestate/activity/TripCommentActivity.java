package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价咨询师 after a viewing trip (extra "tripid", the trip's see_id): stars, labels and words.
 * Once sent, CommentSuccessActivity shows the reply ("comment_success_data").
 */
@EPageView(pageName = "p_trip_comment")
public class TripCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_trip_comment_pic)
    ImageView ivTripCommentPic;
    @BindView(R.id.tv_trip_comment_consultant)
    TextView tvTripCommentConsultant;
    @BindView(R.id.tv_trip_comment_consultant_name)
    TextView tvTripCommentConsultantName;
    @BindView(R.id.tv_trip_comment_time)
    TextView tvTripCommentTime;
    @BindView(R.id.tv_trip_comment_data)
    TextView tvTripCommentData;
    @BindView(R.id.tv_trip_comment_house)
    TextView tvTripCommentHouse;
    @BindView(R.id.fl_trip_comment_house_name)
    CMFlowLayout flTripCommentHouseName;
    @BindView(R.id.v_trip_comment)
    View vTripComment;
    @BindView(R.id.tv_trip_comment_type)
    TextView tvTripCommentType;
    @BindView(R.id.srv)
    StarRatingView srv;
    @BindView(R.id.ll_trip_comment_type)
    LinearLayout llTripCommentType;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowTagLayout;
    @BindView(R.id.ll_radio)
    LinearLayout ll_radio;
    @BindView(R.id.et_trip_comment_content)
    EditText etTripCommentContent;
    @BindView(R.id.bt_trip_comment)
    Button btTripComment;
    @BindView(R.id.login_ll)
    ScrollView loginLl;
    @BindView(R.id.rl_trip_bg)
    RelativeLayout rlTripBg;

    private final UserModel mUserModel = new UserModel();
    private String mSeeId;
    /** 1 to 5 stars; 0 until the user rates. */
    private int mGrade;
    /** The labels offered; the ticked ones go with the comment. */
    private List<String> mLabels = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_trip_comment;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mSeeId = intent == null ? null : intent.getStringExtra("tripid");
    }

    @Override
    public void initViews(android.os.Bundle savedInstanceState) {
        tvTitle.setText(R.string.trip_comment_title);
        String[] grades = getResources().getStringArray(R.array.trip_comment_grade);
        srv.setOnRateChangeListener(rate -> {
            mGrade = rate;
            tvTripCommentType.setText(grades[rate - 1]);
        });
        mUserModel.tripComment(mSeeId, new ICallback<ResponseBean<TripCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripCommentRes> response) {
                if (response.code == 0 && response.data != null) {
                    showTrip(response.data);
                } else {
                    XToast.showShort(TripCommentActivity.this, response.errMsg);
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.showShort(TripCommentActivity.this, msg);
            }
        });
    }

    private void showTrip(TripCommentRes trip) {
        tvTripCommentConsultantName.setText(trip.employee_name);
        tvTripCommentData.setText(trip.see_time);
        flTripCommentHouseName.setTexts(trip.project_names);
        if (trip.labels != null) {
            mLabels = trip.labels;
        }
        flowTagLayout.setAdapter(new TagAdapter<String>(mLabels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView tag = (TextView) LayoutInflater.from(TripCommentActivity.this)
                        .inflate(R.layout.rv_item_tag_txt_gray_line, parent, false);
                tag.setText(label);
                return tag;
            }
        });
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_trip_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_trip_comment:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (mGrade == 0) {
            XToast.showShort(this, R.string.trip_comment_no_grade);
            return;
        }
        String content = etTripCommentContent.getText().toString().trim();
        List<String> labels = new ArrayList<>();
        for (int position : flowTagLayout.getSelectedList()) {
            labels.add(mLabels.get(position));
        }
        // employee_grade counts down from 1, very satisfied (5 stars), as my comments shows it
        mUserModel.tripWriteComment(mSeeId, 6 - mGrade, content, labels,
                new ICallback<ResponseBean<TripWriteCommentRes>>() {
                    @Override
                    public void onCompleted(ResponseBean<TripWriteCommentRes> response) {
                        if (response.code != 0) {
                            XToast.showShort(TripCommentActivity.this, response.errMsg);
                            return;
                        }
                        Intent intent = new Intent(TripCommentActivity.this, CommentSuccessActivity.class);
                        intent.putExtra("comment_success_data", response.data);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {
                        XToast.showShort(TripCommentActivity.this, msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        mUserModel.onDestroy();
        super.onDestroy();
    }
}
