/*
 * Renders the all-filters list, picking each item's layout and binding code by its
 * HouseFilterAllEntity type. Each item is handed to its delegate's convert together with the
 * FilterDataSource, so the delegates read and write selection state through that source and not
 * through this adapter.
 */
package com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterAllEntity;
import com.telroro.kanjiaestate.widget.filter.newfilter.callback.FilterDataSource;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.delegate.FilterBlockDelegate;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.delegate.FilterRowDelegate;
import com.telroro.kanjiaestate.widget.filter.newfilter.view.adapter.delegate.FilterTagDelegate;

import java.util.List;

/**
 * Multi-type list of the all-filters panel. The block, tag and row types are rendered by the block,
 * tag and row delegates, which are shared instances.
 */
public class AllFilterAdapter extends BaseMultiItemQuickAdapter<HouseFilterAllEntity, BaseViewHolder> {

    /**
     * Handed unchanged to the delegate on every bind.
     */
    private FilterDataSource dataSource;


    public AllFilterAdapter(List<HouseFilterAllEntity> data, FilterDataSource dataSource) {
        super(data);

        this.dataSource = dataSource;
        // The delegates must exist before addItemType, which reads their layout ids.
        initDelegates();

        addItemType(HouseFilterAllEntity.TYPE_BLOCK, blockDelegate.getLayoutId());
        addItemType(HouseFilterAllEntity.TYPE_TAG, tagDelegate.getLayoutId());
        addItemType(HouseFilterAllEntity.TYPE_ROW, rowDelegate.getLayoutId());
    }

    private FilterTagDelegate tagDelegate;
    private FilterBlockDelegate blockDelegate;
    private FilterRowDelegate rowDelegate;

    // 初始化各类型条目的委托对象
    private void initDelegates() {
        blockDelegate = FilterBlockDelegate.getInstance();
        tagDelegate = FilterTagDelegate.getInstance();
        rowDelegate = FilterRowDelegate.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseFilterAllEntity item) {
        // Types other than the three registered bind nothing.
        switch (helper.getItemViewType()) {
            case HouseFilterAllEntity.TYPE_BLOCK:
                blockDelegate.convert(helper, mContext, item, dataSource);
                break;
            case HouseFilterAllEntity.TYPE_TAG:
                tagDelegate.convert(helper, mContext, item, dataSource);
                break;
            case HouseFilterAllEntity.TYPE_ROW:
                rowDelegate.convert(helper, mContext, item, dataSource);
                break;
        }

    }

    /**
     * 重置选中内容
     */
    public void resetSelection() {
        // Only the block delegate is reset here.
        if (null != blockDelegate) {
            blockDelegate.resetSelection();
        }
    }
}
