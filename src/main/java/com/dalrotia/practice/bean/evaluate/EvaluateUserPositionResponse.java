/*
 * Describes an exam together with a user's position for it, as nested data holders: the outer
 * object links one ExamBean, an int isPosition flag and one PositionBeanX, which in turn links a
 * DepartmentBean and a PositionBean. All members are plain getters and setters over private
 * fields, with no checks or copies. Because the nested types are declared inside this class, their
 * simple names shadow the package-level ExamBean and PositionBean everywhere within it.
 */
package com.dalrotia.practice.bean.evaluate;

public class EvaluateUserPositionResponse {

    /**
     * ExamBean here resolves to the nested class, whose id and subject_id are text, not to the
     * package-level ExamBean where they are int; code outside must name
     * EvaluateUserPositionResponse.ExamBean to reach this one.
     */
    private ExamBean exam;
    /**
     * isPosition is an int, so a value never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int isPosition;
    private PositionBeanX position;

    public ExamBean getExam() {
        return exam;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public PositionBeanX getPosition() {
        return position;
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public void setPosition(PositionBeanX position) {
        this.position = position;
    }

    /**
     * Static, so it can be created without an outer instance; exam_type is its only int field and
     * defaults to 0.
     */
    public static class ExamBean {

        private int exam_type;
        private String id;
        private String name;
        private String subject_id;

        public int getExam_type() {
            return exam_type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setExam_type(int exam_type) {
            this.exam_type = exam_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }
    }

    /**
     * Keeps both the raw ids (user, examine, position, department) and the full department and
     * position objects; nothing here keeps ids and objects in step, so setting one leaves the
     * other unchanged.
     */
    public static class PositionBeanX {

        private String id;
        private String user_id;
        private String examine_id;
        private String position_id;
        private String department_id;
        /**
         * create_time is an int, unlike the text ids beside it, and reads as 0 when absent.
         */
        private int create_time;
        private DepartmentBean department;
        /**
         * Inside PositionBeanX, PositionBean names the nested PositionBeanX.PositionBean declared
         * below, not the package-level PositionBean, which has a different field set and int
         * codes.
         */
        private PositionBean position;

        public int getCreate_time() {
            return create_time;
        }

        public DepartmentBean getDepartment() {
            return department;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getId() {
            return id;
        }

        public PositionBean getPosition() {
            return position;
        }

        public String getPosition_id() {
            return position_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDepartment(DepartmentBean department) {
            this.department = department;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPosition(PositionBean position) {
            this.position = position;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * office_code and pinyin also appear on the nested PositionBean; each object holds its own
         * value with no link between the two.
         */
        public static class DepartmentBean {

            private String department_name;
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
         * department_id here is text, whereas the package-level PositionBean holds it as int, so
         * converting between the two needs a parse or format.
         */
        public static class PositionBean {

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
    }
}
