/*
 * Declares the Room operations on the DBPanelSize table: wipe it, insert or update one row, and
 * list the panel sizes of one isCanadian set ordered by panelSize.
 */
package com.selvezo.replacementceilingsgrainger.database.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;

import java.util.List;

@Dao
public interface PanelSizeDAO {

    @Query("DELETE FROM DBPanelSize")
    void nukeTable();

    /**
     * FAIL makes a conflicting insert throw instead of being ignored or replacing the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    void insertSingleInstance(DBPanelSize row);

    @Update(onConflict = OnConflictStrategy.FAIL)
    void updateSingleInstance(DBPanelSize row);

    @Query("select * from DBPanelSize where isCanadian = 0 order by panelSize")
    List<DBPanelSize> getAllPanelSizes();

    @Query("select * from DBPanelSize where isCanadian = 1 order by panelSize")
    List<DBPanelSize> getAllPanelSizesCanadian();

}
