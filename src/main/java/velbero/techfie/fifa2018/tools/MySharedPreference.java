package velbero.techfie.fifa2018.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the application's SharedPreferences, such as EndPoints.HAS_DATA.
 */
public class MySharedPreference {
    private static final String PREFERENCES = "fifa2018";
    private static MySharedPreference instance;

    /**
     * The instance is created on first use. Since the preferences are looked up on every call,
     * this object holds no state of its own.
     */
    public static MySharedPreference getInstance() {
        if (instance == null) {
            instance = new MySharedPreference();
        }
        return instance;
    }

    // Looked up on each call, so the preferences always belong to the running application.
    private SharedPreferences preferences() {
        return MyApplication.getsInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        // apply writes in the background, but a read made straight after still sees the new value.
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never saved reads as false, so on first run EndPoints.HAS_DATA is false.
        return preferences().getBoolean(key, false);
    }
}
