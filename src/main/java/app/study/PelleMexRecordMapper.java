/*
 * Converts course and study-history beans into the CourseListBean and SavePelleMexRecordBean
 * shapes used when saving a learning record. toRecord and toCompleteRecord create a record, set
 * its ids and flags, and then pass it to fillRecord. fillRecord copies the shared course fields
 * and chooses how the course structure is filled. All methods mutate the record they are given and
 * return that same object.
 */
package app.study;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.beans.pellemex.LevelsBean;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordListBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.ArrayList;

public class PelleMexRecordMapper {

    /**
     * Builds a course list entry from a history item. lid becomes the entry's id, and the numeric
     * course_type is turned into a string.
     */
    public static CourseListBean toCourseList(StudyRecordListBean studyRecordListBean) {
        CourseListBean courseListBean = new CourseListBean(false, "");
        courseListBean.setCid(studyRecordListBean.getCid());
        courseListBean.setId(studyRecordListBean.getLid());
        courseListBean.setLiveInfo(studyRecordListBean.getLiveInfo());
        courseListBean.setCourseType(String.valueOf(studyRecordListBean.getCourse_type()));
        courseListBean.setType(studyRecordListBean.getType());
        courseListBean.setHasPlayback(studyRecordListBean.getHas_playback());
        return courseListBean;
    }

    /**
     * The device source is always set to "205". When levels exist, structure id and name are the
     * joined level path; otherwise they are the course's own id and name.
     */
    public static SavePelleMexRecordBean fillRecord(CourseListBean bean, SavePelleMexRecordBean savePelleMexRecordBean) {
        savePelleMexRecordBean.setlType(bean.getlType());
        savePelleMexRecordBean.setDevice_source("205");
        savePelleMexRecordBean.setCourse_type(bean.getCourseType());
        savePelleMexRecordBean.setLiveInfo(bean.getLiveInfo());
        savePelleMexRecordBean.setHasPlayback(bean.getHasPlayback());
        savePelleMexRecordBean.setType(bean.getType());
        if (!CollectionUtils.isEmpty(bean.getLevels())) {
            savePelleMexRecordBean = fillCourseStructure(bean.getLevels(), savePelleMexRecordBean);
        } else {
            savePelleMexRecordBean.setCourse_structure_id(bean.getCourseId());
            savePelleMexRecordBean.setCourse_structure_name(bean.getCourseName());
        }
        return savePelleMexRecordBean;
    }

    // Joins the ids and names of all levels, separated by the separator string resource
    public static SavePelleMexRecordBean fillCourseStructure(ArrayList<LevelsBean> levels, SavePelleMexRecordBean behavioralDataBean) {
        String courseNames = null, courseIds = null;
        for (int i = 0; i < levels.size(); i++) {
            // The last level is appended without a trailing separator. Earlier levels each add
            // one, and level 0 starts from "" so the null start value is never concatenated.
            if (i == levels.size() - 1) {
                courseIds = i > 0 ? courseIds + levels.get(i).getId() : levels.get(i).getId();
                courseNames = i > 0 ? courseNames + levels.get(i).getName() : levels.get(i).getName();
            } else {
                courseIds = (i > 0 ? courseIds : "") + levels.get(i).getId() + DisplayUtils.getStringRes(R.string.main_page_adsorb_right);
                courseNames = (i > 0 ? courseNames : "") + levels.get(i).getName() + DisplayUtils.getStringRes(R.string.main_page_adsorb_right);
            }
        }
        behavioralDataBean.setCourse_structure_id(courseIds);
        behavioralDataBean.setCourse_structure_name(courseNames);
        return behavioralDataBean;
    }

    /**
     * Builds a live record, with is_live and is_online both set to "1".
     */
    public static SavePelleMexRecordBean toRecord(CourseListBean courseListBean, String cid) {
        SavePelleMexRecordBean savePelleMexRecordBean = new SavePelleMexRecordBean();
        savePelleMexRecordBean.setCid(cid);
        savePelleMexRecordBean.setLid(courseListBean.getId());
        savePelleMexRecordBean.setIs_live("1");
        savePelleMexRecordBean.setIs_online("1");
        // The return value is ignored because fillRecord fills the same object in place.
        fillRecord(courseListBean, savePelleMexRecordBean);
        return savePelleMexRecordBean;
    }

    /**
     * Builds a non-live record, with is_live set to "0" and the caller's completion and online
     * flags.
     */
    public static SavePelleMexRecordBean toCompleteRecord(CourseListBean courseListBean, String cid, String isComplete, String isOnline) {
        SavePelleMexRecordBean savePelleMexRecordBean = new SavePelleMexRecordBean();
        savePelleMexRecordBean.setCid(cid);
        savePelleMexRecordBean.setLid(courseListBean.getId());
        savePelleMexRecordBean.setIs_live("0");
        // fillRecord sets type again from the same bean, so this value is not changed.
        savePelleMexRecordBean.setType(courseListBean.getType());
        savePelleMexRecordBean.setIs_online(isOnline);
        savePelleMexRecordBean.setIs_complete(isComplete);
        fillRecord(courseListBean, savePelleMexRecordBean);
        return savePelleMexRecordBean;
    }

}
