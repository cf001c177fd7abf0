/*
 * Wraps platform calls whose required flags or overloads depend on the API level, so callers pass
 * one set of arguments on any release. The PendingIntent helper adds an explicit mutability flag
 * only from S on. The two receiver helpers turn a boolean into the exported or not-exported flag
 * only from Tiramisu on, and fall back to the older overloads below it.
 */
package com.android.mms.service;

import android.annotation.Nullable;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

public class CompatUtil {
    private static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private static boolean isAtLeastT() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU; }

    /**
     * Below S the flags come back unchanged; on S and later, for example, FLAG_UPDATE_CURRENT with
     * isAllowMutable false becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
     */
    public static int addMutableFlagForPendingIntent(int flags, boolean isAllowMutable) {
        if (isAtLeastS()) {
            int mutableFlag = isAllowMutable
                                      ? PendingIntent.FLAG_MUTABLE
                                      : PendingIntent.FLAG_IMMUTABLE;
            flags |= mutableFlag;
        }
        return flags;
    }

    public static Intent registerReceiver(Context context, @Nullable BroadcastReceiver receiver,
            IntentFilter filter, boolean isReceiverExported) {
        // A null context returns null without registering, the same value the platform returns
        // when no sticky broadcast matches, so callers can't tell the two cases apart.
        if (context == null) {
            return null;
        }
        if (isAtLeastT()) {
            if (isReceiverExported) {
                return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
        } else {
            // Before Tiramisu isReceiverExported is ignored and the receiver is registered with
            // the platform's default export behavior.
            return context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Same as the overload above, but also forwards an optional permission the broadcaster must
     * hold and a Handler on which onReceive runs.
     */
    public static Intent registerReceiver(Context context, @Nullable BroadcastReceiver receiver,
        IntentFilter filter, @Nullable String broadcastPermission, @Nullable Handler scheduler,
        boolean isReceiverExported) {
        if (context == null) {
            return null;
        }
        if (isAtLeastT()) {
            if (isReceiverExported) {
                return context.registerReceiver(receiver, filter, broadcastPermission, scheduler,
                        Context.RECEIVER_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter, broadcastPermission, scheduler,
                        Context.RECEIVER_NOT_EXPORTED);
            }
        } else {
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        }
    }
}
