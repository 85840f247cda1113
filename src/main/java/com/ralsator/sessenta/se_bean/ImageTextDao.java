/*
 * Maps ImageText objects to the IMAGE_TEXT table and back, keyed by a Long id. Four nullable text
 * columns are bound only when set, while the three int columns are NOT NULL and always bound.
 * createTable fixes the column order that Properties ordinals, bind indexes (ordinal plus one) and
 * cursor positions (offset plus ordinal) all follow, so these must change together.
 * updateKeyAfterInsert copies the new row id into the entity.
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
 * DAO for table "IMAGE_TEXT".
 */
public class ImageTextDao extends AbstractDao<ImageText, Long> {

    public static final String TABLENAME = "IMAGE_TEXT";

    /**
     * Properties of entity ImageText.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column's position: IsText has ordinal 5, so it is read at offset+5 and
         * bound at index 6. The three int properties use int.class, not Integer.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nick = new Property(1, String.class, "nick", false, "NICK");
        public final static Property U_id = new Property(2, String.class, "U_id", false, "U_ID");
        public final static Property Headurl = new Property(3, String.class, "headurl", false, "HEADURL");
        public final static Property Msg = new Property(4, String.class, "msg", false, "MSG");
        public final static Property IsText = new Property(5, int.class, "isText", false, "IS_TEXT");
        public final static Property Icon = new Property(6, int.class, "icon", false, "ICON");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
    }

    public ImageTextDao(DaoConfig config) {
        super(config);
    }

    public ImageTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing IMAGE_TEXT table makes execSQL fail; with true, a
        // repeat call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite rejects a row whose IS_TEXT, ICON or TYPE is NULL, which is why bindValues binds
        // them unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_TEXT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NICK\" TEXT," + // 1: nick
                "\"U_ID\" TEXT," + // 2: U_id
                "\"HEADURL\" TEXT," + // 3: headurl
                "\"MSG\" TEXT," + // 4: msg
                "\"IS_TEXT\" INTEGER NOT NULL," + // 5: isText
                "\"ICON\" INTEGER NOT NULL," + // 6: icon
                "\"TYPE\" INTEGER NOT NULL);"); // 7: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets this succeed when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_TEXT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageText entity) {
        // Reset before binding so text fields that are null stay NULL rather than keeping values
        // from the previous entity on this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // Left unbound when null so SQLite assigns the id on insert.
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

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        // Primitive ints need no null check and are always bound. For example, isText 1, icon 0
        // and type 2 bind 1, 0 and 2 at indexes 6 to 8.
        stmt.bindLong(6, entity.getIsText());
        stmt.bindLong(7, entity.getIcon());
        stmt.bindLong(8, entity.getType());
    }

    /**
     * Same bindings for Android's SQLiteStatement; the indexes and their order must match the
     * method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageText entity) {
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

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        stmt.bindLong(6, entity.getIsText());
        stmt.bindLong(7, entity.getIcon());
        stmt.bindLong(8, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor, and column offset holds
        // _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageText readEntity(Cursor cursor, int offset) {
        // Text columns keep NULL as null. The int columns are read with getInt without a null
        // check, relying on their NOT NULL constraint. Arguments follow constructor order.
        ImageText entity = new ImageText( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nick
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // U_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headurl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msg
            cursor.getInt(offset + 5), // isText
            cursor.getInt(offset + 6), // icon
            cursor.getInt(offset + 7) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImageText entity, int offset) {
        // Refills an existing object in place, using the same mapping as above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNick(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setU_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsText(cursor.getInt(offset + 5));
        entity.setIcon(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(ImageText entity, long rowId) {
        // Sets the assigned row id on the entity, so a following update or delete finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageText entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageText entity) {
        // Expects a non-null entity; a null id means the entity is not inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao change the entity, such as setting its id.
        return true;
    }
}
