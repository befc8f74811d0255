/*
 * Holds the state of the learning session that is open: documents, components, course, chapter and
 * lesson data. One shared instance is reached through getInstance. It extends Observable, but the
 * fields are public and are assigned directly, so an assignment alone never notifies observers.
 */
package app.study;

import com.dalrotia.tikulib.beans.pellemex.CourseLeafBean;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;

import java.util.List;
import java.util.Observable;

public class LearningDataModel extends Observable {

    /**
     * The JVM creates INSTANCE when the holder class is first used, so the instance is built
     * lazily, only once, without explicit locking.
     */
    public static class SingletonHolder {
        public static final LearningDataModel INSTANCE = new LearningDataModel();

        public static LearningDataModel getInstance() {
            return INSTANCE;
        }

    }

    public static LearningDataModel getInstance() {
        return SingletonHolder.getInstance();
    }

    // 文档的列表 文档的目录结构 加上 文档的链接
    public List<DocumentBean> documents = null;
    // 课件学习组件的当前状态
    public ComponentModel currentComponent = null;
    // 学习课程名称
    public String courseName;
    // name 名称
    public String structureName = "";
    // 当前章节列表
    public List<CourseLeafBean> courseLeaves = null;
    // 当前章节的 lid cid
    public String courseId;
    // order_no
    public String orderName = "";
    public int pageIndex = 0;
    // 当前章
    public List<CourseListBean> courseLists = null;
    // 组件的 列表
    public List<ComponentModel> components = null;
    // 当前的节
    public String lessonName = "";
}
