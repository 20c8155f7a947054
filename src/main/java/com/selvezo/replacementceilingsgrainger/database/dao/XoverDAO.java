/*
 * Declares the DBXover writes: insert and update of one record, each failing on a constraint
 * conflict, and a delete of all rows. It has no read method.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover;

@Dao
public interface XoverDAO {
    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBXover itemToUpdate);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBXover item);

    @Query("DELETE FROM DBXover")
    void nukeTable();
}
