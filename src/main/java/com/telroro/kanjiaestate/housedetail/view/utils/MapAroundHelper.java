package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telroro.kanjiaestate.housedetail.model.entity.HouseMapEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边地图页底部面板：一行配套类别标签，下面是当前类别的周边点列表。
 */
public class MapAroundHelper {
    private final Context context;
    private final LinearLayout tabs;
    private final LinearLayout items;
    private HouseMapEntity entity;
    private int position;
    private MapAroundListener listener;

    public MapAroundHelper(Context context, ViewGroup panel, String projectId) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabs = new LinearLayout(context);
        tabScroll.addView(tabs);
        root.addView(tabScroll);
        ScrollView itemScroll = new ScrollView(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        itemScroll.addView(items);
        root.addView(itemScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));
        panel.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(HouseMapEntity entity, int position) {
        this.entity = entity;
        this.position = position;
        tabs.removeAllViews();
        if (entity != null) {
            for (int i = 0; i < entity.getList().size(); i++) {
                final int tab = i;
                TextView view = text(entity.getList().get(i).getName());
                view.setOnClickListener(v -> selectTab(tab));
                tabs.addView(view);
            }
        }
        showTab();
    }

    public void setListener(MapAroundListener listener) {
        this.listener = listener;
    }

    /**
     * 当前类别的周边点；没有数据时为空表。
     */
    public List<HouseMapEntity.AroundInfo> getAroundInfos() {
        if (entity == null || position >= entity.getList().size() || entity.getList().get(position).getList() == null) {
            return new ArrayList<>();
        }
        return entity.getList().get(position).getList();
    }

    public String getTabName(int position) {
        if (entity == null || position >= entity.getList().size()) {
            return null;
        }
        return entity.getList().get(position).getName();
    }

    /**
     * 地图上点了一个周边点：列表里标出同一项。
     */
    public void selectItem(int aroundPosition) {
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setSelected(i == aroundPosition);
            items.getChildAt(i).setBackgroundColor(i == aroundPosition ? Color.rgb(0xE8, 0xF0, 0xFE) : Color.WHITE);
        }
    }

    private void selectTab(int tab) {
        position = tab;
        showTab();
        if (listener != null) {
            listener.onTabSelected(getAroundInfos(), tab);
        }
    }

    private void showTab() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? Color.rgb(0x2F, 0x7B, 0xF6) : Color.rgb(0x66, 0x66, 0x66));
        }
        items.removeAllViews();
        List<HouseMapEntity.AroundInfo> infos = getAroundInfos();
        for (int i = 0; i < infos.size(); i++) {
            final int item = i;
            TextView view = text(infos.get(i).getName());
            view.setOnClickListener(v -> {
                selectItem(item);
                if (listener != null) {
                    listener.onItemSelected(item, position);
                }
            });
            items.addView(view);
        }
    }

    private TextView text(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        return view;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
