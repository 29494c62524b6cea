// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that keeps the play state of an SVGA animation; it decodes and draws no animation (plain stand-in for an engine).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How many times the animation plays; 0 = forever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        isAnimating = true;
    }

    /** clear: also remove what is shown. */
    public void stopAnimation(boolean clear) {
        isAnimating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public boolean isAnimating() {
        return isAnimating;
    }
}
