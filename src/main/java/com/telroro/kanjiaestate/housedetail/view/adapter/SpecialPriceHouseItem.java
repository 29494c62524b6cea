/*
 * Provides one shared special-price house sub-item. Its layout is sub_item_special_house, and
 * before binding it checks that special-price info exists and that the house list is not empty. If
 * either check fails it shows a toast and returns. Otherwise it hands off to
 * SpecialPriceHouseDispatch.dispatch.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.utils.NtpUtil;

public class SpecialPriceHouseItem implements SubItemInterface<HouseDetailEntity> {
    private static SpecialPriceHouseItem priceHouseItem = new SpecialPriceHouseItem();

    /**
     * Returns the same static instance on every call, but re-runs the NTP time calibration each
     * time. The countdown in dispatch reads that difference.
     */
    public static SpecialPriceHouseItem newInstance() {
        NtpUtil.initTimeDif();// 特价房Ntp时间校准
        return priceHouseItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_special_house;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, Context context, HouseDetailEntity data) {
        HouseDetailEntity houseDetailEntity = data.getObjData();
        HouseDetailEntity.SpecialPriceHouseInfo entity = houseDetailEntity.getSpecialPriceHouseInfo();
        if (entity == null) {
            Toast.makeText(context, "specialPriceHouseInfo is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stops here because dispatch reads element 0 of this list without checking.
        if (entity.getSpecialHouseInfos().size() == 0) {
            Toast.makeText(context, "count = " + 0, Toast.LENGTH_SHORT).show();
            return;
        }
        SpecialPriceHouseDispatch.dispatch(holder, context, data);
    }
}
