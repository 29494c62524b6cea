package com.telroro.kanjiaestate.house.view.itemtype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.account.LoginState;

/**
 * The phone a logged-in user's need goes out with; a tap asks for another number.
 */
public class CarLoginPhoneItemView extends LinearLayout {

    public interface OnPhoneSelectListener {
        void onPhoneSelect();
    }

    private final TextView mPhoneText;

    public CarLoginPhoneItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_car_login_phone, this);
        mPhoneText = findViewById(R.id.tv_phone);
        refresh();
    }

    public void setOnPhoneSlectListener(OnPhoneSelectListener listener) {
        setOnClickListener(v -> listener.onPhoneSelect());
    }

    public void refresh() {
        mPhoneText.setText(LoginState.isLogin() && LoginState.getUserInfo() != null ? LoginState.getUserInfo().mobile : "");
    }
}
