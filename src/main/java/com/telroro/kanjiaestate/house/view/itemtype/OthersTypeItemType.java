package com.telroro.kanjiaestate.house.view.itemtype;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.contract.HouseContract;
import com.telroro.kanjiaestate.house.view.itemtype.base.AdapterItem;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;

import java.util.List;

/**
 * The project's other house types: type 0 the title with the room type chips, 1 one house type, 2 "more".
 */
public class OthersTypeItemType implements AdapterItem {
    private int type;
    private List<HouseLayoutEntity.RoomTypeNumBean> roomTypes;
    private int totalNum;
    private HouseLayoutEntity.ListBean layout;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void bind(View itemView, int position, HouseContract.DetailView listener) {
        TextView view = (TextView) itemView;
        if (type == 0) {
            view.setText(view.getContext().getString(R.string.house_type_others_title, totalNum));
            view.setOnClickListener(v -> {
                if (roomTypes != null && !roomTypes.isEmpty()) {
                    listener.onRoomTypeSelected(roomTypes.get(0), 0);
                }
            });
        } else if (type == 1) {
            view.setText(layout.getSummary() + "  " + layout.getAcreage());
            view.setOnClickListener(v ->
                    listener.openHouseActivity(layout.getProjectId(), layout.getHouseTypeId(), layout.getRoomType(), 0));
        } else {
            view.setText(R.string.house_type_more);
            view.setOnClickListener(v -> listener.expandRoomLayouts(position));
        }
    }

    public static class Builder {
        private final OthersTypeItemType item = new OthersTypeItemType();

        public Builder setType(int type) {
            item.type = type;
            return this;
        }

        public Builder setRoomTypes(List<HouseLayoutEntity.RoomTypeNumBean> roomTypes) {
            item.roomTypes = roomTypes;
            return this;
        }

        public Builder setTotalNum(int totalNum) {
            item.totalNum = totalNum;
            return this;
        }

        public Builder setLayout(HouseLayoutEntity.ListBean layout) {
            item.layout = layout;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            return this;
        }

        public OthersTypeItemType build() {
            return item;
        }
    }
}
