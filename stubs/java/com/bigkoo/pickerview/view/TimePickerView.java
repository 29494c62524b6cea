// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): picks a day between the builder's range dates.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final TimePickerBuilder.Options options;
    private DatePicker datePicker;

    public TimePickerView(TimePickerBuilder.Options options) {
        super(options.context, options.submitColor, options.cancelColor);
        this.options = options;
    }

    @Override
    protected View createPicker() {
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar start = options.startDate != null ? options.startDate : Calendar.getInstance();
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    @Override
    protected void returnData(View submit) {
        if (options.listener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        options.listener.onTimeSelect(picked.getTime(), submit);
    }
}
