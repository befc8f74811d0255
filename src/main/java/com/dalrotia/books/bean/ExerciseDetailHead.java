/*
 * Holds the header fields of a practice detail, such as counts, titles, unlock mode and permission
 * bits, with getters that turn raw integer codes into booleans. Each code is compared against one
 * value, so any other value reads as false. display_parent_node is true only at 2, while the other
 * codes are true at 1. The flag field packs permissions as bits, read by hasTotalReport and
 * allowEachLeafDoExercise. Two getters rewrite values: zero-like difficulty strings come back
 * empty, and a non-positive total count is raised to 1 and stored.
 */
package com.dalrotia.books.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 往年试卷入口详情
 */

public class ExerciseDetailHead implements Serializable {

    private String brief_desc;//	题库简介
    private int is_done;//	是否刷过题,0未刷过，1已刷过
    private int done_count;//	刷题数量
    private int correct_count;//	做对数量
    private String bookshelf_id;//	章节讲题标识
    private int is_weakness_practice;// 是否弱项特训 0.否,1.是
    private int allow_refresh_cate;// 移动课程白名单 1.是,0.否
    private String unlock_mode;//	免费:free,实验:try,VIP:vip,领券:coupon
    private int display_parent_node;// 是否显示父节点 1.不显示 2.显示
    private int is_show_global_comment;// 是否显示全局评语 1.是,0.否

    private String practice_difficulty;//	练习难度(整套练习)
    private String practice_name;//	练习名称
    private String small_title;//	模考试卷小标题
    private String big_title;//	模考试卷大标题
    private int flag;//	权限 &1刷题结束后展示成绩报告（包括已刷题过的情况） 	没有该权限： 刷题结束后返回x/x 	有该权限： 刷题结束后跳转报告页
    private int student_free;//	是否限免
    private int practice_pattern;//1:表示模拟考试  2:表示历史真题  3:表示考前押题  4:表示必做200题 5 : 读书课
    private int practice_cover_color;//	封面颜色

    public String getPractice_difficulty() {
        // Zero written as "0", "0.0" or "0.00" is treated as unset and returned empty. Any other
        // text, such as "0.000" or "0.5", is passed through unchanged.
        if (TextUtils.isEmpty(practice_difficulty) || practice_difficulty.equals("0") ||
                practice_difficulty.equals("0.0") || practice_difficulty.equals("0.00")) {
            return "";
        }
        return practice_difficulty;
    }

    public String getPractice_name() {
        return practice_name;
    }

    public String getSmall_title() {
        return small_title;
    }

    public String getBig_title() {
        return big_title;
    }

    public String getBrief_desc() {
        return brief_desc;
    }

    public int getIs_done() {
        return is_done;
    }

    /**
     * 是否刷过题
     */
    public boolean isExerciseDone() {
        return is_done == 1;
    }

    public int getDone_count() {
        return done_count;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public String getBookshelf_id() {
        return bookshelf_id;
    }

    public String getUnlock_mode() {
        return unlock_mode;
    }

    public int getPractice_pattern() {
        return practice_pattern;
    }

    public int getIs_show_global_comment() {
        return is_show_global_comment;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * 刷题结束后展示成绩报告（包括已刷题过的情况）
     * 没有该权限： 刷题结束后返回x/x
     * 有该权限： 刷题结束后跳转报告页
     */
    public boolean hasTotalReport() {
        // Tests bit value 1 alone, so the other bits don't matter: flag 3 gives true here and in
        // allowEachLeafDoExercise, while flag 2 gives false here.
        return (flag & 0x01) == 0x01;
    }

    /**
     * 每个叶子节点是否可以单独开刷
     */
    public boolean allowEachLeafDoExercise() {
        // Tests bit value 2: flag 1 gives false, and flag 2 or 3 gives true.
        // ExerciseDetailBean.eachCanDo takes its answer from here.
        return (flag & 0x02) == 0x02;
    }

    /**
     * 是否展示全局评语
     */
    public boolean showGlobalComment() {
        // True only for code 1; getIs_show_global_comment returns the raw code.
        return is_show_global_comment == 1;
    }

    /**
     * 练习类型
     */
    public int getPractice_cate() {
        return practice_cate;
    }


    /**
     * 是否限免
     */
    public boolean isStudentFree() {
        // Only 1 means limited-time free, so the default 0 reads as not free.
        return student_free == 1;
    }

    /**
     * 是否是弱项特训
     */
    public boolean isWeaknessPractice() {
        return is_weakness_practice == 1;
    }

    /**
     * 是否有大模考标识
     * 2：大模考  3：读书课
     */
    public boolean isBigPractice() {
        // True only for practice_cate 2 or 3; 0, 1 and any other code give false. practice_cate is
        // declared further down, next to setPractice_cate.
        return practice_cate == 2 || practice_cate == 3;
    }

    /**
     * 是否显示大节点 是 true
     */
    public boolean isDisplayParentNode() {
        // Here 2 means show and 1 means hide, so a field left at the default 0 also gives false.
        return display_parent_node == 2;
    }

    /**
     * 读书封皮色值
     * 备考资料进入
     */
    public int getPractice_cover_color() {
        return practice_cover_color;
    }

    public void setBrief_desc(String brief_desc) {
        this.brief_desc = brief_desc;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public void setBookshelf_id(String bookshelf_id) {
        this.bookshelf_id = bookshelf_id;
    }

    public void setUnlock_mode(String unlock_mode) {
        this.unlock_mode = unlock_mode;
    }

    public void setIs_show_global_comment(int is_show_global_comment) {
        this.is_show_global_comment = is_show_global_comment;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSmall_title(String small_title) {
        this.small_title = small_title;
    }

    public void setBig_title(String big_title) {
        this.big_title = big_title;
    }

    public void setPractice_difficulty(String practice_difficulty) {
        this.practice_difficulty = practice_difficulty;
    }

    public void setPractice_name(String practice_name) {
        this.practice_name = practice_name;
    }

    public void setPractice_pattern(int practice_pattern) {
        this.practice_pattern = practice_pattern;
    }

    public void setStudent_free(int student_free) {
        this.student_free = student_free;
    }

    public void setIs_weakness_practice(int is_weakness_practice) {
        this.is_weakness_practice = is_weakness_practice;
    }

    public void setAllow_refresh_cate(int allow_refresh_cate) {
        this.allow_refresh_cate = allow_refresh_cate;
    }

    public void setDisplay_parent_node(int display_parent_node) {
        this.display_parent_node = display_parent_node;
    }

    public void setPractice_cover_color(int practice_cover_color) {
        this.practice_cover_color = practice_cover_color;
    }

    /**
     * 移动课程白名单
     */
    public boolean allRefreshCate() {
        return allow_refresh_cate == 1;
    }

    public void setPractice_cate(int practice_cate) {
        this.practice_cate = practice_cate;
    }

    private int practice_cate;//  0:其他 1:体验课 2:大模考 3.读书课
    private String practice_detail;// 读书课程简介
    private String record_id;// 练习记录id

    private int total_number; // 题量

    /**
     * 题量, 至少为 1
     */
    public int getTotal_number() {
        // A count of zero or below, including the default 0 when the field was never filled, is
        // replaced with 1 and written back to the field, so later reads and serialisation also see
        // 1. For example, a stored -5 becomes 1, while 40 is returned as is. The result is
        // therefore never zero.
        if (total_number <= 0) {
            total_number = 1;
        }
        return total_number;
    }

    public String getPractice_detail() {
        return practice_detail;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public void setPractice_detail(String practice_detail) {
        this.practice_detail = practice_detail;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

}
