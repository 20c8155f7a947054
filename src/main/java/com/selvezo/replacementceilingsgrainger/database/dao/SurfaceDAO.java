/*
 * Declares the DBSurface operations: single-record insert and update, both failing on a constraint
 * conflict, two reads split by isCanadian 0 or 1 and sorted by surfaceFamilyName, and a delete of
 * every row.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;

import java.util.List;

@Dao
public interface SurfaceDAO {
    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBSurface itemToUpdate);

    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBSurface item);

    @Query("select * from DBSurface where isCanadian = 0 order by surfaceFamilyName")
    List<DBSurface> getAllSurfaces();

    @Query("select * from DBSurface where isCanadian = 1 order by surfaceFamilyName")
    List<DBSurface> getAllSurfacesCanadian();

    /**
     * Has no WHERE clause, so every DBSurface row is removed, both Canadian and domestic.
     */
    @Query("DELETE FROM DBSurface")
    void nukeTable();
}
