// Stand-in for the androidx.navigation library (not served for Support Library 28), written from
// the app's callers. Not upstream code.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.navigation.NavController;

/**
 * Hosts a NavController: {@code <fragment android:name="androidx.navigation.fragment.NavHostFragment"
 * app:navGraph="..." app:defaultNavHost="true"/>}. The app declares the navGraph and defaultNavHost attrs.
 */
public class NavHostFragment extends Fragment {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final String KEY_GRAPH_ID = "androidx.navigation.fragment.NavHostFragment.graphId";

    private int graphId;
    private boolean defaultNavHost;
    private NavController navController;

    @Override
    public void onInflate(@NonNull Context context, @NonNull AttributeSet attrs, @Nullable Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        graphId = attrs.getAttributeResourceValue(APP_NS, "navGraph", 0);
        defaultNavHost = attrs.getAttributeBooleanValue(APP_NS, "defaultNavHost", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) { // after recreation onInflate comes only after onCreate
            graphId = savedInstanceState.getInt(KEY_GRAPH_ID, graphId);
        }
        if (defaultNavHost) {
            // Lets FragmentActivity.onBackPressed pop the child back stack; kept across recreation.
            requireFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        }
        navController = new NavController(this, graphId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Destinations go into this frame. It has the host's own id, which FragmentManager gives a
        // <fragment> tag's view anyway, so it is stable across recreation.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_GRAPH_ID, graphId);
    }

    @NonNull
    public NavController getNavController() {
        if (navController == null) throw new IllegalStateException("NavController is not available before onCreate()");
        return navController;
    }
}
