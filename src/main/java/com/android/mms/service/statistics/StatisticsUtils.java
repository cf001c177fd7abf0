/*
 * Wraps the tracking library: it initializes the library and submits events, and logs any
 * Exception the library throws instead of passing it to the caller. DEBUG controls whether each
 * event's contents are logged before submission.
 */
package com.android.mms.service.statistics;

import android.content.Context;

import com.android.mms.service.LogUtil;
import com.oplus.statistics.OplusTrack;

import java.util.HashMap;

public class StatisticsUtils {
    private static boolean DEBUG = false;
    private static String TAG = "StatisticsUtils";

    public static final String USER_TEC_DCS_TAG = "ComposeMessage";
    /**
     * Event id that MmsTracker uses for both send and download reports.
     */
    public static final String USER_ACTION_MMS_SEND_OR_DOWNLOAD = "200022053";

    public static void statisticsInit(Context context) {
        try {
            OplusTrack.init(context);
        } catch (Exception e) {
            LogUtil.e(TAG, "statisticsInit error: " + e);
        }
    }

    public static void addCommonUserAction(Context context, String logTag,
                                           String eventId,
                                           HashMap<String, String> eventsMap) {
        // Map contents are logged only when DEBUG is on; a null map skips the log but is still
        // passed to the library.
        if (DEBUG && eventsMap != null) {
            LogUtil.d(TAG,"addCommonUserAction logTag: " + logTag +", eventId: " + eventId
                    + ", map: " + eventsMap);
        }
        try {
            OplusTrack.onCommon(context, logTag, eventId, eventsMap);
        } catch (Exception e) {
            LogUtil.e(TAG, "addCommonUserAction error: " + e);
        }
    }
}
