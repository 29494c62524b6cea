/*
 * ButterKnife binding for DialogOpenTimeView, reached through ButterKnife.bind(this) in its
 * initView. The constructor looks up all fourteen bound fields by id at once. unbind sets them
 * back to null.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class DialogOpenTimeView_ViewBinding implements Unbinder {
    private DialogOpenTimeView target;

    /**
     * A layout missing any of these ids fails here at bind time, with the field name in the
     * message.
     */
    public DialogOpenTimeView_ViewBinding(DialogOpenTimeView target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivPhoneClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
        target.tvCodeBt = Utils.findRequiredViewAsType(source, R.id.tv_code_bt, "field 'tvCodeBt'", TextView.class);
        // svBg is a plain View field, so it is looked up without a type check.
        target.svBg = Utils.findRequiredView(source, R.id.sv_bg, "field 'svBg'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivPhoneEdit = Utils.findRequiredViewAsType(source, R.id.iv_phone_edit, "field 'ivPhoneEdit'", ImageView.class);
        target.clPhoneBg = Utils.findRequiredViewAsType(source, R.id.cl_phone_bg, "field 'clPhoneBg'", ConstraintLayout.class);
        // The view at bt_confirm must be a Button here, unlike the offers dialog, which binds the
        // same id as a TextView.
        target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        target.tvTipTxt = Utils.findRequiredViewAsType(source, R.id.tv_tip_txt, "field 'tvTipTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogOpenTimeView target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the dialog view no longer holds its children through them.
        target.ivBg = null;
        target.ivClose = null;
        target.tvProjectName = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.etPhone = null;
        target.ivPhoneClear = null;
        target.tvCodeBt = null;
        target.svBg = null;
        target.tvPhone = null;
        target.ivPhoneEdit = null;
        target.clPhoneBg = null;
        target.btConfirm = null;
        target.tvTipTxt = null;
    }
}
