/*
 * ButterKnife binding for DialogOffersAndSpecialsView, found through ButterKnife.bind(this) in its
 * initView with the view itself as source. The constructor looks up every bound field by id at
 * once. unbind sets them all back to null.
 */
package com.telroro.kanjiaestate.serviceprovider;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.CountDownB0View;

public class DialogOffersAndSpecialsView_ViewBinding implements Unbinder {
    private DialogOffersAndSpecialsView target;

    /**
     * Every lookup happens here, so a layout missing any id fails when the view is bound, with the
     * field name in the message.
     */
    public DialogOffersAndSpecialsView_ViewBinding(DialogOffersAndSpecialsView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // vContentBg and svBg are plain View fields, so no type check is applied to them.
        target.vContentBg = Utils.findRequiredView(source, R.id.v_content_bg, "field 'vContentBg'");
        target.tvOffersContent = Utils.findRequiredViewAsType(source, R.id.tv_offers_content, "field 'tvOffersContent'", TextView.class);
        target.tvSpecialTxt = Utils.findRequiredViewAsType(source, R.id.tv_special_txt, "field 'tvSpecialTxt'", TextView.class);
        // The view at tv_specials_count_down must be a CountDownB0View, or this lookup fails.
        target.ilCountDown = Utils.findRequiredViewAsType(source, R.id.tv_specials_count_down, "field 'ilCountDown'", CountDownB0View.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivPhoneClear = Utils.findRequiredViewAsType(source, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
        target.tvCodeBt = Utils.findRequiredViewAsType(source, R.id.tv_code_bt, "field 'tvCodeBt'", TextView.class);
        target.svBg = Utils.findRequiredView(source, R.id.sv_bg, "field 'svBg'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.ivPhoneEdit = Utils.findRequiredViewAsType(source, R.id.iv_phone_edit, "field 'ivPhoneEdit'", ImageView.class);
        target.clPhoneBg = Utils.findRequiredViewAsType(source, R.id.cl_phone_bg, "field 'clPhoneBg'", ConstraintLayout.class);
        // The confirm view is bound as a TextView into the field named tvBt.
        target.tvBt = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'tvBt'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        DialogOffersAndSpecialsView target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so this binding no longer holds the
        // view.
        this.target = null;

        // Nulls every bound field so the view no longer holds its children through them.
        target.tvTitle = null;
        target.vContentBg = null;
        target.tvOffersContent = null;
        target.tvSpecialTxt = null;
        target.ilCountDown = null;
        target.etPhone = null;
        target.ivPhoneClear = null;
        target.tvCodeBt = null;
        target.svBg = null;
        target.tvPhone = null;
        target.ivPhoneEdit = null;
        target.clPhoneBg = null;
        target.tvBt = null;
        target.tvProjectName = null;
        target.ivClose = null;
    }
}
