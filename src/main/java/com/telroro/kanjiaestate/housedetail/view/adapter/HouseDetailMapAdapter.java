/*
 * Lists map points of interest, showing each name with its address in grey parentheses and the
 * straight-line distance from the centre given to setLatCenter.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

import java.text.DecimalFormat;

public class HouseDetailMapAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    private LatLng mLatCenter;

    public HouseDetailMapAdapter() {
        super(R.layout.item_house_detail_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        String content = item.name + "(" + item.address + ")";
        SpannableString spannableString = new SpannableString(content);
        // For name "Park" and address "X Rd", the content is "Park(X Rd)" and the grey span runs
        // from index 4 to the end, covering "(X Rd)".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8d9799")),item.name.length(),content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvTitle = helper.getView(R.id.tv_poi_title);
        TextView tvWay = helper.getView(R.id.tv_poi_way);
        tvTitle.setText(spannableString);
        // The distance is cut down to whole metres. 999 shows "999m", 1534 becomes 1.534 and shows
        // "1.5km", and 1000 shows "1km" because "#.#" drops a zero decimal.
        int distance = (int) DistanceUtil.getDistance(mLatCenter, item.location);
        if (distance >= 1000) {
            DecimalFormat df = new DecimalFormat("#.#");
            tvWay.setText(df.format(distance / 1000.00) + "km");
        } else {
            tvWay.setText(distance + "m");
        }

    }

    public void setLatCenter(LatLng latCenter) {
        mLatCenter = latCenter;
    }
}
