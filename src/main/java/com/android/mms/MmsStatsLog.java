/*
 * Turns metric values into an android.util.StatsEvent for a given atom tag. Each overload writes
 * its arguments positionally, so the order of the write calls defines the atom's field layout, and
 * reordering them shifts every later field.
 */
package com.android.mms;

import android.util.StatsEvent;
import android.util.StatsLog;

public abstract class MmsStatsLog {
    /**
     * Writes twenty-four values in parameter order. Only one atom tag adds an annotation, and that
     * happens in the middle of the sequence.
     */
    public static StatsEvent buildStatsEvent(int atomTag, int arg1, int arg2, int arg3, int arg4, boolean arg5, boolean arg6, int arg7, long arg8, long arg9, boolean arg10, int arg11, boolean arg12, boolean arg13, boolean arg14, boolean arg15, int arg16, String arg17, int arg18, String arg19, int arg20, int arg21, boolean arg22, int arg23, int arg24) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(atomTag);
        builder.writeInt(arg1);
        builder.writeInt(arg2);
        builder.writeInt(arg3);
        builder.writeInt(arg4);
        builder.writeBoolean(arg5);
        builder.writeBoolean(arg6);
        builder.writeInt(arg7);
        builder.writeLong(arg8);
        builder.writeLong(arg9);
        builder.writeBoolean(arg10);
        builder.writeInt(arg11);
        builder.writeBoolean(arg12);
        builder.writeBoolean(arg13);
        builder.writeBoolean(arg14);
        builder.writeBoolean(arg15);
        builder.writeInt(arg16);
        builder.writeString(arg17);
        builder.writeInt(arg18);
        // For this atom, annotate the field just written
        if (10158 == atomTag) {
            // addBooleanAnnotation attaches to the most recently written field, so it must come
            // directly after writeInt(arg18) and before writeString(arg19). For any other atom
            // tag, no annotation is added.
            builder.addBooleanAnnotation(StatsLog.ANNOTATION_ID_IS_UID, true);
        }
        builder.writeString(arg19);
        builder.writeInt(arg20);
        builder.writeInt(arg21);
        builder.writeBoolean(arg22);
        builder.writeInt(arg23);
        builder.writeInt(arg24);
        return builder.build();
    }

    /**
     * Writes the same nineteen values that IncomingMms holds, in its field-number order. For
     * example, carrierId is the seventh value written, matching CARRIER_ID_FIELD_NUMBER 7, and
     * plmn is the sixteenth. No annotation is added here.
     */
    public static StatsEvent buildStatsEvent(int atomTag, int rat, int result, int roaming, int simSlotIndex, boolean isMultiSim, boolean isEsim, int carrierId, long avgIntervalMillis, long mmsCount, int retryId, boolean handledByCarrierApp, boolean isManagedProfile, boolean isNtn, boolean isNbIotNtn, int pduLength, String plmn, int httpStatusCode, int multiDeviceState, int satelliteTechnology) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(atomTag);
        builder.writeInt(rat);
        builder.writeInt(result);
        builder.writeInt(roaming);
        builder.writeInt(simSlotIndex);
        builder.writeBoolean(isMultiSim);
        builder.writeBoolean(isEsim);
        builder.writeInt(carrierId);
        builder.writeLong(avgIntervalMillis);
        builder.writeLong(mmsCount);
        builder.writeInt(retryId);
        builder.writeBoolean(handledByCarrierApp);
        builder.writeBoolean(isManagedProfile);
        builder.writeBoolean(isNtn);
        builder.writeBoolean(isNbIotNtn);
        builder.writeInt(pduLength);
        builder.writeString(plmn);
        builder.writeInt(httpStatusCode);
        builder.writeInt(multiDeviceState);
        builder.writeInt(satelliteTechnology);
        // build() finalizes the event; the local builder is not used again.
        return builder.build();
    }
}
