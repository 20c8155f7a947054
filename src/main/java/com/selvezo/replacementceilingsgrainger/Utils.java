/*
 * Static helpers with no shared state: a formatted current-time string, soft-keyboard dismissal,
 * reading the bundled record JSON for either region, and showing or hiding a progress bar. It also
 * maps names of surfaces, panel sizes, grid widths, edge profiles and fire levels to icon
 * drawables, and returns null for any name it does not know.
 */
package com.selvezo.replacementceilingsgrainger;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Utils {

    private static String TAG = "Utils";

    /**
     * Uses the default time zone and locale. The output is the full weekday name, the short month,
     * the day without padding and the 12-hour hour padded to two digits. A literal colon, the
     * minutes and the AM/PM marker follow, with no space before the marker.
     */
    public static String getTodayString() {
        DateTime dt = new DateTime();
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEEE, MMM d, hh':'mmaaa");
        return fmt.print(dt);
    }

    /**
     * Hiding needs a window token, which is taken from the focused view; flags 0 asks for no extra
     * hide conditions.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Chooses the Canadian or US asset by flag, reads it and decodes the bytes as UTF-8. Any
     * IOException is printed and null is returned, so callers must handle a null string.
     */
    public static String loadJSONFromAsset(Context context, boolean isCanadian) {
        String json = null;
        String inputFile = (isCanadian) ? "base_records_canadian.json" : "base_records.json";
        try {
            InputStream is = context.getAssets().open(inputFile);

            // The buffer is sized from available(), and the file is read with a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Must be called on the main thread, like any view change.
     */
    public static void showProgressBar(ProgressBar pb) {
        pb.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
     */
    public static void hideProgressBar(ProgressBar pb) {
        pb.setVisibility(View.GONE);
    }

    /**
     * Matches the name exactly and with case; surface keys are resource-style names, while the
     * panel, grid, edge and fire keys are display text. Example: "24IN x 48IN" and "48IN x 24IN"
     * both give the a_24inx48in icon. A lower-case "24in x 48in" matches nothing and returns null.
     */
    @Nullable
    public static Drawable getMatchingImage(@NonNull Context context, @NonNull String stringName) {
        // Map a surface, panel size, grid, edge profile or fire level name to its icon
        int drawableIconId;

        // A switch on a String compares with equals, so whitespace and case must match exactly; a
        // null name would throw NullPointerException here.
        switch (stringName) {
            // SURFACES --------------------------------------------------------------------------------------------------
            case "abp_sur_armatuff":
                drawableIconId = R.mipmap.abp_sur_armatuff;
                break;
            case "abp_sur_calla":
                drawableIconId = R.mipmap.abp_sur_calla;
                break;
            case "abp_sur_ceramaguard":
                drawableIconId = R.mipmap.abp_sur_ceramaguard;
                break;
            case "abp_sur_cirrus":
                drawableIconId = R.mipmap.abp_sur_cirrus;
                break;
            case "abp_sur_clean_room_fl":
                drawableIconId = R.mipmap.abp_sur_clean_room_fl;
                break;
            case "abp_sur_cortega":
                drawableIconId = R.mipmap.abp_sur_cortega;
                break;
            case "abp_sur_designer":
                drawableIconId = R.mipmap.abp_sur_designer;
                break;
            case "abp_sur_dune":
                drawableIconId = R.mipmap.abp_sur_dune;
                break;
            case "abp_sur_fine_fissured":
                drawableIconId = R.mipmap.abp_sur_fine_fissured;
                break;
            case "abp_sur_fissured":
                drawableIconId = R.mipmap.abp_sur_fissured;
                break;
            case "abp_sur_georgian":
                drawableIconId = R.mipmap.abp_sur_georgian;
                break;
            case "abp_sur_graphis":
                drawableIconId = R.mipmap.abp_sur_graphis;
                break;
            case "abp_sur_ledges":
                drawableIconId = R.mipmap.abp_sur_ledges;
                break;
            case "abp_sur_mesa":
                drawableIconId = R.mipmap.abp_sur_mesa;
                break;
            case "abp_sur_metalworks":
                drawableIconId = R.mipmap.abp_sur_metalworks;
                break;
            case "abp_sur_optima":
                drawableIconId = R.mipmap.abp_sur_optima;
                break;
            case "abp_sur_painted_nubby":
                drawableIconId = R.mipmap.abp_sur_painted_nubby;
                break;
            case "abp_sur_pebble":
                drawableIconId = R.mipmap.abp_sur_pebble;
                break;
            case "abp_sur_random_fissured":
                drawableIconId = R.mipmap.abp_sur_random_fissured;
                break;
            case "abp_sur_shasta":
                drawableIconId = R.mipmap.abp_sur_shasta;
                break;
            case "abp_sur_tincraft":
                drawableIconId = R.mipmap.abp_sur_tincraft;
                break;
            case "abp_sur_tundra":
                drawableIconId = R.mipmap.abp_sur_tundra;
                break;
            case "abp_sur_ultima":
                drawableIconId = R.mipmap.abp_sur_ultima;
                break;
            case "abp_sur_vl":
                drawableIconId = R.mipmap.abp_sur_vl;
                break;


            // PANEL SIZES --------------------------------------------------------------------------------------------------
            case "12IN x 12IN":
                drawableIconId = R.mipmap.a_12inx12in;
                break;
            case "24IN x 24IN":
                drawableIconId = R.mipmap.a_24inx24in;
                break;
            case "24IN x 48IN":
                drawableIconId = R.mipmap.a_24inx48in;
                break;
            case "24IN x 60IN":
                drawableIconId = R.mipmap.a_24inx60in;
                break;
            case "24IN x 72IN":
                drawableIconId = R.mipmap.a_24inx72in;
                break;
            case "24IN x 96IN":
                drawableIconId = R.mipmap.a_24inx96in;
                break;
            case "48IN x 48IN":
                drawableIconId = R.mipmap.a_48inx48in;
                break;
            // Both orientations of this size share one icon.
            case "48IN x 24IN":
                drawableIconId = R.mipmap.a_24inx48in;
                break;

            // GRID --------------------------------------------------------------------------------------------------
            case "15/16 or 1-1/2IN":
                drawableIconId = R.mipmap.a_1516_or1_12in;
                break;
            case "15/16IN":
                drawableIconId = R.mipmap.a_1516in;
                break;
            case "9/16 or 15/16IN":
                drawableIconId = R.mipmap.a_916_or1516in;
                break;
            case "9/16IN":
                drawableIconId = R.mipmap.a_916in;
                break;

            // EDGE PROFILE --------------------------------------------------------------------------------------------------
            case "ConcealedIN":
                drawableIconId = R.mipmap.concealedin;
                break;
            case "Angled Tegular":
                drawableIconId = R.mipmap.angledtegular;
                break;
            case "Beveled K4C4":
                drawableIconId = R.mipmap.beveledk4c4;
                break;
            case "Beveled Tegular":
                drawableIconId = R.mipmap.beveledtegular;
                break;
            case "Beveled Tongue & Groove":
                drawableIconId = R.mipmap.beveledtongue_groove;
                break;
            case "Chamfered Tegular":
                drawableIconId = R.mipmap.chamferedtegular;
                break;
            case "Classic Step Tegular":
                drawableIconId = R.mipmap.classicsteptegular;
                break;
            case "Flush Tegular":
                drawableIconId = R.mipmap.flushtegular;
                break;
            case "Square Lay-In":
                drawableIconId = R.mipmap.squarelay_in;
                break;
            case "Square Tegular":
                drawableIconId = R.mipmap.squaretegular;
                break;
            case "Vector":
                drawableIconId = R.mipmap.vector;
                break;
            case "Wrapped Tegular":
                drawableIconId = R.mipmap.wrappedtegular;
                break;
            // FIRE PERFORMANCE LEVEL --------------------------------------------------------------------------------------------------
            case "Fire Resistive":
                drawableIconId = R.mipmap.fire_resistance_icon_t25;
                break;
            // -1 marks "no match" and is checked below before any drawable lookup.
            default:
                // No matching image
                drawableIconId = -1;
        }

        // ContextCompat.getDrawable resolves the mipmap for the context's current configuration,
        // such as screen density.
        if (drawableIconId != -1) {
            return ContextCompat.getDrawable(context, drawableIconId);
        } else {
            return null;
        }
    }
}
