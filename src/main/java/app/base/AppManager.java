/*
 * A single shared instance holds the registered activities until finishAllActivity finishes them
 * and forgets them all.
 */
package app.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the app's open activities so that an exit can close them all.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            // An activity that is already on its way out is skipped rather than finished again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
