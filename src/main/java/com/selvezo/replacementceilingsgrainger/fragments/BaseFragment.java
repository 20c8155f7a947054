/*
 * Base for the app's screens, giving each one the database access objects, the shared toolbar set
 * up per screen, and a photo-to-email flow. onCreate takes the database and its DAOs from the
 * application object. onCreateView asks the subclass for its view and toolbar mode, binds
 * annotated fields, wires the activity's toolbar buttons and applies the mode. takePhoto checks
 * the camera permission, then offers camera or gallery; onActivityResult attaches the camera file
 * or the picked images to an email. currentPhotoPath links the camera launch to its result and is
 * saved in the instance state.
 */
package com.selvezo.replacementceilingsgrainger.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvezo.replacementceilingsgrainger.Constants;
import com.selvezo.replacementceilingsgrainger.MainActivity;
import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.R;
import com.selvezo.replacementceilingsgrainger.database.ArmstrongDatabase;
import com.selvezo.replacementceilingsgrainger.database.dao.EdgeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.FireDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.GridTypeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.PanelSizeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.SurfaceDAO;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static android.app.Activity.RESULT_OK;

/**
 * Subclasses supply their layout and toolbar mode through the two abstract methods, which
 * onCreateView calls before binding.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Taken from the runtime class, so log lines carry the subclass name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to the host activity in onCreate; every dialog and intent check here uses it, so they
     * need onCreate to have run.
     */
    Context context;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Filled from resources during binding; used as recipient, subject and body of the photo
     * emails.
     */
    @BindString(R.string.tech_email_to) String emailTo;
    @BindString(R.string.tech_email_subject) String emailSubject;
    @BindString(R.string.tech_email_body) String emailBody;
    @BindString(R.string.alert_no_camera) public String noCamera;
    @BindString(R.string.alert_no_email) public String noEmail;

    /**
     * These point at views in the activity's layout, not the fragment's, so every screen shares
     * and reconfigures one toolbar.
     */
    Toolbar toolbar;
    ImageView ivLogo;
    TextView tvPhotoButton, tvDoneButton, tvCloseButton, tvBackButton;
    BottomNavigationView bottomNavigationView;

    /**
     * Taken from the application in onCreate so subclasses can query through them.
     */
    public ArmstrongDatabase db;
    public SurfaceDAO surfaceDAO;
    public PanelSizeDAO panelSizeDAO;
    public GridTypeDAO gridTypeDAO;
    public EdgeDAO edgeDAO;
    public FireDAO fireDAO;
    /**
     * Found in onCreateView from the activity's navigation host; null until the view has been
     * created.
     */
    public NavController nc;
    public MyApplication mApplication;
    public Gson gson;

    /**
     * The permission code is matched in onRequestPermissionsResult; the other two tell
     * onActivityResult which picker returned.
     */
    private final int REQUEST_PERMISSIONS_CAMERASTORAGE = 0;
    private final int CAMERA_RESULT = 1;
    private final int GALLERY_RESULT = 2;

    /**
     * Set by createImageFile before the camera starts and read when it returns, also after the
     * fragment is recreated. The camera writes into this file instead of returning the image.
     */
    String currentPhotoPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The cast requires the app's Application class to be MyApplication.
        mApplication = (MyApplication) context.getApplicationContext();
        db = mApplication.getDb();
        surfaceDAO = db.surfaceDAO();
        panelSizeDAO = db.panelSizeDAO();
        gridTypeDAO = db.gridTypeDAO();
        edgeDAO = db.edgeDAO();
        fireDAO = db.fireDAO();
        gson = new Gson();
        // On first creation there is no bundle and the path stays null until createImageFile sets
        // it.
        if (savedInstanceState != null) currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept for a camera that returns after the app was rebuilt.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass view must exist before binding, because ButterKnife looks up the subclass's
        // bound view ids inside it.
        View view = provideYourFragmentView(inflater, container, savedInstanceState);
        int visibility = setActionbarVisibility();
        unbinder = ButterKnife.bind(this, view);

        // Looked up in the activity, so these ids must exist in its toolbar or the listener calls
        // below throw a NullPointerException.
        toolbar = getActivity().findViewById(R.id.toolbar);
        ivLogo = toolbar.findViewById(R.id.ivLogo);
        tvPhotoButton = toolbar.findViewById(R.id.tvPhotoButton);
        tvDoneButton = toolbar.findViewById(R.id.tvDoneButton);
        tvCloseButton = toolbar.findViewById(R.id.tvCloseButton);
        tvBackButton = toolbar.findViewById(R.id.tvBackButton);

        // Listeners are replaced on each view creation, so the toolbar buttons act for the screen
        // whose view was created last.
        tvPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        // Done, close and back all hand over to the activity's back handling.
        tvDoneButton.setOnClickListener(backButton);
        tvCloseButton.setOnClickListener(backButton);
        tvBackButton.setOnClickListener(backButton);

        nc = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // Applied last, after all toolbar views have been found.
        adjustActionBar(visibility);

        return view;
    }

    /**
     * Codes: NO_BUTTONS logo only, NO_BAR toolbar hidden, PHOTO logo and photo, PHOTO_AND_DONE
     * adds done, PHOTO_AND_CLOSE photo and close, JUST_BACK logo and back. Any other value only
     * makes the toolbar visible and leaves the buttons as the previous screen set them.
     */
    public void adjustActionBar(int option) {
        // Reset first so a bar hidden by an earlier NO_BAR screen comes back for the next one.
        toolbar.setVisibility(View.VISIBLE);
        switch (option) {
            case Constants.NO_BUTTONS:
                toolbar.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.VISIBLE);
                // INVISIBLE keeps each button's space, so the logo and shown buttons don't shift
                // between modes.
                tvPhotoButton.setVisibility(View.INVISIBLE);
                tvDoneButton.setVisibility(View.INVISIBLE);
                tvCloseButton.setVisibility(View.INVISIBLE);
                tvBackButton.setVisibility(View.INVISIBLE);
                break;
            case Constants.NO_BAR:
                // Only the bar is hidden; its buttons keep their last visibility and reappear that
                // way when a later mode shows the bar.
                toolbar.setVisibility(View.GONE);
                break;
            case Constants.PHOTO:
                toolbar.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.VISIBLE);
                tvPhotoButton.setVisibility(View.VISIBLE);
                tvDoneButton.setVisibility(View.INVISIBLE);
                tvCloseButton.setVisibility(View.INVISIBLE);
                tvBackButton.setVisibility(View.INVISIBLE);
                break;
            case Constants.PHOTO_AND_DONE:
                toolbar.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.VISIBLE);
                tvPhotoButton.setVisibility(View.VISIBLE);
                tvDoneButton.setVisibility(View.VISIBLE);
                tvCloseButton.setVisibility(View.INVISIBLE);
                tvBackButton.setVisibility(View.INVISIBLE);
                break;
            case Constants.PHOTO_AND_CLOSE:
                toolbar.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.VISIBLE);
                tvPhotoButton.setVisibility(View.VISIBLE);
                tvDoneButton.setVisibility(View.INVISIBLE);
                tvCloseButton.setVisibility(View.VISIBLE);
                tvBackButton.setVisibility(View.INVISIBLE);
                break;
            case Constants.JUST_BACK:
                toolbar.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.VISIBLE);
                tvPhotoButton.setVisibility(View.INVISIBLE);
                tvDoneButton.setVisibility(View.INVISIBLE);
                tvCloseButton.setVisibility(View.INVISIBLE);
                tvBackButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when hosted by MainActivity; any other host is left unchanged.
     */
    public void showBottomNav() {
        FragmentActivity act = getActivity();
        if (act instanceof MainActivity) {
            MainActivity ma = (MainActivity) act;
            ma.frameLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomNav() {
        FragmentActivity act = getActivity();
        if (act instanceof MainActivity) {
            MainActivity ma = (MainActivity) act;
            ma.frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the references and click listeners that binding set; the subclass binding throws
        // if unbind runs twice.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Created with the fragment and attached in onCreateView.
     */
    final View.OnClickListener backButton = view -> {
        getActivity().onBackPressed();
    };

    /**
     * Return one of the Constants codes read by adjustActionBar.
     */
    public abstract int setActionbarVisibility();

    /**
     * Must return the root view; every required bound id of the subclass has to be in it.
     */
    public abstract View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    /**
     * Third button opens the calendar screen.
     */
    public void showNoResultsCustomDialog() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.no_results_custom_alert);
        dialog.setTitle(R.string.no_results_title);

        // Dialog takes 80% of screen width, e.g. (int) (1080 * 0.80) = 864 pixels on a 1080-pixel
        // display.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window lets only the custom layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btn1 = dialog.findViewById(R.id.btn1);
        Button btn2 = dialog.findViewById(R.id.btn2);
        Button btn3 = dialog.findViewById(R.id.btn3);
        btn3.setText(R.string.dialog_button_visit);

        btn1.setOnClickListener(v -> {
            Log.d(TAG, "Nothing to do, just let them choose new criteria");
            dialog.dismiss();
        });
        // Starts the photo flow; its permission or chooser dialog shows once this one is
        // dismissed.
        btn2.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        btn3.setOnClickListener(v -> {
            dialog.dismiss();
            nc.navigate(R.id.calendarFragment);
        });

        dialog.show();
    }

    /**
     * Same dialog, but the third button sends the two address strings in a sourcing email.
     */
    public void showNoResultsCustomDialog(String address1, String address2) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.no_results_custom_alert);
        dialog.setTitle(R.string.no_results_title);

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btn1 = dialog.findViewById(R.id.btn1);
        Button btn2 = dialog.findViewById(R.id.btn2);
        Button btn3 = dialog.findViewById(R.id.btn3);
        btn3.setText(R.string.dialog_button_sourcing);

        btn1.setOnClickListener(v -> {
            Log.d(TAG, "Nothing to do, just let them choose new criteria");
            dialog.dismiss();
        });
        btn2.setOnClickListener(v -> {
            takePhoto();
            dialog.dismiss();
        });
        btn3.setOnClickListener(v -> {
            dialog.dismiss();
            checkThroughSourcing(address1, address2);
        });

        dialog.show();
    }

    /**
     * Only CAMERA is checked; requestPermissions on the fragment sends the answer to this
     * fragment's onRequestPermissionsResult, which opens the chooser on success.
     */
    public void takePhoto() {
        String permissions[] = {Manifest.permission.CAMERA};
        if (!BaseFragment.hasPermissions(getContext(), permissions)) {
            requestPermissions(permissions, REQUEST_PERMISSIONS_CAMERASTORAGE);
        } else {
            showCameraOrGalleryDialog();
        }
    }

    /**
     * Skips the permission check and the chooser and goes straight to the gallery.
     */
    public void selectPhoto() {
        openGalleryIntent();
    }

    /**
     * Returns true when context or the array is null or the list is empty, and false at the first
     * permission not granted, e.g. a denied CAMERA gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_CAMERASTORAGE:
                // An empty result, as when the request is interrupted, is treated as a refusal.
                if (grantResults.length > 0) {
                    int permCounter = 0;
                    for (int i = 0; i < grantResults.length; i++) {
                        // Counts entries that are CAMERA and granted; the chooser needs every
                        // entry counted, e.g. one granted CAMERA gives 1 == 1.
                        if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            permCounter++;

                    }
                    if (permCounter == grantResults.length) {
                        showCameraOrGalleryDialog();
                    } else showPermissionDialog();
                } else showPermissionDialog();
        }
    }

    /**
     * Offers no retry; the user must tap the photo button again.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("You will need to grant access to the Camera and Storage to use this feature.");
        builder.setPositiveButton(R.string.ok_button, (dialog, id) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Positive button opens the camera, neutral button the gallery.
     */
    private void showCameraOrGalleryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Send Photo");
        builder.setPositiveButton(R.string.dialog_take_photo, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                openCameraIntent();
                dialog.cancel();
            }
        });
        builder.setNeutralButton(R.string.dialog_choose_existing, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                openGalleryIntent();
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private void openCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app for ACTION_IMAGE_CAPTURE the user sees the noCamera message; a failed file
        // creation is only logged and nothing opens.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.d(TAG, "IOExc " + ex.getLocalizedMessage());
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A content URI from FileProvider lets the camera app write into this app's own
                // pictures directory; the authority must match the provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.selvezo.replacementceilingsgrainger.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The image lands in the file, so onActivityResult reads currentPhotoPath rather
                // than the returned intent.
                startActivityForResult(takePictureIntent, CAMERA_RESULT);
            }
        } else showIntentErrorDialog(noCamera);
    }

    public void openGalleryIntent() {
        // Picks from internal-storage images with multiple selection allowed; the reply is handled
        // as GALLERY_RESULT.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, GALLERY_RESULT);
    }

    void checkThroughSourcing(String address1, String address2) {
        String sourcingEmail = getResources().getString(R.string.sourcing_email_address);
        String sourcingSubject = getResources().getString(R.string.sourcing_email_subject);
        // The body resource is formatted with the two addresses as its arguments.
        String sourcingBody = getResources().getString(R.string.sourcing_email_body, address1, address2);
        String[] emailto = {sourcingEmail};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("*/*");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailto);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, sourcingSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, sourcingBody);

        // Without an app for ACTION_SEND the noEmail message is shown.
        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(emailIntent);
        } else showIntentErrorDialog(noEmail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled camera, send nothing.
        if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {
            String[] emailto = {emailTo};
            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.setType("*/*");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailto);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
            // Builds the URI from the path set by createImageFile or restored in onCreate, through
            // the same provider authority.
            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                    "com.selvezo.replacementceilingsgrainger.provider",
                    new File(currentPhotoPath)));
            if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                startActivity(emailIntent);
            } else showIntentErrorDialog(noEmail);
        } else if (requestCode == GALLERY_RESULT && resultCode == RESULT_OK) {
            String[] emailto = {emailTo};
            // Kept for the multi-select case; a single pick replaces it with ACTION_SEND below.
            Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

            // 1 photo
            if (data.getData() != null) {
                emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_STREAM, data.getData());

                // multiple photos
            } else if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);
                }
                // SEND_MULTIPLE takes its attachments as an ArrayList under EXTRA_STREAM; with
                // neither data nor clip data the email goes without any.
                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mArrayUri);
            }
            // Set after the intent may have been replaced, so the type and extras land on the one
            // that is sent.
            emailIntent.setType("*/*");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailto);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
            if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                startActivity(emailIntent);
            } else showIntentErrorDialog(noEmail);
        }
    }

    /**
     * Shared by the camera and email fallbacks here and in subclasses.
     */
    public void showIntentErrorDialog(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(error);
        builder.setPositiveButton(R.string.ok_button, (dialog, id) -> dialog.dismiss());
        builder.create().show();
    }

    private File createImageFile() throws IOException {
        // The stamp holds only the day; createTempFile adds random digits, so several photos a day
        // get distinct names, such as RC_<day>_<digits>.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String imageFileName = "RC_" + timeStamp + "_";
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", dir);

        // Keep the path so the photo can be attached once the camera returns
        currentPhotoPath = image.getAbsolutePath();
        Log.d(TAG, "Photo path; " + currentPhotoPath);
        return image;
    }
}
