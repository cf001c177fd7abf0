package com.android.mms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.StatsEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomingMmsTest {
    private static final int ATOM = 10158;

    @Test
    public void builtMessageSurvivesByteRoundTripThroughItsParser() throws Exception {
        IncomingMms mms = IncomingMms.newBuilder().setRat(13).setResult(2).setCarrierId(1839)
                .setAvgIntervalMillis(60000L).setMmsCount(3L).setIsEsim(true)
                .setPlmn("310260").setHttpStatusCode(404).setSatelliteTechnology(5).build();

        IncomingMms parsed = mms.getParserForType().parseFrom(mms.toByteArray());

        assertEquals(13, parsed.getRat());
        assertEquals(2, parsed.getResult());
        assertEquals(1839, parsed.getCarrierId());
        assertEquals(60000L, parsed.getAvgIntervalMillis());
        assertEquals(3L, parsed.getMmsCount());
        assertTrue(parsed.getIsEsim());
        assertEquals("310260", parsed.getPlmn());
        assertEquals(404, parsed.getHttpStatusCode());
        assertEquals(5, parsed.getSatelliteTechnology());
    }

    @Test
    public void statsEventOfTheMessageCarriesTheAtomId() {
        IncomingMms m = IncomingMms.newBuilder().setRat(13).setPlmn("310260").build();
        StatsEvent event = MmsStatsLog.buildStatsEvent(ATOM, m.getRat(), m.getResult(),
                m.getRoaming(), m.getSimSlotIndex(), m.getIsMultiSim(), m.getIsEsim(),
                m.getCarrierId(), m.getAvgIntervalMillis(), m.getMmsCount(), m.getRetryId(),
                m.getHandledByCarrierApp(), m.getIsManagedProfile(), m.getIsNtn(),
                m.getIsNbIotNtn(), m.getPduLength(), m.getPlmn(), m.getHttpStatusCode(),
                m.getMultiDeviceState(), m.getSatelliteTechnology());
        assertEquals(ATOM, event.getAtomId());
    }

    private static StatsEvent wide(int atomTag) {
        return MmsStatsLog.buildStatsEvent(atomTag, 1, 2, 3, 4, true, false, 7, 8L, 9L, true, 11,
                false, true, false, true, 16, "17", 18, "19", 20, 21, true, 23, 24);
    }

    @Test
    public void wideOverloadAnnotatesOnlyAtom10158() {
        StatsEvent annotated = wide(ATOM);
        StatsEvent plain = wide(ATOM + 1);
        assertEquals(ATOM, annotated.getAtomId());
        assertEquals(ATOM + 1, plain.getAtomId());
        // The boolean annotation is the only part written for one tag and not the other.
        assertNotEquals(plain.getNumBytes(), annotated.getNumBytes());
        assertTrue(annotated.getNumBytes() > plain.getNumBytes());
    }
}
