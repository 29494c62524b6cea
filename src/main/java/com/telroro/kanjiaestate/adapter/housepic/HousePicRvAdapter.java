/*
 * Binds each picture-or-video entry of a BaseQuickAdapter list. Video items show a cover view
 * sized by item type. Image items load through Glide into a zoomable PhotoView, and its progress
 * bar is hidden once the drawable arrives. Playback is driven from outside through starVideoPos,
 * which moves the shared player into the container of the current position, hides that position's
 * cover and shows the cover of the previous one. Full screen is entered from the player's own
 * callback and left either from that callback or from an EventBus "video_full_screen_back"
 * message, which is why the constructor registers the adapter with the default EventBus.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.video.view.view.OrientationUtils;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoCoverView;
import com.telroro.kanjiaestate.video.view.view.house.HouseVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.IPhotoView;
import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen pager of images and videos. One HouseVideoView is moved between the current item's
 * container and the full-screen container. Double tap cycles the zoom of the tapped photo.
 */
public class HousePicRvAdapter extends BaseQuickAdapter<EastateImageResponse.ListsInfo.ImageListInfo, BaseViewHolder>
        implements GestureDetector.OnDoubleTapListener {


    /**
     * Given to the player as its page name when the player is created.
     */
    private  static final  String mPageName = "p_project_picture";
    /**
     * Target for the player in full screen; it has to be set through setFullScreenVideoConier
     * before switchToFullScreenVideo runs.
     */
    private ConstraintLayout fullVideoConier;
    /**
     * The attacher that the shared onDoubleTap zooms; it stays null until an image item is bound.
     */
    private IPhotoView mPhotoViewAttacher;
    /**
     * Position whose container holds the player; set by starVideoPos and read by switchToListVideo
     * to find where to put the player back.
     */
    private int mCurrentVideoPos;
    /**
     * Optional; when null, full-screen switches skip rotation.
     */
    private OrientationUtils orientationUtils;
    private ConstraintLayout videoViewCotiner;
    /**
     * Copied into the player only when the player is created, so setProjectId has to run before
     * the first starVideoPos.
     */
    private String projectId;


    public HousePicRvAdapter() {
        super(R.layout.rv_pic_page_photoview);

        // EventBus throws when an already registered subscriber registers again; the check avoids
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EastateImageResponse.ListsInfo.ImageListInfo item) {
        if (item != null) {
            if (item.isVideo()) {
                HouseVideoCoverView v_video = helper.getView(R.id.v_video);
                // Item type 0 gets a 220dp cover and any other type a 300dp cover, both converted
                // to pixels by ConvertUtils.dp2px.
                if(item.getItemType() == 0){
                    ViewGroup.LayoutParams params = v_video.getLayoutParams();
                    params.height = ConvertUtils.dp2px(220);
                    v_video.setLayoutParams(params);
                }else {
                    ViewGroup.LayoutParams params = v_video.getLayoutParams();
                    params.height = ConvertUtils.dp2px(300);
                    v_video.setLayoutParams(params);
                }
                // All four views are toggled in both branches, because a recycled holder can
                // switch between a video item and an image item.
                helper.setVisible(R.id.house_photo, false);
                helper.setVisible(R.id.pb_loading, false);
                helper.setVisible(R.id.v_video_continer, true);
                helper.setVisible(R.id.v_video, true);
                v_video.initData(item.url);
            } else {

                helper.setVisible(R.id.house_photo, true);
                helper.setVisible(R.id.pb_loading, true);
                helper.setVisible(R.id.v_video_continer, false);
                helper.setVisible(R.id.v_video, false);
                final PhotoView photoView = helper.getView(R.id.house_photo);
                // Overwritten on each image bind and again on each double tap, so double tap acts
                // on the tapped photo.
                mPhotoViewAttacher = photoView.getIPhotoViewImplementation();

                final ProgressBar pbLoading = helper.getView(R.id.pb_loading);
                // An empty URL hides the spinner at once and shows the placeholder. Otherwise
                // Glide loads a resized URL with every variant cached on disk and the same
                // drawable as placeholder and error.
                if (!StringUtils.isEmpty(item.url)) {
                    Glide.with(mContext).load(ImageUtils.getResizeUrl(photoView, item.url)).apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.details_accountbitmap_big)
                            .error(R.drawable.details_accountbitmap_big)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            pbLoading.setVisibility(View.GONE);
                            photoView.setImageDrawable(resource);
                        }
                    });
                } else {
                    pbLoading.setVisibility(View.GONE);
                    photoView.setImageResource(R.drawable.details_accountbitmap_big);
                }
                // Captured per bind so each photo's listener can point mPhotoViewAttacher back at
                // its own attacher before delegating.
                final IPhotoView attacher = mPhotoViewAttacher;
                attacher.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        return HousePicRvAdapter.this.onSingleTapConfirmed(e);
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        mPhotoViewAttacher = attacher;
                        return HousePicRvAdapter.this.onDoubleTap(e);
                    }

                    @Override
                    public boolean onDoubleTapEvent(MotionEvent e) {
                        return HousePicRvAdapter.this.onDoubleTapEvent(e);
                    }
                });
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Any confirmed single tap on a photo closes the hosting activity; the tap is reported as
        // not handled.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        return false;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mPhotoViewAttacher == null)
            return false;
        // An ArrayIndexOutOfBoundsException from the zoom calls is dropped, and the tap still
        // counts as handled.
        try {
            float scale = mPhotoViewAttacher.getScale();
            float x = e.getX();
            float y = e.getY();

            // Three-step cycle, each step animated around the tap point: below medium goes to
            // medium, from medium up to below maximum goes to maximum, and anything else goes back
            // to minimum. With minimum 1, medium 2 and maximum 3, taps go 1 → 2 → 3 → 1.
            if (scale < mPhotoViewAttacher.getMediumScale()) {
                mPhotoViewAttacher.setScale(mPhotoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= mPhotoViewAttacher.getMediumScale() && scale < mPhotoViewAttacher.getMaximumScale()) {
                mPhotoViewAttacher.setScale(mPhotoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                mPhotoViewAttacher.setScale(mPhotoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {

        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Consumes every event inside a double-tap gesture.
        return true;
    }


    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    public void setFullScreenVideoConier(ConstraintLayout fullVideoConier) {
        this.fullVideoConier = fullVideoConier;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Does nothing when currentpos equals autostar. Otherwise it records currentpos and shows
     * autostar's cover again when that entry is a video. It stops the player, creating it once if
     * needed, and when currentpos is a video it wires the full-screen callback, places the player,
     * feeds it the item, starts it and hides that item's cover. Any exception is printed and
     * swallowed, so the remaining steps are skipped silently.
     */
    public void starVideoPos(int currentpos,int autostar ,boolean onclick, boolean isNetVail, boolean frist, boolean ismaster) {
        if(currentpos != autostar) {
            try {
                mCurrentVideoPos = currentpos;
                // A negative autostar skips restoring a cover.
                if (autostar >= 0) {
                    if (getData().get(autostar) != null && getData().get(autostar).isVideo()) {
                        oldCover = getViewByPosition(autostar, R.id.v_video);
                        if (oldCover != null) {
                            oldCover.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A playing player is paused before being stopped; a stopped player is stopped
                // again.
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        videoView.pasuePlay();
                    }
                    videoView.stopPlay();
                }
                // Created once and reused for every later position; page name and project id are
                // set only here.
                if (videoView == null) {
                    videoView = new HouseVideoView(mContext);

                    videoView.setPageName(mPageName);
                    videoView.setProjectId(projectId);
                }

                // A negative position or a non-video item leaves the stopped player in its current
                // parent.
                if (mCurrentVideoPos >= 0) {
                    if (getData().get(mCurrentVideoPos) != null && getData().get(mCurrentVideoPos).isVideo()) {
                        videoView.setOnRenderStarLisner(new HouseVideoView.OnRenderStarLisner() {
                            @Override
                            public void onVideoRenderStar(int pos) {

                            }
                        });

                        // The flag from the player decides the direction: true moves it to full
                        // screen, false returns it to the list without the back flag.
                        videoView.setOnFullScreenLisner(new HouseVideoView.OnFullScreenLisner() {
                            @Override
                            public void onFullScreen(int pos, boolean full) {
                                if (full) {
                                    switchToFullScreenVideo();
                                } else {
                                    switchToListVideo(false);
                                }
                            }
                        });
                        // While in full screen the player stays in the full-screen container and
                        // only its data changes.
                        if(!videoView.isFullScreen()) {
                            if (videoView.getParent() != null) {
                                ((ViewGroup) videoView.getParent()).removeView(videoView);
                            }

                            videoViewCotiner = (ConstraintLayout) getViewByPosition(currentpos, R.id.v_video_continer);
                            // If no container view is found for currentpos, the player stays
                            // detached but is still initialised and started below.
                            if (videoViewCotiner != null) {
                                videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                            }
                        }
                        if (videoView != null) {
                            //去判断是否还有下一段视频
                            boolean hasnext = getData().size() > currentpos + 1 ? getData().get(currentpos + 1).isVideo() : false;
                            videoView.initData(getData().get(currentpos), currentpos, getData().get(currentpos).getItemType(), frist, hasnext);
                            videoView.starPlay(frist, onclick, isNetVail, ismaster);
                            coverView = getViewByPosition(currentpos, R.id.v_video);
                            if (coverView != null) {
                                // INVISIBLE rather than GONE, so the cover keeps its layout space
                                // under the player.
                                coverView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View coverView;
    View oldCover;

    /**
     * The single shared player; null until the first starVideoPos call with two different
     * positions.
     */
    HouseVideoView videoView ;
    boolean isVideoFullScreen = false;



    /**
     * Expects a player that already has a parent. It switches the controls, moves the player into
     * fullVideoConier at full size and, when orientationUtils is set, enables it and rotates
     * according to the player's isLandType.
     */
    public void switchToFullScreenVideo() {
        isVideoFullScreen = true;
        videoView.switchFullScreenControl();
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        fullVideoConier.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (orientationUtils != null) {
            orientationUtils.setEnable(true);
            orientationUtils.toFullVideo(videoView.isLandType());
        }

    }

    /**
     * The flag clears at once, while the move back is delayed. Orientation rotation is disabled
     * now and returns to portrait after 100 ms. After 500 ms the player is reattached to
     * mCurrentVideoPos's container and given normal controls with isback. Without a player only
     * the flag changes.
     */
    public void switchToListVideo(final boolean isback) {
        isVideoFullScreen = false;
        if (videoView == null)
            return;
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    orientationUtils.backToProtVideo();
                }
            }, 100);
        }

        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                // Looked up when the delayed task runs, so it uses the row view present at that
                // moment; if none is found the player stays detached.
                videoViewCotiner = (ConstraintLayout) getViewByPosition(mCurrentVideoPos, R.id.v_video_continer);
                if (videoViewCotiner != null) {
                    videoViewCotiner.addView(videoView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                }
                videoView.switchNormalScreenControl(isback);
            }
        }, 500);
    }

    public boolean isVideoFullScreen() {
        return isVideoFullScreen;
    }

    /**
     * This and the following delegates do nothing, or return false or 0, while no player has been
     * created.
     */
    public void autoPause() {
        if (videoView != null)
            videoView.autoPasue();
    }


    public boolean isPlaying() {
        if (videoView != null)
            return videoView.isPlaying();
        return false;
    }

    public long getPlayTime() {
        if (videoView != null)
            return videoView.getPlayTime();
        return 0;
    }

    public void resumeplayOnNetVail(boolean onShowDialog) {
        if (videoView != null)
            videoView.onNetVail(onShowDialog);
    }
    public void onNetLose() {
        if (videoView != null)
            videoView.onNetLose();
    }


    public void resumeplay() {
        if (videoView != null)
            videoView.resumePlay();
    }


    public void stopPlay() {
        if (videoView != null)
            videoView.stopPlay();
    }

    /**
     * Null until starVideoPos has created the player.
     */
    public HouseVideoView getCurrentVideoView() {
        return videoView;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean message) {
        // Only the video_full_screen_back key is handled; it returns the player to the list with
        // isback true, on the main thread as the subscription requests.
        if (message.getKey().equals("video_full_screen_back")) {
            switchToListVideo(true);
        }
    }
}
