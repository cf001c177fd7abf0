package com.android.mms.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The MMS HTTP transfer. Each running transfer is kept under its mmstag, so that the timeout
 * broadcast (AlarmReceiver) can abort it.
 */
public class MmsHttpClient {
    private static final String TAG = "MmsHttpClient";
    private static final String CONTENT_TYPE_MMS = "application/vnd.wap.mms-message";

    private static final ConcurrentHashMap<Long, HttpURLConnection> sConnections =
            new ConcurrentHashMap<>();

    /** POSTs pdu to url when pdu is given, GETs otherwise, and returns the response body. */
    public static byte[] execute(String url, byte[] pdu, long mmstag) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        sConnections.put(mmstag, connection);
        try {
            if (pdu != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", CONTENT_TYPE_MMS);
                connection.setFixedLengthStreamingMode(pdu.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(pdu);
                }
            } else {
                connection.setRequestMethod("GET");
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP error " + status + " for mmstag " + mmstag);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return body.toByteArray();
        } finally {
            sConnections.remove(mmstag, connection);
            connection.disconnect();
        }
    }

    /** Disconnects the transfer under mmstag, if one runs; it then fails with an IOException. */
    public static void abortHttpConnection(long mmstag) {
        HttpURLConnection connection = sConnections.remove(mmstag);
        if (connection != null) {
            LogUtil.d(TAG, "abort mmstag " + mmstag);
            connection.disconnect();
        }
    }
}
