package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;

/**
 * Offers a newer version of the app (MainActivity's upgrade check): the prompt, then the download
 * address opened by the system.
 */
public class UpdateManager {

    private final Activity mActivity;
    private final String mUrl;
    private final String mVersionText;

    public UpdateManager(Activity activity, String url, String newVersionName, String currentVersionName, String size, boolean isForce) {
        this.mActivity = activity;
        this.mUrl = url;
        this.mVersionText = activity.getString(R.string.update_version, newVersionName, currentVersionName, size);
    }

    public void UpdateInfo(UpdateDialog.DialogInfo info) {
        if (mActivity.isFinishing()) {
            return;
        }
        new UpdateDialog(mActivity, info, mVersionText, v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            }
        }).show();
    }
}
