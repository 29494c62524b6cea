package com.telroro.kanjiaestate.adapter.collection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 rows (CollectionActivity). While the check boxes show, a tick posts "delete_size" and the
 * select-all box posts "ckall", each with the number ticked; otherwise a tap opens the project.
 */
public class MyRvCollectionAdapter extends RecyclerView.Adapter<MyRvCollectionAdapter.CollectionHolder> {
    private final Context mContext;
    private final List<CollectionRes.CollectionInfo> mList;
    private final CheckBox mCkAll;
    private final String mFromPage;
    private boolean mShowCk;

    public MyRvCollectionAdapter(Context context, CollectionRes res, CheckBox ckAll, boolean isShowCk, String fromPage) {
        mContext = context;
        mList = res.list == null ? new ArrayList<>() : res.list;
        mCkAll = ckAll;
        mShowCk = isShowCk;
        mFromPage = fromPage;
        mCkAll.setOnClickListener(v -> {
            checkAllNone(mCkAll.isChecked());
            EventBus.getDefault().post(new EventBusBean("ckall", "", getCheckItem().size()));
        });
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void showCkBt(boolean show) {
        mShowCk = show;
        notifyDataSetChanged();
    }

    /** Ticks or clears every row, and the select-all box with them. */
    public void checkAllNone(boolean checked) {
        for (CollectionRes.CollectionInfo info : mList) {
            info.setCheck(checked);
        }
        mCkAll.setChecked(checked);
        notifyDataSetChanged();
    }

    /** Redraws the rows and reports how many are ticked. */
    public void checkAll() {
        notifyDataSetChanged();
        EventBus.getDefault().post(new EventBusBean("delete_size", "", getCheckItem().size()));
    }

    /** The project ids of the ticked rows. */
    public List<String> getCheckItem() {
        List<String> ids = new ArrayList<>();
        for (CollectionRes.CollectionInfo info : mList) {
            if (info.isCheck()) {
                ids.add(info.project_id);
            }
        }
        return ids;
    }

    @NonNull
    @Override
    public CollectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionHolder holder, int position) {
        CollectionRes.CollectionInfo info = mList.get(position);
        holder.name.setText(info.name);
        holder.desc.setText(info.trade_area_desc);
        ImageUtils.load(mContext, info.index_img, R.drawable.center_placeholder, holder.icon);
        holder.check.setVisibility(mShowCk ? View.VISIBLE : View.GONE);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(info.isCheck());
        holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            info.setCheck(isChecked);
            int checked = getCheckItem().size();
            mCkAll.setChecked(checked == mList.size());
            EventBus.getDefault().post(new EventBusBean("delete_size", "", checked));
        });
        holder.itemView.setOnClickListener(v -> {
            if (mShowCk) {
                holder.check.toggle();
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", mFromPage);
            map.put("fromItem", "i_project_card");
            map.put("fromItemIndex", String.valueOf(holder.getAdapterPosition()));
            map.put("toPage", "p_project_details");
            map.put("project_id", info.project_id);
            Statistics.onEvent("e_click_project_card", map);
            FragmentUtils.houseDetail(mContext, info.project_id);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class CollectionHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView icon;
        final TextView name;
        final TextView desc;

        CollectionHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.ck_collection);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_collection_name);
            desc = itemView.findViewById(R.id.tv_collection_desc);
        }
    }
}
