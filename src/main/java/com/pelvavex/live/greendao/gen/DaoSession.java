package com.pelvavex.live.greendao.gen;

import com.pelvavex.live.bean.ZGLDownLoaderBean;
import com.pelvavex.live.bean.ZGLDownLoaderFileBean;
import com.pelvavex.live.bean.ZGLWatchRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig zGLDownLoaderBeanDaoConfig;
    private final DaoConfig zGLDownLoaderFileBeanDaoConfig;
    private final DaoConfig zGLWatchRecordBeanDaoConfig;
    private final ZGLDownLoaderBeanDao zGLDownLoaderBeanDao;
    private final ZGLDownLoaderFileBeanDao zGLDownLoaderFileBeanDao;
    private final ZGLWatchRecordBeanDao zGLWatchRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        zGLDownLoaderBeanDaoConfig = daoConfigMap.get(ZGLDownLoaderBeanDao.class).clone();
        zGLDownLoaderBeanDaoConfig.initIdentityScope(type);
        zGLDownLoaderFileBeanDaoConfig = daoConfigMap.get(ZGLDownLoaderFileBeanDao.class).clone();
        zGLDownLoaderFileBeanDaoConfig.initIdentityScope(type);
        zGLWatchRecordBeanDaoConfig = daoConfigMap.get(ZGLWatchRecordBeanDao.class).clone();
        zGLWatchRecordBeanDaoConfig.initIdentityScope(type);
        zGLDownLoaderBeanDao = new ZGLDownLoaderBeanDao(zGLDownLoaderBeanDaoConfig, this);
        zGLDownLoaderFileBeanDao = new ZGLDownLoaderFileBeanDao(zGLDownLoaderFileBeanDaoConfig, this);
        zGLWatchRecordBeanDao = new ZGLWatchRecordBeanDao(zGLWatchRecordBeanDaoConfig, this);
        registerDao(ZGLDownLoaderBean.class, zGLDownLoaderBeanDao);
        registerDao(ZGLDownLoaderFileBean.class, zGLDownLoaderFileBeanDao);
        registerDao(ZGLWatchRecordBean.class, zGLWatchRecordBeanDao);
    }

    /** Forgets the entities cached in the identity scopes. */
    public void clear() {
        zGLDownLoaderBeanDaoConfig.clearIdentityScope();
        zGLDownLoaderFileBeanDaoConfig.clearIdentityScope();
        zGLWatchRecordBeanDaoConfig.clearIdentityScope();
    }

    public ZGLDownLoaderBeanDao getZGLDownLoaderBeanDao() {
        return zGLDownLoaderBeanDao;
    }

    public ZGLDownLoaderFileBeanDao getZGLDownLoaderFileBeanDao() {
        return zGLDownLoaderFileBeanDao;
    }

    public ZGLWatchRecordBeanDao getZGLWatchRecordBeanDao() {
        return zGLWatchRecordBeanDao;
    }
}
