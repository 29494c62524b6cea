// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): picks one row of a list.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OptionsPickerBuilder.Options options;
    private List<T> items = new ArrayList<>();
    private NumberPicker picker;

    public OptionsPickerView(OptionsPickerBuilder.Options options) {
        super(options.context, options.submitColor, options.cancelColor);
        this.options = options;
    }

    /** The rows, shown by their toString(). */
    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
        if (picker != null) {
            fill();
        }
    }

    @Override
    protected View createPicker() {
        picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        fill();
        return picker;
    }

    private void fill() {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }

    @Override
    protected void returnData(View submit) {
        if (options.listener != null && !items.isEmpty()) {
            options.listener.onOptionsSelect(picker.getValue(), 0, 0, submit);
        }
    }
}
