/*
 * Maps MyDynamic objects to the MY_DYNAMIC table and back, keyed by a Long id. The int column MM
 * is NOT NULL and bound every time, while the three text columns are bound only when non-null.
 * Properties ordinals, bind indexes (ordinal plus one) and cursor positions (offset plus ordinal)
 * all follow the column order in createTable, so they change together. updateKeyAfterInsert writes
 * the new row id back into the entity.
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
 * DAO for table "MY_DYNAMIC".
 */
public class MyDynamicDao extends AbstractDao<MyDynamic, Long> {

    public static final String TABLENAME = "MY_DYNAMIC";

    /**
     * Properties of entity MyDynamic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column's position: DD has ordinal 2, so it is read at offset+2 and bound
         * at index 3. MM is int.class and has the same name as its column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MM = new Property(1, int.class, "MM", false, "MM");
        public final static Property DD = new Property(2, String.class, "DD", false, "DD");
        public final static Property Context = new Property(3, String.class, "context", false, "CONTEXT");
        public final static Property Imageurl = new Property(4, String.class, "imageurl", false, "IMAGEURL");
    }

    public MyDynamicDao(DaoConfig config) {
        super(config);
    }

    public MyDynamicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists false makes execSQL fail when MY_DYNAMIC exists; true makes a repeat call do
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MM is NOT NULL, matching its primitive field, while DD, CONTEXT and IMAGEURL accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_DYNAMIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MM\" INTEGER NOT NULL," + // 1: MM
                "\"DD\" TEXT," + // 2: DD
                "\"CONTEXT\" TEXT," + // 3: context
                "\"IMAGEURL\" TEXT);"); // 4: imageurl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets this succeed when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_DYNAMIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyDynamic entity) {
        // Clearing first keeps null text fields as NULL instead of values left from a previous
        // entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // Left unbound when null so SQLite assigns the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // No null check is needed because an int is always present; for example, MM 7 binds 7 at
        // index 2.
        stmt.bindLong(2, entity.getMM());

        String DD = entity.getDD();
        if (DD != null) {
            stmt.bindString(3, DD);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(4, context);
        }

        String imageurl = entity.getImageurl();
        if (imageurl != null) {
            stmt.bindString(5, imageurl);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; the indexes and their order must match the
     * method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyDynamic entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMM());

        String DD = entity.getDD();
        if (DD != null) {
            stmt.bindString(3, DD);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(4, context);
        }

        String imageurl = entity.getImageurl();
        if (imageurl != null) {
            stmt.bindString(5, imageurl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, and _id is at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyDynamic readEntity(Cursor cursor, int offset) {
        // MM is read with getInt and no null check, relying on NOT NULL; the text columns keep
        // NULL as null.
        MyDynamic entity = new MyDynamic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // MM
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DD
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // context
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imageurl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyDynamic entity, int offset) {
        // Refills an existing object in place, using the same mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMM(cursor.getInt(offset + 1));
        entity.setDD(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContext(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyDynamic entity, long rowId) {
        // Writes the id SQLite assigned into the entity so later updates and deletes can find it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyDynamic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyDynamic entity) {
        // Expects a non-null entity; a null id means the entity is not inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao modify the entity, for example by setting its id.
        return true;
    }
}
