/*
 * Holds one DAO per entity for a single session. The constructor clones each registered DaoConfig,
 * gives the clone an identity scope of the requested type, builds the DAO on it, and registers the
 * DAO under its entity class. clear() empties all four scopes, and the getters return the same DAO
 * instances for the session's whole lifetime.
 */
package com.ralsator.sessenta.se_bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

// Written by hand in greenDAO's generated form.
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversatonDaoConfig;
    private final DaoConfig followUserDaoConfig;
    private final DaoConfig imageTextDaoConfig;
    private final DaoConfig myDynamicDaoConfig;

    private final ConversatonDao conversatonDao;
    private final FollowUserDao followUserDao;
    private final ImageTextDao imageTextDao;
    private final MyDynamicDao myDynamicDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope on its own config instead of the shared map
        // entry, so sessions do not share cached entities. A missing map entry throws here.
        conversatonDaoConfig = daoConfigMap.get(ConversatonDao.class).clone();
        conversatonDaoConfig.initIdentityScope(type);

        followUserDaoConfig = daoConfigMap.get(FollowUserDao.class).clone();
        followUserDaoConfig.initIdentityScope(type);

        imageTextDaoConfig = daoConfigMap.get(ImageTextDao.class).clone();
        imageTextDaoConfig.initIdentityScope(type);

        myDynamicDaoConfig = daoConfigMap.get(MyDynamicDao.class).clone();
        myDynamicDaoConfig.initIdentityScope(type);

        // The configs must be set up before this point, since each DAO is built on its config.
        conversatonDao = new ConversatonDao(conversatonDaoConfig, this);
        followUserDao = new FollowUserDao(followUserDaoConfig, this);
        imageTextDao = new ImageTextDao(imageTextDaoConfig, this);
        myDynamicDao = new MyDynamicDao(myDynamicDaoConfig, this);

        // Lets the session's generic insert, update, delete and load methods find the DAO from an
        // entity's class.
        registerDao(Conversaton.class, conversatonDao);
        registerDao(FollowUser.class, followUserDao);
        registerDao(ImageText.class, imageTextDao);
        registerDao(MyDynamic.class, myDynamicDao);
    }
    
    public void clear() {
        // After this, loads read rows from the database again instead of returning cached objects.
        conversatonDaoConfig.clearIdentityScope();
        followUserDaoConfig.clearIdentityScope();
        imageTextDaoConfig.clearIdentityScope();
        myDynamicDaoConfig.clearIdentityScope();
    }

    public ConversatonDao getConversatonDao() {
        return conversatonDao;
    }

    public FollowUserDao getFollowUserDao() {
        return followUserDao;
    }

    public ImageTextDao getImageTextDao() {
        return imageTextDao;
    }

    public MyDynamicDao getMyDynamicDao() {
        return myDynamicDao;
    }

}
