/*
 * Data bean for an evaluation report. It holds a heading string and a radar-chart block of named
 * items, each with compliance and accuracy scores. It also holds a list of per-section entries,
 * each with titles, an evaluation text, question counts and a list of detail records. The bean
 * only stores and returns values; the nested static classes carry the nested structure, and every
 * list or nested object stays null until its setter is called. Field names mirror the keys in the
 * sample JSON shown in the comments, so renaming one breaks the match with that layout.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class ExclusiveReportBean {

    /**
     * ceping_title : 一、本次测评各模块正确率如下：
     * leidatu : {"list":[{"name":"党的十九大","compliance":25,"accuracy":0},{"name":"时政热点","compliance":50,"accuracy":0},{"name":"中共全面从严治党","compliance":50,"accuracy":50},{"name":"马克思主义时代化","compliance":0,"accuracy":0},{"name":"政治经济学","compliance":50,"accuracy":50},{"name":"毛泽东思想","compliance":50,"accuracy":50},{"name":"网络领域","compliance":33.33,"accuracy":0},{"name":"邓小平理论","compliance":0,"accuracy":0},{"name":"社会保障","compliance":25,"accuracy":0}]}
     * list : [{"qujian_datas":[{"numbers":"20","err_opinion":"10","illustrate":"该类型题中包含的考点为： 政治经济学(20%),邓小平理论(20%),社会保障(10%) 此道题目考核您对“人的全面发展”这个考点的运用能力，需要重点掌握 社会保障通过再分配调节各个阶层的收入水平，调解贫富差距，此时其调节作用直接作用于收入，先排除①③表述，正确答案为②⑤。"}],"yaosu_title":"【要素01】选择题","all_grading_title":"=+_+_+_+_+_","grading_title":"=0","ques_numbers":"01","evaluate":"=选择题多次未得满分，该题型部分题目全对，需要巩固提升。","ques_num":"6"}]
     */

    private String ceping_title;
    /**
     * Null until setLeidatu is called; check it before reading its flag or list.
     */
    private LeidatuBean leidatu;
    /**
     * Per-section entries in the order the caller supplied; may be null or empty.
     */
    private List<ContentsBean> list;

    public String getCeping_title() {
        return ceping_title;
    }

    public LeidatuBean getLeidatu() {
        return leidatu;
    }

    public List<ContentsBean> getList() {
        return list;
    }

    public void setCeping_title(String ceping_title) {
        this.ceping_title = ceping_title;
    }

    public void setLeidatu(LeidatuBean leidatu) {
        this.leidatu = leidatu;
    }

    public void setList(List<ContentsBean> list) {
        this.list = list;
    }

    /**
     * Radar-chart block: a show flag plus the list of plotted items.
     */
    public static class LeidatuBean {
        /**
         * list : [{"name":"党的十九大","compliance":25,"accuracy":0},{"name":"时政热点","compliance":50,"accuracy":0},{"name":"中共全面从严治党","compliance":50,"accuracy":50},{"name":"马克思主义时代化","compliance":0,"accuracy":0},{"name":"政治经济学","compliance":50,"accuracy":50},{"name":"毛泽东思想","compliance":50,"accuracy":50},{"name":"网络领域","compliance":33.33,"accuracy":0},{"name":"邓小平理论","compliance":0,"accuracy":0},{"name":"社会保障","compliance":25,"accuracy":0}]
         */

        private String need_show;//是否展示雷达图 1:展示
        /**
         * Points for the chart; null until set.
         */
        private List<ListBean> list;

        /**
         * Returns the stored list itself, so changes made through it are seen by this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Returns the flag as a string; compare it with "1" as text rather than parsing it.
         */
        public String getNeed_show() {
            return need_show;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNeed_show(String need_show) {
            this.need_show = need_show;
        }

        /**
         * One chart item: a name with two float scores.
         */
        public static class ListBean {
            /**
             * name : 党的十九大
             * compliance : 25
             * accuracy : 0
             */

            private String name;
            /**
             * Float, so fractional scores such as 33.33 from the sample fit; float holds the
             * nearest binary value, not exactly 33.33.
             */
            private float compliance;
            private float accuracy;

            public float getAccuracy() {
                return accuracy;
            }

            public float getCompliance() {
                return compliance;
            }

            public String getName() {
                return name;
            }

            public void setAccuracy(float accuracy) {
                this.accuracy = accuracy;
            }

            public void setCompliance(float compliance) {
                this.compliance = compliance;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One report section with its titles, evaluation, counts and detail records.
     */
    public static class ContentsBean {
        /**
         * qujian_datas : [{"numbers":"20","err_opinion":"10","illustrate":"该类型题中包含的考点为： 政治经济学(20%),邓小平理论(20%),社会保障(10%) 此道题目考核您对“人的全面发展”这个考点的运用能力，需要重点掌握 社会保障通过再分配调节各个阶层的收入水平，调解贫富差距，此时其调节作用直接作用于收入，先排除①③表述，正确答案为②⑤。"}]
         * yaosu_title : 【要素01】选择题
         * all_grading_title : =+_+_+_+_+_
         * grading_title : =0
         * ques_numbers : 01
         * evaluate : =选择题多次未得满分，该题型部分题目全对，需要巩固提升。
         * ques_num : 6
         */

        private String yaosu_title;
        private String all_grading_title;
        private String grading_title;
        /**
         * Kept as a string, so a value like "01" keeps its leading zero; parse it before comparing
         * numerically.
         */
        private String ques_numbers;
        private String evaluate;
        /**
         * Also a string; "6" must be parsed before it can be used as a count.
         */
        private String ques_num;
        /**
         * Detail records for this section; null until setQujian_datas.
         */
        private List<QujianDatasBean> qujian_datas;

        public String getAll_grading_title() {
            return all_grading_title;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getGrading_title() {
            return grading_title;
        }

        public String getQues_num() {
            return ques_num;
        }

        public String getQues_numbers() {
            return ques_numbers;
        }

        public List<QujianDatasBean> getQujian_datas() {
            return qujian_datas;
        }

        public String getYaosu_title() {
            return yaosu_title;
        }

        public void setAll_grading_title(String all_grading_title) {
            this.all_grading_title = all_grading_title;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setGrading_title(String grading_title) {
            this.grading_title = grading_title;
        }

        public void setQues_num(String ques_num) {
            this.ques_num = ques_num;
        }

        public void setQues_numbers(String ques_numbers) {
            this.ques_numbers = ques_numbers;
        }

        public void setQujian_datas(List<QujianDatasBean> qujian_datas) {
            this.qujian_datas = qujian_datas;
        }

        public void setYaosu_title(String yaosu_title) {
            this.yaosu_title = yaosu_title;
        }

        /**
         * One detail record: two numeric-looking strings and an explanation text.
         */
        public static class QujianDatasBean {

            /**
             * numbers : 20
             * err_opinion : 10
             * illustrate : 该类型题中包含的考点为： 政治经济学(20%),邓小平理论(20%),社会保障(10%) 此道题目考核您对“人的全面发展”这个考点的运用能力，需要重点掌握 社会保障通过再分配调节各个阶层的收入水平，调解贫富差距，此时其调节作用直接作用于收入，先排除①③表述，正确答案为②⑤。
             */

            private String numbers;
            /**
             * A string even though the sample holds "10"; parse it before any arithmetic.
             */
            private String err_opinion;
            private String illustrate;

            public String getErr_opinion() {
                return err_opinion;
            }

            /**
             * Returns the explanation text unchanged, including any symbols or percentages inside
             * it.
             */
            public String getIllustrate() {
                return illustrate;
            }

            public String getNumbers() {
                return numbers;
            }

            public void setErr_opinion(String err_opinion) {
                this.err_opinion = err_opinion;
            }

            public void setIllustrate(String illustrate) {
                this.illustrate = illustrate;
            }

            /**
             * Stores the string as given; nothing checks that it is numeric.
             */
            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }
        }
    }
}
