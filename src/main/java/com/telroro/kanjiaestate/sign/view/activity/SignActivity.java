package com.telroro.kanjiaestate.sign.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.sign.view.fragment.SignFragment;

/**
 * Host of the signing steps, picked by the int extra "bundle_sign_entrance": 1 a subscription's
 * contract details, 2 the buyer's data and the deposit, 3 confirming the contract's data.
 */
public class SignActivity extends AppSupportActivity {
    public static final String BUNDLE_SIGN_ENTRANCE = "bundle_sign_entrance";

    /** A new subscription of a room (or an open one when bookingId is given). */
    public static void start(Context context, String bookingId, String projectId, String houseId, String sourceTag) {
        startInformationConfirm(context, bookingId, projectId, houseId, sourceTag);
    }

    public static void startInformationConfirm(Context context, String bookingId, String projectId, String houseId, String sourceTag) {
        context.startActivity(intent(context, SignFragment.ENTRANCE_INFORMATION_CONFIRM, bookingId)
                .putExtra(SignFragment.PROJECT_ID, projectId)
                .putExtra(SignFragment.HOUSE_ID, houseId)
                .putExtra(SignFragment.SOURCE_TAG, sourceTag));
    }

    public static void startContractDetail(Context context, String bookingId) {
        context.startActivity(intent(context, SignFragment.ENTRANCE_CONTRACT_DETAIL, bookingId));
    }

    public static void startContractInformationConfirm(Context context, String bookingId) {
        context.startActivity(intent(context, SignFragment.ENTRANCE_CONTRACT_CONFIRM, bookingId));
    }

    private static Intent intent(Context context, int entrance, String bookingId) {
        return new Intent(context, SignActivity.class)
                .putExtra(BUNDLE_SIGN_ENTRANCE, entrance)
                .putExtra(SignFragment.BOOKING_ID, bookingId);
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int entrance = args.getInt(BUNDLE_SIGN_ENTRANCE, 0);
        if (entrance < SignFragment.ENTRANCE_CONTRACT_DETAIL || entrance > SignFragment.ENTRANCE_CONTRACT_CONFIRM) {
            finish();
            return;
        }
        loadRootFragment(R.id.fl_container, SignFragment.newInstance(args));
    }
}
