// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): collects the settings of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public static final class Options {
        public final Context context;
        public final OnOptionsSelectListener listener;
        public int submitColor = Color.BLUE;
        public int cancelColor = Color.BLUE;

        Options(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }
    }

    private final Options options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new Options(context, listener);
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(options);
    }
}
