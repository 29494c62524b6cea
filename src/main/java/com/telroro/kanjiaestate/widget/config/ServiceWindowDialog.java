package com.telroro.kanjiaestate.widget.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.track.EventTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asked when a logged-in user leaves a page: whether they need a consultant's service for these projects.
 * "Leave" closes the page.
 */
public class ServiceWindowDialog extends AlertDialog {
    private final Map<String, Object> trackMap = new HashMap<>();
    private FragmentManager fragmentManager;

    public ServiceWindowDialog(Context context, String pageName, List<String> projectIds) {
        super(context);
        trackMap.put("fromPage", pageName);
        trackMap.put("project_ids", projectIds);
        setMessage(context.getString(R.string.service_window_message));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.service_window_need), (dialog, which) -> {
            trackMap.put("fromItem", "i_need_service");
            EventTracker.track("e_click", trackMap);
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.service_window_leave), (dialog, which) -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public ServiceWindowDialog(Context context, String pageName, String projectId, String houseId) {
        this(context, pageName, Collections.singletonList(projectId));
        trackMap.put("house_type_ids", Collections.singletonList(houseId));
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen && getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public ServiceWindowDialog(Context context, String pageName, List<String> projectIds, String projectDynamicId) {
        this(context, pageName, projectIds);
        if (projectDynamicId != null && !projectDynamicId.isEmpty()) {
            trackMap.put("project_dynamic_ids", Collections.singletonList(projectDynamicId));
        }
    }

    public void setShowCloseButton(boolean showCloseButton) {
        if (showCloseButton) {
            setButton(DialogInterface.BUTTON_NEUTRAL, getContext().getString(R.string.dialog_close), (dialog, which) -> dismiss());
        }
    }

    /** The dialog closes itself once a choice is made: its buttons always do so. */
    public void setAutoDismiss(boolean autoDismiss) {
    }

    /** Tracks the dialog's showing (its exposure) when it shows. */
    public void setNeedTrack(boolean needTrack) {
        setOnShowListener(needTrack ? dialog -> EventTracker.track("e_module_exposure", trackMap) : null);
    }
}
