/*
 * Declares the Room operations on the DBFire table: clear it, add or rewrite one row, and list the
 * fire entries of one isCanadian set ordered by fireName.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;

import java.util.List;

@Dao
public interface FireDAO {

    @Query("DELETE FROM DBFire")
    void nukeTable();

    /**
     * FAIL makes an insert that breaks a constraint throw rather than skip or replace the row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBFire row);

    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBFire row);

    @Query("select * from DBFire where isCanadian = 0 order by fireName")
    List<DBFire> getAllFire();

    @Query("select * from DBFire where isCanadian = 1 order by fireName")
    List<DBFire> getAllFireCanadian();

}
