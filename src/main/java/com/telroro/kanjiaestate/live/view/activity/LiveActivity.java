package com.telroro.kanjiaestate.live.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * The call record with consultants. Video calls are not part of this build: the page shows its title.
 */
public class LiveActivity extends Activity {

    public static Intent newIntent(Context context) {
        return new Intent(context, LiveActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.live_call_record);
        setContentView(title);
    }
}
