/*
 * Receives the HTTP-timeout alarm broadcast and aborts the MMS HTTP connection identified by the
 * intent's mmstag extra, which defaults to -1 when absent.
 */
package com.android.mms.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
    public void onReceive(Context context,Intent intent) {
        if ("org.codeaurora.mms.http_timeout".equals(intent.getAction())) {
            long mmstag = intent.getLongExtra("mmstag",-1);
            MmsHttpClient.abortHttpConnection(mmstag);
        }
    }
}
