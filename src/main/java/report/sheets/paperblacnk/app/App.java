/*
 * Keeps the application context in a static field once the process starts, and registers
 * ActivityTracker's lifecycle callbacks so it hears activity lifecycle events.
 */
package report.sheets.paperblacnk.app;

import android.app.Application;
import android.content.Context;

import report.sheets.paperblacnk.util.ActivityTracker;

/**
 * 应用入口，保存全局 Context
 */
public class App extends Application {
    /**
     * Null until onCreate has run.
     */
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks);
    }

    /**
     * The application context, set in onCreate.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
