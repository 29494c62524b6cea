/*
 * Drives the house comment screens over RxJava. It posts a plain comment, and for a written
 * comment it first uploads any local pictures, then sends the comment with the collected picture
 * URLs. Each request runs on an io thread, shows the view's loading indicator when subscribed and
 * hides it when the stream ends. Results are delivered on the main thread, and each stream is
 * bound to the view's lifecycle. Thrown errors go to errorHandler through ErrorHandleSubscriber,
 * and an unsuccessful response goes to the view's showError. submitCommentWithImages is the entry
 * for writing and calls submitWriteComment only after the uploads finish.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.house.contract.comment.HouseCommentModel;
import com.telroro.kanjiaestate.house.contract.comment.HouseCommentView;
import com.telroro.kanjiaestate.housedetail.cache.HouseDetailCacheHelper;
import com.telroro.kanjiaestate.utils.ImageUriUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.yongchun.library.model.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The model and view come in through the injected constructor and are reached as mModel and
 * mRootView from BasePresenter.
 */
public class UserHouseCommentPresenter extends BasePresenter<HouseCommentModel, HouseCommentView> {
    /**
     * Set by field injection after construction; every subscriber below hands it to
     * ErrorHandleSubscriber, so it must be present before any submit call.
     */
    @Inject
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    @Inject
    public UserHouseCommentPresenter(HouseCommentModel model, HouseCommentView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then drops the held references so the presenter keeps none of
     * them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Passes params to the model unchanged; on success the view gets the response data, otherwise
     * the server message.
     */
    public void submitComment(String params){
        // The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is
        // called on the main thread, while the first subscribeOn(io) still moves the request
        // itself to io; doFinally hides the loading on completion, error or disposal.
        mModel.userHouseComment(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so the item arrives as Object and is cast to the
                        // response type the model returns for this call.
                        BaseResponse<UserHouseCommentRes> res = (BaseResponse<UserHouseCommentRes>) o;
                        handleResponse(res);
                    }

                    public void handleResponse(BaseResponse<UserHouseCommentRes> res){
                        if(res.isSuccess()){
                            mRootView.showComment(res.getData());
                        }else{
                            mRootView.showError(res.getMsg());
                        }
                    }
                });
    }

    private void showSubmitLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() {
        mRootView.hideLoading();
    }

    /**
     * Posts the written comment with picture URLs that are already remote; a null list is replaced
     * by an empty one so the model always receives a list.
     */
    @SuppressWarnings("checkstyle:ParameterName")
    private void submitWriteComment(String cid, String title, List<String> thumbnailList_URL, String content,
                                   String grade) {
        if (thumbnailList_URL == null) {
            thumbnailList_URL = new ArrayList<>(1);
        }
        mModel.userWriteComment(cid, title, thumbnailList_URL, content, grade)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showWriteLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideWriteLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseResponse<UserWriteCommentRes> res = (BaseResponse<UserWriteCommentRes>) o;
                        handleResponse(res);
                    }

                    public void handleResponse(BaseResponse<UserWriteCommentRes> res){
                        if(res.isSuccess()){
                            mRootView.showWriteComment(res.getData());
                        }else{
                            mRootView.showError(res.getMsg());
                        }
                    }

                    // After the general error handling, the view's write-specific error is also
                    // shown so the write screen can react to a failed post.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showWriteError();
                    }
                });
    }

    private void showWriteLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideWriteLoading() {
        mRootView.hideLoading();
    }

    /**
     * An empty or null thumbnailList posts at once with no pictures; otherwise the uploads run
     * first and the post waits for them.
     */
    public void submitCommentWithImages(String cid, String title, List<LocalMedia> thumbnailList, String content,
                                        String grade) {
        if (thumbnailList != null && !thumbnailList.isEmpty()) {
            final List<String> images = new ArrayList<>();
            // A one-element array because the anonymous subscriber can capture only effectively
            // final locals but must flip this flag.
            final boolean[] uploadFailed = {false};
            // Pictures that already have a remote URL are not uploaded again; they go with the
            // comment as they are.
            for (LocalMedia media : thumbnailList) {
                // isNotEmpty is checked before isNotRemoteUrl, so a null path never reaches
                // startsWith.
                if (media.getUri() == null && isNotEmpty(media.getPath()) && !isNotRemoteUrl(media.getPath())) {
                    images.add(media.getPath());
                }
            }
            // Each picture becomes a file path, and empty or http paths are dropped; each
            // remaining file is uploaded. flatMap does not keep order, so uploaded URLs are
            // appended in the order the uploads finish, after the remote ones. Example: two http
            // paths and one local file give images = [url1, url2] before the upload, and the new
            // URL is appended third.
            Observable.fromIterable(thumbnailList)
                    .map(UserHouseCommentPresenter::getMediaPath)
                    .filter(UserHouseCommentPresenter::isNotEmpty)
                    .filter(UserHouseCommentPresenter::isNotRemoteUrl)
                    .map(File::new)
                    .flatMap(this::uploadFile)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showUploadLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideUploadLoading)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber(errorHandler) {
                                   @Override
                                   public void onNext(Object response) {
                                       UpLoadPicResponse uploadResponse = (UpLoadPicResponse)response;
                                       handleUploadResponse(uploadResponse);
                                   }

                                   public void handleUploadResponse(UpLoadPicResponse uploadResponse){
                                       // A response with a nonzero code adds no URL, shows the
                                       // write error and keeps the comment from being posted.
                                       if (uploadResponse.code == 0) {
                                           images.add(uploadResponse.data.file_src);

                                           // Runs once for each successful upload, passing the
                                           // comment text to the house detail cache.
                                           HouseDetailCacheHelper.getInstance(BaseApplication.getInstance()).update(content);
                                       } else {
                                           uploadFailed[0] = true;
                                           mRootView.showWriteError();
                                       }
                                   }

                                   // If every picture was already remote, nothing is emitted and
                                   // this fires at once, posting only the remote URLs; an upload
                                   // that throws goes to onError instead, so no post is made.
                                   @Override
                                   public void onComplete() {
                                       // the comment is sent once every picture has been uploaded
                                       if (!uploadFailed[0]) {
                                           submitWriteComment(cid, title, images, content, grade);
                                       }
                                   }
                               }
                    );
        } else {
            submitWriteComment(cid, title, null, content, grade);
        }
    }

    /**
     * With no uri, returns the stored path. For a uri, it gets a cache path from ImageUriUtils,
     * saves the uri to it and returns that path. It runs on the io thread with the rest of the
     * chain.
     */
    private static String getMediaPath(LocalMedia media) {
        if (media.getUri() == null) {
            return media.getPath();
        }
        String path = ImageUriUtils.getCachePath(media.getUri());
        ImageUriUtils.saveToFile(media.getUri(), path);
        return path;
    }

    private static boolean isNotEmpty(String path) {
        return !TextUtils.isEmpty(path);
    }

    /**
     * Any path starting with http, https included, counts as remote.
     */
    private static boolean isNotRemoteUrl(String path) {
        return !path.startsWith("http");
    }

    /**
     * Gets the upload observable from the model; flatMap subscribes to one per file.
     */
    private ObservableSource<UpLoadPicResponse> uploadFile(File file) {
        return mModel.uploadCommentFile(file);
    }

    private void showUploadLoading(Disposable d) {
        mRootView.showLoading();
    }

    private void hideUploadLoading() {
        mRootView.hideLoading();
    }
}
