/*
 * Renders two provider checkboxes from a list of ServiceProviderItem and mirrors their state into
 * a caller-owned DiscountSelection. Construction inflates the layout and binds the five view
 * fields through ButterKnife. bindData then fills the rows, writes default checks and flags into
 * the selection, and attaches listeners through setClick. setCheck re-applies stored checks from a
 * selection. Each listener writes "1" or "0" into the selection and sends a tracking event, so the
 * selection last passed to setClick is the one that receives later taps.
 */
package com.telroro.kanjiaestate.app.discount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.data.model.ServiceProviderItem;
import com.telroro.kanjiaestate.track.event.StatisticsTrackUtils;

import java.util.List;

public class DiscuntServiceProviderView extends FrameLayout {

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

    public DiscuntServiceProviderView(Context context) {
        this(context, null);
    }

    public DiscuntServiceProviderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, and the view fields stay null until initView binds them, so no
     * other method may run before this returns.
     */
    public DiscuntServiceProviderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout as children, which must happen before
        // ButterKnife.bind can find the ids.
        inflate(getContext(), R.layout.view_discount_service_provider, this);
        ButterKnife.bind(this);
    }

    public void bindData(List<ServiceProviderItem> service_provider, DiscountSelection selection) {

        // Exactly two items are required: index 0 fills the brisano row and index 1 the developer
        // row. Null, one, or three or more items hide the whole block, yet setClick below still
        // runs.
        if (service_provider == null || service_provider.size() !=2) {
            llBg.setVisibility(View.GONE);
        } else {
            llBg.setVisibility(View.VISIBLE);
            tvDeveloper.setVisibility(View.VISIBLE);
            cbDeveloper.setVisibility(View.VISIBLE);

            tvBrisano.setText(service_provider.get(0).getName());
            tvDeveloper.setText(service_provider.get(1).getName());
            // Only a default of exactly 1 checks the box; any other value leaves both the box and
            // the selection as they were, and nothing is unchecked. When both defaults are 1, the
            // selected provider ends as "2" because the developer row is handled second.
            if (1 == service_provider.get(0).getDefaultCheck()) {
                // On a first call no listener is attached yet, so no tracking event is sent here;
                // on a later call the earlier listener fires if the box was unchecked.
                cbBrisano.setChecked(true);
                selection.setBrisanoChecked("1");
                selection.setSelectedProvider("1");
            }
            if (1 == service_provider.get(1).getDefaultCheck()) {
                cbDeveloper.setChecked(true);
                selection.setDeveloperChecked("1");
                selection.setSelectedProvider("2");
            }
            updateCheckState(service_provider.get(0).getSelectFlag(), service_provider.get(1).getSelectFlag(), selection);
        }
        setClick(selection);
    }

    /**
     * A flag is true only for a value of exactly 1, so select flags 1 and 0 make the brisano flag
     * true and the developer flag false; a null selection leaves nothing changed.
     */
    private void updateCheckState(int checka_brisano, int check_developer, DiscountSelection selection) {
        if (selection != null) {
            if (1 == checka_brisano){
                selection.setBrisanoFlag(true);
            } else {
                selection.setBrisanoFlag(false);
            }

            if (1 == check_developer){
                selection.setDeveloperFlag(true);
            } else {
                selection.setDeveloperFlag(false);
            }
        }
    }

    /**
     * Only turns boxes on: a stored "0" or null leaves a checked box checked. Boxes are checked
     * before setClick rebinds, so the listener that reacts to a change here is the one bound to
     * the previous selection.
     */
    public void setCheck(DiscountSelection selection) {
        if (cbBrisano != null && "1".equals(selection.getBrisanoChecked())) {
            cbBrisano.setChecked(true);
        }

        if (cbDeveloper != null && "1".equals(selection.getDeveloperChecked())) {
            cbDeveloper.setChecked(true);
        }

        setClick(selection);
    }

    /**
     * Each call replaces the single listener on each box. Provider id "1" is brisano and "2" is
     * developer, matching setSelectedProvider. The tracked value is 1 when checked and 0
     * otherwise. The listeners never change the selected provider.
     */
    private void setClick(DiscountSelection selection) {
        cbBrisano.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selection.setBrisanoChecked("1");
                } else {
                    selection.setBrisanoChecked("0");
                }

                if (selection.isAlternateTracking()) {
                    // The page value goes in both of the first two arguments.
                    StatisticsTrackUtils.trackAlternateProviderCheck(selection.getPage(), selection.getPage(), selection.getTrackId(), "1",
                            "1".equals(selection.getBrisanoChecked()) ? 1 : 0);
                } else {
                    StatisticsTrackUtils.trackProviderCheck(selection.getPage(), selection.getPage(), selection.getTrackId(), "1",
                            "1".equals(selection.getBrisanoChecked()) ? 1 : 0);
                }
            }
        });

        cbDeveloper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selection.setDeveloperChecked("1");
                } else {
                    selection.setDeveloperChecked("0");
                }

                if (selection.isAlternateTracking()) {
                    StatisticsTrackUtils.trackAlternateProviderCheck(selection.getPage(), selection.getPage(), selection.getTrackId(), "2",
                            "1".equals(selection.getDeveloperChecked()) ? 1 : 0);
                } else {
                    StatisticsTrackUtils.trackProviderCheck(selection.getPage(), selection.getPage(),selection.getTrackId(), "2",
                            "1".equals(selection.getDeveloperChecked()) ? 1 : 0);
                }
            }
        });
    }
}
