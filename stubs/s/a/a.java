// Stand-in for the app's shrunk key-value store over SharedPreferences; the app's start calls init.
package s.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class a {
    private static a instance;
    public final SharedPreferences b;

    private a(SharedPreferences preferences) {
        b = preferences;
    }

    public static void init(Context context) {
        instance = new a(context.getSharedPreferences("app_store", Context.MODE_PRIVATE));
    }

    public static a d() {
        return instance;
    }

    /** Stores the value by its type: boolean, int, long or String. */
    public static void l(String key, Object value) {
        SharedPreferences.Editor editor = instance.b.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static boolean b(String key) {
        return instance.b.getBoolean(key, false);
    }

    public static int f(String key, int defaultValue) {
        return instance.b.getInt(key, defaultValue);
    }

    public static boolean a(String key) {
        return instance.b.contains(key);
    }

    public static Object g(String key) {
        return instance.b.getAll().get(key);
    }
}
