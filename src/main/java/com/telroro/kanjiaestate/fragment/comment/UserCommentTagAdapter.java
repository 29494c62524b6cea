/*
 * Shows comment categories as a horizontal row of "title(num)" chips and highlights the chip whose
 * value equals mValue. The fragment supplies the list with setNewData and the selected value with
 * setValue, and it receives taps through OnItemTagClickListener. A tap does not change mValue by
 * itself; the highlight moves only after the fragment calls setValue and the list is next redrawn.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;

import java.util.List;

class UserCommentTagAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private List<UserCommentRes.CateInfo> mCateInfoList;
    /**
     * Defaults to "1", so before any tap the chip with value "1" is highlighted.
     */
    private String mValue = "1";
    private OnItemTagClickListener mOnItemTagClickListener;

    public void setNewData(List<UserCommentRes.CateInfo> cateInfoList) {
        // Stores the list reference as given and redraws every row; null is allowed and yields
        // zero items.
        mCateInfoList = cateInfoList;
        notifyDataSetChanged();
    }

    public UserCommentTagAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_ques_tag_check, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        UserCommentRes.CateInfo cateInfo = mCateInfoList.get(position);
        String value = cateInfo.value;
        // mValue is the receiver here, so it must not be null; a null category value simply
        // compares unequal and draws unselected.
        if (mValue.equals(value)) {
            tagViewHolder.setData(cateInfo, true);
        } else {
            tagViewHolder.setData(cateInfo, false);

        }
    }


    @Override
    public int getItemCount() {
        return mCateInfoList == null ? 0 : mCateInfoList.size();
    }

    /**
     * This only stores the value and does not redraw; the new highlight appears on the next
     * setNewData.
     */
    public void setValue(String value) {
        this.mValue = value;
    }

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        this.mOnItemTagClickListener = onItemTagClickListener;
    }

    public interface OnItemTagClickListener{
        void onItemTagClickListener(UserCommentRes.CateInfo cateInfo, int position);
    }
    public class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ques_tag)
        TextView tvMessageCheck;

        public TagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set before any tap, since it is called without a null
                    // check; getLayoutPosition picks the item currently shown in this row.
                    mOnItemTagClickListener.onItemTagClickListener(mCateInfoList.get(getLayoutPosition()), getLayoutPosition());
                }
            });
        }

        public void setData(UserCommentRes.CateInfo cateInfo,  boolean selected) {
            if (selected) {
                tvMessageCheck.setBackgroundResource(R.drawable.color_juli_blue_shap);
                tvMessageCheck.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tvMessageCheck.setBackgroundResource(R.drawable.color_f4_shap);
                tvMessageCheck.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }

            // For example, title "A" with num 3 displays as "A(3)".
            tvMessageCheck.setText(cateInfo.title + "(" + cateInfo.num + ")");
        }
    }
}
