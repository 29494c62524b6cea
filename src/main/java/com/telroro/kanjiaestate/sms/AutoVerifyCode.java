package com.telroro.kanjiaestate.sms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills a verification-code field from the SMS that brings the code, while the code dialog is
 * open (only when the user has granted reading SMS).
 */
public class AutoVerifyCode {

    private static final Uri SMS_INBOX = Uri.parse("content://sms/inbox");
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");
    private static AutoVerifyCode sInstance;

    private Context mContext;
    private ContentObserver mObserver;

    public static synchronized AutoVerifyCode getInstance() {
        if (sInstance == null) {
            sInstance = new AutoVerifyCode();
        }
        return sInstance;
    }

    public void start(final EditText codeEdit) {
        release();
        Context context = codeEdit.getContext().getApplicationContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mContext = context;
        final long since = System.currentTimeMillis();
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                String code = readCode(since);
                if (code != null) {
                    codeEdit.setText(code);
                    codeEdit.setSelection(code.length());
                    release();
                }
            }
        };
        context.getContentResolver().registerContentObserver(SMS_INBOX, true, mObserver);
    }

    private String readCode(long since) {
        try (Cursor cursor = mContext.getContentResolver().query(SMS_INBOX, new String[]{"body"},
                "date > ?", new String[]{String.valueOf(since)}, "date desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                Matcher matcher = CODE.matcher(cursor.getString(0));
                if (matcher.find()) {
                    return matcher.group(1);
                }
            }
        } catch (RuntimeException ignored) {
            // no readable inbox: the user types the code
        }
        return null;
    }

    public void release() {
        if (mObserver != null && mContext != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
        }
        mObserver = null;
    }
}
