/*
 * Models a ranking result: a single entry named first, a single entry named self, and two lists of
 * entries named greater and less. The four entry types (FirstBean, SelfBean, GreaterBean and
 * LessBean) have the same seven fields, and each nests its own user-info type holding a nickname
 * and a user id. Because the types are distinct, an entry cannot be moved between first, self and
 * the lists without copying its fields. Code that renders entries must be written once per type or
 * read each getter by hand.
 */
package com.dalrotia.practice.bean.evaluate;

import java.util.List;

public class EvaluateRankResponse {


    /**
     * first and self are single objects, while greater and less are lists. Any of the four is null
     * until set, so a response without a first entry or with an absent list must be checked before
     * use.
     */
    private FirstBean first;
    private List<GreaterBean> greater;
    private List<LessBean> less;
    private SelfBean self;

    public FirstBean getFirst() {
        return first;
    }

    public List<GreaterBean> getGreater() {
        return greater;
    }

    public List<LessBean> getLess() {
        return less;
    }

    public SelfBean getSelf() {
        return self;
    }

    public void setFirst(FirstBean first) {
        this.first = first;
    }

    public void setGreater(List<GreaterBean> greater) {
        this.greater = greater;
    }

    public void setLess(List<LessBean> less) {
        this.less = less;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    /**
     * Holds an entry with the same shape as SelfBean, GreaterBean and LessBean. create_time is an
     * int; examine_id, score, sort, use_id and user_id are Strings; and there is a nested
     * user-info object.
     */
    public static class FirstBean {
        /**
         * create_time : 1553063177
         * examine_id : 2
         * score : 0
         * sort : 0
         * use_id : 1
         * user_id : 1
         * userinfo : {"nickname":"1111","user_id":"1"}
         */

        private int create_time;
        private String examine_id;
        /**
         * score and sort arrive as Strings, with 0 for both in the sample. Ranking or arithmetic
         * on them needs parsing first, and a null or non-numeric value cannot be parsed.
         */
        private String score;
        private String sort;
        /**
         * use_id and user_id are separate fields that both hold 1 in the sample. Nothing here
         * links them, and userinfo carries a third user_id copy.
         */
        private String use_id;
        private String user_id;
        private UserinfoBean userinfo;

        /**
         * create_time is an int, so it holds values up to 2147483647; the sample value 1553063177
         * fits within that range.
         */
        public int getCreate_time() {
            return create_time;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getUse_id() {
            return use_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUse_id(String use_id) {
            this.use_id = use_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Nested user-info holding a nickname and a user id as Strings. It is a separate type from
         * UserinfoBeanX, UserinfoBeanXX and UserinfoBeanXXX, even though all four have the same
         * two fields.
         */
        public static class UserinfoBean {
            /**
             * nickname : 1111
             * user_id : 1
             */

            private String nickname;
            private String user_id;

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

    /**
     * Has the same seven fields as FirstBean but is typed separately, with its own nested
     * user-info. A SelfBean and a FirstBean describing the same user therefore cannot be assigned
     * to one another.
     */
    public static class SelfBean {
        /**
         * create_time : 1553063180
         * examine_id : 2
         * score : 0
         * sort : 0
         * use_id : 1
         * user_id : 1
         * userinfo : {"nickname":"1111","user_id":"1"}
         */

        private int create_time;
        /**
         * As in FirstBean, score and sort are Strings here, so ordering self against first or the
         * list entries requires parsing each value the same way.
         */
        private String examine_id;
        private String score;
        private String sort;
        private String use_id;
        private String user_id;
        /**
         * Uses UserinfoBeanX rather than FirstBean's UserinfoBean, so user-info from one entry
         * type cannot be passed straight into another.
         */
        private UserinfoBeanX userinfo;

        public int getCreate_time() {
            return create_time;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getUse_id() {
            return use_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserinfoBeanX getUserinfo() {
            return userinfo;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUse_id(String use_id) {
            this.use_id = use_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUserinfo(UserinfoBeanX userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Holds nickname and user_id as Strings for SelfBean; both are null until set.
         */
        public static class UserinfoBeanX {
            /**
             * nickname : 1111
             * user_id : 1
             */

            private String nickname;
            private String user_id;

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

    /**
     * Element type of the greater list, with the same seven fields as the other entry types. The
     * list may hold any number of these entries, including none.
     */
    public static class GreaterBean {
        /**
         * create_time : 1553063177
         * examine_id : 2
         * score : 0
         * sort : 0
         * use_id : 1
         * user_id : 1
         * userinfo : {"nickname":"1111","user_id":"1"}
         */

        private int create_time;
        /**
         * examine_id is a String in every entry type, so comparing entries by exam uses string
         * equality, under which "2" and "02" differ.
         */
        private String examine_id;
        private String score;
        private String sort;
        private String use_id;
        private String user_id;
        private UserinfoBeanXX userinfo;

        public int getCreate_time() {
            return create_time;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getUse_id() {
            return use_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserinfoBeanXX getUserinfo() {
            return userinfo;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUse_id(String use_id) {
            this.use_id = use_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUserinfo(UserinfoBeanXX userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Nickname and user_id holder for GreaterBean entries, with the same fields as the other
         * three user-info classes.
         */
        public static class UserinfoBeanXX {
            /**
             * nickname : 1111
             * user_id : 1
             */

            private String nickname;
            private String user_id;

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

    /**
     * Element type of the less list. It has the same fields as GreaterBean, so an entry moved from
     * one list to the other has to be rebuilt field by field.
     */
    public static class LessBean {
        /**
         * create_time : 1553063180
         * examine_id : 2
         * score : 0
         * sort : 0
         * use_id : 1
         * user_id : 1
         * userinfo : {"nickname":"1111","user_id":"1"}
         */

        private int create_time;
        /**
         * As in the other three entry types, create_time is the only int field here.
         */
        private String examine_id;
        private String score;
        private String sort;
        private String use_id;
        private String user_id;
        /**
         * Typed as UserinfoBeanXXX, so the nested type differs from every other entry type even
         * though the data is the same.
         */
        private UserinfoBeanXXX userinfo;

        public int getCreate_time() {
            return create_time;
        }

        public String getExamine_id() {
            return examine_id;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getUse_id() {
            return use_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserinfoBeanXXX getUserinfo() {
            return userinfo;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setExamine_id(String examine_id) {
            this.examine_id = examine_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUse_id(String use_id) {
            this.use_id = use_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUserinfo(UserinfoBeanXXX userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Nickname and user_id holder for LessBean entries; both fields are Strings and null until
         * set.
         */
        public static class UserinfoBeanXXX {
            /**
             * nickname : 1111
             * user_id : 1
             */

            private String nickname;
            private String user_id;

            public String getNickname() {
                return nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
