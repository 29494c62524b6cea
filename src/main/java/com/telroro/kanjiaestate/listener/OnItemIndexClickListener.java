package com.telroro.kanjiaestate.listener;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;

/**
 * A row of the area index list was tapped.
 */
public interface OnItemIndexClickListener {
    void onItemIndexClick(int position, SerachConditionsRes.AreaCondition areaCondition);
}
