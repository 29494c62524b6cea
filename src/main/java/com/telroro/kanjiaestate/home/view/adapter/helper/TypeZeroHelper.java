package com.telroro.kanjiaestate.home.view.adapter.helper;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;

/**
 * Item type 0: the project the robot conversation found; a tap searches for it.
 */
public class TypeZeroHelper {

    public int getLayoutId() {
        return R.layout.item_house_search_route;
    }

    public void convert(BaseViewHolder helper, Context context, HouseSearchEntity item, String extra) {
        String text = String.valueOf(item.getObjData());
        helper.setText(R.id.tv_route_text, text);
        helper.getView(R.id.tv_route_text).setOnClickListener(v -> {
            Intent intent = new Intent(context, HouseActivity.class);
            intent.putExtra("find_house_content", text);
            context.startActivity(intent);
        });
    }
}
