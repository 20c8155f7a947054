/*
 * Upserts one DBSurface built from a SurfacesBean. Unlike the string-based lookup tasks it takes a
 * bean and no region flag, but doInBackground follows the same insert, then update on
 * SQLiteConstraintException.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.beans.SurfacesBean;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;

public class InsertSurfaces extends AsyncTask<Void, Void, Void> {

    static final String TAG = "InsertSurfaces";
    private SurfacesBean surfaceDTO;

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    public InsertSurfaces(SurfacesBean dto){
        surfaceDTO = dto;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // The constructor keeps the caller's bean reference without copying it, and the bean is
        // read only here, when the task runs.
        DBSurface dbSurface = new DBSurface(surfaceDTO);

        try {
            // attempt to write a single DBSurface instance
            app.getDb().surfaceDAO().insertSingleInstance(dbSurface);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().surfaceDAO().updateSingleInstance(dbSurface);
        } catch (Exception e) {
            Log.d(TAG, "Failed to upsert Surface: " + e.getMessage());
        }

        return null;
    }
}
