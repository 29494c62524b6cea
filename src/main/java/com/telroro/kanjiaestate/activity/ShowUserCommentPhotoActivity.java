/*
 * Shows a swipeable, zoomable gallery of photo URLs passed in through the launching Intent,
 * starting at a given index and captioned with one fixed text. handleIntent fills the url list,
 * and initVariables wraps that same list in the pager adapter. initViews then sets the "n/total"
 * counter and the caption, attaches the adapter and jumps to the start page. Each page inflates
 * its own layout and loads its image with Glide, hiding its progress bar when the load ends,
 * whether it succeeded or failed. Tapping a photo or the back arrow closes the screen.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 展示用户 回复或者评论 点击图片的预览
 */

public class ShowUserCommentPhotoActivity extends BaseActivity {
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_index) TextView tv_index;
    @BindView(R.id.viewpager) ViewPagerFixed viewPager;
    @BindView(R.id.tv_allphoto) TextView tvAllPhoto;
    @BindView(R.id.tv_pic_introduce) TextView tvPicIntroduce;

    /**
     * Filled once from the Intent; the adapter keeps this same list object, so it must hold every
     * url before the pager asks for pages.
     */
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Created in initVariables and attached to the pager in initViews.
     */
    private ShowPhotoPagerAdapter showPhotoPagerAdapter;
    /**
     * 当前显示该的index
     */
    private int currentPhotoIndex = 0;
    /**
     * 当前显示图片的说明
     */
    private String mPhotoIntroduce = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_show_user_comment_photo;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The "photoUrls" extra must be present, because addAll of a null list throws. A missing
        // "currentPhotoIndex" falls back to the first photo.
        if (null != intent){
            photoUrls.addAll(intent.getStringArrayListExtra("photoUrls"));
            mPhotoIntroduce = intent.getStringExtra("photo_introduce");
            currentPhotoIndex = intent.getIntExtra("currentPhotoIndex", 0);
        }
    }

    @Override
    public void initVariables() {
        showPhotoPagerAdapter = new ShowPhotoPagerAdapter(photoUrls, this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvAllPhoto.setVisibility(View.GONE);
        // With zero or one photo the counter is hidden, but it still gets its text below.
        if (photoUrls.size() <= 1){
            tv_index.setVisibility(View.GONE);
        }else {
            tv_index.setVisibility(View.VISIBLE);
        }
        // The counter is 1-based: start index 2 with 5 photos shows "3/5".
        tv_index.setText((currentPhotoIndex + 1) + "/" + photoUrls.size());
        tvPicIntroduce.setText(mPhotoIntroduce);

        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(showPhotoPagerAdapter);
        // The counter is refreshed from getCurrentItem on each scroll-state change, not in
        // onPageSelected, so it catches up as a swipe settles. Its first value comes from the
        // setText above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (viewPager != null) {
                    tv_index.setText((viewPager.getCurrentItem() + 1) + "/" + photoUrls.size());
                }
            }
        });
        // Jumps to the start page only after the adapter is attached, since the pager needs the
        // adapter's count to move.
        viewPager.setCurrentItem(currentPhotoIndex);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    /**
     * Builds one page per url and is also the tap listener of every PhotoView it creates, so a tap
     * on any photo closes the hosting activity.
     */
    private class ShowPhotoPagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnViewTapListener {
        private List<String> imageUrls;
        private Context context;

        public ShowPhotoPagerAdapter(List<String> imageUrls, Context context) {
            this.imageUrls = imageUrls;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the inflated page view itself as its key, so an identity
            // check is enough. destroyItem removes that same view.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent so it can be added to the container below. Each page gets
            // a fresh view; nothing is recycled.
            ViewGroup inflate = (ViewGroup) View.inflate(context, R.layout.vp_view_item_show_photo, null);

            final PhotoView photoView = inflate.findViewById(R.id.photo);
            final ProgressBar pbLoading = inflate.findViewById(R.id.pb_loading);
            Log.e(TAG, "instantiateItem: == " + imageUrls.get(position));
            Log.e(TAG, "instantiateItem: == " + ImageUtils.getResizeUrl(photoView, imageUrls.get(position)));

            // Loads the url returned by ImageUtils.getResizeUrl for this PhotoView and caches both
            // source and resized images on disk. The custom target sets the drawable itself
            // instead of letting Glide bind into an ImageView.
            Glide.with(context)
                    .load(ImageUtils.getResizeUrl(photoView, imageUrls.get(position)))
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.details_accountbitmap_big)
                            .error(R.drawable.details_accountbitmap_big))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            pbLoading.setVisibility(View.GONE);
                            photoView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            pbLoading.setVisibility(View.GONE);
                            photoView.setImageDrawable(errorDrawable);
                        }
                    });
            photoView.setOnViewTapListener(this);

            // The page is added to the container before it is returned, as PagerAdapter expects.
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            // The context is the activity passed in initVariables, so the instanceof check holds
            // and the tap finishes the screen.
            Log.e(TAG, "onViewTap: == " + context.getClass());
            if (context instanceof Activity)
                ((Activity)context).finish();
        }
    }
}
