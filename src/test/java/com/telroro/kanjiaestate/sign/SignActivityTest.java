package com.telroro.kanjiaestate.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.sign.view.activity.SignActivity;
import com.telroro.kanjiaestate.stubserver.BackendServer;
import com.telroro.kanjiaestate.utils.Constants;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Subscribing to a room as SignActivity.start opens it, and confirming the contract's data. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private BackendServer server;
    private Activity caller;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Constants.host = server.baseUrl();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBuyersDataOpensASubscriptionWhoseDepositStaysUnpaid() throws Exception {
        SignActivity.start(caller, "", "1001", "100101", "lock_room");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        idle();
        ((EditText) activity.findViewById(R.id.et_sign_name)).setText("李雷");
        ((EditText) activity.findViewById(R.id.et_sign_id_card)).setText("110101199001011234");
        ((EditText) activity.findViewById(R.id.et_sign_mobile)).setText("13800000000");
        activity.findViewById(R.id.tv_sign_submit).performClick();
        idle();

        JsonObject booking = server.store().list("bookings").get(0).getAsJsonObject();
        assertEquals(ContractState.WAIT_PAY.getValue(), booking.get("status").getAsInt());
        assertEquals("李雷", booking.get("user_name").getAsString());
        assertEquals("定金 121000元", ((TextView) activity.findViewById(R.id.tv_sign_amount)).getText().toString());

        activity.findViewById(R.id.tv_sign_pay).performClick();
        idle();
        assertTrue(((TextView) activity.findViewById(R.id.tv_sign_result)).getText().toString().startsWith("待支付"));
        assertEquals(ContractState.WAIT_PAY.getValue(), booking.get("status").getAsInt());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_sign_pay).getVisibility());
    }

    @Test
    public void confirmingTheContractsDataMovesItToInConfirm() throws Exception {
        SignActivity.start(caller, "", "1001", "100101", "");
        SignActivity first = Robolectric.buildActivity(SignActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        ((EditText) first.findViewById(R.id.et_sign_name)).setText("韩梅梅");
        ((EditText) first.findViewById(R.id.et_sign_id_card)).setText("110101199202021234");
        ((EditText) first.findViewById(R.id.et_sign_mobile)).setText("13900000000");
        first.findViewById(R.id.tv_sign_submit).performClick();
        idle();
        JsonObject booking = server.store().list("bookings").get(0).getAsJsonObject();
        booking.addProperty("status", ContractState.WAIT_USER_TAKE.getValue());

        SignActivity.startContractInformationConfirm(caller, booking.get("booking_id").getAsString());
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("韩梅梅", ((EditText) activity.findViewById(R.id.et_sign_name)).getText().toString());
        activity.findViewById(R.id.tv_sign_confirm).performClick();
        idle();
        assertEquals(ContractState.IN_CONFIRM.getValue(), booking.get("status").getAsInt());
        assertTrue(((TextView) activity.findViewById(R.id.tv_sign_result)).getText().toString().startsWith("确认中"));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
