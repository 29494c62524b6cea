// Stand-in for GSYVideoPlayer's exo2 Exo2PlayerManager: only named as a class to PlayerFactory.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
