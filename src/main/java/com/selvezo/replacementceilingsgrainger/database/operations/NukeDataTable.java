/*
 * Clears the product data table on a background thread by calling the data DAO's nukeTable once;
 * any exception is caught, and only a fixed debug message is logged.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;

public class NukeDataTable extends AsyncTask<Void, Void, Void> {

    static final String TAG = "NukeDataTable";

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    @Override
    protected Void doInBackground(Void... voids) {

        try {
            // attempt to remove all instances from the table
            app.getDb().dataDAO().nukeTable();
        }catch (Exception e){
            Log.d(TAG, "Unable to nuke data table");
        }
        return null;
    }
}
