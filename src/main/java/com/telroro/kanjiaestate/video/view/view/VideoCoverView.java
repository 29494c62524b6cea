/*
 * Cover layer for a video that shows a thumbnail, a title and an end time, with a play button. A
 * double click on the whole cover and a single click on the play button both report through the
 * one OnCoverClickListener. initData fills the image and the texts once the views are bound.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class VideoCoverView extends FrameLayout{
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_play)
    ImageButton ivPlay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private OnCoverClickListener onCoverClickListener;
    private ImageLoader mImageLoader;

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCoverView(Context context) {
        super(context);
        // Views created in code are not inflated from XML, so onFinishInflate is called directly
        // to build the layout and bind the fields.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_cover, this,true);
        ButterKnife.bind(this);
        // Listeners are attached after binding because ivPlay is only set once ButterKnife.bind
        // has run.
        initLisener();
    }

    private void initLisener(){
        this.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if(onCoverClickListener!=null)
                    onCoverClickListener.onCoverClick();
            }
        });
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCoverClickListener!=null)
                    onCoverClickListener.onCoverClick();
            }
        });
    }

    public void initData(String fallBack, String url,String title,String endTime){
        // The image loader is fetched from the application component on the first call and reused
        // after that.
        if (mImageLoader == null)
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();

        // When StringUtil reports url as empty, the fallBack address is loaded into the same cover
        // view instead.
        if (StringUtil.isEmpty(url))
            mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(fallBack, ivCover));
        else
            mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(url, ivCover));

        tvTitle.setText(title);
        tvEndTime.setText(endTime);

    }

    public void setCoverClickListener(OnCoverClickListener onCoverClickListener){
        this.onCoverClickListener = onCoverClickListener;
    }

    public interface OnCoverClickListener{
        void onCoverClick();
    }

}
