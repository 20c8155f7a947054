package com.selvezo.replacementceilingsgrainger.database.operations;

import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.util.Log;

import com.selvezo.replacementceilingsgrainger.MyApplication;
import com.selvezo.replacementceilingsgrainger.beans.DataBean;
import com.selvezo.replacementceilingsgrainger.beans.XoverBean;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover;

public class InsertXovers extends AsyncTask<Void, Void, Void> {

    // the xover information is taken from a simple bean which just selects the fields required,
    // linked to its DBData instance through the DataBean

    static final String TAG = "InsertXovers";
    private XoverBean xoverDTO;

    private DataBean dataBean;

    MyApplication app = (MyApplication) MyApplication.getAppContext();

    /**
     * The DataBean is used only to build the composite key linking this crossover to its product
     * row.
     */
    public InsertXovers(XoverBean dto, DataBean dataBean){
        xoverDTO = dto;
        this.dataBean = dataBean;
    }

    /**
     * The new DBXover always has ID 0, so Room gives it a fresh key and a primary key conflict
     * cannot occur. The update branch only runs for other constraint failures.
     */
    @Override
    protected Void doInBackground(Void... voids) {

        DBXover dbXover = new DBXover(xoverDTO, dataBean);

        try {
            // attempt to write a single DBXover instance
            app.getDb().xoverDAO().insertSingleInstance(dbXover);
        }catch (SQLiteConstraintException sce){
            // if the single instance of it already exists, update it instead
            app.getDb().xoverDAO().updateSingleInstance(dbXover);
        } catch (Exception e) {
            Log.d(TAG, "Failed to upsert Xover: " + e.getMessage());
        }

        return null;
    }
}
