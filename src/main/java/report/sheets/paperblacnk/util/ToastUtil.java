/*
 * Shows a short toast from any code given just the message, with no Activity to pass in.
 */
package report.sheets.paperblacnk.util;

import android.widget.Toast;

import report.sheets.paperblacnk.app.App;

/**
 * 短提示，shown on the application context
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
