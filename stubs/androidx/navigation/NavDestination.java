// Stand-in for the androidx.navigation library (not served for Support Library 28), written from
// the app's callers. Not upstream code.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

/** One fragment destination of a navigation graph, with its actions (action id to destination id). */
public class NavDestination {
    private final int id;
    final String className;
    final CharSequence label;
    final Map<Integer, Integer> actions = new HashMap<>();

    NavDestination(int id, String className, CharSequence label) {
        this.id = id;
        this.className = className;
        this.label = label;
    }

    public int getId() { return id; }

    @Override public String toString() {
        return "NavDestination(0x" + Integer.toHexString(id) + ", " + className + ", " + label + ")";
    }
}
