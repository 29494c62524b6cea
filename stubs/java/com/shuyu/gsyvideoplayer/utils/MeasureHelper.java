// Stand-in for GSYVideoPlayer's MeasureHelper: only its video-size listener type.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();
    }
}
