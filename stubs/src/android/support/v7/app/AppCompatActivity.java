// Stand-in for the support library's AppCompatActivity (called members only), on android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The activity's fragment manager (the framework's). */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
