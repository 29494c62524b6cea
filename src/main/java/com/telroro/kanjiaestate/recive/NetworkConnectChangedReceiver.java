package com.telroro.kanjiaestate.recive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.utils.Constants;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by MainActivity for CONNECTIVITY_ACTION: when the network comes back, the home page
 * is asked to reload ("updata_home"), as a tap on its no-network layout does.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private boolean mWasConnected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetWorkUtil.isConnectedByState(context);
        if (connected && !mWasConnected) {
            EventBus.getDefault().post(new EventBusBean(Constants.UPDATA_HOME));
        }
        mWasConnected = connected;
    }
}
