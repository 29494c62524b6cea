package com.telroro.kanjiaestate.house.view.itemtype;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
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
    public void bind(TextView view, int position, HouseContract.DetailView listener) {
        view.setText(tags == null ? "" : TextUtils.join("  ", tags));
        view.setOnClickListener(v -> listener.showHouseTypeDialog());
    }
}
