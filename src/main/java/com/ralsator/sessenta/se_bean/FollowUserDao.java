/*
 * Maps FollowUser objects to rows of the FOLLOW_USER table and back, keyed by a Long id. The
 * column order in createTable is shared by Properties ordinals, bind indexes (ordinal plus one)
 * and cursor positions (offset plus ordinal). A new column therefore needs matching changes in all
 * of them. bindValues serves inserts and updates, and readKey and readEntity rebuild objects from
 * query rows.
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
 * DAO for table "FOLLOW_USER".
 */
public class FollowUserDao extends AbstractDao<FollowUser, Long> {

    public static final String TABLENAME = "FOLLOW_USER";

    /**
     * Properties of entity FollowUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column's position: U_id has ordinal 1, so it is read at offset+1 and
         * bound at index 2. Only Id is the key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property U_id = new Property(1, String.class, "U_id", false, "U_ID");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Head = new Property(3, String.class, "head", false, "HEAD");
    }

    public FollowUserDao(DaoConfig config) {
        super(config);
    }

    public FollowUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS so a repeat call does nothing; false makes the call
        // fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three text columns allow NULL, and only _id is assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"U_ID\" TEXT," + // 1: U_id
                "\"NICK\" TEXT," + // 2: nick
                "\"HEAD\" TEXT);"); // 3: head
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets the call succeed when FOLLOW_USER is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowUser entity) {
        // Clearing first means a null field leaves its parameter NULL, not a value bound for an
        // earlier entity on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id makes SQLite pick the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String U_id = entity.getU_id();
        if (U_id != null) {
            stmt.bindString(2, U_id);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(4, head);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; keep the indexes and their order in step with
     * the method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowUser entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String U_id = entity.getU_id();
        if (U_id != null) {
            stmt.bindString(2, U_id);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(4, head);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset, which is the first of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FollowUser readEntity(Cursor cursor, int offset) {
        // The isNull guards keep SQL NULL as Java null, and the order must match the constructor
        // parameters.
        FollowUser entity = new FollowUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // U_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // head
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowUser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setU_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHead(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowUser entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so it now has a key for updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowUser entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FollowUser entity) {
        // Expects a non-null entity; a null id means the entity is not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to modify the entity, for example by setting its id.
        return true;
    }
}
