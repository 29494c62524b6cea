/*
 * Sets the video library's global player manager to the Exo2 manager and its cache manager to the
 * Exo cache manager, through static factory setters.
 */
package com.telroro.kanjiaestate.intelligence.view.video;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class PlayerUtilsInit {

    /**
     * 切换播放类型
     */
    public static void init() {


        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo2模式

        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//exo缓存模式
    }
}
