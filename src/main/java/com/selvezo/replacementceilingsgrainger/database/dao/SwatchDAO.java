/*
 * Declares single-record insert and update for DBSwatch, both failing on a constraint conflict,
 * plus a statement that deletes every DBSwatch row.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSwatch;

public interface SwatchDAO {
    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBSwatch itemToUpdate);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBSwatch item);

    /**
     * With no WHERE clause, this deletes every DBSwatch row.
     */
    @Query("DELETE FROM DBSwatch")
    void nukeTable();
}
