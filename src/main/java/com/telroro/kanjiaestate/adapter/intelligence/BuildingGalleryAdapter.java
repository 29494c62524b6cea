/*
 * Shows a horizontal strip of building photos from a list of image URLs, sizing and spacing each
 * item in dp; thumbnail mode picks the smaller sizes. update sets the mode, the card's item type
 * and the ids used for click logging, then replaces the data. A tap on a photo opens the full-size
 * browser at that photo and logs a click event whose extra id depends on the card type.
 */
package com.telroro.kanjiaestate.adapter.intelligence;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.widget.largeimage.JBrowseImgActivity;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BuildingGalleryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selects the small dimension set in the size and margin getters; it is read on every bind, so
     * it takes effect when data is rebound after update.
     */
    private boolean thumbnail;
    private BuildingGalleryItemType itemType;
    private String employId;
    private String projectId;

    public BuildingGalleryAdapter() {
        this(false);
    }

    public BuildingGalleryAdapter(boolean thumbnail) {
        super(R.layout.rv_item_intelligence_building_gallery);
        this.thumbnail = thumbnail;
    }

    public void update(boolean thumbnail, List<String> data, BuildingGalleryItemType itemType, String employId, String projectId) {
        this.thumbnail = thumbnail;
        this.itemType = itemType;
        this.employId = employId;
        this.projectId = projectId;
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView imageView = helper.getView(R.id.iv_building);
        // Fresh layout params are set first so the margin branches below start from the right
        // size; for example, non-thumbnail items are 90 by 68 dp and thumbnails 59 by 44 dp.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.dpToPx(mContext, getWidth()), UiUtils.dpToPx(mContext, getHeight())));
        final int layoutPosition = helper.getLayoutPosition();
        // Outer margins go on the strip's ends and item margins between photos. Non-thumbnail with
        // three photos: the first gets left 20 and right 8, the middle left 0 and right 8, the
        // last left 0 and right 20. A single photo is position 0, so it takes the first-item
        // margins.
        if (layoutPosition == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = UiUtils.dpToPx(mContext, getMarginLeftAndRight());
            layoutParams.rightMargin = UiUtils.dpToPx(mContext, getItemMargin());
            imageView.setLayoutParams(layoutParams);
        } else if (layoutPosition == getData().size() - 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = UiUtils.dpToPx(mContext, getMarginLeftAndRight());
            imageView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = UiUtils.dpToPx(mContext, getItemMargin());
            imageView.setLayoutParams(layoutParams);
        }
        // A null URL gets sizing and margins but no image load, and its click listener is
        // removed.
        if (item != null) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                    , ImageConfigFactory.makeConfigForHouseSmallRadiusImage(item, imageView));
            // The browser opens at the position read when tapped, while the logged index is the
            // one captured at bind time.
            helper.itemView.setOnClickListener(v -> {
                JBrowseImgActivity.start(mContext, mData, helper.getLayoutPosition());
                //点击图片浏览大图，并按卡片类型埋点
                final String cardType = itemType.cardType;
                if (!TextUtils.isEmpty(cardType)) {
                    // Card type 4 logs the project id, 8 the employee id and 1 the item type's
                    // video id; any other type opens the browser without logging.
                    switch (cardType) {
                        case "4":
                            IntelligenceTrance.buryPointClickZoomPic(itemType.cardType, itemType.fragmentPageType,
                                    itemType.originalIndex, itemType.cardID, projectId, layoutPosition, item);
                            break;
                        case "8":
                            IntelligenceTrance.buryPointClickZoomInPicture(itemType.cardType, itemType.fragmentPageType,
                                    itemType.originalIndex, itemType.cardID, employId, layoutPosition, item);
                            break;
                        case "1":
                            IntelligenceTrance.buryPointClickZoomInPicture(itemType.cardType, itemType.fragmentPageType,
                                    itemType.originalIndex, itemType.cardID, itemType.videoID, layoutPosition, item);
                            break;
                    }
                }
            });
        } else {
            helper.itemView.setOnClickListener(null);
        }
    }

    private int getMarginLeftAndRight() {
        if (thumbnail) {
            return 12;
        }
        return 20;
    }

    /**
     * Right margin between neighbouring photos, in dp: 12 for thumbnails, 8 otherwise.
     */
    private int getItemMargin() {
        if (thumbnail) {
            return 12;
        }
        return 8;
    }

    private int getWidth() {
        if (thumbnail) {
            return 59;
        }
        return 90;
    }

    private int getHeight() {
        if (thumbnail) {
            return 44;
        }
        return 68;
    }
}
