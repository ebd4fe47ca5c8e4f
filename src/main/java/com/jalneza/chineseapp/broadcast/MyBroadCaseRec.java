package com.jalneza.chineseapp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the study-list update broadcast ("android.studyFragment.update") and tells the
 * registering fragment; the String extra "pull" = "1" asks for a reload (true).
 */
public class MyBroadCaseRec extends BroadcastReceiver {

    public interface UpdataInterface {
        void updateInterface(boolean isPull);
    }

    private UpdataInterface updataInterface;

    public void getUpdataInt(UpdataInterface updataInterface) {
        this.updataInterface = updataInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (updataInterface != null) {
            updataInterface.updateInterface("1".equals(intent.getStringExtra("pull")));
        }
    }
}
