package com.telroro.kanjiaestate.house.view.view;

import android.support.design.widget.BottomSheetDialogFragment;

/**
 * A house picker shown in a bottom sheet, which it closes when done.
 */
public interface HouseSelectView {
    void setBottomSheet(BottomSheetDialogFragment bottomSheet);
}
