/*
 * Binds one second-hand house listing into a card row: it loads the cover image, shows the title,
 * builds a " | "-joined summary line, fills the two price fields and wires a click that opens the
 * listing link and records a tracking event. convert hands each item to bindHouseItem, which can
 * be overridden. trackingSource is fixed at construction and sent with every click event from this
 * adapter.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.SecondHandHouseEntity;
import com.telroro.kanjiaestate.tracking.event.HouseClickTracker;
import com.telroro.kanjiaestate.utils.JumpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailSecondHouseAdapter extends BaseQuickAdapter<SecondHandHouseEntity, BaseViewHolder> {

    /**
     * Label passed to HouseClickTracker so clicks can be told apart by the screen that hosts the
     * list.
     */
    private String trackingSource;

    public HouseDetailSecondHouseAdapter(String trackingSource) {
        super(R.layout.house_detail_second_house_item);

        this.trackingSource = trackingSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandHouseEntity item) {

        bindHouseItem(helper, item);
    }

    /**
     * Runs on every bind, so each view's text is always overwritten; this is what keeps recycled
     * rows from showing a previous listing's data.
     */
    protected void bindHouseItem(BaseViewHolder helper, SecondHandHouseEntity entity) {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        ImageView indexImg = helper.getView(R.id.house_detail_second_img);
        TextView houseTitleTv = helper.getView(R.id.house_detail_second_title);
        TextView houseInfoTv = helper.getView(R.id.house_detail_second_house_info);
        TextView totalPriceTv = helper.getView(R.id.house_detail_second_total_price);
        TextView singlePriceTv = helper.getView(R.id.house_detail_second_single_price);

        // 加载图片
        imageLoader.loadImage(mContext, GlideImageHelper.secondHouseImageConfig(entity.getIndexUrl(), indexImg));

        houseTitleTv.setText(entity.getTitle());

        List<String> nameList = new ArrayList<>();
        nameList.clear();
        StringBuilder stringBuilder = new StringBuilder();
        // Room and hall show as a pair: if both are present and either value is non-"0", both are
        // appended. For example, room "3" and hall "0" gives "3" plus its unit, then "0" plus its
        // unit. Only when both are "0" is the pair left out; a missing room leaves hall to show
        // alone when it is non-"0".
        if (entity.getRoom() != null && (!entity.getRoom().getValue().equals("0") || (entity.getHall() != null && !entity.getHall().getValue().equals("0")))) {
            stringBuilder.append(entity.getRoom().getValue());
            stringBuilder.append(entity.getRoom().getUnit());
        }
        if (entity.getHall() != null && ((entity.getRoom() != null && !entity.getRoom().getValue().equals("0")) || !entity.getHall().getValue().equals("0"))) {
            stringBuilder.append(entity.getHall().getValue());
            stringBuilder.append(entity.getHall().getUnit());
        }
        // Each part of the summary is built in the shared builder and moved into nameList, and the
        // builder is then cleared. Empty parts are skipped so no blank segment appears between
        // separators.
        if (stringBuilder.length() > 0) {
            nameList.add(stringBuilder.toString());
            stringBuilder.delete(0, stringBuilder.length());
        }

        if (entity.getBuildAcreage() != null && !entity.getBuildAcreage().getValue().equals("0")) {
            stringBuilder.append(entity.getBuildAcreage().getValue());
            stringBuilder.append(entity.getBuildAcreage().getUnit());
            if (stringBuilder.length() > 0) {
                nameList.add(stringBuilder.toString());
                stringBuilder.delete(0, stringBuilder.length());
            }
        }
        if (entity.getOrientations() != null) {
            // Three or more orientations collapse into one fixed label. One or two are joined with
            // a single space, and an empty list adds nothing.
            if (entity.getOrientations().size() > 2) {
                stringBuilder.append("多朝向");
            } else {
                for (int i = 0; i < entity.getOrientations().size(); i++) {
                    stringBuilder.append(entity.getOrientations().get(i).getOrientations());
                    if (i < entity.getOrientations().size() - 1) {
                        stringBuilder.append(" ");
                    }
                }
            }
            if (stringBuilder.length() > 0) {
                nameList.add(stringBuilder.toString());
                stringBuilder.delete(0, stringBuilder.length());
            }
        }
        if (entity.getVillageName() != null) {
            stringBuilder.append(entity.getVillageName());
        }
        if (stringBuilder.length() > 0) {
            nameList.add(stringBuilder.toString());
            stringBuilder.delete(0, stringBuilder.length());
        }

        // Joins the collected parts, for example four parts as "A | B | C | D", with no separator
        // after the last.
        for (int i = 0; i < nameList.size(); i++) {
            stringBuilder.append(nameList.get(i));
            if (i < nameList.size() - 1) {
                stringBuilder.append(" | ");
            }
        }
        houseInfoTv.setText(stringBuilder.toString());

        // A null price clears the field rather than leaving it untouched, which matters for
        // recycled views.
        if (entity.getTotalPrice() != null) {
            totalPriceTv.setText(String.format("%s%s", entity.getTotalPrice().getValue(), entity.getTotalPrice().getUnit()));
        } else {
            totalPriceTv.setText("");
        }
        if (entity.getUnitPrice() != null) {
            singlePriceTv.setText(String.format("%s%s", entity.getUnitPrice().getValue(), entity.getUnitPrice().getUnit()));
        } else {
            singlePriceTv.setText("");
        }

        helper.getView(R.id.root_card_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.openUrl(mContext, entity.getJumpUrl());

                // The position is read at click time, not bind time, so it reflects where the row
                // is now after any list changes.
                HouseClickTracker.trackSecondHouseClick(helper.getAdapterPosition(), trackingSource, entity.getId(), entity.getJumpUrl());
            }
        });
    }
}
