/*
 * Runs the same insert-then-update sequence as the other single-row tasks, for DBGridType: the
 * constructor captures the string and flag, and doInBackground builds the entity and writes it
 * through gridTypeDAO.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;

public class InsertGridType extends AsyncTask<Void, Void, Void> {

    private String gridTypeDTO;
    static final String TAG = "InsertGridType";

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    private boolean isCanadian;

    public InsertGridType(String dto, boolean isCanadian){
        gridTypeDTO = dto;
        this.isCanadian = isCanadian;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // The entity is built here on the background thread rather than in the constructor, so any
        // work the DBGridType constructor does stays off the caller's thread.
        DBGridType dbGridType = new DBGridType(gridTypeDTO, isCanadian);

        try {
            // attempt to write a single dbGridType instance
            app.getDb().gridTypeDAO().insertSingleInstance(dbGridType);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().gridTypeDAO().updateSingleInstance(dbGridType);
        } catch (Exception e) {
            Log.d(TAG, "Failed to upsert GridType: " + e.getMessage());
        }

        return null;
    }
}
