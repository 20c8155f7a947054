/*
 * Declares the Room operations on the DBGridType table: delete all rows, insert or update a single
 * row, and list the grid types of one isCanadian set sorted by gridType.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;

import java.util.List;

@Dao
public interface GridTypeDAO {

    @Query("DELETE FROM DBGridType")
    void nukeTable();

    /**
     * FAIL raises an exception when the new row conflicts with an existing one, leaving the table
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBGridType row);

    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBGridType row);

    @Query("select * from DBGridType where isCanadian = 0 order by gridType")
    List<DBGridType> getAllGridTypes();

    @Query("select * from DBGridType where isCanadian = 1 order by gridType")
    List<DBGridType> getAllGridTypesCanadian();

}
