package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;

/**
 * 楼盘详情B 类型5：楼盘动态，与A版共用 DynamicInfoItem。它也是列表的动态助手：refresh 用最近一次的数据重绑该行。
 */
public class TypeFiveDelegate {
    private static final TypeFiveDelegate INSTANCE = new TypeFiveDelegate();
    private final DynamicInfoItem mDynamicItem = DynamicInfoItem.newInstance();
    private BaseViewHolder mHolder;
    private Context mContext;
    private HouseDetailEntity mItem;
    private String mExtraInfo;

    public static TypeFiveDelegate getInstance() {
        return INSTANCE;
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
     * 重新绑定最近一次显示的动态行
     */
    public void refresh() {
        if (mHolder != null && mItem != null) {
            mDynamicItem.handleConvert(mHolder, mContext, mItem);
        }
    }
}
