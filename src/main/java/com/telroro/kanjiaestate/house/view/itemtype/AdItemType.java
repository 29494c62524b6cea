package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;

/**
 * The B list's consultants row (employee): its title and the consultants' names.
 */
public class AdItemType {
    private static AdItemType instance;

    public static AdItemType getInstance() {
        if (instance == null) {
            instance = new AdItemType();
        }
        return instance;
    }

    public int getLayoutId() {
        return R.layout.item_house_list_b_module;
    }

    public void convert(BaseViewHolder helper, Context context, HouseListBEntity item, String pageName) {
        if (!(item.getObjData() instanceof HouseListBEntity.Employee)) {
            return;
        }
        HouseListBEntity.Employee employee = (HouseListBEntity.Employee) item.getObjData();
        helper.setText(R.id.tv_title, employee.getTitle());
        helper.setGone(R.id.tv_sub_title, false);
        helper.setGone(R.id.iv_image, false);
        LinearLayout items = helper.getView(R.id.ll_items);
        items.removeAllViews();
        for (HouseListBEntity.EmployeeItem employeeItem : employee.getEmployeeItemList()) {
            TextView textView = new TextView(context);
            textView.setText(employeeItem.getEmployeeName());
            items.addView(textView);
        }
    }
}
