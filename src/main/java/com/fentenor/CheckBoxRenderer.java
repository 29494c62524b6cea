package com.fentenor;

import android.view.View;
import android.widget.CheckBox;

/**
 * CheckBox 渲染处理类
 */
public class CheckBoxRenderer extends BaseRenderView {
    @Override
    void renderCheckBox(View view, RenderProperty property, RowData rowData) {
        // Base handling runs first, then the checkbox-specific property.
        super.renderCheckBox(view, property, rowData);
        CheckBox checkBox = (CheckBox) view;
        int key = PropertyCodes.getCode(property.getPropertyName());
        switch (key) {
            case 1025:
                this.setCheckedState(checkBox, property);
                break;
        }
    }

    public void setCheckedState(CheckBox checkBox, RenderProperty property) {
        String value = property.getValue();
        // Non-boolean values leave the checkbox unchanged; Boolean.parseBoolean gives true only
        // for "true", ignoring case.
        if (AppVersionInfo.isBoolean(value)) {
            checkBox.setChecked(Boolean.parseBoolean(value));
        }
    }

    @Override
    public boolean isCheckBox(View view) {
        return view instanceof CheckBox;
    }
}
