/*
 * Declares the Room queries over the DBData table, where the isCanadian column (0 or 1) splits
 * every read into two separate sets of rows. Results come back either as plain lists or as
 * LiveData that Room re-runs when the table changes. The filter search takes five LIKE patterns,
 * compared case-insensitively, plus the 0/1 flag, and sorts by lineName then shortCode; a pattern
 * of "%" matches any non-null value.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;

import java.util.List;

@Dao
public interface DataDAO {

    /**
     * Removes every row of both sets in one statement.
     */
    @Query("DELETE FROM DBData")
    void nukeTable();

    @Query("Select * from DBData where isCanadian = 0")
    List<DBData> getAllData();

    @Query("Select * from DBData where isCanadian = 1")
    List<DBData> getAllCanadianData();

    //Search by Armstrong item number
    @Query("Select * from DBData where shortCode like :itemNumber and isCanadian = :isCanadian")
    LiveData<List<DBData>> searchForArmstrongItemNumber(String itemNumber, int isCanadian);

    //Five-filter search: surface, panel size, grid width, edge profile and fire performance
    @Query("Select * from DBData where surfaceFamilyName like :q1 COLLATE NOCASE and dim_panel_size like :q2 COLLATE NOCASE and dim_gridwidth_display like :q3 COLLATE NOCASE and edgeProfileTypeName like :q4 COLLATE NOCASE and firePerformanceLevelName like :q5 COLLATE NOCASE and isCanadian = :q6 ORDER BY DBData.lineName ASC, DBData.shortCode ASC")
    LiveData<List<DBData>> queryAllData(String q1, String q2, String q3, String q4, String q5, int q6);

    /**
     * REPLACE deletes any row whose key collides and writes this one in its place, so loading the
     * same row twice overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSingleInstance(DBData row);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSingleInstance(DBData row);

    @Query("Select * from DBData where isCanadian = 0")
    LiveData<List<DBData>> getAllDataLive();

    @Query("Select * from DBData where isCanadian = 1")
    LiveData<List<DBData>> getAllCanadianDataLive();

}
