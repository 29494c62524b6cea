package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;

import java.util.List;

/**
 * A project card: picture, name, area and type, unit price, tags.
 */
public class CustomCardView extends FrameLayout {
    private final ImageView mImage;
    private final TextView mName;
    private final TextView mArea;
    private final TextView mPrice;
    private final TextView mTags;

    public CustomCardView(Context context) {
        this(context, null);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_card, this, true);
        mImage = findViewById(R.id.iv_card_image);
        mName = findViewById(R.id.tv_card_name);
        mArea = findViewById(R.id.tv_card_area);
        mPrice = findViewById(R.id.tv_card_price);
        mTags = findViewById(R.id.tv_card_tags);
    }

    public void setData(GlobalHouseEntity entity) {
        mName.setText(entity.getName());
        String type = entity.getProjectType() == null ? "" : entity.getProjectType().getName();
        mArea.setText(TextUtils.isEmpty(type) ? entity.getTradeAreaDesc() : entity.getTradeAreaDesc() + " | " + type);
        GlobalHouseEntity.NewCurrentRateInfo rate = entity.getNewCurrentRate();
        if (rate != null && rate.price != null && !rate.price.isEmpty()) {
            mPrice.setText(TextUtils.join("-", rate.price) + (rate.unit == null ? "" : rate.unit));
        } else {
            mPrice.setText("价格待定");
        }
        List<String> tags = entity.getTags();
        mTags.setText(tags == null ? "" : TextUtils.join("  ", tags));
        if (!TextUtils.isEmpty(entity.getImage())) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader()
                    .loadImage(getContext(), ImageConfigFactory.makeConfigForBannerPic(entity.getImage(), mImage));
        }
    }
}
