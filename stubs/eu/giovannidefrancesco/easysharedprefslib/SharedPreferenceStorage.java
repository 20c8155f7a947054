/*
 * Stand-in for the easysharedprefslib library, which is not served for this build. Written from
 * the app's callers: each value is really kept, by its type, in the named SharedPreferences.
 */
package eu.giovannidefrancesco.easysharedprefslib;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStorage implements IStorage {
    private final SharedPreferences preferences;

    public SharedPreferenceStorage(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
    }

    @Override
    public void store(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    @Override
    public Object get(String key, Object defaultValue) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return preferences.getAll().get(key);
    }
}
