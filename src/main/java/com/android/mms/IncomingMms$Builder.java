/*
 * Builds IncomingMms messages through the protobuf-lite builder pattern. Each setter first calls
 * copyOnWrite(), so the builder holds its own mutable copy. It then hands the value to the
 * message's package-private setter, which stores it and ORs that field's presence bit into
 * bitField0_. Every setter returns this, so calls can be chained before build().
 */
package com.android.mms;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IncomingMms$Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Package-private, so callers reach it through IncomingMms.newBuilder() or the NEW_BUILDER
     * branch of dynamicMethod. It starts from the shared DEFAULT_INSTANCE, and the first setter's
     * copyOnWrite() swaps in a private copy, so that default is never changed.
     */
    IncomingMms$Builder() {
        super(IncomingMms.DEFAULT_INSTANCE);
    }

    public IncomingMms$Builder setRat(int value) {
        // copyOnWrite() must run before the write: otherwise a setter called after build() would
        // alter a message already handed out.
        copyOnWrite();
        ((IncomingMms) this.instance).setRat(value);
        return this;
    }

    public IncomingMms$Builder setResult(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setResult(value);
        return this;
    }

    public IncomingMms$Builder setRoaming(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setRoaming(value);
        return this;
    }

    public IncomingMms$Builder setSimSlotIndex(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setSimSlotIndex(value);
        return this;
    }

    public IncomingMms$Builder setIsMultiSim(boolean value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setIsMultiSim(value);
        return this;
    }

    public IncomingMms$Builder setIsEsim(boolean value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setIsEsim(value);
        return this;
    }

    public IncomingMms$Builder setCarrierId(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setCarrierId(value);
        return this;
    }

    /**
     * Setting a value equal to the default still marks the field present, because the message
     * setter ORs its bit without checking the value. For example, setAvgIntervalMillis(0) leaves
     * the value at 0 but sets bit 128.
     */
    public IncomingMms$Builder setAvgIntervalMillis(long value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setAvgIntervalMillis(value);
        return this;
    }

    public IncomingMms$Builder setMmsCount(long value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setMmsCount(value);
        return this;
    }

    public IncomingMms$Builder setRetryId(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setRetryId(value);
        return this;
    }

    public IncomingMms$Builder setHandledByCarrierApp(boolean value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setHandledByCarrierApp(value);
        return this;
    }

    public IncomingMms$Builder setIsManagedProfile(boolean value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setIsManagedProfile(value);
        return this;
    }

    public IncomingMms$Builder setIsNtn(boolean value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setIsNtn(value);
        return this;
    }

    public IncomingMms$Builder setIsNbIotNtn(boolean value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setIsNbIotNtn(value);
        return this;
    }

    public IncomingMms$Builder setPduLength(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setPduLength(value);
        return this;
    }

    /**
     * A null value throws NullPointerException from Objects.requireNonNull in IncomingMms.setPlmn.
     * copyOnWrite() has already run by then, but plmn_ and presence bit 32768 are left as they
     * were.
     */
    public IncomingMms$Builder setPlmn(String value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setPlmn(value);
        return this;
    }

    public IncomingMms$Builder setHttpStatusCode(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setHttpStatusCode(value);
        return this;
    }

    public IncomingMms$Builder setMultiDeviceState(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setMultiDeviceState(value);
        return this;
    }

    /**
     * Bit 262144 (1 << 18) is the highest presence bit; the nineteen fields use bits 0 to 18 in
     * field-number order.
     */
    public IncomingMms$Builder setSatelliteTechnology(int value) {
        copyOnWrite();
        ((IncomingMms) this.instance).setSatelliteTechnology(value);
        return this;
    }
}
