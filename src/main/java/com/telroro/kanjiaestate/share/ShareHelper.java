package com.telroro.kanjiaestate.share;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.bean.response.ShareInfo;
import com.telroro.kanjiaestate.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares a page (title, text, link) through the system share sheet and tracks the share.
 */
public class ShareHelper {

    public static void share(Context context, FragmentManager fragmentManager, ShareInfo shareInfo, String pageName,
                             Map<String, Object> params) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.title);
        intent.putExtra(Intent.EXTRA_TEXT, shareInfo.content + "\n" + shareInfo.url);
        Intent chooser = Intent.createChooser(intent, shareInfo.title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        Map<String, Object> map = params == null ? new HashMap<>() : new HashMap<>(params);
        map.put("fromPage", pageName);
        map.put("fromItem", "i_share");
        EventTracker.track("e_click", map);
    }
}
