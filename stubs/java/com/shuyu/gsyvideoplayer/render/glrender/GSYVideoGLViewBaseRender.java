// Stand-in for GSYVideoPlayer's GSYVideoGLViewBaseRender: the GL renderer type a player may hand to its render view (the stand-in draws no frames).
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class GSYVideoGLViewBaseRender {
}
