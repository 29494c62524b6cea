/*
 * Binds a list of BThreeInfo items into one layout, item_home_b3, by handing each item to the
 * custom view inside that layout. The module type and tag stored by setModuleParams go to that
 * view's bind together with each row's adapter position.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeFragmentBEntity;
import com.telroro.kanjiaestate.housedetail.view.widght.HomeCustomModuleBThreeView;

/***
 *  自定义模块
 */
public class HomeCustomModuleAdapter extends BaseQuickAdapter<HomeFragmentBEntity.BThreeInfo,BaseViewHolder> {

    /**
     * Stays 0, and moduleTag stays null, until setModuleParams is called. Rows bound before that
     * call get these defaults.
     */
    private int moduleType;
    // 模块标识
    private String moduleTag;

    public HomeCustomModuleAdapter() {
        super(R.layout.item_home_b3);
    }

    /**
     * 设置模块类型和标识
     * @param moduleType 模块类型
     * @param moduleTag 模块标识
     */
    public void setModuleParams(int moduleType, String moduleTag) {
        this.moduleType = moduleType;
        this.moduleTag = moduleTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFragmentBEntity.BThreeInfo item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, HomeFragmentBEntity.BThreeInfo item) {
        ((HomeCustomModuleBThreeView) holder.getView(R.id.il_view)).bind(item, moduleType, holder.getAdapterPosition(), moduleTag);
    }
}
