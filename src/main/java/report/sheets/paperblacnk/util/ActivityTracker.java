/*
 * Keeps a registry of live activities and of the one most recently created, started or resumed,
 * fed by lifecycleCallbacks. It also reads the app's display label and version name from
 * PackageManager. Created activities join the activities list and leave it on destroy. The current
 * activity is held through a WeakReference, so this class does not keep it alive. Package lookups
 * return null for a blank package name or for one PackageManager cannot find.
 */
package report.sheets.paperblacnk.util;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import report.sheets.paperblacnk.app.App;

/**
 * Tracks running activities and reads the App's name and version
 */
public final class ActivityTracker {
    /**
     * Holds only a weak reference; get() can return null once the activity has been collected.
     */
    static WeakReference<Activity> currentActivity;
    /**
     * Entries are added in onActivityCreated order and removed only in onActivityDestroyed.
     */
    static List<Activity> activities = new LinkedList<Activity>();
    /**
     * Registered with the Application by App.onCreate.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
            setCurrentActivity(activity);
        }
    };

    /**
     * Get App name
     * @return name of App
     */
    public static String getAppName() {
        return getAppName(App.getAppContext().getPackageName());
    }

    /**
     * Get App name
     * @param pkgName App's package name
     * @return name of App
     */
    public static String getAppName(String pkgName) {
        if (isBlank(pkgName)) {
            return null;
        }
        try {
            PackageManager pm = App.getAppContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(pkgName , 0);
            // The label is resolved through loadLabel against the same PackageManager; a null
            // PackageInfo gives null.
            return info == null ? null : info.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get version name of App
     */
    public static String getVersionName() {
        return getVersionName(App.getAppContext().getPackageName());
    }

    /**
     * Get version name of App
     */
    public static String getVersionName(String pkgName) {
        if (isBlank(pkgName)) {
            return null;
        }
        try {
            PackageInfo info = App.getAppContext().getPackageManager().getPackageInfo(pkgName , 0);
            return info == null ? null : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void setCurrentActivity(Activity activity) {
        // A new WeakReference is made only when none exists or the activity differs; if the old
        // referent was collected, get() is null, equals fails and the reference is replaced.
        if ((currentActivity == null) || (!activity.equals(currentActivity.get()))) {
            currentActivity = new WeakReference<Activity>(activity);
        }
    }

    /**
     * Check if the string is null or blank
     */
    private static boolean isBlank(String str) {
        int strLen;
        // Null, empty and whitespace-only strings count as blank: "  " is blank, " a" is not,
        // because the loop returns at the first non-whitespace character.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((!Character.isWhitespace(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

}
