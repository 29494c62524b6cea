/*
 * Binds the views of a HousePicActivity layout to that activity's fields and connects four click
 * handlers. iv_back and tv_allphoto call onClick, while tv_discount and tv_tel_phone call
 * onViewClicked. The constructor looks up every view in one pass and throws if any id is missing
 * or has the wrong type. unbind, allowed once per instance, clears the fields and removes the four
 * listeners through the private View fields.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housepic.JSTabLayout;

public class HousePicActivity_ViewBinding implements Unbinder {
    private HousePicActivity target;

    /**
     * These four fields keep the views that got listeners so that unbind can still reach them
     * after the activity's fields are nulled.
     */
    private View view2131952040;
    private View view2131953048;
    private View view2131953575;
    private View view2131953576;

    @UiThread
    public HousePicActivity_ViewBinding(HousePicActivity target) {
        // Searching from the decor view requires the activity's content view to be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousePicActivity_ViewBinding(final HousePicActivity target, View source) {
        this.target = target;

        View view;
        // castView throws if the view at this id is not an ImageView, and that happens before the
        // listener below is attached.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131952040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_allphoto, "field 'mTvAllphoto' and method 'onClick'");
        target.mTvAllphoto = Utils.castView(view, R.id.tv_allphoto, "field 'mTvAllphoto'", TextView.class);
        view2131953048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        // From here the clicks go to onViewClicked instead of onClick, so the two handler methods
        // split the four clickable views two and two.
        view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
        target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        view2131953575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'tvTelPhone' and method 'onViewClicked'");
        target.tvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
        view2131953576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvViewPic = Utils.findRequiredViewAsType(source, R.id.rv_view_pic, "field 'rvViewPic'", RecyclerView.class);
        target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", JSTabLayout.class);
        // The project's JSTabLayout and ConstraintLayout are type-checked the same way as the
        // platform views; a mismatch in the layout makes construction throw.
        target.clFullScreenVideoConier = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConier'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousePicActivity target = this.target;
        // Because target is cleared right after this check, calling unbind a second time always
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvIndex = null;
        target.mTvAllphoto = null;
        target.mTvDesc = null;
        target.tvDiscount = null;
        target.tvTelPhone = null;
        target.rvViewPic = null;
        target.myTab = null;
        target.clFullScreenVideoConier = null;

        // Each listener holds the activity through the captured target, so it is removed via the
        // saved view before that reference is dropped.
        view2131952040.setOnClickListener(null);
        view2131952040 = null;
        view2131953048.setOnClickListener(null);
        view2131953048 = null;
        view2131953575.setOnClickListener(null);
        view2131953575 = null;
        view2131953576.setOnClickListener(null);
        view2131953576 = null;
    }
}
