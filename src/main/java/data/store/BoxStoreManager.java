/*
 * Keeps one shared ObjectBox store and offers generic helpers that look up, insert, replace and
 * delete entities of any class through the Box for that class. Callers must hand over the store
 * with setBoxStore before any data method is used. Each data method fetches the store through
 * getBoxStore inside its own try block, so a missing store or a database error is logged (or
 * printed) instead of thrown. The caller then gets a fallback: null, false, or no change. The
 * insert-or-update helpers are built on the select helpers: they first find and remove every row
 * matching the given fields, then put the new object.
 */
package data.store;

import com.dalrotia.tikulib.beans.LearnHistoryBean;
import com.dalrotia.tikulib.beans.MainPageRecomendBean;
import com.dalrotia.tikulib.beans.MainPageUserScoreInfo;
import com.dalrotia.tikulib.beans.datareportlist.AbilityBean;
import com.dalrotia.tikulib.beans.datareportlist.AbilityInfoBean;
import com.dalrotia.tikulib.beans.datareportlist.AbilityTableBean;
import com.dalrotia.tikulib.beans.datareportlist.DatainfoBean;
import com.dalrotia.tikulib.beans.datareportlist.MockBean;
import com.dalrotia.tikulib.beans.datareportlist.RankBean;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSmartBeanDB;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageListBean;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageListSort;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeCategoryBean;
import com.dalrotia.tikulib.beans.mockExam.HistoryExam;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageBean;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailCatalog;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailIntroduce;
import com.dalrotia.tikulib.utils.CollectionUtils;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import app.util.ListUtils;
import app.util.Logger;

import io.objectbox.BoxStore;
import io.objectbox.Property;

import java.util.List;

/**
 * objectbox 数据库管理类
 */
public class BoxStoreManager {
    public static final String TAG = "BoxStoreManager";

    /**
     * Null until setBoxStore runs; the data methods reach it only through getBoxStore.
     */
    public BoxStore boxStore;
    public static BoxStoreManager instance;

    /**
     * Lazily creates the single manager; synchronized so that two threads calling it first at the
     * same time still end up with one instance.
     */
    public static synchronized BoxStoreManager getInstance() {
        if (null == instance) {
            instance = new BoxStoreManager();
        }
        return instance;
    }

    /**
     * Throws when no store has been set; inside this class every call sits in a try block, so the
     * error there becomes a log entry and a fallback result.
     */
    public BoxStore getBoxStore() {
        if (null == boxStore) {
            throw new RuntimeException("boxStore 为空");
        }
        return boxStore;
    }

    /**
     * Replaces the store used by every later call on this manager; passing null makes later calls
     * fail as if none was set.
     */
    public void setBoxStore(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    /**
     * 查询数据是否存在
     *
     * @param cls
     * @param stringPropertyA
     * @param name1
     * @param stringPropertyB
     * @param name2
     * @return
     */
    public <T> T queryByTwoFields(Class<T> cls, Property stringPropertyA, String name1, Property stringPropertyB, String name2) {
        // Both conditions are ANDed and compared case-sensitively, so a stored "Abc" does not
        // match "abc". findFirst yields one matching object or null. Null is also returned after a
        // logged exception, so "not found" and "failed" look the same to the caller.
        T t_list = null;
        try {
            t_list = (T) getBoxStore().boxFor(cls)
                    .query().equal(stringPropertyA, name1, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(stringPropertyB, name2, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEqA-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 查询数据是否存在
     *
     * @param cls
     * @param stringPropertyA
     * @param name1
     * @param stringPropertyB
     * @param name2
     * @return
     */
    public <T> T queryByFourFields(Class<T> cls, Property stringPropertyA, String name1, Property stringPropertyB,
                                   String name2, Property stringPropertyC, String name3, Property stringPropertyD, String name4) {
        // Same lookup as queryByTwoFields with four case-sensitive equality conditions ANDed; null
        // when nothing matches or the query fails.
        T t_list = null;
        try {
            t_list = (T) getBoxStore().boxFor(cls)
                    .query().equal(stringPropertyA, name1, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(stringPropertyB, name2, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(stringPropertyC, name3, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(stringPropertyD, name4, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEqA-->" + e.getMessage());
        }
        return t_list;
    }


    public <T> T queryByThreeFields(Class<T> cls, Property stringPropertyA, String name1, Property stringPropertyB,
                                    String name2, Property stringPropertyC, String name3) {
        // Same lookup with three ANDed case-sensitive string conditions; null on no match or
        // failure.
        T t_list = null;
        try {
            t_list = (T) getBoxStore().boxFor(cls)
                    .query().equal(stringPropertyA, name1, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(stringPropertyB, name2, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(stringPropertyC, name3, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEqA-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 查询数据是否存在
     *
     * @param cls
     * @param stringValuesA
     * @param name1
     * @return
     */
    public <T> T queryByField(Class<T> cls, Property stringValuesA, String name1) {
        // Single case-sensitive equality lookup returning the first match or null.
        T t_list = null;
        try {
            t_list = (T) getBoxStore().boxFor(cls)
                    .query().equal(stringValuesA, name1, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEqA-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 查询数据是否存在
     *
     * @param cls
     * @param pro
     * @param value
     * @return
     */
    public <T> T queryIfObjectByField(Class<T> cls, Property pro, String value) {
        // Runs the same query as queryByField and queryFirstByField; only the logged tag differs.
        T t_list = null;
        try {
            t_list = (T) getBoxStore().boxFor(cls)
                    .query().equal(pro, value, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerqueryIfObject-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 一个对象
     *
     * @param cls
     * @return
     */

    public <T> T queryFirst(Class<T> cls) {
        // No conditions, so this yields the first object of the whole box, or null when the box is
        // empty or the store is missing.
        T t = null;
        try {
            t = getBoxStore().boxFor(cls).query().build().findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerqueryObject-->" + e.getMessage());
        }
        return t;
    }

    /**
     * 一个对象
     *
     * @param cls
     * @param pro
     * @param value
     * @return
     */
    public <T> T queryFirstByField(Class<T> cls, Property pro, String value) {
        T t_list = null;
        try {
            t_list = (T) getBoxStore().boxFor(cls)
                    .query().equal(pro, value, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerqueryListFirst-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 删除所有
     */
    public void clearAllTables() {
        // Empties each listed entity box in turn through deleteAll. Each deleteAll catches its own
        // failure, so one failing box does not stop the later ones. Entity classes not named here
        // are left untouched, unlike clearAll, which wipes the whole store.
        deleteAll(MainPageRecomendBean.class);
        deleteAll(MainPageUserScoreInfo.class);
        deleteAll(PracticeCategoryBean.class);
        deleteAll(MainPageListBean.class);
        deleteAll(MainPageListSort.class);
        deleteAll(LearnHistoryBean.class);
        deleteAll(AbilityTableBean.class);
        deleteAll(AbilityInfoBean.class);
        deleteAll(RankBean.class);
        deleteAll(AbilityBean.class);
        deleteAll(MockBean.class);
        deleteAll(DatainfoBean.class);
        deleteAll(HistoryExam.class);
        deleteAll(MainTitleBean.class);
        deleteAll(ExerciseSmartBeanDB.class);
        deleteAll(NwnPackageBean.class);
        deleteAll(NwnPackageDetailCatalog.class);
        deleteAll(NwnPackageDetailIntroduce.class);
    }

    /**
     * 删除一个对象
     *
     * @param tBean
     * @param cls
     * @param <T>
     */
    public <T> void deleteObject(T tBean, Class<T> cls) {
        // A null object is ignored rather than passed to the Box.
        if (tBean == null) return;
        try {
            // The Box identifies the row to remove by the object's id.
            getBoxStore().boxFor(cls).remove(tBean);
        } catch (Exception e) {
            Logger.log("BoxStoreManagerdelete-->" + e.getMessage());
        }
    }

    /**
     * 删除所有对象
     *
     * @param cls
     * @param <T>
     */
    public <T> void deleteAll(Class<T> cls) {
        // Removes every object of this class only; other entity boxes keep their data.
        try {
            getBoxStore().boxFor(cls).removeAll();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerdeleteAll-->" + e.getMessage());
        }

    }

    /**
     * 删除id
     *
     * @param id
     * @param cls
     * @param <T>
     */
    public <T> void deleteById(long id, Class<T> cls) {
        try {
            // Failure is both logged and printed with its stack trace.
            getBoxStore().boxFor(cls).remove(id);
        } catch (Exception e) {
            Logger.log("BoxStoreManagerdeleteByID-->" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 根据字段进行删除数据库操作
     *
     * @param cls
     * @param pro
     * @param value
     * @return
     */
    public <T> boolean deleteByField(Class<T> cls, Property pro, String value) {
        // Returns true once the query and loop finish, also when zero rows matched. Returns false
        // if the query or any removal threw. Rows removed before the exception stay removed,
        // because each remove is a separate call.
        boolean isSuccess = false;
        try {
            Box<T> boxObj = getBoxStore().boxFor(cls);
            List<T> tList = boxObj.query().equal(pro, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
            for (T tBean : tList) {
                boxObj.remove(tBean);
            }
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
            Logger.log("BoxStoreManagerdeleteList-->" + e.getMessage());
        }
        return isSuccess;
    }

    /**
     * 删除list对象
     *
     * @param cls
     * @param list
     * @param <T>
     */

    public <T> boolean deleteList(Class<T> cls, List<T> list) {
        // A null list throws inside the try block and yields false. Objects removed before a
        // failing one stay removed.
        boolean isSuccess = false;
        try {
            Box<T> boxObj = getBoxStore().boxFor(cls);
            for (T tBean : list) {
                boxObj.remove(tBean);
            }
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
            Logger.log("BoxStoreManagerdeleteList-->" + e.getMessage());
        }
        return isSuccess;
    }

    /**
     * 存储单个对象
     *
     * @param tBean
     * @param cls
     * @param <T>
     */
    public <T> void insert(T tBean, Class<T> cls) {
        // put stores the object as a new row, or overwrites the row that has its id.
        if (tBean == null) return;
        try {
            getBoxStore().boxFor(cls).put(tBean);
        } catch (Exception e) {
            Logger.log("BoxStoreManagerinsert-->" + e.getMessage());
        }
    }

    /**
     * 更新表到某个字段中 存在的话就删除掉原先的   不存在新增
     *
     * @param tBean
     * @param cls
     * @param stringProperty
     * @param stringValues
     * @param <T>
     */
    public <T> void insertOrUpdateByField(T tBean, Class<T> cls, Property stringProperty,
                                          String stringValues) {
        if (tBean == null) return;
        try {
            // Removes every row whose field equals the value, then puts tBean. For example, three
            // rows with the field set to "a" become the single row tBean. tBean itself is not
            // checked against the value, so it need not carry "a".
            Box<T> boxObj_all = getBoxStore().boxFor(cls);
            // selectAllByField returns null when its query fails; the emptiness check below then
            // skips removal and tBean is still put.
            List<T> ts = selectAllByField(cls, stringProperty, stringValues);

            if (!CollectionUtils.isEmpty(ts)) {
                for (T t : ts) {
                    boxObj_all.remove(t);
                }
            }

            boxObj_all.put(tBean);

        } catch (Exception e) {
            Logger.log("BoxStoreManagerinsertOrUpdate-->" + e.getMessage());
        }
    }

    /**
     * 更新表到某个字段中 存在的话就删除掉原先的   不存在新增
     *
     * @param tBean
     * @param cls
     * @param stringPropertyA
     * @param name1
     * @param pro
     * @param value
     * @param <T>
     */

    public <T> void insertOrUpdateByTwoFields(T tBean, Class<T> cls, Property stringPropertyA,
                                              String name1, Property pro, String value) {
        if (tBean == null) return;
        try {
            // Same replace step, keyed on two ANDed case-sensitive string fields via
            // selectAllByTwoFields.
            Box<T> boxObj_all = getBoxStore().boxFor(cls);
            List<T> ts = selectAllByTwoFields(cls, stringPropertyA, name1, pro, value);

            if (!CollectionUtils.isEmpty(ts)) {
                for (T t : ts) {
                    boxObj_all.remove(t);
                }
            }

            boxObj_all.put(tBean);

        } catch (Exception e) {
            Logger.log("BoxStoreManagerinsertOrUpdateA-->" + e.getMessage());
        }
    }

    /**
     * 更新表到某个字段中 存在的话就删除掉原先的   不存在新增
     *
     * @param tBean
     * @param cls
     * @param stringPropertyA
     * @param name1
     * @param pro
     * @param value
     * @param <T>
     */

    public <T> void insertOrUpdateByFieldAndInt(T tBean, Class<T> cls, Property stringPropertyA,
                                                String name1, Property pro, int value) {
        if (tBean == null) return;
        try {
            // Keys the replacement on one string field and one int field. Errors here are printed,
            // not sent to Logger.
            Box<T> boxObj_all = getBoxStore().boxFor(cls);
            List<T> ts = selectAllByStringAndInt(cls, stringPropertyA, name1, pro, value);
            if (!ListUtils.isEmptyList(ts)) {
                for (T t : ts) {
                    boxObj_all.remove(t);
                }
            }
            boxObj_all.put(tBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据 String 逻辑与 int条件查询
     *
     * @param cls
     * @param stringPropertyA
     * @param name1
     * @param pro
     * @param value
     * @param <T>
     */

    public <T> List<T> selectAllByStringAndInt(Class<T> cls, Property stringPropertyA,
                                               String name1, Property pro, int value) {
        try {
            // Both conditions are ANDed, the string one case-sensitive. Any exception returns null
            // with nothing logged, so callers must handle null separately from an empty list.
            return getBoxStore().boxFor(cls).query().equal(stringPropertyA, name1, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(pro, value).build().find();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 清空对应表中数据
     *
     * @param <T>
     */
    public <T> void clearAll() {
        try {
            // Wipes the objects of every entity type in the store, including ones not listed in
            // clearAllTables.
            getBoxStore().removeAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入或更新list
     *
     * @param cls
     * @param list
     * @param <T>
     */
    public <T> void saveOrUpdateList(Class<T> cls, List<T> list) {
        if (list == null) return;
        try {
            Box<T> boxObj = getBoxStore().boxFor(cls);
            // Empties the box before putting the list, so the box ends up holding exactly the
            // given list. An empty list leaves it empty; a null list returns earlier and keeps the
            // old contents.
            boxObj.removeAll();
            boxObj.put(list);
        } catch (Exception e) {
            Logger.log("BoxStoreManagersaveOrUpdateList-->" + e.getMessage());
        }

    }

    /**
     * 保存更新数据
     *
     * @param cls
     * @param list
     * @param <T>
     */

    public <T> void saveOrUpdate(Class<T> cls, T list) {
        if (list == null) return;
        try {
            Box<T> boxObj = getBoxStore().boxFor(cls);
            // The box ends up holding only this one object, whatever it held before.
            boxObj.removeAll();
            boxObj.put(list);

        } catch (Exception e) {
            Logger.log("BoxStoreManagersaveOrUpdate-->" + e.getMessage());
        }

    }

    /**
     * 查询所有
     *
     * @param cls
     * @param <T>
     * @return
     */
    public <T> List<T> selectAll(Class<T> cls) {
        List<T> t_list = null;
        try {
            // Returns an empty list for an empty box but null after a failure.
            t_list = getBoxStore().boxFor(cls).query().build().find();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAll-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 查询int 与int类型对应字段
     *
     * @param cls
     * @param pro
     * @param value
     * @param <T>
     * @return
     */
    public <T> List<T> selectAllByIntField(Class<T> cls, Property pro, int value) {
        List<T> t_list = null;
        try {
            // Plain equality on an integer property, with no string ordering involved.
            t_list = getBoxStore().boxFor(cls).query().equal(pro, value).build().find();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEq-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 查询数据
     *
     * @param cls
     * @param pro
     * @param value
     * @param <T>
     * @return
     */
    public <T> List<T> selectAllByField(Class<T> cls, Property pro, String value) {
        List<T> t_list = null;
        try {
            // Case-sensitive match on one string field; insertOrUpdateByField relies on it to find
            // the rows it replaces.
            t_list = getBoxStore().boxFor(cls).query().equal(pro, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEqB-->" + e.getMessage());
        }
        return t_list;
    }

    /**
     * 查询数据
     *
     * @param cls
     * @param stringPropertyA
     * @param name1
     * @param pro
     * @param value
     * @param <T>
     * @return
     */
    public <T> List<T> selectAllByTwoFields(Class<T> cls, Property stringPropertyA, String name1, Property pro, String value) {
        List<T> t_list = null;
        try {
            // Both string conditions must match case-sensitively; insertOrUpdateByTwoFields uses
            // this to find the rows to replace.
            t_list = getBoxStore().boxFor(cls).query().equal(stringPropertyA, name1, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(pro, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        } catch (Exception e) {
            Logger.log("BoxStoreManagerselectAllForEqA-->" + e.getMessage());
        }
        return t_list;
    }
}
