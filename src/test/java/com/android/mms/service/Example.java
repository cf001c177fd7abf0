package com.android.mms.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import com.android.mms.IncomingMms;
import com.android.mms.MmsStatsLog;
import com.android.mms.service.statistics.MmsTracker;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The host's part, run by `mvn -B -q test -Dtest=Example`: it prints and asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // A transfer to a server that does not answer, ended by the timeout broadcast.
        CountDownLatch received = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.countDown();
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/mms";
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<byte[]> transfer =
                executor.submit(() -> MmsHttpClient.execute(url, new byte[] {1, 2, 3}, 7L));
        received.await(5, TimeUnit.SECONDS);
        app.sendBroadcast(new Intent("org.codeaurora.mms.http_timeout")
                .putExtra("mmstag", 7L).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        try {
            transfer.get(5, TimeUnit.SECONDS);
            System.out.println("transfer mmstag 7: not aborted");
        } catch (Exception e) {
            System.out.println("transfer mmstag 7 aborted: " + e.getCause());
        }
        executor.shutdown();
        // server.stop waits for the handler, so let it return now.
        release.countDown();
        server.stop(0);

        // One failed send, reported to the OplusTrack stand-in.
        MmsTracker tracker = new MmsTracker(app, true);
        tracker.setSubId(1);
        tracker.onEnd(app, SmsManager.MMS_ERROR_HTTP_FAILURE, 503, false, true);
        for (int i = 0; i < 500; i++) {
            String event = ShadowLog.getLogsForTag("OplusTrack").stream()
                    .map(item -> item.msg).filter(msg -> msg.startsWith("onCommon"))
                    .findFirst().orElse(null);
            if (event != null) {
                System.out.println("tracker event: " + event);
                break;
            }
            Thread.sleep(10);
        }

        // One IncomingMms and its StatsEvent.
        IncomingMms mms = IncomingMms.newBuilder().setRat(13).setCarrierId(1839)
                .setPlmn("310260").setPduLength(2048).build();
        System.out.println("IncomingMms: " + mms.toByteArray().length + " bytes; StatsEvent: "
                + MmsStatsLog.buildStatsEvent(10158, mms.getRat(), mms.getResult(),
                        mms.getRoaming(), mms.getSimSlotIndex(), mms.getIsMultiSim(),
                        mms.getIsEsim(), mms.getCarrierId(), mms.getAvgIntervalMillis(),
                        mms.getMmsCount(), mms.getRetryId(), mms.getHandledByCarrierApp(),
                        mms.getIsManagedProfile(), mms.getIsNtn(), mms.getIsNbIotNtn(),
                        mms.getPduLength(), mms.getPlmn(), mms.getHttpStatusCode(),
                        mms.getMultiDeviceState(), mms.getSatelliteTechnology()).getNumBytes()
                + " bytes");
    }
}
