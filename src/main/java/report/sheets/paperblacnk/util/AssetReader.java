/*
 * Loads a text asset into a single String by reading it line by line through the AssetManager.
 */
package report.sheets.paperblacnk.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAsset(Context context, String fileName) {

        StringBuilder content = new StringBuilder();
        AssetManager manager = context.getAssets();
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(manager.open(fileName)))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Line breaks are dropped, so an asset holding a, a newline and b yields ab.
                content.append(line);
            }

        } catch (IOException e) {
            // On IOException the text read so far, possibly empty, is still returned.
            e.printStackTrace();
        }
        return content.toString();

    }
}
