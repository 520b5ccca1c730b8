package valrivel.tingshuxiaoshuo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import app.main.CrashHandler;
import app.main.util.BitmapCache;

import java.util.ArrayList;

/** Controller that can be accessed from anywhere in the application via a static instance */
public class SApplicationController extends Application {

    public ArrayList items = new ArrayList<>();
    public boolean active;
    public boolean ready;
    public boolean enabled;
    public ImageLoader imageLoader;
    /**
     * This is assigned only in onCreate, so it is null until the Application has been created.
     */
    public static SApplicationController instance;


    public static Context appContext;

    public int getCount() {
        return count;
    }

    public int count;

    // Singleton instance
    public static SApplicationController getInstance() {
        return instance;
    }

    // Request queue
    public RequestQueue requestQueue;

    // Loads images for network views
    public ImageLoader getImageLoader() {
        // Makes sure the queue exists before the loader is built on top of it.
        getRequestQueue();
        // Initialise the loader if not yet
        // Use an instance of ImageCache for cacheing
        if (imageLoader == null)
            imageLoader = new ImageLoader(this.requestQueue, new BitmapCache());

        return this.imageLoader;
    }

    public ArrayList getItems() {
        return items;
    }

    // Request queue for network requests
    public RequestQueue getRequestQueue() {
        // Initialise the queue if not yet
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();

        // Sends uncaught exceptions from every thread to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getAppExceptionHandler(this));

    }

    public static SApplicationController getApp() {
        // appContext is set from getApplicationContext() in onCreate, and the cast depends on that
        // being this Application. Before onCreate runs, appContext is null and this call fails.
        return (SApplicationController) appContext;
    }




    /**
     * All callers share the one preference file "share.pref", which is private to the app.
     */
    public static SharedPreferences getPrefs() {
        return getApp().getSharedPreferences("share.pref", Context.MODE_PRIVATE);
    }

}
