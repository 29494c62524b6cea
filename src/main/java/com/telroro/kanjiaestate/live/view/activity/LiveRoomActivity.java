package com.telroro.kanjiaestate.live.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A consultant's live room. Video calls are not part of this build: the page names the room.
 */
public class LiveRoomActivity extends Activity {

    public static void start(Context context, String roomId, String projectId, String fromPage, boolean isCaller) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("project_id", projectId);
        intent.putExtra("from_page", fromPage);
        intent.putExtra("is_caller", isCaller);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("room_id"));
        setContentView(title);
    }
}
