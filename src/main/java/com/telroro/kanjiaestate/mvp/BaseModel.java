package com.telroro.kanjiaestate.mvp;

import android.os.Handler;
import android.os.Looper;

import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Model of the old MVP stack: {@link #api} is the ServerApi on Constants.host, and deploy runs a
 * call on the io scheduler and hands its reply to the callback on the main thread.
 */
public class BaseModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    protected ServerApi api = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Raw types: a caller may take a reply's payload as a supertype of what the endpoint declares
     * (a CommonBean reply handed to an ICallback of BaseResp).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void deploy(Observable observable, final ICallback callback) {
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object t) {
                        if (callback != null) {
                            callback.onCompleted(t);
                        }
                    }
                }));
    }

    /**
     * Drops the replies still pending, so no callback runs after its screen has gone.
     */
    public void onDestroy() {
        mSubscriptions.clear();
    }
}
