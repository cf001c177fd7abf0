package com.android.mms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilTest {
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Test
    public void pendingIntentFlagsGetExactlyOneMutabilityFlag() {
        int base = PendingIntent.FLAG_UPDATE_CURRENT;
        assertEquals(base | PendingIntent.FLAG_MUTABLE,
                CompatUtil.addMutableFlagForPendingIntent(base, true));
        assertEquals(base | PendingIntent.FLAG_IMMUTABLE,
                CompatUtil.addMutableFlagForPendingIntent(base, false));
    }

    @Test
    public void registerReceiverPassesTheExportFlag() {
        Application app = RuntimeEnvironment.getApplication();
        Handler handler = new Handler(Looper.getMainLooper());
        CompatUtil.registerReceiver(app, mReceiver, new IntentFilter("a"), true);
        CompatUtil.registerReceiver(app, mReceiver, new IntentFilter("b"), false);
        CompatUtil.registerReceiver(app, mReceiver, new IntentFilter("c"), "p", handler, true);
        CompatUtil.registerReceiver(app, mReceiver, new IntentFilter("d"), "p", handler, false);

        ShadowApplication shadow = shadowOf(app);
        assertEquals(Context.RECEIVER_EXPORTED, flagsFor(shadow, "a"));
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flagsFor(shadow, "b"));
        assertEquals(Context.RECEIVER_EXPORTED, flagsFor(shadow, "c"));
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flagsFor(shadow, "d"));
    }

    private static int flagsFor(ShadowApplication shadow, String action) {
        for (ShadowApplication.Wrapper w : shadow.getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(action)) {
                return w.flags & (Context.RECEIVER_EXPORTED | Context.RECEIVER_NOT_EXPORTED);
            }
        }
        throw new AssertionError("no receiver for " + action);
    }

    @Test
    public void nullContextRegistersNothing() {
        assertNull(CompatUtil.registerReceiver(null, mReceiver, new IntentFilter("a"), true));
        assertNull(CompatUtil.registerReceiver(null, mReceiver, new IntentFilter("a"), null,
                null, false));
    }
}
