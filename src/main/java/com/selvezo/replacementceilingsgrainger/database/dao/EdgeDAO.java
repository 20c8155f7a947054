/*
 * Declares the Room operations on the DBEdge table: clear it, add or rewrite one row, and list the
 * edges of one isCanadian set sorted by edgeName.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;

import java.util.List;

@Dao
public interface EdgeDAO {

    @Query("DELETE FROM DBEdge")
    void nukeTable();

    /**
     * FAIL makes a conflicting insert throw instead of skipping or overwriting the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBEdge row);

    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBEdge row);

    @Query("select * from DBEdge where isCanadian = 0 order by edgeName")
    List<DBEdge> getAllEdges();

    @Query("select * from DBEdge where isCanadian = 1 order by edgeName")
    List<DBEdge> getAllEdgesCanadian();

}
