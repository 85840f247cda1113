package com.ralsator.sessenta.se_db;

import com.ralsator.sessenta.SessentaApplication;
import com.ralsator.sessenta.se_bean.DaoMaster;
import com.ralsator.sessenta.se_bean.DaoSession;

/**
 * Holds the app's one greenDAO session on "sessenta.db", opened on first use.
 */
public class DbSQL {

    private static DbSQL dbSQL;
    private DaoSession daoSession;

    public static DbSQL getInstance() {
        if (dbSQL == null) {
            dbSQL = new DbSQL();
        }
        return dbSQL;
    }

    /**
     * version is not used: the schema version is DaoMaster.SCHEMA_VERSION, and every call gets
     * the same session.
     */
    public DaoSession getDaoSession(int version) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(SessentaApplication.getInstance(), "sessenta.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
