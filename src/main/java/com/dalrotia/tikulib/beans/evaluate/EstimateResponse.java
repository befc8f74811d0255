/*
 * Holds one assessment result as plain mutable state: top-level scores, timing and flags, plus
 * nested static types for the department, the position, the region, each sub-paper and the user's
 * answer record with its per-paper sub-records. Every member is a private field behind a getter
 * that returns the stored value or reference and a setter that replaces it, with no validation,
 * copying or derived values. A new object starts with zero numbers and null references, so setters
 * can be called in any order and unset parts read as 0 or null. Data nests from EstimateResponse
 * to a list of ExaminPaper, and from EstimateResponse to Record to a list of SubRecord.
 */
package com.dalrotia.tikulib.beans.evaluate;

import java.util.ArrayList;

/**
 * Scores such as avg, max, score and defeat are kept as String and never parsed here, so whatever
 * text is set comes back unchanged; code that compares or sorts them must convert them first.
 */
public class EstimateResponse {
    private String avg;             // 平均分
    /**
     * begin, end and create_time accept any long, including negatives or a begin later than end;
     * no unit or ordering is enforced here.
     */
    private long begin;             // 开始时间
    private long create_time;       // 创建时间
    private String defeat;          // 超越百分比
    private Department department;  // 部门信息
    private long end;               // 结束时间
    private String exam_id;         // 考试ID
    private String exam_type_id;    // 测评类型id
    private String examine_id;      // 测评id
    /**
     * Declared as ArrayList rather than List, so setExaminepaper needs an ArrayList; it stays null
     * until set, and an empty list and a missing list are different states.
     */
    private ArrayList<ExaminPaper> examinepaper;    // 测评子试卷
    private ExamInfo examinfo;      // 区域信息
    private String explain_note;    // 详解富文本
    private String explain_url;     // 详解url
    /**
     * has_explain, isPosition and show_report are plain ints, and their setters accept any value;
     * this class gives no meaning to particular numbers.
     */
    private int has_explain;        // 是否启动详解
    /**
     * With the accessors named getIsPosition and setIsPosition, the bean property name is
     * isPosition, the same as the field; renaming either one changes that name.
     */
    private int isPosition;         // 是否为岗位测评
    private String max;             // 最高分
    private String month;           // 月
    private String note;            // 富文本
    /**
     * num is a plain long with no unit enforced, and it reads 0 when never set.
     */
    private long num;               // 时长
    private Position position;      // 岗位信息
    /**
     * Null until setRecord is called, so code that reaches getRecord().getSubrecord() must check
     * both levels for null.
     */
    private Record record;          // 答题详情
    private String score;           // 总分
    private int show_report;        // 是否启动报告
    private String title;           // 标题
    private String year;            // 年

    public String getAvg() {
        return avg;
    }

    public long getBegin() {
        return begin;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDefeat() {
        return defeat;
    }

    public Department getDepartment() {
        return department;
    }

    public long getEnd() {
        return end;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_type_id() {
        return exam_type_id;
    }

    public String getExamine_id() {
        return examine_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object's state.
     */
    public ArrayList<ExaminPaper> getExaminepaper() {
        return examinepaper;
    }

    public ExamInfo getExaminfo() {
        return examinfo;
    }

    public String getExplain_note() {
        return explain_note;
    }

    public String getExplain_url() {
        return explain_url;
    }

    public int getHas_explain() {
        return has_explain;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public String getMax() {
        return max;
    }

    public String getMonth() {
        return month;
    }

    public String getNote() {
        return note;
    }

    public long getNum() {
        return num;
    }

    public Position getPosition() {
        return position;
    }

    public Record getRecord() {
        return record;
    }

    public String getScore() {
        return score;
    }

    public int getShow_report() {
        return show_report;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_type_id(String exam_type_id) {
        this.exam_type_id = exam_type_id;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getExaminepaper.
     */
    public void setExaminepaper(ArrayList<ExaminPaper> examinepaper) {
        this.examinepaper = examinepaper;
    }

    public void setExaminfo(ExamInfo examinfo) {
        this.examinfo = examinfo;
    }

    public void setExplain_note(String explain_note) {
        this.explain_note = explain_note;
    }

    public void setExplain_url(String explain_url) {
        this.explain_url = explain_url;
    }

    public void setHas_explain(int has_explain) {
        this.has_explain = has_explain;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setRecord(Record record) {
        this.record = record;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShow_report(int show_report) {
        this.show_report = show_report;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Static, so it can be created without an EstimateResponse instance; EvaluateExam holds one of
     * these directly through setDepartment.
     */
    public static class Department {
        private String department_name;
        /**
         * All ids and codes in this type are Strings, and each reads null until its setter is
         * called.
         */
        private String id;
        private String office_code;
        private String pinyin;

        public String getDepartment_name() {
            return department_name;
        }

        public String getId() {
            return id;
        }

        public String getOffice_code() {
            return office_code;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOffice_code(String office_code) {
            this.office_code = office_code;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }

    /**
     * EvaluateExam also stores this type; department_id here is a plain String, and nothing links
     * it to the id of a Department object.
     */
    public static class Position {
        private String department_id;
        private String id;
        private String job_code;
        private String office_code;
        private String pinyin;
        private String position_name;

        public String getDepartment_id() {
            return department_id;
        }

        public String getId() {
            return id;
        }

        public String getJob_code() {
            return job_code;
        }

        public String getOffice_code() {
            return office_code;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJob_code(String job_code) {
            this.job_code = job_code;
        }

        public void setOffice_code(String office_code) {
            this.office_code = office_code;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }
    }

    /**
     * Holds only an id and a name; EvaluateExam stores the same type under areaInfo.
     */
    public static class ExamInfo {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of examinepaper for each sub-paper; paper_pattern is a raw int, and Subject's
     * TYPE_ constants are documented against that value.
     */
    public static class ExaminPaper {
        private long begin;
        private long create_time;
        private long end;
        private String examine_id;
        /**
         * Both ExaminPaper and SubRecord carry examine_paper_id and paper_id as Strings; no object
         * reference joins the two, so any matching has to compare these strings.
         */
        private String examine_paper_id;
        private long num;
        private String paper_id;
        private int paper_pattern;
        private String score;
        /**
         * subject_id is an int, while most other ids in this file are Strings.
         */
        private int subject_id;
        private String title;

        public long getBegin() {
            return begin;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getEnd() {
            return end;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getExamine_paper_id() {
            return examine_paper_id;
        }

        public long getNum() {
            return num;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public int getPaper_pattern() {
            return paper_pattern;
        }

        public String getScore() {
            return score;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getTitle() {
            return title;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setExamine_paper_id(String examine_paper_id) {
            this.examine_paper_id = examine_paper_id;
        }

        public void setNum(long num) {
            this.num = num;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setPaper_pattern(int paper_pattern) {
            this.paper_pattern = paper_pattern;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static type for one per-paper part of a Record; instances sit in Record.subrecord.
     */
    public static class SubRecord {
        private long begin;
        private long duration;
        private long end;
        private String examine_id;
        private String examine_paper_id;
        private String id;
        /**
         * is_done and is_statis are stored as raw ints with no named constants, and both read 0
         * when never set.
         */
        private int is_done;
        private int is_statis;
        private String paper_id;
        private String score;
        private String use_id;

        public long getBegin() {
            return begin;
        }

        public long getDuration() {
            return duration;
        }

        public long getEnd() {
            return end;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getExamine_paper_id() {
            return examine_paper_id;
        }

        public String getId() {
            return id;
        }

        public int getIs_done() {
            return is_done;
        }

        public int getIs_statis() {
            return is_statis;
        }

        public String getPaper_id() {
            return paper_id;
        }

        public String getScore() {
            return score;
        }

        public String getUse_id() {
            return use_id;
        }

        public void setBegin(long begin) {
            this.begin = begin;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setExamine_paper_id(String examine_paper_id) {
            this.examine_paper_id = examine_paper_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_done(int is_done) {
            this.is_done = is_done;
        }

        public void setIs_statis(int is_statis) {
            this.is_statis = is_statis;
        }

        public void setPaper_id(String paper_id) {
            this.paper_id = paper_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUse_id(String use_id) {
            this.use_id = use_id;
        }
    }

    /**
     * Static type for the overall answer record; its subrecord list holds SubRecord objects and
     * stays null until setSubrecord is called.
     */
    public static class Record {
        private long duration;
        private String score;
        /**
         * sort is a plain long that reads 0 when unset, so 0 can't be told apart from a missing
         * value.
         */
        private long sort;
        private ArrayList<SubRecord> subrecord;
        private String use_id;

        public long getDuration() {
            return duration;
        }

        public String getScore() {
            return score;
        }

        public long getSort() {
            return sort;
        }

        /**
         * Returns the live list, so changes made through it change this Record.
         */
        public ArrayList<SubRecord> getSubrecord() {
            return subrecord;
        }

        public String getUse_id() {
            return use_id;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(long sort) {
            this.sort = sort;
        }

        /**
         * Stores the given list by reference, with no copy and no null check.
         */
        public void setSubrecord(ArrayList<SubRecord> subrecord) {
            this.subrecord = subrecord;
        }

        public void setUse_id(String use_id) {
            this.use_id = use_id;
        }
    }
}
