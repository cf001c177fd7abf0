package com.android.mms;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class IncomingMms extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AVG_INTERVAL_MILLIS_FIELD_NUMBER = 8;
    public static final int CARRIER_ID_FIELD_NUMBER = 7;
    public static final int HANDLED_BY_CARRIER_APP_FIELD_NUMBER = 11;
    public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 17;
    public static final int IS_ESIM_FIELD_NUMBER = 6;
    public static final int IS_MANAGED_PROFILE_FIELD_NUMBER = 12;
    public static final int IS_MULTI_SIM_FIELD_NUMBER = 5;
    public static final int IS_NB_IOT_NTN_FIELD_NUMBER = 14;
    public static final int IS_NTN_FIELD_NUMBER = 13;
    public static final int MMS_COUNT_FIELD_NUMBER = 9;
    public static final int MULTI_DEVICE_STATE_FIELD_NUMBER = 18;
    private static volatile Parser PARSER = null;
    public static final int PDU_LENGTH_FIELD_NUMBER = 15;
    public static final int PLMN_FIELD_NUMBER = 16;
    public static final int RAT_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 2;
    public static final int RETRY_ID_FIELD_NUMBER = 10;
    public static final int ROAMING_FIELD_NUMBER = 3;
    public static final int SATELLITE_TECHNOLOGY_FIELD_NUMBER = 19;
    public static final int SIM_SLOT_INDEX_FIELD_NUMBER = 4;
    static final IncomingMms DEFAULT_INSTANCE = new IncomingMms();
    private long avgIntervalMillis_;
    private int bitField0_;
    private int carrierId_;
    private boolean handledByCarrierApp_;
    private int httpStatusCode_;
    private boolean isEsim_;
    private boolean isManagedProfile_;
    private boolean isMultiSim_;
    private boolean isNbIotNtn_;
    private boolean isNtn_;
    private long mmsCount_;
    private int multiDeviceState_;
    private int pduLength_;
    private int rat_;
    private int result_;
    private int retryId_;
    private int roaming_;
    private int satelliteTechnology_;
    private int simSlotIndex_;
    private String plmn_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(IncomingMms.class, DEFAULT_INSTANCE);
    }

    private IncomingMms() {
    }

    public int getRat() {
        return this.rat_;
    }

    final void setRat(int value) {
        this.bitField0_ |= 1;
        this.rat_ = value;
    }

    public int getResult() {
        return this.result_;
    }

    final void setResult(int value) {
        this.bitField0_ |= 2;
        this.result_ = value;
    }

    public int getRoaming() {
        return this.roaming_;
    }

    final void setRoaming(int value) {
        this.bitField0_ |= 4;
        this.roaming_ = value;
    }

    public int getSimSlotIndex() {
        return this.simSlotIndex_;
    }

    final void setSimSlotIndex(int value) {
        this.bitField0_ |= 8;
        this.simSlotIndex_ = value;
    }

    public boolean getIsMultiSim() {
        return this.isMultiSim_;
    }

    final void setIsMultiSim(boolean value) {
        this.bitField0_ |= 16;
        this.isMultiSim_ = value;
    }

    public boolean getIsEsim() {
        return this.isEsim_;
    }

    final void setIsEsim(boolean value) {
        this.bitField0_ |= 32;
        this.isEsim_ = value;
    }

    public int getCarrierId() {
        return this.carrierId_;
    }

    final void setCarrierId(int value) {
        this.bitField0_ |= 64;
        this.carrierId_ = value;
    }

    public long getAvgIntervalMillis() {
        return this.avgIntervalMillis_;
    }

    final void setAvgIntervalMillis(long value) {
        this.bitField0_ |= 128;
        this.avgIntervalMillis_ = value;
    }

    public long getMmsCount() {
        return this.mmsCount_;
    }

    final void setMmsCount(long value) {
        this.bitField0_ |= 256;
        this.mmsCount_ = value;
    }

    public int getRetryId() {
        return this.retryId_;
    }

    final void setRetryId(int value) {
        this.bitField0_ |= 512;
        this.retryId_ = value;
    }

    public boolean getHandledByCarrierApp() {
        return this.handledByCarrierApp_;
    }

    final void setHandledByCarrierApp(boolean value) {
        this.bitField0_ |= 1024;
        this.handledByCarrierApp_ = value;
    }

    public boolean getIsManagedProfile() {
        return this.isManagedProfile_;
    }

    final void setIsManagedProfile(boolean value) {
        this.bitField0_ |= 2048;
        this.isManagedProfile_ = value;
    }

    public boolean getIsNtn() {
        return this.isNtn_;
    }

    final void setIsNtn(boolean value) {
        this.bitField0_ |= 4096;
        this.isNtn_ = value;
    }

    public boolean getIsNbIotNtn() {
        return this.isNbIotNtn_;
    }

    final void setIsNbIotNtn(boolean value) {
        this.bitField0_ |= 8192;
        this.isNbIotNtn_ = value;
    }

    public int getPduLength() {
        return this.pduLength_;
    }

    final void setPduLength(int value) {
        this.bitField0_ |= 16384;
        this.pduLength_ = value;
    }

    public String getPlmn() {
        return this.plmn_;
    }

    final void setPlmn(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 32768;
        this.plmn_ = value;
    }

    public int getHttpStatusCode() {
        return this.httpStatusCode_;
    }

    final void setHttpStatusCode(int value) {
        this.bitField0_ |= 65536;
        this.httpStatusCode_ = value;
    }

    public int getMultiDeviceState() {
        return this.multiDeviceState_;
    }

    final void setMultiDeviceState(int value) {
        this.bitField0_ |= 131072;
        this.multiDeviceState_ = value;
    }

    public int getSatelliteTechnology() {
        return this.satelliteTechnology_;
    }

    final void setSatelliteTechnology(int value) {
        this.bitField0_ |= 262144;
        this.satelliteTechnology_ = value;
    }

    public static IncomingMms$Builder newBuilder() {
        return (IncomingMms$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object ret;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                ret = new IncomingMms();
                break;
            case NEW_BUILDER:
                ret = new IncomingMms$Builder();
                break;
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fieldNames = {"bitField0_", "rat_", "result_", "roaming_", "simSlotIndex_", "isMultiSim_",
                            "isEsim_", "carrierId_", "avgIntervalMillis_", "mmsCount_", "retryId_",
                            "handledByCarrierApp_", "isManagedProfile_", "isNtn_", "isNbIotNtn_", "pduLength_", "plmn_",
                            "httpStatusCode_", "multiDeviceState_", "satelliteTechnology_"};
                    // Encoded schema describing the field numbers and types of the names above
                    ret = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1002\b\n\u1004\t\u000b\u1007\n\f\u1007\u000b\r\u1007\f\u000e\u1007\r\u000f\u1004\u000e\u0010\u1008\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1004\u0012",
                            fieldNames);
                    break;
                }
            case GET_DEFAULT_INSTANCE:
                ret = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                ret = PARSER;
                if (ret == null) {
                    synchronized (IncomingMms.class) {
                        ret = PARSER;
                        if (ret == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ret = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            case GET_MEMOIZED_IS_INITIALIZED:
                ret = (byte) 1;
                break;
            default:
                throw null;
        }
        return ret;
    }
}
