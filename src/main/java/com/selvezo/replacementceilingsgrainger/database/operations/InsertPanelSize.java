/*
 * Stores one panel size entry asynchronously: doInBackground converts the constructor's string and
 * flag into a DBPanelSize, inserts it, and on a constraint conflict updates it instead.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;

public class InsertPanelSize extends AsyncTask<Void, Void, Void> {

    private String panelSizeDTO;
    static final String TAG = "InsertPanelSize";

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    private boolean isCanadian;

    public InsertPanelSize(String dto, boolean isCanadian) {
        panelSizeDTO = dto;
        this.isCanadian = isCanadian;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        DBPanelSize dbPanelSize = new DBPanelSize(panelSizeDTO, isCanadian);

        try {
            // attempt to write a single DBPanelSize instance
            app.getDb().panelSizeDAO().insertSingleInstance(dbPanelSize);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().panelSizeDAO().updateSingleInstance(dbPanelSize);
        } catch (Exception e) {
            // Other failures are logged at debug level with the exception's message and otherwise
            // swallowed, so the task still returns normally.
            Log.d(TAG, "Failed to upsert PanelSize: " + e.getMessage());
        }

        // Void has no value other than null, so this is the only possible result.
        return null;
    }
}
