/*
 * Shows a recommendation list that mixes two row types: type 1 house rows drawn by a
 * HouseListItemDelegate, and type 5 consultant rows filled in here. A consultant row sets the
 * name, colours the order number inside its booking text, loads the avatar through the app's
 * ImageLoader, registers a click on its container, and shows or hides a skill tag. The
 * constructor's filter only selects the delegate. The filter string passed to the delegate at bind
 * time comes from setPageTag.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.GlideImageHelper;
import com.telroro.kanjiaestate.house.model.entity.HouseListBEntity;
import com.telroro.kanjiaestate.house.view.itemtype.HouseListItemDelegate;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseBackRecommendEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 推荐列表
 */
public class HouseBackRecommendListAdapter extends BaseMultiItemQuickAdapter<HouseListBEntity, BaseViewHolder> {

    /**
     * Fetched from the app component on the first consultant row, once mContext is available, and
     * reused after that.
     */
    private ImageLoader mImageLoader;

    /**
     * This stays empty until setPageTag is called, even when the constructor got a filter. Only
     * type 1 rows read it.
     */
    private String mFilter = "";

    private HouseListItemDelegate mItemType;

    /**
     * getInstance(filter) must run before addItemType(1, ...) because the type 1 layout comes from
     * that delegate. Only types 1 and 5 get a layout here.
     */
    public HouseBackRecommendListAdapter(List<HouseListBEntity> data, String filter) {
        super(data);
        mItemType = HouseListItemDelegate.getInstance(filter);
        addItemType(1, mItemType.getLayoutRes());
        addItemType(5, R.layout.item_discount_consultant_gold);
    }

    /**
     * 设置过滤字段
     *
     * @param filter 参数
     */
    public void setPageTag(String filter) {
        this.mFilter = filter;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBEntity item) {
        bindItem(helper, item);
    }

    /**
     * bindItem
     *
     * @param holder holder
     * @param item   item
     */
    protected void bindItem(BaseViewHolder holder, HouseListBEntity item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 1:
                mItemType.bindItem(holder, mContext, item, mFilter);
                break;
            case 5:
                // objData of a type 5 row must be an EmployeeBean, or the cast throws
                // ClassCastException. When it is null, the method returns and the recycled views
                // keep their old contents.
                HouseBackRecommendEntity.EmployeeBean rowsBean = (HouseBackRecommendEntity.EmployeeBean) item.getObjData();
                if (rowsBean == null) return;

                holder.setText(R.id.tv_name, rowsBean.getEmployeeName());

                TextView tv_sub_title = holder.getView(R.id.tv_sub_title);
                String bespeakInfo = rowsBean.getBespeakInfo();
                String orderNum = rowsBean.getOrderNum();
                // Splits bespeakInfo around the first match of orderNum. For example, with
                // "已有12位用户" and orderNum "12", the index is 2: "已有" gets the outer colour, "12位"
                // gets the number colour, and the tail starts at 2 + 2 + 1 = 5, which skips the
                // character after the number and leaves "用户".
                int indexOfOrderNum = bespeakInfo.indexOf(rowsBean.getOrderNum());
                if (indexOfOrderNum != -1) {
                    holder.setText(R.id.tv_sub_title, SpanUtils.with(tv_sub_title)
                            .append(bespeakInfo.substring(0, indexOfOrderNum))
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_ff988873))
                            .append(orderNum + "位")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c3a23))
                            .append(bespeakInfo.substring(indexOfOrderNum + orderNum.length() + 1))
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_ff988873))
                            .create());
                } else {
                    // With no match, the whole text is set plainly in the layout's own colour.
                    holder.setText(R.id.tv_sub_title, bespeakInfo);
                }
                if (mImageLoader == null) {
                    mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
                }
                mImageLoader.loadImage(mContext, GlideImageHelper.loadAvatar(rowsBean.getAvatar(), (ImageView) holder.getView(R.id.iv_avatar)));
                holder.addOnClickListener(R.id.container);

                //标签
                if (!TextUtils.isEmpty(rowsBean.getGoodSkill())) {
                    TextView tagView = holder.getView(R.id.tv_tag);
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setText(rowsBean.getGoodSkill());
                } else {
                    holder.getView(R.id.tv_tag).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
