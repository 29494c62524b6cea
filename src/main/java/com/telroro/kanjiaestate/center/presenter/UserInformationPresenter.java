package com.telroro.kanjiaestate.center.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The profile page's work: the sex picker, the avatar (camera or album, crop, upload) and the
 * WeChat binding. Each change is sent to the server and then kept in SPUtils.
 */
@FragmentScope
public class UserInformationPresenter extends BasePresenter<UserInformationContract.Model, UserInformationContract.View> {
    private RxErrorHandler mErrorHandler;
    /** The camera's picture, then the album's copy. */
    private File mPhotoFile;
    /** The cropped picture that is uploaded. */
    private File mCropFile;
    private OptionsPickerView<String> mSexOptions;

    @Inject
    public UserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    private Context context() {
        return mRootView.getCenterActivity();
    }

    public void initFileCache() {
        File dir = context().getExternalCacheDir() != null ? context().getExternalCacheDir() : context().getCacheDir();
        mPhotoFile = new File(dir, "user_photo.jpg");
        mCropFile = new File(dir, "user_photo_crop.jpg");
    }

    /**
     * The sex picker: its rows are R.array.user_sex, stored as 1 and 2.
     */
    public void initServerPicker() {
        List<String> sexes = Arrays.asList(context().getResources().getStringArray(R.array.user_sex));
        mSexOptions = new OptionsPickerBuilder(context(), (options1, option2, options3, v) ->
                updateSex(String.valueOf(options1 + 1), sexes.get(options1))).build();
        mSexOptions.setPicker(sexes);
    }

    public void setSex() {
        if (mSexOptions != null) {
            mSexOptions.show();
        }
    }

    private void updateSex(String sex, String sexName) {
        mModel.updateInformation((String) SPUtils.get(context(), SPUtils.USER_NICK_NAME, ""), sex,
                (String) SPUtils.get(context(), SPUtils.USER_AVATAR, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateInformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateInformationBean> response) {
                        if (response.isSuccess()) {
                            SPUtils.put(context(), SPUtils.USER_SEX, Integer.parseInt(sex));
                            mRootView.setUserSex(sexName);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void takePhotoForCamera() {
        mRootView.getRxPermissions().request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
                        mRootView.readGoActivityForResult(intent, UserInformationFragment.REQUEST_CODE_TAKE_PHOTO);
                    } else {
                        mRootView.showMessage("请允许使用相机");
                    }
                });
    }

    public void takePhotoForAlbum() {
        mRootView.getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        mRootView.readGoActivityForResult(intent, UserInformationFragment.REQUEST_CODE_CHOOSE_PHOTO);
                    } else {
                        mRootView.showMessage("请允许读取相册");
                    }
                });
    }

    /**
     * Crops mPhotoFile to a size x size square into mCropFile.
     */
    public void startPhotoZoom(int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(mPhotoFile), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        mRootView.readGoActivityForResult(intent, UserInformationFragment.REQUEST_CODE_CROP_PHOTO);
    }

    /**
     * The album's answer is a content uri: its picture is copied to mPhotoFile, then cropped.
     */
    public void handleImageOnKitKat(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = context().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(mPhotoFile)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            mRootView.showMessage("图片读取失败");
            return;
        }
        startPhotoZoom(350);
    }

    public void handleImageBeforeKitKat(Intent data) {
        handleImageOnKitKat(data);
    }

    /**
     * Uploads the cropped picture, then saves its url as the avatar.
     */
    public void uploadPhoto() {
        mModel.uploadPhoto(mCropFile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInformationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInformationEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            updateAvatar(TextUtils.isEmpty(response.getData().avatar) ? response.getData().url : response.getData().avatar);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    private void updateAvatar(String avatar) {
        mModel.updateInformation((String) SPUtils.get(context(), SPUtils.USER_NICK_NAME, ""),
                String.valueOf(SPUtils.get(context(), SPUtils.USER_SEX, 0)), avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateInformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateInformationBean> response) {
                        if (response.isSuccess()) {
                            SPUtils.put(context(), SPUtils.USER_AVATAR, avatar);
                            mRootView.setUserPhoto(avatar);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Binds the WeChat account the authorisation gave (its unionid, else its openid).
     */
    public void bindWechat(HashMap<String, Object> wechatInfo) {
        Object id = wechatInfo.get("unionid") != null ? wechatInfo.get("unionid") : wechatInfo.get("openid");
        String uuid = id == null ? "" : String.valueOf(id);
        Map<String, Object> info = new HashMap<>(wechatInfo);
        info.put("unionid", uuid);
        mModel.bindWechat(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInformationBindWechatEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInformationBindWechatEntity> response) {
                        if (response.isSuccess()) {
                            SPUtils.put(context(), SPUtils.USER_UNIONID, uuid);
                            mRootView.refreshUI(uuid);
                        } else {
                            mRootView.bindWeChatFail(String.valueOf(response.getCode()));
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mSexOptions = null;
    }
}
