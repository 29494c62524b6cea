package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.UpdateDialog;

/**
 * Offers a newer app version: shows UpdateDialog and, on "update now", hands the APK url to the
 * system DownloadManager.
 */
public class UpdateManager {

    private final Activity mActivity;
    private final String mUrl;
    private final String mVersionName;
    private final String mCurrentVersion;
    private final String mSize;
    private final boolean mIsForce;

    public UpdateManager(Activity activity, String url, String versionName, String currentVersion, String size, boolean isForce) {
        mActivity = activity;
        mUrl = url;
        mVersionName = versionName;
        mCurrentVersion = currentVersion;
        mSize = size;
        mIsForce = isForce;
    }

    public void UpdateInfo(UpdateDialog.DialogInfo info) {
        if (mActivity.isFinishing()) {
            return;
        }
        String version = mActivity.getString(R.string.update_version, mCurrentVersion, mVersionName, mSize);
        new UpdateDialog(mActivity, info, version, v -> download()).show();
    }

    private void download() {
        DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || mUrl == null || !mUrl.startsWith("http")) {
            XToast.showShort(mActivity, mActivity.getString(R.string.update_failed));
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl));
        request.setTitle(mActivity.getString(R.string.app_name) + " " + mVersionName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(mActivity, Environment.DIRECTORY_DOWNLOADS, "update_" + mVersionName + ".apk");
        request.setMimeType("application/vnd.android.package-archive");
        manager.enqueue(request);
        XToast.showShort(mActivity, mActivity.getString(mIsForce ? R.string.update_downloading_force : R.string.update_downloading));
    }
}
