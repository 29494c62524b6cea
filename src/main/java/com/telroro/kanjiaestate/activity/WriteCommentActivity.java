/*
 * Screen where the user gives a project one to five stars, writes a comment, marks themselves as
 * owner or tourist, attaches up to nine images and publishes through the presenter. publishLogic
 * first validates the text and the rating. It then either publishes at once or uploads each local
 * image path as a multipart request on an IO thread, publishing only after the uploaded count
 * matches the selected count. On success it posts an EventBus message and closes. On failure it
 * shows the no-network panel, whose retry button repeats publishLogic after a connectivity check.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.adapter.writecomment.WriteCommentAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.presenter.IPresenter.IWriteCommentPresenter;
import com.telroro.kanjiaestate.presenter.WriteCommentPresenter;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class WriteCommentActivity extends MvpActivity<IWriteCommentPresenter> implements IWriteCommnetView {

    @BindView(R.id.iv_back_pic)//返回按钮
            ImageView ivBackPic;

    @BindView(R.id.tv_title)//写点评
            TextView tvTitle;

    @BindView(R.id.srv)  //点评星级控件
            StarRatingView srv;

    @BindView(R.id.tv_star_comment_text)
    //点评item星级评论文字标题
            TextView tvStarCommentText;

    @BindView(R.id.bt_write_comment_publish)//发表点评按钮
            Button btWriteCommentPublish;

    @BindView(R.id.et_write_comment_outlook) //输入点评内容
            EditText etWriteCommentOutlook;// 写点评

    @BindView(R.id.rv_wirte_comment)
    //点评图片列表
            RecyclerView rvWirteComment;

    /**
     * Together with the tourist box below, this acts as an either-or choice through
     * setUserStausChangeLister.
     */
    @BindView(R.id.cb_is_owner)//业主checkbox
            CheckBox cbIsOwner;

    @BindView(R.id.cb_look_eastate)//游客checkbox
            CheckBox cbLookEastate;
    //星级评论
    private String commentRate = "";
    //评论内容
    private String commentContent = "";
    //用户身份状态
    private String userStaus = "";

    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    /**
     * Read from the "project" extra in handleIntent and passed unchanged to every writeComment
     * call; it is null if the extra is absent.
     */
    public String projectId;
    public boolean isCheck = false;
    private WriteCommentAdapter mWriteCommentAdapter;
    /**
     * Server paths (file_src) returned by image uploads, sent with the comment; it is filled only
     * during an upload run.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Only the first entry is read: "0" marks that no star has been chosen yet.
     */
    private final String[] ratingValue = new String[]{"0", "1", "2", "3", "4", "5"};
    /**
     * These two values go into userStaus and are sent with the comment; an empty userStaus means
     * neither box is checked.
     */
    private final String USER_STATUS_OWNER = "1";
    private final String USER_STATUS_TOURIST = "2";
    @Override
    protected IWriteCommentPresenter createPresenter(IBaseView iBaseView) {
        return new WriteCommentPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("project");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initVariables() {


    }

    /**
     * 点评图片路径集合
     */
    private List<String> imagesList = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择照片返回
        if (resultCode == RESULT_OK && requestCode == ImageSelectorActivity.REQUEST_IMAGE) {
            List<String> selectedImages = (ArrayList<String>) data.getSerializableExtra("outputList");
            // The pick is accepted only if it fits in the nine slots left over: with 6 images
            // already, picking 3 adds all of them, while picking 4 shows the toast and adds none.
            if (selectedImages.size() > (9 - imagesList.size())) { // 最多上传9张图片
                Toast.makeText(this, "超出上传图片数量", Toast.LENGTH_SHORT).show();
            } else {
                if (selectedImages != null && selectedImages.size() > 0) {
                    imagesList.addAll(selectedImages);
                    // The adapter was built on imagesList itself, so appending to the list and
                    // notifying is enough to show the new items.
                    mWriteCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 界面布局初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText("写点评");
        //游客
        setUserStausChangeLister(cbLookEastate, USER_STATUS_TOURIST);
        //业主
        setUserStausChangeLister(cbIsOwner, USER_STATUS_OWNER);
        //点评图片加载
        mWriteCommentAdapter = new WriteCommentAdapter(this, imagesList);
        rvWirteComment.setAdapter(mWriteCommentAdapter);
        rvWirteComment.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));

        // The widget and commentRate both start at zero, so publishing without touching the stars
        // is refused by the ratingValue check.
        srv.setRate(0);
        commentRate = "0";
        srv.setOnRateChangeListener(new StarRatingView.OnRateChangeListener() {
            @Override
            public void onRateChange(int rate) {
                // Rates 1 to 5 map to indexes 0 to 4; for example, rate 3 shows
                // R.string.star_three and stores "3" in commentRate.
                tvStarCommentText.setText(ratingMessage[rate - 1]);
                commentRate = String.valueOf(rate);
            }
        });
    }

    /**
     * @param cb        checkbox
     * @param userStaus 用户身份状态
     */
    private void setUserStausChangeLister(CheckBox cb, final String userStaus) {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecke) {
                // Checking one box unchecks the other, whose listener then runs with false and
                // clears userStaus. Because the assignment below runs after that, the final value
                // is the status of the box just checked. Unchecking a box directly leaves
                // userStaus empty.
                if (isChecke) {
                    if (userStaus.equals(USER_STATUS_OWNER)) {
                        ownerStaus();
                    }
                    if (userStaus.equals(USER_STATUS_TOURIST)) {
                        touristStats();
                    }
                    WriteCommentActivity.this.userStaus = userStaus;
                } else {
                    WriteCommentActivity.this.userStaus = "";
                }
            }
        });
    }

    /**
     * 点评结果回调成功
     *
     * @param response 点评结果
     */
    @Override
    public void writeCommentSuccess(WriteCommentResponse response) {
        // Hides the panel that an earlier failure may have shown.
        llNoNet.setVisibility(View.GONE);
        XToast.showShort(this, getResources().getString(R.string.publish_sucess));
        EventBusBean message = new EventBusBean();
        // The event carries only this key; subscribers on the default bus decide by the key
        // whether to react.
        message.setKey("updata_eastate_comment");
        EventBus.getDefault().post(message);
        finish();
    }

    /**
     * 点评写评论结果/网络加载失败
     *
     * @param errorMsg
     */
    @Override
    public void writeCommentFaile(String errorMsg) {
        // Image upload errors also come here, so a failed upload shows the same retry panel as a
        // failed publish.
        XToast.showShort(this, errorMsg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 星级默认描述
     */
    private final int[] ratingMessage = {
            R.string.star_one,
            R.string.star_two,
            R.string.star_three,
            R.string.star_four,
            R.string.star_five};
    private Subscription mSubscribe;

    /**
     * 游客
     */
    private void touristStats() {
        cbIsOwner.setChecked(false);
    }

    /**
     * 业主身份
     */
    private void ownerStaus() {
        cbLookEastate.setChecked(false);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_back_pic, R.id.bt_write_comment_publish, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load://网络加载失败重新加载
                // Retry reruns the whole publish only when the device reports a connection;
                // otherwise it only shows a toast.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    publishLogic();
                }
                break;
            case R.id.iv_back_pic: // 返回按钮点击事件
                finish();
                break;
            case R.id.bt_write_comment_publish:
                publishLogic();
                break;
        }
    }

    private void publishLogic() {
        commentContent = etWriteCommentOutlook.getText().toString();
        // Rules are checked in order: empty raw text, then trimmed length under 10, then over 300,
        // then a missing rating. The first rule that fails shows a toast and stops. For example, "
        // good  " passes the empty test but trims to 4 characters and is rejected as too short.
        if (TextUtils.isEmpty(commentContent)) {
            XToast.showShort(this, getResources().getString(R.string.choose_eastate_comment));
            return;
        }

        if (commentContent.trim().length() < 10) {
            XToast.showShort(this, getResources().getString(R.string.content_least_words));
            return;
        }

        if (commentContent.trim().length() > 300) {
            XToast.showShort(this, getResources().getString(R.string.content_max_words));
            return;
        }

        if (commentRate.equals(ratingValue[0])) {
            XToast.showShort(this, "请您选择评价星级");
            return;
        }
        // The loading indicator is shown on both paths; in the upload path, doAfterTerminate hides
        // it when the chain ends.
        showLoading();
        if (imagesList.size() == 0) {

            mPresenter.writeComment(projectId, userStaus, commentContent, commentRate, images);

        } else {
            // Drops results from an earlier attempt so that a retry counts uploads from zero.
            images.clear();
            // Paths starting with "http" are skipped, so only local files are uploaded;
            // subscribeOn moves file creation and the requests off the UI thread.
            mSubscribe = Observable.from(imagesList).filter(s -> !s.startsWith("http"))//不是网络图片
                    .subscribeOn(Schedulers.io())
                    .map(File::new)
                    .flatMap(file -> {
                        // Each file becomes its own multipart request, with the form field type=1
                        // and a part named "file" that carries the file's own name.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        //创建RequestBody，把上传的文件放入
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .addFormDataPart("type", "" + 1)//字符串参数
                                .addFormDataPart("file", file.getName(), requestFile);//文件，其中file是参数名，file.getName()图片名称，requestFile请求主体
                        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class)
                                .uploadCommentFile(builder.build().parts());
                    })
                    .observeOn(Schedulers.from(this::runOnUiThread))
                    .doAfterTerminate(this::hideLoading)
                    .subscribe(response -> {
                        // flatMap merges replies in the order they complete, so images may not
                        // follow the order of imagesList. Publishing happens once images.size()
                        // equals imagesList.size(): with three selected paths, the third
                        // successful reply triggers it. A reply with a non-zero code only shows a
                        // toast and is not counted, so that run does not publish.
                        if (response.code == 0) {
                            images.add(response.data.file_src);
                            if (images.size() == imagesList.size()) {
                                //发表点评
                                mPresenter.writeComment(projectId, userStaus, commentContent, commentRate, images);
                            }
                        } else {
                            XToast.showShort(this, "图片上传失败");
                        }
                    }, throwable -> {
                        // An error ends the whole chain, so any uploads still pending are dropped,
                        // and the retry panel is shown.
                        writeCommentFaile("图片上传失败");
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending uploads from calling back into a destroyed activity; it is
        // done before super.onDestroy.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
        super.onDestroy();
    }

}
