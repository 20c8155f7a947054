// Stand-in for the androidx.navigation library (not served for Support Library 28), written from
// the app's callers. Not upstream code.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/**
 * Shows the destinations of one graph in the child FragmentManager of a host fragment. The start
 * destination is not on the fragment back stack, so Back there finishes the activity; each later
 * destination is, named by its destination id.
 */
public class NavController {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
                @Nullable Bundle arguments);
    }

    private static final class Entry {
        final NavDestination destination;
        final Bundle args;
        Entry(NavDestination destination, Bundle args) { this.destination = destination; this.args = args; }
    }

    private final Fragment host;
    private final Map<Integer, NavDestination> destinations = new HashMap<>();
    private final List<Entry> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private int startId;
    private int lastBackStackCount;

    /**
     * Made by NavHostFragment in its onCreate. Opens the start destination or, after recreation,
     * rebuilds the stack from the restored fragment back stack (without the arguments).
     */
    public NavController(@NonNull Fragment host, int graphResId) {
        this.host = host;
        parseGraph(graphResId);
        FragmentManager fm = host.getChildFragmentManager();
        if (fm.getFragments().isEmpty()) {
            navigate(startId);
        } else {
            backStack.add(new Entry(destinations.get(startId), null));
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                backStack.add(new Entry(destinations.get(Integer.parseInt(fm.getBackStackEntryAt(i).getName())), null));
            }
        }
        lastBackStackCount = fm.getBackStackEntryCount();
        // Back (via the primary navigation fragment) and navigateUp pop the fragment back stack.
        fm.addOnBackStackChangedListener(this::onBackStackChanged);
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    /** resId is an action of the current destination, or else a destination of the graph. */
    public void navigate(int resId, @Nullable Bundle args) {
        Integer target = backStack.isEmpty() ? null : top().destination.actions.get(resId);
        NavDestination dest = destinations.get(target != null ? target : resId);
        if (dest == null) {
            throw new IllegalArgumentException("navigation destination " + name(resId) + " is unknown to this NavController");
        }
        Fragment fragment = Fragment.instantiate(host.requireContext(), dest.className, args);
        FragmentTransaction t = host.getChildFragmentManager().beginTransaction().replace(host.getId(), fragment);
        if (!backStack.isEmpty()) {
            t.addToBackStack(String.valueOf(dest.getId()));
        }
        t.setPrimaryNavigationFragment(fragment).commit();
        backStack.add(new Entry(dest, args));
        dispatchChanged();
    }

    /** Pops the top destination unless it is the only one. */
    public boolean navigateUp() {
        // Runs pending navigations first, then pops; onBackStackChanged then drops the destination.
        return backStack.size() > 1 && host.getChildFragmentManager().popBackStackImmediate();
    }

    /** Like upstream, tells the new listener the current destination at once. */
    public void addOnDestinationChangedListener(@NonNull OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            listener.onDestinationChanged(this, top().destination, top().args);
        }
    }

    @Nullable
    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : top().destination;
    }

    private Entry top() {
        return backStack.get(backStack.size() - 1);
    }

    private void onBackStackChanged() {
        int count = host.getChildFragmentManager().getBackStackEntryCount();
        int pops = Math.min(lastBackStackCount - count, backStack.size() - 1);
        lastBackStackCount = count;
        if (pops > 0) {
            backStack.subList(backStack.size() - pops, backStack.size()).clear();
            dispatchChanged();
        }
    }

    private void dispatchChanged() {
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, top().destination, top().args);
        }
    }

    private String name(int id) {
        try { return host.getResources().getResourceName(id); } catch (Resources.NotFoundException e) { return "0x" + Integer.toHexString(id); }
    }

    /** Reads {@code <navigation app:startDestination>}, its {@code <fragment>}s and their {@code <action>}s. */
    private void parseGraph(int graphResId) {
        Resources res = host.getResources();
        try (XmlResourceParser p = res.getXml(graphResId)) {
            NavDestination current = null;
            for (int event = p.getEventType(); event != XmlPullParser.END_DOCUMENT; event = p.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("navigation".equals(p.getName())) {
                    startId = p.getAttributeResourceValue(APP_NS, "startDestination", 0);
                } else if ("fragment".equals(p.getName())) {
                    String cls = p.getAttributeValue(ANDROID_NS, "name");
                    if (cls != null && cls.startsWith(".")) cls = host.requireContext().getPackageName() + cls;
                    int labelRes = p.getAttributeResourceValue(ANDROID_NS, "label", 0);
                    CharSequence label = labelRes != 0 ? res.getText(labelRes) : p.getAttributeValue(ANDROID_NS, "label");
                    current = new NavDestination(p.getAttributeResourceValue(ANDROID_NS, "id", 0), cls, label);
                    destinations.put(current.getId(), current);
                } else if ("action".equals(p.getName()) && current != null) {
                    current.actions.put(p.getAttributeResourceValue(ANDROID_NS, "id", 0),
                            p.getAttributeResourceValue(APP_NS, "destination", 0));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + name(graphResId), e);
        }
    }
}
