/*
 * Binds the pictures of a house-detail gallery. It sizes each card by picStyle, loads the image,
 * chooses between a corner tag and a large caption, and shows a centre icon based on the picture's
 * type code. picStyle set in the constructor or by setPicStyle applies to every row bound
 * afterwards, so rows already on screen keep their old look until they are rebound.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.bean.response.HouseDetailSmallPicEntity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

public class HouseDetailSmallPicAdapter extends BaseQuickAdapter<HouseDetailSmallPicEntity.PicEntity, BaseViewHolder> {

    /**
     * Value 1 selects the large 345x224dp card and value 2 the 166x108dp card. Any other value
     * falls back to 140x90dp.
     */
    int picStyle;

    /**
     * Fetched lazily on the first bind because mContext is only usable once the adapter is
     * attached.
     */
    private ImageLoader imageLoader;

    public HouseDetailSmallPicAdapter(int picStyle) {
        super(R.layout.item_house_detail_small_pic);

        this.picStyle = picStyle;
    }

    public void setPicStyle(int picStyle) {
        this.picStyle = picStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailSmallPicEntity.PicEntity item) {

        bindPicItem(helper, item);
    }

    protected void bindPicItem(BaseViewHolder helper, HouseDetailSmallPicEntity.PicEntity entity) {
        if (imageLoader == null) {
            imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        ConstraintLayout imgLayout = helper.getView(R.id.cl_root);
        // The cast requires cl_root to be the item's root view directly inside a RecyclerView;
        // other params types throw ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imgLayout.getLayoutParams();
        if (picStyle == 1) {
            layoutParams.width = SizeUtils.dp2px(345.0F);
            layoutParams.height = SizeUtils.dp2px(224.0F);
            imgLayout.setLayoutParams(layoutParams);
        } else if (picStyle == 2) {
            layoutParams.width = SizeUtils.dp2px(166.0F);
            layoutParams.height = SizeUtils.dp2px(108.0F);
            imgLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = SizeUtils.dp2px(140.0F);
            layoutParams.height = SizeUtils.dp2px(90.0F);
            imgLayout.setLayoutParams(layoutParams);
        }

        ImageView img = helper.getView(R.id.iv_building_img);
        imageLoader.loadImage(mContext, GlideImageHelper.smallPicImageConfig(entity.getUrl(), img));

        ImageView centerIcon = helper.getView(R.id.iv_center_icon);

        // Style 1 writes typeName into the large caption. Other styles write it into the tag,
        // whose visibility is settled again at the end.
        if (picStyle == 1) {
            helper.setText(R.id.tv_big_pic_text, entity.getTypeName());
            helper.setGone(R.id.tv_pic_tag, false);
            helper.setGone(R.id.tv_big_pic_text, true);
        } else {
            helper.setText(R.id.tv_pic_tag, entity.getTypeName());
            helper.setGone(R.id.tv_pic_tag, true);
            helper.setGone(R.id.tv_big_pic_text, false);
        }

        //根据圖片類型來設置不同的類型的顯示
        switch (entity.getType()) {
            // Type "100" always shows the icon, using the larger drawable in style 1.
            case "100":
                centerIcon.setVisibility(View.VISIBLE);
                if (picStyle == 1) {
                    centerIcon.setBackgroundResource(R.drawable.icon_big_vr);
                } else {
                    centerIcon.setBackgroundResource(R.drawable.icon_vr_72);
                }
                break;
            case "99":
                // Type "99" shows its icon only when the stored "ab_test_video" value equals "B".
                // Otherwise the icon is hidden, just as for unknown types.
                if (SPUtils.getString("ab_test_video").equals("B")) {
                    centerIcon.setVisibility(View.VISIBLE);
                    if (picStyle == 1) {
                        centerIcon.setBackgroundResource(R.drawable.ic_house_detail_video);
                    } else {
                        centerIcon.setBackgroundResource(R.drawable.icon_video_72);
                    }
                } else {
                    centerIcon.setVisibility(View.GONE);
                }
                break;
            default:
                centerIcon.setVisibility(View.GONE);
                break;
        }

        // This runs last, so it decides tag visibility for every style. The tag shows whenever
        // typeName is non-empty, except in style 1.
        if (picStyle != 1 && !TextUtils.isEmpty(entity.getTypeName())){
            helper.setGone(R.id.tv_pic_tag, true);
        }else{
            helper.setGone(R.id.tv_pic_tag, false);
        }
    }
}
