/*
 * Shows two provider checkboxes labelled from a ServiceProviderItem list and lets a tap on either
 * label toggle its box. It keeps no selection model of its own. Construction inflates the shared
 * layout and binds the fields through ButterKnife, setData applies names and default checks, and
 * callers read the resulting state through the two checkbox getters.
 */
package com.telroro.kanjiaestate.app.discount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.data.model.ServiceProviderItem;

import java.util.List;

public class OneKeyLoginDiscountServiceProviderView extends FrameLayout {
    @BindView(R.id.cb_brisano)
    CheckBox cbBrisano;
    @BindView(R.id.tv_brisano)
    TextView tvBrisano;
    @BindView(R.id.cb_developer)
    CheckBox cbDeveloper;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    private Context context;

    public OneKeyLoginDiscountServiceProviderView(Context context) {
        this(context, null);
    }

    public OneKeyLoginDiscountServiceProviderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneKeyLoginDiscountServiceProviderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_discount_service_provider, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置数据
     */
    public void setData(List<ServiceProviderItem> service_provider) {
        // Two or more items show the block, and only the first two are used; null, empty or
        // single-item lists hide it and attach no label listeners.
        if (service_provider == null || service_provider.size() <= 1) {
            llBg.setVisibility(View.GONE);
        } else {
            llBg.setVisibility(View.VISIBLE);
            tvDeveloper.setText(service_provider.get(1).getName());
            // Defaults only check a box; a value other than 1 never unchecks one set by an earlier
            // call.
            if (1 == service_provider.get(1).getDefaultCheck()) {
                cbDeveloper.setChecked(true);
            }
            if (1 == service_provider.get(0).getDefaultCheck()) {
                cbBrisano.setChecked(true);
            }
            tvBrisano.setText(service_provider.get(0).getName());
            setClickListeners();
        }
    }

    private void setClickListeners() {
        tvBrisano.setOnClickListener(this::onBrisanoClick);
        tvDeveloper.setOnClickListener(this::onDeveloperClick);
    }

    /**
     * Toggles the box, so two taps on the label leave it as it started.
     */
    private void onBrisanoClick(View view) {
        cbBrisano.setChecked(!cbBrisano.isChecked());
    }

    private void onDeveloperClick(View view) {
        cbDeveloper.setChecked(!cbDeveloper.isChecked());
    }

    /**
     * The boxes carry no listener here, so callers that need change events attach their own to the
     * returned box.
     */
    public CheckBox getCbDeveloper() {
        return cbDeveloper;
    }
    public CheckBox getCbBrisano() {
        return cbBrisano;
    }
}
