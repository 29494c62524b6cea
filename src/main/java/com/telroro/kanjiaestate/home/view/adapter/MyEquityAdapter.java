package com.telroro.kanjiaestate.home.view.adapter;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;

/**
 * My equity cards: title and description; a card with an address opens it, one without shows the
 * popup's text.
 */
public class MyEquityAdapter extends BaseQuickAdapter<MyEquityEntity.EquityInfo, BaseViewHolder> {
    private FragmentManager mFragmentManager;
    private MyEquityEntity.PopupInfo mPopupInfo;

    public MyEquityAdapter() {
        super(R.layout.item_my_equity);
        setOnItemClickListener((adapter, view, position) -> {
            MyEquityEntity.EquityInfo item = getItem(position);
            if (item == null) {
                return;
            }
            if (!TextUtils.isEmpty(item.getToUrl())) {
                PageSkipUtils.onSkipByProtocol(mContext, item.getToUrl());
            } else if (mPopupInfo != null && !TextUtils.isEmpty(mPopupInfo.getContent())) {
                XToast.showShort(mContext, mPopupInfo.getContent());
            }
        });
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void setEmailData(MyEquityEntity.PopupInfo popupInfo) {
        mPopupInfo = popupInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEquityEntity.EquityInfo item) {
        helper.setText(R.id.tv_equity_title, item.getTitle());
        helper.setText(R.id.tv_equity_desc, item.getDesc());
    }
}
