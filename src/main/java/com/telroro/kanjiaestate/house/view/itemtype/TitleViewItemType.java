package com.telroro.kanjiaestate.house.view.itemtype;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

import java.util.List;

public class TitleViewItemType implements AdapterItem {
    private List<String> tags;

    public void init(FragmentManager fragmentManager, HouseTypeDetailEntity.ListInfo info, List<String> tags) {
        this.tags = tags;
    }

    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        TextView view = (TextView) itemView;
        view.setText(tags == null ? "" : TextUtils.join("  ", tags));
        view.setOnClickListener(v -> listener.showHouseTypeDialog());
    }
}
