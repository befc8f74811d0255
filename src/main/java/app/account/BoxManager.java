package app.account;

import app.util.Logger;
import app.util.ListUtils;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * 数据库工具实体
 */
public class BoxManager {

    /**
     * This must be set through setBoxStore before any other call, otherwise getBoxStore throws.
     */
    public BoxStore boxStore;
    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely when the holder class first
     * loads.
     */
    public static class BoxManagerHolder{
        public final static BoxManager INSTANCE = new BoxManager();
        public static BoxManager getInstance(){
            return INSTANCE ;
        }
    }
    public static BoxManager getInstance() {
        return BoxManagerHolder.getInstance();
    }

    public void setBoxStore(BoxStore boxStore) {
        this.boxStore = boxStore;
    }


    /**
     * 清空全部数据表
     */
    public <T> void clearAll() {
        // Errors are printed and swallowed, including the exception for a missing BoxStore, so
        // callers cannot tell whether the wipe happened.
        try {
            getBoxStore().removeAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空单个表中全部
     *
     * @param clsOfT
     * @param <T>
     */

    public <T> void removeAll(Class<T> clsOfT) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            tBox.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T> void save(T t, Class<T> clsOfT) {
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            tBox.put(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T> void removeById(long id, Class<T> clsOfT) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            tBox.remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true even when nothing matched, and false only when an exception is thrown. Rows are
     * removed one by one, so a failure midway leaves the earlier ones removed.
     */
    public <T> boolean removeWhere(Class<T> clsOfT, Property propertyName, String value) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            List<T> list = tBox.query().equal(propertyName, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
            for (T t : list) {
                tBox.remove(t);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null both for an empty table and for a failure.
     */
    public <T> T findFirst(Class<T> clsOfT) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return tBox.query().build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fails fast instead of returning null. Every method in this class calls it inside try, so the
     * exception is usually caught there.
     */
    public BoxStore getBoxStore() {
        if (boxStore == null) {
            throw new RuntimeException("boxStore 为空");
        }
        return boxStore;
    }

    public <T> void remove(T t, Class<T> clsOfT) {
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            tBox.remove(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param clsOfT
     * @param propertyName
     * @param value
     * @param <T>
     * @Description: 根据字段查找全部数据
     */
    public <T> List<T> findAllByString(Class<T> clsOfT, Property propertyName, String value) {
        // Returns null on failure and an empty list when nothing matches, so callers must tell the
        // two apart.
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return tBox.query().equal(propertyName, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> List<T> findAllByInt(Class<T> clsOfT, Property propertyName, int value) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return tBox.query().equal(propertyName, value).build().find();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据两个字段条件查询
     * @param clsOfT
     * @param propertyName1
     * @param value1
     * @param propertyName2
     * @param value2
     * @return
     * @param <T>
     */

   public <T> List<T> findAllByTwoStrings(Class<T> clsOfT, Property propertyName1, String value1, Property propertyName2, String value2) {
        try {
          Box<T> tBox = getBoxStore().boxFor(clsOfT);
          // Chained equal conditions must all hold, e.g. both value1 and value2 must match.
          return tBox.query().equal(propertyName1, value1, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(propertyName2, value2, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
       } catch (Exception e) {
            e.printStackTrace();
           return null;
        }

    }


    /**
     * 根据五个字段条件查询
     *@param clsOfT
     * @param propertyName1
     * @param value1
     * @param propertyName2
     * @param value2
     * @param propertyName3
     * @param value3
     * @param propertyName4
     * @param value4
     * @param propertyName5
     * @param value5
     * @param <T>
     * @return
     */

   public <T> List<T> findAllByFiveStrings(Class<T> clsOfT, Property propertyName1, String value1, Property propertyName2, String value2,
                                           Property propertyName3, String value3, Property propertyName4, String value4, Property propertyName5, String value5) {
        try {
           Box<T> tBox = getBoxStore().boxFor(clsOfT);
           return tBox.query().equal(propertyName1, value1, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(propertyName2, value2, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(propertyName3, value3, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(propertyName4, value4, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(propertyName5, value5, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Matches a string property and an int property together, e.g. value1 "a" with len 3 finds
     * only rows where both hold.
     */
    public <T> List<T> findAllByStringAndInt(Class<T> clsOfT, Property propertyName, String value1, Property pro2, int len) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return tBox.query().equal(propertyName, value1, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(pro2, len).build().find();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A failure is logged rather than printed, and the method returns null.
     */
    public <T> List<T> findAll(Class<T> clsOfT) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return tBox.query().build().find();
        } catch (Exception e) {
            Logger.log("数据获取异常", e.getMessage());
        }
        return null;
    }

    /**
     * removeAll runs before put, so if put throws the table is left empty.
     */
    public <T> void replaceAll(Class<T> clsOfT, List<T> list) {
        if (list == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            tBox.removeAll();
            tBox.put(list);
        } catch (Exception e) {
            Logger.log("保存数据异常");
        }
    }

    /**
     * Keeps the table as a single-row store: all rows are dropped, then t is saved.
     */
    public <T> void replace(Class<T> clsOfT, T t) {
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            tBox.removeAll();
            tBox.put(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when nothing matches and when the query fails.
     */
    public <T> T findFirstMatching(Class<T> clsOfT, Property propertyName, String value) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return (T) tBox.query().equal(propertyName, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T findFirstWhere(Class<T> clsOfT, Property propertyName, String value) {
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            return (T) tBox.query().equal(propertyName, value, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This method is used to add new rows(new data) into the database while avoiding the same data repeat to be stored.
     *
     * @param t
     * @param clsOfT          table (class)
     * @param propertyName1:  the property be used to search data stored in the database
     * @param value1:         The value of the data that will be overwritten
     * @param <T>
     */
    public <T> void replaceWhere(T t, Class<T> clsOfT, Property propertyName1, String value1) {
        // Delete-then-insert keyed on one property, so at most t remains for value1 as long as no
        // other rows are added. The removals and the put are separate steps, so a failing put
        // leaves the matches already deleted.
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            // Query the data where the field equals value (value1)
            List<T> list = findAllByString(clsOfT, propertyName1, value1);
            if (!ListUtils.isEmptyList(list)) {
                for (T tTmp : list) {
                    // Remove rows that the same value of field 'value1'
                    tBox.remove(tTmp);
                }
            }
            tBox.put(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to add new rows(new data) into the database while avoiding the same data repeat to be stored.
     *
     * @param t
     * @param clsOfT          table (class)
     * @param propertyName1:  the property be used to search data stored in the database
     * @param value1:         The value of the data that will be overwritten
     * @param propertyName2:  the second property be used to search data stored in the database
     * @param value2:         The int value of propertyName2
     * @param <T>
     */
    public <T> void replaceWithRange(T t, Class<T> clsOfT, Property propertyName1, String value1, Property propertyName2, int value2) {
        // A row is removed only when both the string and the int value match.
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            // Query the data where propertyName1 equals value1 and propertyName2 equals value2
            List<T> list = findAllByStringAndInt(clsOfT, propertyName1, value1, propertyName2, value2);
            if (!ListUtils.isEmptyList(list)) {
                for (T tTmp : list) {
                    // Remove rows that match the same values
                    tBox.remove(tTmp);
                }
            }
            tBox.put(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按两个字段条件删除已有记录后保存新记录
     *
     * @param clsOfT, class of table
     * @param <T>
     */
    public <T> void replaceWithFilters(T t, Class<T> clsOfT, Property propertyName1, String value1, Property propertyName2, String value2) {
        // A row is removed only when both string values match.
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            // Query the data where propertyName1 equals value1 and propertyName2 equals value2
            List<T> list = findAllByTwoStrings(clsOfT, propertyName1, value1, propertyName2, value2);
            if (!ListUtils.isEmptyList(list)) {
                for (T tTmp : list) {
                    // Remove rows that match the same values
                    tBox.remove(tTmp);
                }
            }
            tBox.put(t);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A row is removed only when all five values match.
     */
    public <T> void replaceWithFiveFilters(T t, Class<T> clsOfT, Property propertyName1, String value1, Property propertyName2, String value2,
                                           Property propertyName3, String value3, Property propertyName4, String value4,
                                           Property propertyName5, String value5) {
        if (t == null) {
            return;
        }
        try {
            Box<T> tBox = getBoxStore().boxFor(clsOfT);
            // Query the data matching all five property values
            List<T> list = findAllByFiveStrings(clsOfT,
                    propertyName1, value1, propertyName2, value2, propertyName3, value3, propertyName4, value4, propertyName5, value5);
            if (!ListUtils.isEmptyList(list)) {
                for (T tTmp : list) {
                    tBox.remove(tTmp);
                }
            }
            tBox.put(t);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
