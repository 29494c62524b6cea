package com.telroro.kanjiaestate.home.view.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.RecentlySearchInfo;
import com.telroro.kanjiaestate.home.view.adapter.helper.SearchRows;
import com.telroro.kanjiaestate.home.view.adapter.helper.TypeOneHelper;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.JumpUtils;

import java.util.List;

/**
 * The recent-search row: one tag per search (it opens its page, or searches its text again) and a
 * clear button that empties the cache and tells the page to drop the row.
 */
public class RecentlySearchViewHolder {

    public interface OnChildViewClickListener extends TypeOneHelper.ItemClickListener {
    }

    public static void bind(BaseViewHolder holder, Context context, List<RecentlySearchInfo> recentList,
                            TypeOneHelper.ItemClickListener listener) {
        ViewGroup tags = holder.getView(R.id.ll_recent_search);
        tags.removeAllViews();
        for (RecentlySearchInfo info : recentList) {
            SearchRows.addRow(tags, info.getText(), v -> {
                if (!TextUtils.isEmpty(info.getJumpUrl())) {
                    JumpUtils.jump(context, info.getJumpUrl());
                } else {
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("find_house_content", info.getText());
                    context.startActivity(intent);
                }
            });
        }
        holder.getView(R.id.iv_clear_recent).setOnClickListener(v -> {
            RecentSearchCache.getInstance().clear();
            if (listener != null) {
                listener.onClearRecent();
            }
        });
    }
}
