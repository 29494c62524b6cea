package com.telroro.kanjiaestate.house.view.itemtype;

import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;

import java.util.List;

public class ConsultantExplanationItemType implements AdapterItem {
    private HouseTypeDetailEntity.ListInfo info;

    public void setData(HouseTypeDetailEntity.ListInfo info, List<String> avatar) {
        this.info = info;
    }

    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        TextView view = (TextView) itemView;
        view.setText(info.getEmployeeName() + "\n" + info.getGoodDesc());
        view.setOnClickListener(v -> {
            listener.trackConsultantClick();
            listener.showConsultant();
        });
        view.setOnLongClickListener(v -> {
            listener.onConsultantCall();
            return true;
        });
    }
}
