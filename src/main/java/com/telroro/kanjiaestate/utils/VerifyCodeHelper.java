package com.telroro.kanjiaestate.utils;

import android.widget.EditText;

import com.telroro.kanjiaestate.sms.AutoVerifyCode;

/**
 * Called when a code has been asked for: the code field is filled from the SMS once it arrives.
 */
public class VerifyCodeHelper {

    private static final VerifyCodeHelper INSTANCE = new VerifyCodeHelper();

    public static VerifyCodeHelper getInstance() {
        return INSTANCE;
    }

    public void fillVerifyCode(EditText codeEdit) {
        AutoVerifyCode.getInstance().start(codeEdit);
    }
}
