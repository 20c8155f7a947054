/*
 * Hosts the navigation graph together with a bottom tab bar kept in a separate frame. onCreate
 * binds views and strings and installs a listener that hides the soft keyboard on every
 * destination change. It then adds the tab fragment and navigates to the tab named by the
 * "StartingFragment" intent extra, which defaults to the info tab. Other screens call
 * showBottomNav, hideBottomNav and navigateToTab to control the bar and switch tabs. onResume and
 * onPause start and pause the MobileCore lifecycle session in step with the activity.
 */
package com.selvezo.replacementceilingsgrainger;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.adobe.marketing.mobile.MobileCore;
import com.selvezo.replacementceilingsgrainger.fragments.CustomTabFragment;

public class MainActivity extends AppCompatActivity {

    private final String TAG = this.getClass().getSimpleName();

    final private int REQUEST_PERMISSIONS_CAMERASTORAGE = 0;
    final private int CAMERA_RESULT = 1;

    MyApplication mApplication;

    @BindString(R.string.tech_email_to) String emailTo;
    @BindString(R.string.tech_email_subject) String emailSubject;
    @BindString(R.string.tech_email_body) String emailBody;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;



    @BindString(R.string.alert_no_camera)
    public String noCamera;

    @BindString(R.string.alert_no_email)
    public String noEmail;

    public CustomTabFragment tabFragment;

    String currentPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast works only because the app's application class is MyApplication.
        mApplication = (MyApplication)getApplicationContext();
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since the bound frame layout is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                Utils.hideKeyboard(MainActivity.this);
            }
        });

        // The extra must be a destination id in the nav graph, because it is passed to navigate.
        // An id outside the five tab cases still navigates but leaves every tab icon untinted.
        int startingFragment = getIntent().getIntExtra("StartingFragment", R.id.infoFragment);

        tabFragment = new CustomTabFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, tabFragment);

        // Tinting waits until the transaction has committed, instead of running while tabFragment
        // has only been constructed and its image fields may not be set yet.
        transaction.runOnCommit(new Runnable() {
            @Override
            public void run() {
                setTabColorForStartingTab(startingFragment);
            }
        });

        transaction.commit();

        // Navigation runs right away and does not wait for the tab transaction to commit.
        navigateToTab(startingFragment);
    }

    public void showBottomNav() {
        frameLayout.setVisibility(View.VISIBLE);

    }

    public void hideBottomNav() {
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * Tints only the icon of the given tab; any other id matches no case and changes nothing.
     */
    public void setTabColorForStartingTab(int startingFragment) {
        switch (startingFragment) {
            case R.id.infoFragment:
                tabFragment.tabInfoImage.setColorFilter(this.getResources().getColor(R.color.grainger_red));

                break;
            case R.id.matchFragment:
                tabFragment.tabMatchImage.setColorFilter(this.getResources().getColor(R.color.grainger_red));

                break;
            case R.id.searchFragment:
                tabFragment.tabSearchImage.setColorFilter(this.getResources().getColor(R.color.grainger_red));

                break;
            case R.id.calendarFragment:
                tabFragment.tabScheduleImage.setColorFilter(this.getResources().getColor(R.color.grainger_red));

                break;
            case R.id.helpFragment:
                tabFragment.tabHelpImage.setColorFilter(this.getResources().getColor(R.color.grainger_red));

                break;
        }
    }

    /**
     * NavController.navigate with a bare id adds the destination to the back stack, so repeated
     * tab switches stack up.
     */
    public void navigateToTab(int startingTabID) {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            navController.navigate(startingTabID);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the lifecycle session that onResume starts.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mApplication = (MyApplication)getApplicationContext();
        // Passing null supplies no extra context data to the lifecycle session that onPause later
        // pauses.
        MobileCore.lifecycleStart(null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // navigateUp returns false when there is no destination to go up to.
        return navController.navigateUp();
    }
}
