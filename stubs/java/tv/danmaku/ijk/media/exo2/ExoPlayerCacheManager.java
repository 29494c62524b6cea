// Stand-in for GSYVideoPlayer's exo2 ExoPlayerCacheManager: only named as a class to CacheFactory.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
