package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag chips under the project's name (B build). The caller orders them: sale status; then the
 * back-active tag, or one empty entry for each of the cooperate and safe-shop marks; then the
 * project type and the other tags. The safe-shop chip carries a String tag and the click listener.
 */
public class ProjectTagAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private List<T> mDataList = new ArrayList<>();
    private String mStatusKey;
    private boolean mCooperate;
    private String mBackActiveTag;
    private boolean mSafeShop;
    private View.OnClickListener mTagOnClickListener;

    public ProjectTagAdapter(Context context) {
        mContext = context;
    }

    public void setStatusKey(String statusKey) {
        mStatusKey = statusKey;
    }

    public void setCooperate(boolean cooperate) {
        mCooperate = cooperate;
    }

    public void setBackActiveTag(String backActiveTag) {
        mBackActiveTag = backActiveTag;
    }

    public void setSafeShop(boolean safeShop) {
        mSafeShop = safeShop;
    }

    public void setTagOnClickListener(View.OnClickListener listener) {
        mTagOnClickListener = listener;
    }

    public void setTags(List<T> tags) {
        mDataList = tags;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_house_detail_tag_bg, parent, false);
        TextView tag = view.findViewById(R.id.tv_item_text);
        T item = mDataList.get(position);
        tag.setText(item instanceof String ? (String) item : "");
        boolean hasBackActive = !TextUtils.isEmpty(mBackActiveTag);
        int cooperateIndex = !hasBackActive && mCooperate ? 1 : -1;
        int safeIndex = !hasBackActive && mSafeShop ? (mCooperate ? 2 : 1) : -1;
        if (position == 0) {
            tag.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            if (mStatusKey != null) {
                CommonUtils.setNewHouseStateTag(mContext, mStatusKey, tag);
            }
        } else if ((position == 1 && hasBackActive) || position == cooperateIndex) {
            if (position == cooperateIndex) {
                tag.setText(R.string.project_tag_cooperate);
            }
            tag.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_color_0dcdf8_radius2));
        } else if (position == safeIndex) {
            tag.setText(R.string.project_tag_safe_shop);
            tag.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_color_0dcdf8_radius2));
            tag.setTag("safe_shop");
            tag.setOnClickListener(mTagOnClickListener);
        } else {
            tag.setTextColor(mContext.getResources().getColor(R.color.color_7e8c8f));
            tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_solid_color_f0f4f5_radius2));
        }
        return view;
    }
}
