/*
 * Shows a centred, dimmed introduction dialog through the given fragment manager, puts the passed
 * text into its content view and closes it when its acknowledge view is tapped.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnBindViewListener;
import com.telroro.kanjiaestate.widget.newdialog.listener.OnViewClickListener;

public class HouseDetailDialogUtils {
    /**
     * @description 显示介绍对话框
     */
    public static void showIntroduceDialog(Context mContext, FragmentManager mFragmentManager, String content){
        // Width is 70% of mContext's screen width and the dim amount is 0.6; tapping outside the
        // dialog cancels it.
        new SimpleDialog.Builder(mFragmentManager).setLayoutRes(R.layout.dialog_house_detail_introduce)
                .setGravity(Gravity.CENTER).setTag("house_detail_introduce").setDimAmount(0.6f)
                .setScreenWidthAspect(mContext, 0.7f)
                .setCancelableOutside(true).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                // Runs when the dialog binds its layout; content comes from the enclosing method's
                // parameter.
                viewHolder.setText(R.id.tv_content, content);
            }
        }).addOnClickListener(R.id.tv_know).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog fragment) {
                // tv_know is the only view registered for clicks here, so any click reaching this
                // handler closes the dialog.
                fragment.dismiss();
            }
        }).create().show();
    }
}
