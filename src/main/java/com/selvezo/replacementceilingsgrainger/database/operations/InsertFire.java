/*
 * Upserts one DBFire row off the caller's thread: doInBackground turns the string and flag from
 * the constructor into a DBFire, tries an insert first, and on a SQLiteConstraintException passes
 * the same object to an update.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;

public class InsertFire extends AsyncTask<Void, Void, Void> {

    private String fireDTO;
    static final String TAG = "InsertFire";

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    private boolean isCanadian;

    public InsertFire(String dto, boolean isCanadian){
        fireDTO = dto;
        this.isCanadian = isCanadian;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        DBFire dbFire = new DBFire(fireDTO, isCanadian);

        // The constraint catch has to stay ahead of the generic one, because
        // SQLiteConstraintException is a subclass of Exception and Java rejects a later catch that
        // can never be reached.
        try {
            // attempt to write a single DBFire instance
            app.getDb().fireDAO().insertSingleInstance(dbFire);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().fireDAO().updateSingleInstance(dbFire);
        } catch (Exception e) {
            Log.d(TAG, "Failed to upsert Fire: " + e.getMessage());
        }

        return null;
    }
}
