/*
 * Sends form-encoded or encrypted JSON bodies by HTTP POST and returns the reply as text. Both
 * public methods build a body string and pass it, with its content type, to the shared post
 * helper. That helper writes the body, reads the whole reply and disconnects in a finally block.
 * Everything blocks the calling thread, and any I/O failure reaches the caller as an exception.
 */
package io.cyvodor.utils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP posts to the backend; call them off the main thread.
 */
public class NetworkUtils {

    /**
     * Posts the params form-encoded in UTF-8 and returns the reply body.
     */
    public static String postContent(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // An ampersand goes before every pair except the first, so {a=1, b=2} becomes a=1&b=2,
            // in the map's iteration order.
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
            // String.valueOf turns a null value into the text null instead of throwing, so a
            // missing value is sent as that word.
            body.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return post(url, body.toString(), "application/x-www-form-urlencoded; charset=UTF-8");
    }

    /**
     * Posts the params as one encrypted JSON object; the reply is a hex body that is decrypted.
     */
    public static String postEncryptedContent(String url, Map<String, String> params) throws Exception {
        EncryptionUtils encryptionUtils = new EncryptionUtils();
        String body = encryptionUtils.encrypt(new JSONObject(params).toString());
        String reply = post(url, body, "text/plain; charset=UTF-8");
        // Trimming drops surrounding whitespace, such as a trailing newline, before the reply text
        // is decrypted; the decrypted bytes are then read as UTF-8.
        return new String(encryptionUtils.decrypt(reply.trim()), "UTF-8");
    }

    private static String post(String url, String body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // The body must be written and the stream closed before getInputStream, which sends
            // the request and waits for the response.
            OutputStream output = connection.getOutputStream();
            output.write(body.getBytes("UTF-8"));
            output.close();
            // getInputStream throws an IOException for error status codes, so a 4xx or 5xx reply
            // reaches the caller as an exception rather than as a body.
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Reads 4096-byte chunks until read returns -1 at the end of the stream, copying only
            // the count read each time so a short last chunk adds no stale bytes.
            while ((read = input.read(buffer)) != -1) {
                reply.write(buffer, 0, read);
            }
            input.close();
            return reply.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
