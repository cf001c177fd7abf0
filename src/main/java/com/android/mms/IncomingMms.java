package com.android.mms;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class IncomingMms extends GeneratedMessageLite<IncomingMms, IncomingMms.Builder> implements MessageLiteOrBuilder {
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
    private static volatile Parser<IncomingMms> PARSER = null;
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builds IncomingMms messages through the protobuf-lite builder pattern. Each setter first calls
     * copyOnWrite(), so the builder holds its own mutable copy. It then hands the value to the
     * message's package-private setter, which stores it and ORs that field's presence bit into
     * bitField0_. Every setter returns this, so calls can be chained before build().
     */
    public static final class Builder extends GeneratedMessageLite.Builder<IncomingMms, Builder> implements MessageLiteOrBuilder {
        /**
         * Package-private, so callers reach it through IncomingMms.newBuilder() or the NEW_BUILDER
         * branch of dynamicMethod. It starts from the shared DEFAULT_INSTANCE, and the first setter's
         * copyOnWrite() swaps in a private copy, so that default is never changed.
         */
        Builder() {
            super(IncomingMms.DEFAULT_INSTANCE);
        }

        public Builder setRat(int value) {
            // copyOnWrite() must run before the write: otherwise a setter called after build() would
            // alter a message already handed out.
            copyOnWrite();
            this.instance.setRat(value);
            return this;
        }

        public Builder setResult(int value) {
            copyOnWrite();
            this.instance.setResult(value);
            return this;
        }

        public Builder setRoaming(int value) {
            copyOnWrite();
            this.instance.setRoaming(value);
            return this;
        }

        public Builder setSimSlotIndex(int value) {
            copyOnWrite();
            this.instance.setSimSlotIndex(value);
            return this;
        }

        public Builder setIsMultiSim(boolean value) {
            copyOnWrite();
            this.instance.setIsMultiSim(value);
            return this;
        }

        public Builder setIsEsim(boolean value) {
            copyOnWrite();
            this.instance.setIsEsim(value);
            return this;
        }

        public Builder setCarrierId(int value) {
            copyOnWrite();
            this.instance.setCarrierId(value);
            return this;
        }

        /**
         * Setting a value equal to the default still marks the field present, because the message
         * setter ORs its bit without checking the value. For example, setAvgIntervalMillis(0) leaves
         * the value at 0 but sets bit 128.
         */
        public Builder setAvgIntervalMillis(long value) {
            copyOnWrite();
            this.instance.setAvgIntervalMillis(value);
            return this;
        }

        public Builder setMmsCount(long value) {
            copyOnWrite();
            this.instance.setMmsCount(value);
            return this;
        }

        public Builder setRetryId(int value) {
            copyOnWrite();
            this.instance.setRetryId(value);
            return this;
        }

        public Builder setHandledByCarrierApp(boolean value) {
            copyOnWrite();
            this.instance.setHandledByCarrierApp(value);
            return this;
        }

        public Builder setIsManagedProfile(boolean value) {
            copyOnWrite();
            this.instance.setIsManagedProfile(value);
            return this;
        }

        public Builder setIsNtn(boolean value) {
            copyOnWrite();
            this.instance.setIsNtn(value);
            return this;
        }

        public Builder setIsNbIotNtn(boolean value) {
            copyOnWrite();
            this.instance.setIsNbIotNtn(value);
            return this;
        }

        public Builder setPduLength(int value) {
            copyOnWrite();
            this.instance.setPduLength(value);
            return this;
        }

        /**
         * A null value throws NullPointerException from Objects.requireNonNull in IncomingMms.setPlmn.
         * copyOnWrite() has already run by then, but plmn_ and presence bit 32768 are left as they
         * were.
         */
        public Builder setPlmn(String value) {
            copyOnWrite();
            this.instance.setPlmn(value);
            return this;
        }

        public Builder setHttpStatusCode(int value) {
            copyOnWrite();
            this.instance.setHttpStatusCode(value);
            return this;
        }

        public Builder setMultiDeviceState(int value) {
            copyOnWrite();
            this.instance.setMultiDeviceState(value);
            return this;
        }

        /**
         * Bit 262144 (1 << 18) is the highest presence bit; the nineteen fields use bits 0 to 18 in
         * field-number order.
         */
        public Builder setSatelliteTechnology(int value) {
            copyOnWrite();
            this.instance.setSatelliteTechnology(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object ret;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                ret = new IncomingMms();
                break;
            case NEW_BUILDER:
                ret = new Builder();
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
                            GeneratedMessageLite.DefaultInstanceBasedParser<IncomingMms> parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
