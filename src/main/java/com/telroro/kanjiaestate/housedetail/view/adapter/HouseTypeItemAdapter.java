/*
 * Binds one apartment entry into a card showing its summary, sale status, area with orientation,
 * total price and first image. The gross area is shown when present and the inside area otherwise,
 * each with its own string format. A zero or empty price shows the unknown-price text.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.widght.SaleStatusRectTextView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * 户型Item适配器
 */
public class HouseTypeItemAdapter extends BaseQuickAdapter<HouseDetailEntity.ApartmentListInfo, BaseViewHolder> {

    /**
     * Put before the orientation when it follows an area.
     */
    private static final String SYMBOL = " | ";

    public HouseTypeItemAdapter() {
        super(R.layout.house_type_sub_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailEntity.ApartmentListInfo item) {
        // The image loader is fetched again on every bind.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        ImageView housePicture = helper.getView(R.id.house_type_picture);
        TextView houseTypeText = helper.getView(R.id.house_type_text);
        SaleStatusRectTextView saleState = helper.getView(R.id.house_type_sale_status);
        TextView houseTypeArea = helper.getView(R.id.house_type_area);
        TextView houseTypeOrientations = helper.getView(R.id.house_type_orientations);
        TextView houseTypePrice = helper.getView(R.id.house_type_price);
        houseTypeText.setText(item.getApartmentSummary());
        // The status value is parsed as an int, so it must be a numeric string, or a
        // NumberFormatException is thrown.
        saleState.setSaleStatus(Integer.parseInt(item.getApartmentStatus().getValue()));
        // acreages prefers the gross area, and isTrue records that the gross area was empty, which
        // selects the inside-area format. For example, gross "" and inside "89" give acreages "89"
        // and the inside format with 89.
        String acreages = TextUtils.isEmpty(item.getApartmentAcreage()) ? item.getApartmentAcAcreage() : item.getApartmentAcreage();
        boolean isTrue = TextUtils.isEmpty(item.getApartmentAcreage());
        // When both areas are empty, area and orientation are hidden even if an orientation
        // exists.
        if (TextUtils.isEmpty(item.getApartmentAcreage()) && TextUtils.isEmpty(acreages)) { //户型面积和内部面积都为空
            houseTypeArea.setVisibility(View.GONE);
            houseTypeOrientations.setVisibility(View.GONE);
        } else {
            houseTypeArea.setVisibility(View.VISIBLE);
            houseTypeOrientations.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(acreages)) {
                houseTypeOrientations.setText(item.getApartmentOrientation());
            } else {
                // The orientation text is set to "" so a recycled card does not keep an old
                // orientation.
                if (TextUtils.isEmpty(item.getApartmentOrientation())) {   //有面积，朝向为空
                    houseTypeOrientations.setText("");
                    if (!isTrue) {
                        houseTypeArea.setText(mContext.getString(R.string.house_detail_house_type,
                                item.getApartmentAcreage()));
                    } else {
                        houseTypeArea.setText(
                                mContext.getString(R.string.house_detail_house_type_inside,
                                        item.getApartmentAcAcreage()));
                    }
                } else {
                    if (!isTrue) {
                        houseTypeArea.setText(mContext.getString(R.string.house_detail_house_type,
                                item.getApartmentAcreage()));
                    } else {
                        houseTypeArea.setText(
                                mContext.getString(R.string.house_detail_house_type_inside,
                                        item.getApartmentAcAcreage()));
                    }
                    // For example, orientation "S" is shown as " | S" after the area.
                    houseTypeOrientations.setText(SYMBOL + item.getApartmentOrientation());
                }
            }
        }
        String totalprice = item.getApartmentTotalPrice();
        // "0", "0.0" and empty all show the unknown-price text. Any other string, including
        // "0.00", goes through the ten-thousand format.
        if ("0".equals(totalprice) || "0.0".equals(totalprice) || TextUtils.isEmpty(totalprice)) {
            houseTypePrice
                    .setText(mContext.getString(R.string.house_detail_total_price_unknow));
        } else {
            houseTypePrice.setText(mContext
                    .getString(R.string.format_ten_thousand, item.getApartmentTotalPrice()));
        }

        // When there are no images, an empty URL is passed, so the loader decides what to show.
        // Otherwise the first image is used.
        if ((item.getApartmentImgList() == null) || (item.getApartmentImgList().size() <= 0)) {
            imageLoader.loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage("", housePicture));
        } else {
            imageLoader.loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(
                            item.getApartmentImgList().get(0), housePicture));
        }

    }
}
