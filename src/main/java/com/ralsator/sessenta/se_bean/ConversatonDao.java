/*
 * Maps Conversaton objects to rows of the CONVERSATON table and back as a greenDAO AbstractDao
 * keyed by a Long id. createTable fixes the column order. Properties ordinals, bind indexes
 * (ordinal plus one) and cursor positions (offset plus ordinal) all follow that order, so they
 * must change together. bindValues feeds inserts and updates, readKey and readEntity rebuild
 * objects from query rows, and updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.ralsator.sessenta.se_bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

// Written by hand in greenDAO's generated form.
/**
 * DAO for table "CONVERSATON".
 */
public class ConversatonDao extends AbstractDao<Conversaton, Long> {

    public static final String TABLENAME = "CONVERSATON";

    /**
     * Properties of entity Conversaton.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, key flag and column name. For
         * example, Nick has ordinal 1, so it is read at offset+1 and bound at index 2. Only Id is
         * the key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property U_id = new Property(2, String.class, "U_id", false, "U_ID");
        public final static Property Headurl = new Property(3, String.class, "headurl", false, "HEADURL");
        public final static Property Lastmag = new Property(4, String.class, "lastmag", false, "LASTMAG");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
    }

    public ConversatonDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession, which passes its own cloned config and itself.
     */
    public ConversatonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "CONVERSATON", so a
        // repeat call does nothing; with false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign an id that is never reused when none is bound, and the
        // five TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NICK\" TEXT," + // 1: nick
                "\"U_ID\" TEXT," + // 2: U_id
                "\"HEADURL\" TEXT," + // 3: headurl
                "\"LASTMAG\" TEXT," + // 4: lastmag
                "\"TIME\" TEXT);"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversaton entity) {
        // The statement is reused between entities, so clearing first leaves every null field
        // below as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }

        String U_id = entity.getU_id();
        if (U_id != null) {
            stmt.bindString(3, U_id);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }

        String lastmag = entity.getLastmag();
        if (lastmag != null) {
            stmt.bindString(5, lastmag);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; the positions and their order must stay
     * identical to the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversaton entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(2, nick);
        }

        String U_id = entity.getU_id();
        if (U_id != null) {
            stmt.bindString(3, U_id);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(4, headurl);
        }

        String lastmag = entity.getLastmag();
        if (lastmag != null) {
            stmt.bindString(5, lastmag);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 0 the key
        // is column 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Conversaton readEntity(Cursor cursor, int offset) {
        // Values go to the constructor in column order, and each isNull check keeps SQL NULL as
        // Java null.
        Conversaton entity = new Conversaton( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nick
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // U_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headurl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastmag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Conversaton entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setU_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastmag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Conversaton entity, long rowId) {
        // Stores the id SQLite assigned so later updates and deletes can find the row; the first
        // insert into a new table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Conversaton entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversaton entity) {
        // Expects a non-null entity; one not yet inserted has a null id and so no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao it may change entities of this type in place, such as setting their id
        // after insert.
        return true;
    }
}
