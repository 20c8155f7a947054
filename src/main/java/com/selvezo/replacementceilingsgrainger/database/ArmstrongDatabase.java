/*
 * Declares the Room database that holds seven entity tables and gives out one DAO for each. Room
 * generates the concrete subclass at build time and supplies each abstract DAO getter.
 */
package com.selvezo.replacementceilingsgrainger.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.selvezo.replacementceilingsgrainger.database.dao.DataDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.EdgeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.FireDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.GridTypeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.PanelSizeDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.SurfaceDAO;
import com.selvezo.replacementceilingsgrainger.database.dao.XoverDAO;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBEdge;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBFire;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBGridType;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBPanelSize;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBSurface;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBXover;

/**
 * Changing the entity list or an entity's columns changes the schema. Room then needs a higher
 * version and a migration, or an existing on-device database at version 3 fails to open.
 * exportSchema writes each version's schema file when a schema location is set in the build.
 */
@Database(entities = {DBData.class, DBEdge.class, DBFire.class, DBGridType.class, DBPanelSize.class, DBSurface.class, DBXover.class}, version = 3, exportSchema = true)
public abstract class ArmstrongDatabase extends RoomDatabase {
    // Room implements each abstract getter, so DAO instances come from the built database object
    // and are never constructed directly.
    public abstract DataDAO dataDAO();
    public abstract EdgeDAO edgeDAO();
    public abstract FireDAO fireDAO();
    public abstract GridTypeDAO gridTypeDAO();
    public abstract PanelSizeDAO panelSizeDAO();
    public abstract SurfaceDAO surfaceDAO();
    public abstract XoverDAO xoverDAO();
}
