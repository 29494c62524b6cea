/*
 * Shows a house type's header picture and, when it has a VR link, a VR icon over it. Both views
 * are registered as child click targets, so taps reach the adapter's item child click listener
 * rather than being handled here. The picture is loaded through the app component's image loader
 * with a common config from GlideImageHelper.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.view.itemtype.HouseTypeHeaderItem;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class HouseTypeHeaderAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder holder, Object model) {
        bindHeaderPic(holder,  (HouseTypeHeaderItem)model);
    }

    public HouseTypeHeaderAdapter() {
        super(R.layout.item_house_type_header_pic);
    }

    protected void bindHeaderPic(BaseViewHolder holder, final HouseTypeHeaderItem headerItem) {
        ImageView ivHead = holder.getView(R.id.iv_head_img);
        ImageView vrIcon = holder.getView(R.id.house_type_vr_icon);
        // Visibility is set on every bind because holders are reused; an empty or null vrUrl hides
        // the icon.
        vrIcon.setVisibility(TextUtils.isEmpty(headerItem.vrUrl) ? View.GONE : View.VISIBLE);
        holder.addOnClickListener(R.id.iv_head_img);
        holder.addOnClickListener(R.id.house_type_vr_icon);

        // Looked up on every bind from the adapter's context, which must carry the app component.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);

        ImageConfig config = GlideImageHelper.buildCommonCfg(headerItem.imageUrl,
                ivHead,
                null);
        appComponent.imageLoader().loadImage(mContext, config);
    }
}
