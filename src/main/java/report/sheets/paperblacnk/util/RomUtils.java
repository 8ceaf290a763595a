/*
 * Identifies the device's vendor system build once and caches it. The first isRom call probes
 * vendor-specific system properties through getSystemProperty, then Build.DISPLAY, then falls back
 * to the upper-cased manufacturer. It stores the name and version in static fields, and later
 * calls only compare the cached name with the argument.
 */
package report.sheets.paperblacnk.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 获取rom信息的工具类
 */
public class RomUtils {
    private static String romName;
    private static String romVersion;

    public static boolean isMiui() {
        return isRom("MIUI");
    }

    public static boolean isRom(String rom) {
        if (romName == null) {
            // Properties are tried in order and the first non-empty value wins, also becoming
            // romVersion; null from a failed read counts as empty.
            if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
                romName = "MIUI";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
                romName = "EMUI";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
                romName = "OPPO";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
                romName = "VIVO";
            } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
                romName = "SMARTISAN";
            } else {
                romVersion = Build.DISPLAY;
                if (romVersion.toUpperCase().contains("FLYME")) {
                    romName = "FLYME";
                } else {
                    // When nothing matches, the version is recorded as unknown and the name is the
                    // manufacturer upper-cased, so a manufacturer value of abc yields ABC.
                    romVersion = "unknown";
                    romName = Build.MANUFACTURER.toUpperCase();
                }
            }
        }
        return romName.equals(rom);
    }

    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs the getprop shell command and keeps only the first line of its output; an
            // IOException is logged and gives null.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
