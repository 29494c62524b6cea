package com.telroro.kanjiaestate.house.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.ApartmentItemViewEntity;
import com.jess.arms.utils.ArmsUtils;

/**
 * House-type card: picture, project and summary, areas with orientation, total price, sale status and the number on sale.
 */
public class ApartmentItemView extends FrameLayout {
    private ImageView ivImg;
    private TextView tvTitle;
    private TextView tvArea;
    private TextView tvPrice;
    private TextView tvStatus;

    public ApartmentItemView(Context context) {
        this(context, null);
    }

    public ApartmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_apartment_item_view, this);
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_title);
        tvArea = findViewById(R.id.tv_area);
        tvPrice = findViewById(R.id.tv_price);
        tvStatus = findViewById(R.id.tv_status);
    }

    public void setData(ApartmentItemViewEntity entity) {
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                .loadImage(getContext(), GlideImageHelper.createHouseTypeImageConfig(entity.getUrl(), ivImg));
        tvTitle.setText(entity.getProjectName() + " " + entity.getSummary());
        tvArea.setText(getContext().getString(R.string.apartment_item_area, entity.getAcreage(), entity.getAcAcreage(), entity.getOrientation()));
        tvPrice.setText(entity.getPrice() + entity.getUnit());
        tvStatus.setText(getContext().getString(R.string.apartment_item_status, entity.getStatus(), entity.getSurplusNumber()));
    }
}
