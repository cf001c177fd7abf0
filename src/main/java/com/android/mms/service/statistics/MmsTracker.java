/*
 * Records one MMS send or download and reports its result, duration and network conditions as a
 * statistics event. Every read and write of the event map, start time and subscription id happens
 * inside tasks on one single-thread executor, so the constructor's init task, setSubId and the
 * onEnd task run in submission order without locks. onEnd must be the last call: it queues the
 * report if asked, then shuts the executor down, after which it accepts no further tasks. The
 * report path is commit, which adds slot, APN, roaming, signal and transport details through
 * tryAddRequiredInfo, hands the map to StatisticsUtils and clears it.
 */
package com.android.mms.service.statistics;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Telephony;
import android.telephony.AccessNetworkConstants;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.feature.MmTelFeature;
import android.telephony.ims.stub.ImsRegistrationImplBase;
import android.util.Log;

import com.android.internal.telephony.Phone;
import com.android.internal.telephony.PhoneFactory;
import com.android.mms.service.LogUtil;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MmsTracker {
    private static final String TAG = "MmsTracker";

    private static final String KEY_TOTAL_TIME = "total_time";
    private static final String KEY_TYPE = "type";
    private static final String KEY_SLOT_ID = "slot_id";
    private static final String KEY_APN_IS_MANUAL_ADD = "manual_add";
    private static final String KEY_NETWORK_TYPE = "network_type";
    private static final String KEY_SIGNAL_STRENGTH = "signal_strength";
    private static final String KEY_ROAMING = "roaming";
    private static final String KEY_FAIL_REASON = "fail_reason";
    private static final String KEY_HTTP_STATUS_CODE = "http_status_code";
    private static final String KEY_RESULT = "result";
    private static final String KEY_HANDLED_BY_CARRIER_APP = "handled_by_carrier_app";

    /**
     * A result code outside SmsManager's set; tryAddRequiredInfo treats it like the subscription
     * errors and adds no device details for it.
     */
    public static final int MMS_ERROR_INVALID_CALLING_UID = 1000;

    /**
     * Column of the preferred APN row whose value tells whether the APN was added manually.
     */
    private static final String APN_SOURCETYPE = "sourcetype";

    /**
     * Serializes access to the mutable fields below; they are touched only inside tasks run by
     * this executor.
     */
    private final ExecutorService mSingleThreadPool = Executors.newSingleThreadExecutor();
    private long mStartTimeMills;
    private int mSubId;
    private final HashMap<String, String> mEventsMap = new HashMap<>();

    /**
     * The start time is taken when the queued task runs, not at construction. The type is "0" for
     * a send and "1" for a download.
     */
    public MmsTracker(Context context, boolean isSend) {
        mSingleThreadPool.execute(()->{
            StatisticsUtils.statisticsInit(context);
            mStartTimeMills = System.currentTimeMillis();
            mEventsMap.clear();
            mEventsMap.put(KEY_TYPE, isSend ? "0" : "1");
        });
    }

    /**
     * With isNeedAddMap false nothing is reported, but the executor is still shut down; tasks
     * already queued still run after shutdown.
     */
    public void onEnd(Context context, final int resultCode, final int httpStatusCode,
            final boolean handledByCarrierApp, boolean isNeedAddMap) {
        if (isNeedAddMap) {
            mSingleThreadPool.execute(()->{
                try {
                    // Elapsed milliseconds since the init task ran, e.g. a start time of 1000 and
                    // a current time of 3500 give "2500".
                    mEventsMap.put(KEY_TOTAL_TIME, String.valueOf(System.currentTimeMillis() - mStartTimeMills));
                    mEventsMap.put(KEY_HANDLED_BY_CARRIER_APP, handledByCarrierApp ? "1" : "0");
                    // The result is "0" for RESULT_OK, otherwise "1", with fail_reason holding the
                    // raw result code.
                    mEventsMap.put(KEY_RESULT, resultCode ==
                            Activity.RESULT_OK ? "0" : "1");
                    if (resultCode != Activity.RESULT_OK) {
                        mEventsMap.put(KEY_FAIL_REASON, String.valueOf(resultCode));
                    }
                    // The HTTP status is kept only for an HTTP failure with a nonzero status, e.g.
                    // MMS_ERROR_HTTP_FAILURE with 404 gives http_status_code "404".
                    if (resultCode == SmsManager.MMS_ERROR_HTTP_FAILURE && httpStatusCode != 0) {
                        mEventsMap.put(KEY_HTTP_STATUS_CODE, String.valueOf(httpStatusCode));
                    }
                    commit(context, resultCode);
                } catch (Exception e) {
                    // Exceptions are logged here instead of escaping the task.
                    Log.e(TAG, "onEnd error: " + e);
                }
            });
        }
        mSingleThreadPool.shutdown();
    }

    public void setSubId(int subId) {
        mSingleThreadPool.execute(()-> mSubId = subId);
    }

    private void commit(Context context, int resultCode) {
        // Reports only if the init task's type entry is present; the map is cleared either way, so
        // a repeated commit sends nothing.
        if (mEventsMap.containsKey(KEY_TYPE)) {
            tryAddRequiredInfo(context, resultCode);
            StatisticsUtils.addCommonUserAction(context, StatisticsUtils.USER_TEC_DCS_TAG,
                    StatisticsUtils.USER_ACTION_MMS_SEND_OR_DOWNLOAD, mEventsMap);
            LogUtil.d(TAG, "addCommonUserAction" );
        }
        mEventsMap.clear();
    }

    private void tryAddRequiredInfo(Context context, int resultCode) {
        try {
            // These codes mean there is no usable subscription, so the event is sent without slot
            // or network fields.
            if (resultCode == SmsManager.MMS_ERROR_INVALID_SUBSCRIPTION_ID
                    || resultCode == SmsManager.MMS_ERROR_INACTIVE_SUBSCRIPTION
                    || resultCode == MMS_ERROR_INVALID_CALLING_UID) {
                Log.d(TAG, "no necessary to add requiredInfo");
                return;
            }
            int phoneId = SubscriptionManager.getPhoneId(mSubId);
            // Also skips the details when the sub id maps to no slot or to the default slot index.
            if (phoneId == SubscriptionManager.INVALID_SIM_SLOT_INDEX
                    || phoneId == SubscriptionManager.DEFAULT_SIM_SLOT_INDEX) {
                Log.d(TAG, "phoneId is invalid");
                return;
            }
            mEventsMap.put(KEY_SLOT_ID, String.valueOf(phoneId));
            // Scoped to mSubId so that roaming and signal readings refer to this subscription.
            TelephonyManager telephonyManager =
                    ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                            .createForSubscriptionId(mSubId);
            // An exception in the roaming, signal or network helpers skips the ones after it; the
            // catch below logs it and commit still sends whatever was added.
            addApnState(context);
            addRoamingState(telephonyManager);
            addSignalStrength(context, telephonyManager);
            addNetworkType(phoneId);
        } catch (Exception e) {
            Log.e(TAG, "tryAddRequiredInfo error: " + e);
        }
    }

    private void addApnState(Context context) {
        boolean manualAdd = false;
        Cursor cursor = null;
        try {
            // Reads only sourcetype from the preferred APN of mSubId; just the first row is used.
            cursor = context.getContentResolver().query(
                    Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI,
                            "preferapn_no_update/subId/" + mSubId), new String[] {APN_SOURCETYPE},
                    null, null, "name ASC");
            if (cursor != null && cursor.moveToNext()) {
                    int sourceType = cursor.getInt(0);
                    // Any nonzero sourcetype counts as manual. A null cursor, no row or a query
                    // error leaves it false, so manual_add is always written.
                    if (sourceType != 0) {
                        manualAdd = true;
                    }
            }
        } catch (Exception e) {
            Log.e(TAG, "addApnState error: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        mEventsMap.put(KEY_APN_IS_MANUAL_ADD, manualAdd ? "1" : "0");
    }

    private void addNetworkType(int phoneId) {
        int networkType = AccessNetworkConstants.TRANSPORT_TYPE_INVALID;
        Phone phone = PhoneFactory.getPhone(phoneId);
        if (phone != null) {
            // Transport preferred for the MMS APN type on this phone; without a phone the value
            // stays INVALID and is reported as "invalid".
            networkType = phone.getAccessNetworksManager().getPreferredTransport(
                    ApnSetting.TYPE_MMS);
        }
        mEventsMap.put(KEY_NETWORK_TYPE, transportTypeToString(networkType));
    }

    private void addSignalStrength(Context context, TelephonyManager telephonyManager) {
        int level;
        // When IMS voice is available over IWLAN, the Wi-Fi signal is reported instead of the
        // cellular one.
        if (isImsOnWifi()) {
            // Without connection info rssi stays 0 and is still converted by calculateSignalLevel.
            int rssi = 0;
            WifiManager wifiManager = context.getSystemService(WifiManager.class);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                rssi = wifiInfo.getRssi();
            }
            level = wifiManager.calculateSignalLevel(rssi);
            LogUtil.d(TAG, "Wifi signal rssi: " + rssi + " level:" + level);
        } else {
            level = telephonyManager.getSignalStrength().getLevel();
            LogUtil.d(TAG, "Cellular signal level:" + level);
        }
        mEventsMap.put(KEY_SIGNAL_STRENGTH, String.valueOf(level));
    }

    private boolean isImsOnWifi() {
        ImsMmTelManager imsMmTelManager = null;
        try {
             // An invalid sub id throws IllegalArgumentException here, which counts as not on
             // Wi-Fi.
             imsMmTelManager = ImsMmTelManager.createForSubscriptionId(mSubId);
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG,"invalid subId: " + mSubId);
            return false;
        }
        return imsMmTelManager != null
                && imsMmTelManager.isAvailable(MmTelFeature.MmTelCapabilities.CAPABILITY_TYPE_VOICE,
                ImsRegistrationImplBase.REGISTRATION_TECH_IWLAN);
    }

    private void addRoamingState(TelephonyManager telephonyManager) {
       // Based on the subscription's network roaming state; "1" means roaming.
       boolean isDataRoaming = telephonyManager.isNetworkRoaming();
       mEventsMap.put(KEY_ROAMING, isDataRoaming ? "1" : "0");
    }

    private String transportTypeToString(@AccessNetworkConstants.TransportType int transportType) {
        switch (transportType) {
            case AccessNetworkConstants.TRANSPORT_TYPE_INVALID:
                return "invalid";
            case AccessNetworkConstants.TRANSPORT_TYPE_WWAN:
                return "cellular";
            case AccessNetworkConstants.TRANSPORT_TYPE_WLAN:
                return "wifi";
        }

        // Unknown transport types fall back to their number, e.g. 3 becomes "3".
        return Integer.toString(transportType);
    }
}
