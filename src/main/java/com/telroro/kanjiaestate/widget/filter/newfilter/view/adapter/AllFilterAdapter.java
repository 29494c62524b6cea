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
 * Multi-type list of the all-filters panel. Types 1001, 1002 and 1003 are rendered by the block,
 * tag and row delegates, which are shared instances.
 */
public class AllFilterAdapter extends BaseMultiItemQuickAdapter<HouseFilterAllEntity, BaseViewHolder> {

    private FilterDataSource dataSource;


    public AllFilterAdapter(List<HouseFilterAllEntity> data, FilterDataSource dataSource) {
        super(data);

        this.dataSource = dataSource;
        // Must run before addItemType, which takes each layout id from a delegate.
        initDelegates();

        addItemType(1001, blockDelegate.getLayoutId());
        addItemType(1002, tagDelegate.getLayoutId());
        addItemType(1003, rowDelegate.getLayoutId());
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
        // A view type other than these three is left unbound.
        switch (helper.getItemViewType()) {
            case 1001:
                blockDelegate.convert(helper, mContext, item, dataSource);
                break;
            case 1002:
                tagDelegate.convert(helper, mContext, item, dataSource);
                break;
            case 1003:
                rowDelegate.convert(helper, mContext, item, dataSource);
                break;
        }

    }

    /**
     * 重置选中内容
     */
    public void resetSelection() {
        // Only the block delegate is reset; the tag and row delegates are not touched here.
        if (null != blockDelegate) {
            blockDelegate.resetSelection();
        }
    }
}
