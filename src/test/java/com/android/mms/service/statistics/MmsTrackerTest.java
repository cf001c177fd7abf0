package com.android.mms.service.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Binder;
import android.telephony.SmsManager;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MmsTrackerTest {
    private static final int SUB_ID = 7;
    private static final int UNKNOWN_SUB_ID = 8;
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // From SDK 29 SubscriptionManager.getPhoneId asks the "isub" service for the slot.
        ISub sub = (ISub) Proxy.newProxyInstance(ISub.class.getClassLoader(),
                new Class<?>[] {ISub.class}, (proxy, method, args) -> {
                    if ("asBinder".equals(method.getName())) {
                        Binder binder = new Binder();
                        binder.attachInterface((ISub) proxy, ISub.class.getName());
                        return binder;
                    }
                    return (int) args[0] == SUB_ID ? 0 : SubscriptionManager.INVALID_SIM_SLOT_INDEX;
                });
        ShadowServiceManager.addBinderService("isub", ISub.class, sub);
        TelephonyManager telephony = mApp.getSystemService(TelephonyManager.class);
        ShadowTelephonyManager shadowTelephony = shadowOf(telephony);
        shadowTelephony.setTelephonyManagerForSubscriptionId(SUB_ID, telephony);
        shadowTelephony.setIsNetworkRoaming(true);
        shadowTelephony.setSignalStrength(new SignalStrength());
        ShadowLog.clear();
    }

    /** Runs one tracker and returns the map that reached OplusTrack.onCommon, or null. */
    private Map<String, String> track(boolean isSend, int subId, int result, int httpStatus,
            boolean isNeedAddMap) throws InterruptedException {
        MmsTracker tracker = new MmsTracker(mApp, isSend);
        tracker.setSubId(subId);
        tracker.onEnd(mApp, result, httpStatus, false, isNeedAddMap);
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OplusTrack");
            for (ShadowLog.LogItem item : logs) {
                if (item.msg.startsWith("onCommon")) {
                    return parse(item.msg);
                }
            }
            // Without a report, the init of the tracker's only task is the last thing logged.
            if (!isNeedAddMap && !logs.isEmpty()) {
                return null;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the tracker logged nothing");
    }

    private static Map<String, String> parse(String msg) {
        assertTrue(msg, msg.startsWith("onCommon logTag: ComposeMessage, eventId: 200022053,"));
        String body = msg.substring(msg.indexOf('{') + 1, msg.lastIndexOf('}'));
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split(", ")) {
            String[] kv = pair.split("=", 2);
            map.put(kv[0], kv[1]);
        }
        return map;
    }

    @Test
    public void failedSendReportsOneEventWithSlotAndRadioState() throws Exception {
        Map<String, String> map = track(true, SUB_ID, SmsManager.MMS_ERROR_HTTP_FAILURE, 503,
                true);
        assertEquals("0", map.get("type"));
        assertTrue(Long.parseLong(map.get("total_time")) >= 0);
        assertEquals("0", map.get("handled_by_carrier_app"));
        assertEquals("1", map.get("result"));
        assertEquals(String.valueOf(SmsManager.MMS_ERROR_HTTP_FAILURE), map.get("fail_reason"));
        assertEquals("503", map.get("http_status_code"));
        assertEquals("0", map.get("slot_id"));
        assertEquals("0", map.get("manual_add"));
        assertEquals("1", map.get("roaming"));
        assertEquals("0", map.get("signal_strength"));
    }

    @Test
    public void successfulDownloadHasNoFailReasonOrHttpStatus() throws Exception {
        Map<String, String> map = track(false, SUB_ID, Activity.RESULT_OK, 200, true);
        assertEquals("1", map.get("type"));
        assertEquals("0", map.get("result"));
        assertFalse(map.containsKey("fail_reason"));
        assertFalse(map.containsKey("http_status_code"));
    }

    @Test
    public void httpStatusOnlyForHttpFailureWithNonzeroStatus() throws Exception {
        Map<String, String> zero = track(true, SUB_ID, SmsManager.MMS_ERROR_HTTP_FAILURE, 0,
                true);
        assertFalse(zero.containsKey("http_status_code"));
        ShadowLog.clear();
        Map<String, String> other = track(true, SUB_ID, SmsManager.MMS_ERROR_IO_ERROR, 500,
                true);
        assertEquals(String.valueOf(SmsManager.MMS_ERROR_IO_ERROR), other.get("fail_reason"));
        assertFalse(other.containsKey("http_status_code"));
    }

    @Test
    public void earlyResultsAndInvalidPhoneIdAddNoSlotOrRadioKeys() throws Exception {
        int[] early = {SmsManager.MMS_ERROR_INVALID_SUBSCRIPTION_ID,
                SmsManager.MMS_ERROR_INACTIVE_SUBSCRIPTION,
                MmsTracker.MMS_ERROR_INVALID_CALLING_UID};
        for (int result : early) {
            ShadowLog.clear();
            Map<String, String> map = track(true, SUB_ID, result, 0, true);
            assertEquals(String.valueOf(result), map.get("fail_reason"));
            assertFalse(map.containsKey("slot_id"));
            assertFalse(map.containsKey("manual_add"));
        }
        ShadowLog.clear();
        Map<String, String> map = track(true, UNKNOWN_SUB_ID, SmsManager.MMS_ERROR_IO_ERROR, 0,
                true);
        assertEquals("1", map.get("result"));
        assertFalse(map.containsKey("slot_id"));
        assertFalse(map.containsKey("manual_add"));
        assertFalse(map.containsKey("roaming"));
    }

    @Test
    public void noMapReportsNothing() throws Exception {
        assertNull(track(true, SUB_ID, SmsManager.MMS_ERROR_HTTP_FAILURE, 503, false));
    }

    @Test
    public void trackingExceptionNeverReachesTheCaller() {
        HashMap<String, String> broken = new HashMap<>() {
            @Override
            public String toString() {
                throw new IllegalStateException("tracking failed");
            }
        };
        StatisticsUtils.addCommonUserAction(mApp, StatisticsUtils.USER_TEC_DCS_TAG,
                StatisticsUtils.USER_ACTION_MMS_SEND_OR_DOWNLOAD, broken);
        assertTrue(ShadowLog.getLogsForTag("StatisticsUtils").get(0).msg
                .contains("tracking failed"));
    }
}
