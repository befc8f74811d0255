/*
 * Models the response returned after answers are uploaded: a record header with titles, paper
 * name, a question count and time values, plus a list of per-question entries. Each entry is a
 * nested ListBean holding one question's score text, answers, block and form, and each ListBean
 * carries its own list of ChoicesBean options. All three classes are plain mutable holders with no
 * logic. Their lists are stored and returned as the same objects and stay null until set, and
 * their field names follow the keys in the sample under the class comment.
 */
package com.dalrotia.practice.bean;

import java.util.List;

/**上传答案返回
 **/
public class ZxAnswerResponseBean {

    /**
     * record_id : 3654
     * mock_type : 1
     * mock_title : 编号1
     * mock_subject_title : null
     * paper_name : 2018北京公务员考试《申论》真题（副省级）
     * mock_sub_title : null
     * record_sub_id : 0
     * totalCount : 5
     * list : [{"questionindex":1,"question_id":"577","score":"满分22分，您的得分：null\nU分","answerIds":"","answertxts":"","block_id":1,"block_name":"归纳概括题","question_number":"第1题","type":4,"form":1,"choices":[],"flagline":0,"visibletxt":false,"answerCountType":1}
     * ,{"questionindex":2,"question_id":"580","score":"满分22分，您的得分：null\nU分","answerIds":"","answertxts":"","block_id":1,"block_name":"归纳概括题","question_number":"第2题","type":4,"form":1,"choices":[],"flagline":0,"visibletxt":false,"answerCountType":1}
     * ,{"questionindex":3,"question_id":"584","score":"满分11分，您的得分：null\nU分","answerIds":"","answertxts":"","block_id":1,"block_name":"归纳概括题","question_number":"第3题","type":4,"form":1,"choices":[],"flagline":0,"visibletxt":false,"answerCountType":1}
     * ,{"questionindex":4,"question_id":"590","score":"满分11分，您的得分：null\nU分","answerIds":"","answertxts":"","block_id":1,"block_name":"归纳概括题","question_number":"第4题","type":4,"form":1,"choices":[],"flagline":0,"visibletxt":false,"answerCountType":1}
     * ,{"questionindex":5,"question_id":"864","score":"满分44分，您的得分：null\nU分","answerIds":"","answertxts":"","block_id":2,"block_name":"综合分析题","question_number":"第1题","type":4,"form":1,"choices":[],"flagline":0,"visibletxt":false,"answerCountType":1}
     * ]
     * consumetime : 0
     * duration : 0
     * join_time : 1543469062
     * time_interval : 0
     * begin_time : 0
     * end_time : 0
     */

    private String record_id; //作答记录record_id
    private int mock_type; //机考模拟类型 1：网考/传图（包括手写）2：网约网评 3：机考模拟类
    private String mock_title; //机考模拟标题
    /**
     * mock_subject_title and mock_sub_title are null in the sample, so their getters can return
     * null even on a filled response.
     */
    private String mock_subject_title; //科目详情
    private String paper_name; //试卷名称
    private String mock_sub_title; //子标题	mock_type=2 替换标题
    private String record_sub_id; //传图提交单次返回的mock_answer_sheet_id
    /**
     * totalCount is a separate value from list, and nothing in this class keeps the two equal; in
     * the sample, totalCount is 5 and list holds five entries.
     */
    private int totalCount; //总题数
    private List<ListBean> list; //详情数据 参见list数据
    /**
     * The time values are all long and default to 0. The sample also sends 0 for consumetime,
     * duration, time_interval, begin_time and end_time, so a 0 here cannot tell an unset value
     * from one that was sent as 0.
     */
    private long consumetime; //耗时（单位：秒）
    private long duration; //考试时长（单位：分钟）
    private long join_time; //透传，mock_type=2 使用
    private long time_interval; //修改时间,单位：分钟
    private long begin_time; //考试开始时间
    private long end_time; //考试结束时间

    public long getBegin_time() {
        return begin_time;
    }

    public long getConsumetime() {
        return consumetime;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getJoin_time() {
        return join_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMock_sub_title() {
        return mock_sub_title;
    }

    public String getMock_subject_title() {
        return mock_subject_title;
    }

    public String getMock_title() {
        return mock_title;
    }

    public int getMock_type() {
        return mock_type;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public long getTime_interval() {
        return time_interval;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public void setConsumetime(long consumetime) {
        this.consumetime = consumetime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setJoin_time(long join_time) {
        this.join_time = join_time;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMock_sub_title(String mock_sub_title) {
        this.mock_sub_title = mock_sub_title;
    }

    public void setMock_subject_title(String mock_subject_title) {
        this.mock_subject_title = mock_subject_title;
    }

    public void setMock_title(String mock_title) {
        this.mock_title = mock_title;
    }

    public void setMock_type(int mock_type) {
        this.mock_type = mock_type;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public void setTime_interval(long time_interval) {
        this.time_interval = time_interval;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    //答案列表
    public static class ListBean {
        /**
         * question_id : 577
         * score : 满分22分，您的得分：null
         * answerIds :
         * answertxts :
         * block_id : 1	综合分析题,提取 1：子块id 归纳概括题,提取 0：子块为空
         * block_name : 归纳概括题	综合分析题,提取 1：子块名称 归纳概括题,提取 0：子块为空
         * question_number : 第1题
         * type : 4
         * form : 1	试题形式（0单选 1作答 2多选 3判断 5排序）
         * choices : []
         * flagline : 0	错题标记目前默认为0
         * visibletxt : false
         * answerCountType : 1	试题形式   1有答案  2无答案
         */

        private String question_id; //试题id
        /**
         * score is a String because the sample carries a whole display sentence with the full mark
         * and the user's score, not a bare number, so it cannot be read directly as a numeric
         * value.
         */
        private String score; //试题得分
        /**
         * answerIds and answertxts are Strings and are empty in every sample entry, where each
         * question has form 1 and an empty choices list.
         */
        private String answerIds; //答案id
        private String answertxts; //用户答案
        /**
         * In the sample, entries 1 to 4 have block_id 1 and entry 5 has block_id 2, and
         * question_number restarts at 第1题 in block 2. So a question is told apart by block_id
         * together with question_number, or by question_id, but not by question_number alone.
         */
        private int block_id; //1：综合分析题,提取 1：子块id 归纳概括题,提取 0：子块为空
        private String block_name; //1：综合分析题,提取 1：子块名称 归纳概括题,提取 0：子块为空
        /**
         * question_number is display text here, such as 第3题, whereas ScoreReportWrongItem keeps
         * question_number as an int.
         */
        private String question_number; //题号
        private int type; //试题类型
        private int form; //试题形式
        /**
         * visibletxt is a boolean, so its getter is isVisibletxt rather than getVisibletxt,
         * following the JavaBeans rule for boolean properties.
         */
        private boolean visibletxt; //答案可见性
        private int flagline; //错题标记目前默认为0
        private int answerCountType; //答案类型  试题形式   1有答案  2无答案
        /**
         * choices is empty in every sample entry. On an object built with the setters, it stays
         * null, not empty, until setChoices is called.
         */
        private List<ChoicesBean> choices; //选项

        public int getAnswerCountType() {
            return answerCountType;
        }

        public String getAnswerIds() {
            return answerIds;
        }

        public String getAnswertxts() {
            return answertxts;
        }

        public int getBlock_id() {
            return block_id;
        }

        public String getBlock_name() {
            return block_name;
        }

        public List<ChoicesBean> getChoices() {
            return choices;
        }

        public int getFlagline() {
            return flagline;
        }

        public int getForm() {
            return form;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getQuestion_number() {
            return question_number;
        }

        public String getScore() {
            return score;
        }

        public int getType() {
            return type;
        }

        public boolean isVisibletxt() {
            return visibletxt;
        }

        public void setAnswerCountType(int answerCountType) {
            this.answerCountType = answerCountType;
        }

        public void setAnswerIds(String answerIds) {
            this.answerIds = answerIds;
        }

        public void setAnswertxts(String answertxts) {
            this.answertxts = answertxts;
        }

        public void setBlock_id(int block_id) {
            this.block_id = block_id;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public void setChoices(List<ChoicesBean> choices) {
            this.choices = choices;
        }

        public void setFlagline(int flagline) {
            this.flagline = flagline;
        }

        public void setForm(int form) {
            this.form = form;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestion_number(String question_number) {
            this.question_number = question_number;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVisibletxt(boolean visibletxt) {
            this.visibletxt = visibletxt;
        }

        /**
         * Describes one option of a question: its letter text, whether it is correct, whether it
         * was selected, and the ids of the option and its question. Every field except answerAbcd
         * is an int, so each starts at 0, which is also every numeric value in the sample.
         */
        public static class ChoicesBean {
            /**
             * answerAbcd :
             * is_correct : 0
             * question_id : 0
             * select : 0
             * choice_id : 0
             */
            private String answerAbcd;
            private int is_correct;
            /**
             * question_id is an int here, although ListBean and the other request classes keep
             * question_id as a String, so matching an option to its question needs a conversion.
             */
            private int question_id;
            /**
             * select and is_correct are int flags rather than booleans, so nothing limits them to
             * 0 and 1.
             */
            private int select;
            private int choice_id;


            public String getAnswerAbcd() {
                return answerAbcd;
            }

            public int getChoice_id() {
                return choice_id;
            }

            public int getIs_correct() {
                return is_correct;
            }

            public int getQuestion_id() {
                return question_id;
            }

            public int getSelect() {
                return select;
            }

            public void setAnswerAbcd(String answerAbcd) {
                this.answerAbcd = answerAbcd;
            }

            public void setChoice_id(int choice_id) {
                this.choice_id = choice_id;
            }

            public void setIs_correct(int is_correct) {
                this.is_correct = is_correct;
            }

            public void setQuestion_id(int question_id) {
                this.question_id = question_id;
            }

            public void setSelect(int select) {
                this.select = select;
            }
        }
    }
}
