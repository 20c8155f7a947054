/*
 * Empties the five lookup tables that the single-row insert tasks fill, calling each DAO in turn
 * inside one try block on a background thread.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;

public class NukeLookupTables extends AsyncTask<Void, Void, Void> {

    static final String TAG = "NukeLookupTables";

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    @Override
    protected Void doInBackground(Void... voids) {

        try {
            // attempt to remove all instances from the lookup tables
            app.getDb().surfaceDAO().nukeTable();
            // Because all five calls share one try, a failure in any of them skips the tables
            // after it, and the tables before it stay cleared.
            app.getDb().edgeDAO().nukeTable();
            app.getDb().fireDAO().nukeTable();
            app.getDb().gridTypeDAO().nukeTable();
            app.getDb().panelSizeDAO().nukeTable();
        }catch (Exception e){
            Log.d(TAG, "Unable to nuke lookup tables");
        }
        return null;
    }
}
