// Stand-in for FlowTagLayout (com.hhl.library): told the selected positions after each tap.
package com.hhl.library;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
