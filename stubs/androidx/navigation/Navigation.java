// Stand-in for the androidx.navigation library (not served for Support Library 28), written from
// the app's callers. Not upstream code.
package androidx.navigation;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

/** Finds the NavController of a NavHostFragment. */
public final class Navigation {
    private Navigation() {}

    /**
     * Returns the NavController of the NavHostFragment registered under viewId in the activity's
     * support FragmentManager. A {@code <fragment>} tag registers it during setContentView.
     */
    @NonNull
    public static NavController findNavController(@NonNull Activity activity, int viewId) {
        if (activity instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId);
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
    }
}
