/*
 * Stand-in for the easysharedprefslib library, which is not served for this build. Written from
 * the app's callers: each value is really kept, by its type, in the named SharedPreferences.
 */
package eu.giovannidefrancesco.easysharedprefslib;

public interface IStorage {
    void store(String key, Object value);

    Object get(String key, Object defaultValue);
}
