package report.sheets.paperblacnk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import report.sheets.paperblacnk.app.App;

/**
 * 本地存储，one SharedPreferences file of the application context
 */
public class SpUtils {
    private static final String FILE_NAME = "sp_data";

    private static SharedPreferences getSp() {
        return App.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the saved text, or "" when the key is absent
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    /**
     * @return the saved flag, or false when the key is absent
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    /**
     * A Boolean is saved as a boolean, anything else as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, Objects.toString(value, null));
        }
        editor.apply();
    }

    public static void putString(String key, String value) {
        put(key, value);
    }
}
