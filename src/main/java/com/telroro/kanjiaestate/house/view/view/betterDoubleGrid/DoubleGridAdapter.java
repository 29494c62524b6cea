package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BetterDoubleGridView's grid: sections type, sale, area, feature and developer, each a title row
 * over its options; a tap on an option flips its selected flag. The maps keep, per section, what
 * was last confirmed (option index to selected).
 */
public class DoubleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_OPTION = 1;

    public final Map<Integer, Boolean> selectedTypePosMap = new HashMap<>();
    public final Map<Integer, Boolean> selectedDevelopPosMap = new HashMap<>();
    public final Map<Integer, Boolean> selectedSalePosMap = new HashMap<>();
    public final Map<Integer, Boolean> selectedAreaPosMap = new HashMap<>();
    public final Map<Integer, Boolean> selectedFeaturePosMap = new HashMap<>();

    private final Context mContext;
    /** A String is a section title, a FilterCondition an option. */
    private final List<Object> mRows = new ArrayList<>();

    public DoubleGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<HouseFilterCondition.FilterCondition> typeList,
                        List<HouseFilterCondition.FilterCondition> developList,
                        List<HouseFilterCondition.FilterCondition> saleList,
                        List<HouseFilterCondition.FilterCondition> areaList,
                        List<HouseFilterCondition.FilterCondition> featureList) {
        mRows.clear();
        addSection(R.string.house_filter_type, typeList);
        addSection(R.string.house_filter_sale, saleList);
        addSection(R.string.house_filter_area, areaList);
        addSection(R.string.house_filter_feature, featureList);
        addSection(R.string.house_filter_developer, developList);
        notifyDataSetChanged();
    }

    private void addSection(int title, List<HouseFilterCondition.FilterCondition> options) {
        if (options != null) {
            mRows.add(mContext.getString(title));
            mRows.addAll(options);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_OPTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(mContext);
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(viewType == TYPE_TITLE ? Gravity.START : Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        Object row = mRows.get(position);
        if (row instanceof String) {
            text.setText((String) row);
            text.setTextColor(Color.parseColor("#031A1F"));
            holder.itemView.setOnClickListener(null);
            return;
        }
        HouseFilterCondition.FilterCondition option = (HouseFilterCondition.FilterCondition) row;
        text.setText(option.getName());
        text.setTextColor(mContext.getResources().getColor(option.selected ? R.color._00C0EB : R.color._566366));
        text.setBackgroundResource(option.selected ? R.drawable.shap_solid_colorf3f6f9_radius2 : R.drawable.shape_rectangle_colorf3f6f9_radius4);
        holder.itemView.setOnClickListener(v -> {
            option.selected = !option.selected;
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
