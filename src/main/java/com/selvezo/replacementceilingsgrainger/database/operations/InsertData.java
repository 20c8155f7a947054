package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.beans.DataBean;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;

public class InsertData extends AsyncTask<Void, Void, Void> {

    // asynchronously perform database inserts to avoid blocking threads
    // this is a separate class which is called when needed to save individual products - saving event based

    static final String TAG = "InsertData";
    private DataBean dataBean;

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    public InsertData(DataBean dto){
        dataBean = dto;
    }

    /**
     * Upsert of one product row. Insert runs first, and a constraint conflict from an existing row
     * switches to an update. Any other failure is only logged, so the caller gets no error back.
     */
    @Override
    protected Void doInBackground(Void... voids) {

        DBData dbData = new DBData(dataBean);

        // The SQLiteConstraintException catch must come before the Exception catch, which Java
        // requires for a subclass.
        try {
            // attempt to write a single DBData instance
            app.getDb().dataDAO().insertSingleInstance(dbData);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().dataDAO().updateSingleInstance(dbData);

        } catch (Exception e) {
            Log.d(TAG, "Failed to upsert Data: " + e.getMessage());
        }

        return null;
    }
}
