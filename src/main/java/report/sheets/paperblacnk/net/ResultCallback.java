package report.sheets.paperblacnk.net;

import org.json.JSONObject;

/**
 * 网络请求回调, called on the main thread
 */
public interface ResultCallback {

    /**
     * The answer's code was 200; body is the whole answer.
     */
    void onSuccess(int code, JSONObject body);

    /**
     * Any other code with the answer's msg, or -1 with the failure's message.
     */
    void onError(int code, String message);

    /**
     * Runs after onSuccess or onError.
     */
    void onFinish();
}
