/*
 * Reports a product application. applyForProduct builds a JSON body from the stored token, the
 * given product id and fixed app-name and channel strings. It then posts the body with
 * NetworkClient.postJson, whose ResultCallback handlers for success, error and finish take no
 * action here.
 */
package report.sheets.paperblacnk.util;

import org.json.JSONException;
import org.json.JSONObject;

import com.meituan.android.walle.WalleChannelReader;

import report.sheets.paperblacnk.app.App;
import report.sheets.paperblacnk.net.NetworkClient;
import report.sheets.paperblacnk.net.ResultCallback;

/**
 * 上报产品申请
 */

public class ProductApplier {
    public void applyForProduct(final String appId) {
        String access_token = SpUtils.getString("token");
        WalleChannelReader.getChannel(App.getAppContext());
        JSONObject param = new JSONObject();
        try {
            param.put("token", access_token);
            param.put("product_id", appId);
            param.put("app_name", "示例应用");
            param.put("channel", "milidai");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkClient.postJson("https://api.lender.example/v1/product/apply", param, new ResultCallback() {

            @Override
            public void onSuccess(int status, JSONObject data) {


            }

            @Override
            public void onError(int status, String message) {


            }

            @Override
            public void onFinish() {

            }
        });


    }
}
