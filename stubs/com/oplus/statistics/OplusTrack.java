/*
 * Stand-in for the statistics SDK, which no package registry serves. It uploads nothing: each
 * event it is handed is written to android.util.Log under the tag "OplusTrack", so that a run
 * shows what was reported.
 */
package com.oplus.statistics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class OplusTrack {
    private static final String TAG = "OplusTrack";

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void onCommon(Context context, String logTag, String eventId,
            HashMap<String, String> map) {
        Log.i(TAG, "onCommon logTag: " + logTag + ", eventId: " + eventId + ", map: " + map);
    }
}
