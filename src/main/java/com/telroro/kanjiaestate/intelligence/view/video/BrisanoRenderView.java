/*
 * Places the video render view inside a container, picking surface, GL or texture rendering from
 * the global render type. Surface and GL views come from the library's own helpers. The texture
 * view is built here so that it can be sized from the video width and height passed to the
 * constructor. In a RelativeLayout the view is only centered. In a FrameLayout a video larger than
 * the container is shrunk to fit without changing its aspect ratio, then centered with equal
 * margins.
 */
package com.telroro.kanjiaestate.intelligence.view.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class BrisanoRenderView extends GSYRenderView {
    /**
     * Source video size in pixels; addToParentWithTextureView reads it to fit the texture view
     * into a FrameLayout.
     */
    int mVideoWidth;
    int mVideoHeight;
    public BrisanoRenderView(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }

    @Override
    public void addView(Context context, ViewGroup textureViewContainer, int rotate,
                        IGSYSurfaceListener gsySurfaceListener, MeasureHelper.MeasureFormVideoParamsListener
                                videoParamsListener, GSYVideoGLView.ShaderInterface
                                customShader, float[] effectMatrix, GSYVideoGLViewBaseRender gsyVideoGLViewBaseRender, int backUpBufferCount) {
        // Checked in order: surface, then GL surface; any other render type falls through to the
        // texture view built below.
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            mShowView = GSYSurfaceView.addSurfaceView(context, textureViewContainer,
                    rotate, gsySurfaceListener, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            mShowView = GSYVideoGLView.addGLView(context, textureViewContainer,
                    rotate, gsySurfaceListener, videoParamsListener, customShader, effectMatrix,
                    gsyVideoGLViewBaseRender, backUpBufferCount);
        } else {
            mShowView = addTextureView(context, textureViewContainer,
                    rotate, gsySurfaceListener, videoParamsListener);
        }

    }

    /**
     * 添加TextureView
     * 用于添加动态比例
     */
    public GSYTextureView addTextureView(Context context,
                                         ViewGroup textureViewContainer,
                                         int rotate,
                                         IGSYSurfaceListener gsySurfaceListener,
                                         MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {

        // Clearing existing children leaves the new render view as the only child of the
        // container.
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        GSYTextureView textureView = new GSYTextureView(context);
        textureView.setIGSYSurfaceListener(gsySurfaceListener);
        textureView.setVideoParamsListener(videoParamsListener);
        // rotate is applied as the view's rotation in degrees.
        textureView.setRotation(rotate);

        addToParentWithTextureView(textureViewContainer, textureView);

        return textureView;
    }

    public void addToParentWithTextureView(ViewGroup textureViewContainer, View renderView) {
        // The same value is used for both width and height, so the view either wraps its content
        // or fills the container.
        int params = getChildTextureParams();
        if (textureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params, params);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textureViewContainer.addView(renderView, layoutParams);
        } else if (textureViewContainer instanceof FrameLayout) {
            // Width and height are the container's current laid-out size, not a fresh measurement.
            int measuredWidth = textureViewContainer.getWidth();
            int measuredHeight = textureViewContainer.getHeight();
            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(params, params);
            //视频大于容器时设定适配大小，从而保证视频不变形
            if (mVideoWidth > measuredWidth || mVideoHeight > measuredHeight) {
                // Compares aspect ratios. Example: video 1920x1080 (1.78) in a 1080x1920 container
                // (0.56) fits the width: width 1080, height 1080/1.78 = 607, top and bottom
                // margins (1920-607)/2 = 656.
                if ((float) mVideoWidth / mVideoHeight > (float) measuredWidth / measuredHeight) {
                    //适配宽
                    layoutParam.width = measuredWidth;
                    layoutParam.height = (int) ((measuredWidth / ((float) mVideoWidth / mVideoHeight)));
                    int topMargin = (measuredHeight - layoutParam.height) / 2;
                    layoutParam.setMargins(0, topMargin, 0, topMargin);
                } else {
                    //适配高
                    layoutParam.height = measuredHeight;
                    // Example: video 720x1280 (0.56) in a 1080x1000 container (1.08) fits the
                    // height: height 1000, width 562, left and right margins (1080-562)/2 = 259.
                    layoutParam.width = (int) (((float) mVideoWidth / mVideoHeight) * measuredHeight);
                    int leftMargin = (measuredWidth - layoutParam.width) / 2;
                    layoutParam.setMargins(leftMargin, 0, leftMargin, 0);
                }
            }
            layoutParam.gravity = Gravity.CENTER;
            textureViewContainer.addView(renderView, layoutParam);
        }
    }

    public int getChildTextureParams() {
        // Returns WRAP_CONTENT for any show type other than SCREEN_TYPE_DEFAULT, and MATCH_PARENT
        // for the default type.
        return GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT ? FrameLayout.LayoutParams.WRAP_CONTENT :
                FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
