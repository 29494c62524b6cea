package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型5：楼盘动态，与A版共用 DynamicInfoItem。每个列表有自己的一个：页面经 getTypeFiveDelegate 给它附加信息，并用 refresh 以最近一次的数据重绑本页的该行。
 */
public class TypeFiveDelegate {
    private final DynamicInfoItem mDynamicItem = DynamicInfoItem.newInstance();
    private BaseViewHolder mHolder;
    private Context mContext;
    private HouseDetailEntity mItem;
    private String mExtraInfo;

    public static TypeFiveDelegate getInstance() {
        return new TypeFiveDelegate();
    }

    public int getLayoutRes() {
        return mDynamicItem.getLayoutId();
    }

    public void bindItem(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        mHolder = holder;
        mContext = context;
        mItem = item;
        mDynamicItem.handleConvert(holder, context, item);
    }

    /**
     * 来源页带来的附加信息
     */
    public void setExtraInfo(String extraInfo) {
        mExtraInfo = extraInfo;
    }

    /**
     * 重新绑定最近一次显示的动态行（它的条目还没有被别的类型复用时）
     */
    public void refresh() {
        if (mHolder != null && mHolder.getItemViewType() == 5) {
            mDynamicItem.handleConvert(mHolder, mContext, mItem);
        }
    }
}
