/*
 * postJson reads the api.base property on the calling thread, then a new thread per call resolves
 * the URL, posts through post and parses the answer. The outcome goes back to the main looper
 * through a Handler, where onSuccess or onError runs, then onFinish.
 */
package report.sheets.paperblacnk.net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 网络请求: posts JSON off the main thread and answers on it.
 * When the system property "api.base" is set (e.g. http://127.0.0.1:8080), it replaces each URL's
 * scheme, host and port.
 */
public class NetworkClient {

    public static void postJson(final String url, final JSONObject body, final ResultCallback callback) {
        final String base = System.getProperty("api.base");
        new Thread(() -> {
            JSONObject answer = null;
            // Stays -1 when anything in the try fails, so every failure reaches onError with -1.
            int code = -1;
            String message;
            try {
                URL target = new URL(url);
                if (base != null && !base.isEmpty()) {
                    // getFile keeps path and query but drops any #fragment; since that path begins
                    // with a slash, it replaces any path in base rather than being appended to it.
                    target = new URL(new URL(base), target.getFile());
                }
                answer = new JSONObject(post(target, body.toString()));
                // A missing or non-integer code throws, so such an answer goes to onError with -1
                // even though it parsed as JSON.
                code = answer.getInt("code");
                message = answer.optString("msg");
            } catch (Exception e) {
                message = e.getMessage();
            }
            final JSONObject result = answer;
            final int resultCode = code;
            final String resultMessage = message;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (resultCode == 200) {
                    callback.onSuccess(resultCode, result);
                } else {
                    callback.onError(resultCode, resultMessage);
                }
                callback.onFinish();
            });
        }).start();
    }

    /**
     * Sends the text as application/json and returns the answer's text.
     */
    private static String post(URL url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // For an HTTP error status getInputStream throws, so such answers are never parsed and
            // end as code -1.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
            }
            // Decoding once at the end keeps multi-byte UTF-8 characters intact when they straddle
            // two 4096-byte reads.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
