/*
 * Exercises the photo flow and the analytics log under Robolectric. The photo tests grant or deny
 * the camera permission on the application shadow and register fake handler apps with installApp,
 * so intent resolution succeeds or fails. They then answer the app's AlertDialog with choose and
 * feed results back with receiveResult or callOnActivityResult; the next started intent is the
 * mail the app builds. The analytics tests read Log output under the MobileCore tag, so they rely
 * on trackState, trackAction and lifecyclePause being logged there. Handlers stay registered for
 * the rest of a test, which is why each missing-app alert is checked before its app is installed.
 */
package com.selvezo.replacementceilingsgrainger;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import static com.selvezo.replacementceilingsgrainger.TestSupport.app;
import static com.selvezo.replacementceilingsgrainger.TestSupport.dialogMessage;
import static com.selvezo.replacementceilingsgrainger.TestSupport.installApp;
import static com.selvezo.replacementceilingsgrainger.TestSupport.launchFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.openFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.searchItem;
import static com.selvezo.replacementceilingsgrainger.TestSupport.view;
import static com.selvezo.replacementceilingsgrainger.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending a photo, and the analytics that every state and action sends. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndAnalyticsTest {

    /**
     * Waits until an AlertDialog is the latest dialog and is showing, then clicks the given button
     * constant. It then idles the looper once through waitFor(() -> true), so whatever the click
     * starts has run before the caller inspects started activities or the next dialog.
     */
    private static void choose(int button) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitFor(() -> true);
    }

    @Test
    public void refusedCameraPermissionExplainsItself() {
        // The permission is denied before launch, so the tap records a permission request on the
        // shadow instead of showing a system prompt.
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity activity = openFromStart(R.id.tab_info);
        activity.tabFragment.tabPhoto.performClick();
        // Robolectric does not answer the request itself. The test hands the recorded request code
        // back with a denial, which reaches the app's explanation dialog.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogMessage().startsWith("You will need to grant access to the Camera"));
    }

    @Test
    public void cameraPhotoIsMailedThroughTheProvider() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller = launchFromStart(R.id.tab_info);
        MainActivity activity = controller.get();
        // Both the Info screen's photo button and, further on, the bottom-bar photo tab open a
        // dialog whose positive button takes a camera photo.
        activity.findViewById(R.id.tvPhotoButton).performClick();
        assertEquals("Send Photo", dialogMessage());
        choose(AlertDialog.BUTTON_POSITIVE);
        // No app handles ACTION_IMAGE_CAPTURE yet, so the positive button ends in the no-camera
        // alert rather than a started activity.
        assertEquals(activity.getString(R.string.alert_no_camera), dialogMessage());

        // The handler is registered with no MIME type because the capture intent carries none;
        // installApp sets a type only when one is given.
        installApp(MediaStore.ACTION_IMAGE_CAPTURE, null);
        activity.tabFragment.tabPhoto.performClick();
        choose(AlertDialog.BUTTON_POSITIVE);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // The output must be a content Uri under the app's own provider authority, not a file Uri,
        // and must name a file beginning with RC_ under /pictures.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertEquals("com.selvezo.replacementceilingsgrainger.provider", photo.getAuthority());
        assertTrue(photo.getPath().startsWith("/pictures/RC_"));

        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.alert_no_email), dialogMessage());
        installApp(Intent.ACTION_SEND, "*/*");
        activity.tabFragment.tabPhoto.performClick();
        choose(AlertDialog.BUTTON_POSITIVE);
        camera = shadowOf(activity).getNextStartedActivity();
        photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The mailed stream must be the very Uri the camera was told to write to, and the mail
        // must be addressed to the tech email string resource.
        assertEquals(photo, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(activity.getString(R.string.tech_email_to), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The no-results dialog of a search sends a photo, and the app is rebuilt while the
        // camera is in front.
        activity.tabFragment.tabSearch.performClick();
        // Item 0000 is expected to have no match, which brings up the no-results dialog; its btn2
        // leads to the same Send Photo dialog.
        searchItem(activity, "Armstrong", "0000");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        assertEquals("Send Photo", dialogMessage());
        choose(AlertDialog.BUTTON_POSITIVE);
        // This call keeps the request code, which the recreated activity needs in order to route
        // the camera result.
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        // The activity is rebuilt while the camera is out. The mail must still carry the camera's
        // output Uri, so the pending Uri has to survive recreation.
        controller.recreate();
        // The result goes to the new instance from controller.get(), not to the old activity
        // variable.
        shadowOf(controller.get()).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null);
        mail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void galleryPicturesAreMailed() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        installApp(Intent.ACTION_SEND, "*/*");
        installApp(Intent.ACTION_SEND_MULTIPLE, "*/*");
        MainActivity activity = openFromStart(R.id.tab_info);
        activity.tabFragment.tabPhoto.performClick();
        // The neutral button picks from the gallery. With both send actions installed, a single
        // pick and a multi-pick can each be mailed.
        choose(AlertDialog.BUTTON_NEUTRAL);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        Uri one = Uri.parse("content://media/1"), two = Uri.parse("content://media/2");
        // A single pick arrives as the intent's data Uri and must be mailed as EXTRA_STREAM.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(one));
        assertEquals(one, shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM));

        activity.tabFragment.tabPhoto.performClick();
        choose(AlertDialog.BUTTON_NEUTRAL);
        gallery = shadowOf(activity).getNextStartedActivity();
        // Several picks arrive as ClipData with no data Uri. The app must then switch to
        // ACTION_SEND_MULTIPLE and send a list of two streams.
        ClipData clip = ClipData.newRawUri("photos", one);
        clip.addItem(new ClipData.Item(two));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, picked);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
    }

    @Test
    public void everyStateAndActionCarriesTheDataSet() {
        MainActivity activity = openFromStart(R.id.tab_match);
        // Opening Match from the start tab logs the Item Select state tagged with the USA data
        // set.
        assertTrue(logged("trackState Item Select {Dataset=USA}"));
        // Switching the data set on the Match screen must make every later state and action call
        // carry Dataset=Canada.
        view(activity, R.id.btnSwitchDataSet).performClick();
        activity.tabFragment.tabHelp.performClick();
        assertTrue(logged("trackState Help {Dataset=Canada}"));
        activity.tabFragment.tabInfo.performClick();
        view(activity, R.id.textView17).performClick();
        // The parts are checked as separate substrings, so the test does not depend on the order
        // of keys in the logged map. Each part may be matched by a different log line.
        assertTrue(logged("trackAction Anchor {") && logged("text=Brochure") && logged("Dataset=Canada"));
    }

    @Test
    public void analyticsSessionPausesInTheBackground() {
        ActivityController<MainActivity> controller = launchFromStart(R.id.tab_info);
        // The negative check first proves that launching alone logs no lifecyclePause, so the
        // later match must come from pause().
        assertFalse(logged("lifecyclePause"));
        controller.pause();
        assertTrue(logged("lifecyclePause"));
    }

    /**
     * Scans every message logged under the MobileCore tag for a substring. It returns true on the
     * first hit, and false when nothing matches or nothing was logged.
     */
    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileCore")) {
            if (item.msg.contains(part)) return true;
        }
        return false;
    }
}
