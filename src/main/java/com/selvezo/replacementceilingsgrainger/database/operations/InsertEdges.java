/*
 * Saves one edge record in the background: the constructor stores a string and a region flag, and
 * doInBackground builds a DBEdge from them and upserts it through the edge DAO. Nothing is written
 * until the caller executes the task.
 */
package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;

public class InsertEdges extends AsyncTask<Void, Void, Void> {

    private String edgeDTO;
    static final String TAG = "InsertEdges";

    /**
     * Looked up and cast each time a task is created; if the application context is not a
     * MyApplication, the cast throws ClassCastException here.
     */
    MyApplication app = (MyApplication) MyApplication.getAppContext();

    private boolean isCanadian;

    public InsertEdges(String dto, boolean isCanadian){
        edgeDTO = dto;
        this.isCanadian = isCanadian;
    }

    @Override
    protected Void doInBackground(Void... voids) {

        DBEdge dbEdge = new DBEdge(edgeDTO, isCanadian);

        try {
            // attempt to write a single DBEdge instance
            app.getDb().edgeDAO().insertSingleInstance(dbEdge);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().edgeDAO().updateSingleInstance(dbEdge);

        } catch (Exception e) {
            Log.d(TAG, "Failed to upsert Edge: " + e.getMessage());
        }

        return null;
    }
}
