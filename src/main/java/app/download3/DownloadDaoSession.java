/*
 * Holds the two download DAOs for one session, built from the configurations a DownloadDaoMaster
 * registered. The map passed in must contain both DAO classes before construction. After that, the
 * getters and clear() act only on this session's state.
 */
package app.download3;

import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoBeanDao;
import com.dalrotia.tikulib.utils.zgvideo.ZGLDownLoaderVideoFileBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DownloadDaoSession extends AbstractDaoSession {

    public final DaoConfig videoBeanConfig;
    public final DaoConfig videoFileBeanConfig;

    public final ZGLDownLoaderVideoBeanDao videoBeanDao;
    public final ZGLDownLoaderVideoFileBeanDao videoFileBeanDao;

    public DownloadDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so this session owns its identity scope, and clearing it
        // leaves other sessions untouched.
        videoBeanConfig = daoConfigMap.get(ZGLDownLoaderVideoBeanDao.class).clone();
        videoBeanConfig.initIdentityScope(type);

        videoFileBeanConfig = daoConfigMap.get(ZGLDownLoaderVideoFileBeanDao.class).clone();
        videoFileBeanConfig.initIdentityScope(type);

        videoBeanDao = new ZGLDownLoaderVideoBeanDao(videoBeanConfig, this);
        videoFileBeanDao = new ZGLDownLoaderVideoFileBeanDao(videoFileBeanConfig, this);

        // Maps each entity class to its DAO, so the session's generic insert, load and delete
        // calls reach the right table.
        registerDao(DownloadVideoBean.class, videoBeanDao);
        registerDao(DownloadVideoFileBean.class, videoFileBeanDao);
    }
    
    /**
     * Empties both identity caches, so later loads read fresh objects from the database instead of
     * cached ones.
     */
    public void clear() {
        videoBeanConfig.clearIdentityScope();
        videoFileBeanConfig.clearIdentityScope();
    }

    public ZGLDownLoaderVideoBeanDao getVideoBeanDao() {
        return videoBeanDao;
    }

    public ZGLDownLoaderVideoFileBeanDao getVideoFileBeanDao() {
        return videoFileBeanDao;
    }

}
