// Stand-in for GSYVideoPlayer's GSYVideoType: the render and scale modes (texture rendering, default scale).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int sRenderType = TEXTURE;
    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getRenderType() {
        return sRenderType;
    }

    public static int getShowType() {
        return sShowType;
    }
}
