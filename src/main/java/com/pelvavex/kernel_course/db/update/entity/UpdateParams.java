/*
 * Holds the inputs and outcome of one database update: the database name and path, the old and new
 * version numbers, and a success flag.
 */
package com.pelvavex.kernel_course.db.update.entity;

/**
 * 更新参数
 */

public class UpdateParams {
    public String dbName;
    public String dbPath;
    /**
     * The constructor never sets this, so it is false by Java default until setUpdateSucess or a
     * direct field write changes it.
     */
    public boolean isUpdateSucess;

    public String getDbName() {
        return dbName;
    }

    public String getDbPath() {
        return dbPath;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public int getOldVersion() {
        return oldVersion;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public void setOldVersion(int oldVersion) {
        this.oldVersion = oldVersion;
    }

    public boolean isUpdateSucess() {
        return isUpdateSucess;
    }

    public void setUpdateSucess(boolean updateSucess) {
        isUpdateSucess = updateSucess;
    }

    public int oldVersion;
    public int newVersion;

    /**
     * Stores the values as given. It does not check that newVersion differs from oldVersion or
     * that name and path are non-null.
     */
    public UpdateParams(String dbName, String dbPath, int oldVersion, int newVersion) {
        this.dbName = dbName;
        this.dbPath = dbPath;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }
}
