/*
 * Keeps a static handle to the running Application and lazily creates one MyDatabase from it. The
 * handle is set in onCreate, and the database is created once on first request and then cached.
 */
package velbero.techfie.fifa2018.tools;

import android.app.Application;

import velbero.techfie.fifa2018.database.MyDatabase;

public class MyApplication extends Application {
    /**
     * Set when the framework calls onCreate. getsInstance only builds a new object when this is
     * still null.
     */
    static Application sInstance;
    static MyDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Application getsInstance() {
        if (sInstance == null) {
            sInstance = new MyApplication();
        }
        return sInstance;
    }

    /**
     * The first call builds the database from getsInstance(). Later calls return the same cached
     * object.
     */
    public static MyDatabase getDatabase() {
        if (database==null){
            database = MyDatabase.getDatabase(getsInstance());
        }
        return database;
    }


}
