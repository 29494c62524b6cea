/*
 * Binds search list rows of five kinds. The constructor builds one helper for each item type from
 * 0 to 4 and registers that helper's layout under the type code. convert() then sends each item to
 * the helper for its type, with an empty string as the last argument. Only the type-one helper can
 * receive a click listener, through setListener().
 */
package com.telroro.kanjiaestate.home.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.home.model.entity.HouseSearchEntity;
import com.telroro.kanjiaestate.home.view.adapter.helper.TypeFourHelper;
import com.telroro.kanjiaestate.home.view.adapter.helper.TypeOneHelper;
import com.telroro.kanjiaestate.home.view.adapter.helper.TypeThreeHelper;
import com.telroro.kanjiaestate.home.view.adapter.helper.TypeTwoHelper;
import com.telroro.kanjiaestate.home.view.adapter.helper.TypeZeroHelper;

import java.util.List;

/**
 * @describe 搜索页面Adapter
 */

public class HouseSearchAdapter extends BaseMultiItemQuickAdapter<HouseSearchEntity, BaseViewHolder> {
    /**
     * Kept so it can be passed to the helpers on every bind.
     */
    private Context context;
    private TypeZeroHelper typeZeroHelper;
    private TypeOneHelper typeOneHelper;
    private TypeTwoHelper typeTwoHelper;
    private TypeThreeHelper typeThreeHelper;
    private TypeFourHelper typeFourHelper;

    public HouseSearchAdapter(Context context, List<HouseSearchEntity> data) {
        super(data);
        this.context = context;
        // The helpers must exist before the addItemType calls below read their layout ids. Moving
        // this call later would cause a NullPointerException.
        initHelpers();
        // Type code N is tied to the layout of helper N. No layout is registered here for codes
        // outside 0 to 4.
        addItemType(0, typeZeroHelper.getLayoutId());
        addItemType(1, typeOneHelper.getLayoutId());
        addItemType(2, typeTwoHelper.getLayoutId());
        addItemType(3, typeThreeHelper.getLayoutId());
        addItemType(4, typeFourHelper.getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSearchEntity item) {
        convertEntity(helper, item);
    }

    protected void convertEntity(BaseViewHolder helper, HouseSearchEntity item) {
        int itemType = item.getItemType();
        // An item type outside 0 to 4 matches no case, so nothing is bound to the row.
        switch (itemType) {
            case 0:
                typeZeroHelper.convert(helper, context, item, "");
                break;
            case 1:
                typeOneHelper.convert(helper, context, item, "");
                break;
            case 2:
                typeTwoHelper.convert(helper, context, item, "");
                break;
            case 3:
                typeThreeHelper.convert(helper, context, item, "");
                break;
            case 4:
                typeFourHelper.convert(helper, context, item, "");
                break;
        }
    }

    private void initHelpers() {
        typeZeroHelper = new TypeZeroHelper();
        typeOneHelper = new TypeOneHelper();
        typeTwoHelper = new TypeTwoHelper();
        typeThreeHelper = new TypeThreeHelper();
        typeFourHelper = new TypeFourHelper();
    }

    /**
     * A null listener is ignored and any earlier listener stays in place. The helper is created in
     * the constructor, so it is already set when this runs.
     */
    public void setListener(TypeOneHelper.ItemClickListener listener) {
        if (typeOneHelper != null && listener != null) {
            typeOneHelper.setItemClickListener(listener);
        }
    }
}
