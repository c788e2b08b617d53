/*
 * Wraps the private preferences file named mercadapp, with string and long reads that default to
 * "" and 0 and string writes that return at once.
 */
package wd;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences. */
public class x0_2 {

    public static final String NAME = "mercadapp";

    private final SharedPreferences preferences;

    public x0_2(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when absent. */
    public String c(String key) {
        return preferences.getString(key, "");
    }

    public void f(String key, String value) {
        // apply() writes to disk in the background, but a read right after still sees the value
        // because the in-memory copy changes at once.
        preferences.edit().putString(key, value).apply();
    }

    /** The stored long, or 0 when absent. */
    public long b(String key) {
        return preferences.getLong(key, 0L);
    }
}
