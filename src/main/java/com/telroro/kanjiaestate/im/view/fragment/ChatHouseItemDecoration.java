package com.telroro.kanjiaestate.im.view.fragment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telroro.kanjiaestate.im.model.entity.ChatHouseEntity;

import java.util.List;

/**
 * In multi-select, each row of a send-houses list moves right by the given space and shows a round
 * box there, filled when the row is picked.
 */
public class ChatHouseItemDecoration extends RecyclerView.ItemDecoration {
    private final ChatHouseSelectFragment selectFragment;
    private final int space;
    private final int size;
    private final int margin;
    private final List<ChatHouseEntity> houses;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChatHouseItemDecoration(ChatHouseSelectFragment selectFragment, int space, int size, int margin, List<ChatHouseEntity> houses, int type) {
        this.selectFragment = selectFragment;
        this.space = space;
        this.size = size;
        this.margin = margin;
        this.houses = houses;
        paint.setStrokeWidth(2f);
    }

    private boolean editing() {
        return selectFragment != null && selectFragment.getEditMode() == 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = editing() && position >= 0 && position < houses.size() ? space : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!editing()) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= houses.size()) {
                continue;
            }
            boolean picked = houses.get(position).getEditStatus() == 1;
            paint.setStyle(picked ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(picked ? Color.parseColor("#00c0eb") : Color.parseColor("#a0a9b5"));
            float cx = margin / 2f + size / 2f;
            float cy = (child.getTop() + child.getBottom()) / 2f;
            c.drawCircle(cx, cy, size / 2f, paint);
        }
    }
}
