/*
 * Shows one image full screen: the URL comes from the "photoUrl" intent extra, and Glide loads it
 * into the PhotoView while a progress bar is visible. Either load callback hides the progress bar
 * and puts a drawable into the PhotoView. Tapping the image or the back icon closes the screen.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.utils.ImageUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowPhotoActivity extends BaseActivity implements PhotoViewAttacher.OnViewTapListener {

    @BindView(R.id.photo)
    PhotoView photo;
    @BindView(R.id.iv_back_show_photo_icon)
    ImageView ivBackShowPhotoIcon;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Stays null when the intent carries no "photoUrl" extra.
     */
    private String photoUrl;

    @OnClick(R.id.iv_back_show_photo_icon)
    public void onClick() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_show_photo;
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // All setup happens in initData once the views are bound.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            photoUrl = intent.getStringExtra("photoUrl");
        }

        // The same drawable serves as both placeholder and error image. pbLoading is hidden once
        // the load either succeeds or fails.
        Glide.with(this).load(ImageUtils.getResizeUrl(photo, photoUrl)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.details_accountbitmap_big).error(R.drawable.details_accountbitmap_big)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // On success the loaded drawable replaces the placeholder and the progress bar is
                // removed from the layout.
                pbLoading.setVisibility(View.GONE);
                photo.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable is the drawable set through error() above, so a failed load still
                // shows an image.
                pbLoading.setVisibility(View.GONE);
                photo.setImageDrawable(errorDrawable);
            }
        });
        // The tap listener is attached right after the load starts, so a tap closes the screen
        // even while the image is still loading.
        photo.setOnViewTapListener(this);
    }

    /**
     * Any tap on the photo closes the screen, and the tap position is ignored.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        if (this instanceof Activity) {
            finish();
        }
    }
}
