package report.sheets.paperblacnk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import report.sheets.paperblacnk.ui.activity.MainActivity;

/**
 * The start: runs the app in its host. Starts the lender API stand-in, points the app at it, lets Robolectric
 * create App and launch MainActivity as Android would, and prints what the first screen shows.
 * Run with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Rule
    public LenderApiRule api = new LenderApiRule();

    @Test
    public void run() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // let the first page's product list arrive from the stand-in
        ViewGroup home = activity.findViewById(R.id.rv_toady);
        LenderApiRule.await(() -> home.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts) {
            System.out.println(text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
