/*
 * Data holders shaped for Gson, which binds each JSON key to the field of the same name; the two
 * InfoBean fields carrying @SerializedName are the only renamed ones. The top level holds a paging
 * block, a type string, two category lists and a flat goods list. Each CateBean can hold its own
 * goods list of the same GoodsBean type, and each GoodsBean nests activity info and teachers.
 * Nothing here validates or copies: each getter returns the stored field and each setter replaces
 * it, so a list obtained from a getter is the object's live list.
 */
package com.dalrotia.tikulib.beans.pellemex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key missing from the JSON leaves its field at the Java default: null for strings, lists and
 * nested beans, and 0 for int and long. Callers must null-check pages, cate, cateinfo and goods
 * before using them.
 */
public class PelleMexGetCateGoodsRes {
    /**
     * Null when the response has no paging block, so calling getPages().getTotal() without a check
     * can throw NullPointerException.
     */
    private PagesBean pages;
    private String type;
    /**
     * cate and cateinfo use two separate classes with the same seven scalar fields. Only CateBean
     * entries also carry a goods list and the level2NavExist flag.
     */
    private List<CateBean> cate;
    private List<CateInfo> cateinfo;
    /**
     * This top-level list reuses the GoodsBean type nested in CateBean. A change to GoodsBean
     * therefore changes the shape of this list and of every category's own list.
     */
    private List<CateBean.GoodsBean> goods;

    public PagesBean getPages() {
        return pages;
    }

    public void setPages(PagesBean pages) {
        this.pages = pages;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this response.
     */
    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * Stores the caller's reference, so later edits to that list show up here too.
     */
    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<CateInfo> getCateinfo() {
        return cateinfo;
    }

    public void setCateinfo(List<CateInfo> cateinfo) {
        this.cateinfo = cateinfo;
    }

    public List<CateBean.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<CateBean.GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * All three values default to 0 when their keys are missing, and a missing key cannot be told
     * apart from a real 0. With total 45 and pagesize 20, reaching the last item takes 3 pages,
     * since 45 / 20 rounded up is 3. A pagesize of 0 must be guarded before dividing by it.
     */
    public static class PagesBean {
        private int total;
        private int page;
        private int pagesize;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }
    }

    /**
     * Has the same scalar fields as CateBean but is a distinct type, so converting between the two
     * means copying field by field.
     */
    public static class CateInfo {
        private String id;
        private String pid;
        private int show_type;
        private String name;
        private String exam_id;
        private int i_num;
        /**
         * sort is a String, so ordering by it compares text: "10" sorts before "9" unless the
         * value is parsed first.
         */
        private String sort;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public int getI_num() {
            return i_num;
        }

        public void setI_num(int i_num) {
            this.i_num = i_num;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * One category. Gson fills it through the implicit no-argument constructor, so field
     * initializers run before the JSON is applied.
     */
    public static class CateBean {
        private String id;
        private String pid;
        private int show_type;
        private String name;
        private String exam_id;
        private int i_num;
        private String sort;

        /**
         * Starts true because the initializer runs during construction. It changes only if the
         * JSON contains a level2NavExist key or setLevel2NavExist is called, so a missing key
         * reads as true rather than false.
         */
        private boolean level2NavExist = true;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public int getI_num() {
            return i_num;
        }

        public void setI_num(int i_num) {
            this.i_num = i_num;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Like the other getters, this returns the live list or null when no goods key was
         * present.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * This field is declared after its accessors. Where it sits in the class has no effect on
         * how the JSON key "goods" binds to it.
         */
        private List<GoodsBean> goods;

        public boolean isLevel2NavExist() {
            return level2NavExist;
        }

        public void setLevel2NavExist(boolean level2NavExist) {
            this.level2NavExist = level2NavExist;
        }

        /**
         * One product entry. Prices, counts, dates and the URL arrive as strings, flags as ints
         * and the two live times as longs. Nothing here parses or checks any of them.
         */
        public static class GoodsBean {
            /**
             * spu_id and id are two separate string keys. Nothing in this class relates one to the
             * other.
             */
            private String spu_id;
            private String name;
            private String pubaway_at;
            /**
             * buy_number, view_number and buyer_sum are strings, so summing or comparing them
             * needs parsing first, and a null or non-numeric value must be handled there.
             */
            private String buy_number;
            private String course_duration_info;
            private String pictures;
            private String display_price;
            /**
             * The min, max and display prices are strings. Compared as text, "100" sorts before
             * "99", so convert to a number before any range or price comparison.
             */
            private String view_number;
            private String min_price;
            private String max_price;
            /**
             * teacher_show, pub_status, has_activity, has_specification and buyer_status are plain
             * ints. A missing key reads as 0, the same as an explicit 0.
             */
            private int teacher_show;
            private int pub_status;
            private int has_activity;
            private int has_specification;
            private String buy_url;
            private String id;
            private String year_code;
            private int buyer_status;
            private String buyer_sum;
            private String class_date;
            /**
             * The activity price pair is kept separately from min_price and max_price. Nothing
             * here picks between the two pairs or checks has_activity against them.
             */
            private String min_activity_price;
            private String max_activity_price;
            /**
             * Null when absent. Reaching the inner fields takes two checks: activityinfo, then
             * getInfo().
             */
            private ActivityinfoBean activityinfo;
            /**
             * sell_point_arr, teachers and class_date_arr are each null when their keys are
             * missing, not empty, so loop over them only after a null check.
             */
            private List<String> sell_point_arr;
            private List<TeacherBean> teachers;
            /**
             * class_date_arr sits beside the single class_date string. The two are bound from
             * separate keys and are not kept in step.
             */
            private List<String> class_date_arr;
            /**
             * The live times are long, so values above 2,147,483,647, such as 1,700,000,000,000,
             * fit without overflow. A missing key gives 0.
             */
            private long live_start_time;
            private long live_end_time;

            public String getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(String spu_id) {
                this.spu_id = spu_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPubaway_at() {
                return pubaway_at;
            }

            public void setPubaway_at(String pubaway_at) {
                this.pubaway_at = pubaway_at;
            }

            public String getBuy_number() {
                return buy_number;
            }

            public void setBuy_number(String buy_number) {
                this.buy_number = buy_number;
            }

            public String getCourse_duration_info() {
                return course_duration_info;
            }

            public void setCourse_duration_info(String course_duration_info) {
                this.course_duration_info = course_duration_info;
            }

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public String getDisplay_price() {
                return display_price;
            }

            public void setDisplay_price(String display_price) {
                this.display_price = display_price;
            }

            public String getView_number() {
                return view_number;
            }

            public void setView_number(String view_number) {
                this.view_number = view_number;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public int getTeacher_show() {
                return teacher_show;
            }

            public void setTeacher_show(int teacher_show) {
                this.teacher_show = teacher_show;
            }

            public int getPub_status() {
                return pub_status;
            }

            public void setPub_status(int pub_status) {
                this.pub_status = pub_status;
            }

            public int getHas_activity() {
                return has_activity;
            }

            public void setHas_activity(int has_activity) {
                this.has_activity = has_activity;
            }

            public int getHas_specification() {
                return has_specification;
            }

            public void setHas_specification(int has_specification) {
                this.has_specification = has_specification;
            }

            public String getBuy_url() {
                return buy_url;
            }

            public void setBuy_url(String buy_url) {
                this.buy_url = buy_url;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getYear_code() {
                return year_code;
            }

            public void setYear_code(String year_code) {
                this.year_code = year_code;
            }

            public int getBuyer_status() {
                return buyer_status;
            }

            public void setBuyer_status(int buyer_status) {
                this.buyer_status = buyer_status;
            }

            public String getBuyer_sum() {
                return buyer_sum;
            }

            public void setBuyer_sum(String buyer_sum) {
                this.buyer_sum = buyer_sum;
            }

            public String getClass_date() {
                return class_date;
            }

            public void setClass_date(String class_date) {
                this.class_date = class_date;
            }

            public String getMin_activity_price() {
                return min_activity_price;
            }

            public void setMin_activity_price(String min_activity_price) {
                this.min_activity_price = min_activity_price;
            }

            public String getMax_activity_price() {
                return max_activity_price;
            }

            public void setMax_activity_price(String max_activity_price) {
                this.max_activity_price = max_activity_price;
            }

            public ActivityinfoBean getActivityinfo() {
                return activityinfo;
            }

            public void setActivityinfo(ActivityinfoBean activityinfo) {
                this.activityinfo = activityinfo;
            }

            public List<String> getSell_point_arr() {
                return sell_point_arr;
            }

            public void setSell_point_arr(List<String> sell_point_arr) {
                this.sell_point_arr = sell_point_arr;
            }

            public List<TeacherBean> getTeachers() {
                return teachers;
            }

            public void setTeachers(List<TeacherBean> teachers) {
                this.teachers = teachers;
            }

            public List<String> getClass_date_arr() {
                return class_date_arr;
            }

            public void setClass_date_arr(List<String> class_date_arr) {
                this.class_date_arr = class_date_arr;
            }

            public long getLive_start_time() {
                return live_start_time;
            }

            public void setLive_start_time(long live_start_time) {
                this.live_start_time = live_start_time;
            }

            public long getLive_end_time() {
                return live_end_time;
            }

            public void setLive_end_time(long live_end_time) {
                this.live_end_time = live_end_time;
            }

            /**
             * A one-field wrapper that mirrors an extra level of JSON nesting: the activity data
             * lives under activityinfo.info.
             */
            public static class ActivityinfoBean {
                private InfoBean info;

                public InfoBean getInfo() {
                    return info;
                }

                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public static class InfoBean {
                    /**
                     * Binds the JSON key "id" to idX. The Java name differs from the key, and the
                     * accessors follow the Java name, getIdX and setIdX.
                     */
                    @SerializedName("id")
                    private String idX;
                    /**
                     * From here on the keys are camelCase, unlike the snake_case keys in
                     * GoodsBean. Each field name must still match its JSON key exactly.
                     */
                    private String shopId;
                    /**
                     * Binds the JSON key "name" to nameX, in the same way as idX above.
                     */
                    @SerializedName("name")
                    private String nameX;
                    private String title;
                    private String adminSsoId;
                    private String adminName;
                    /**
                     * buyLimit, indicateType, hoursNumber and isDelete are ints that read as 0
                     * when missing. isDelete is numeric rather than boolean.
                     */
                    private int buyLimit;
                    private int indicateType;
                    private int hoursNumber;
                    private int isDelete;
                    /**
                     * endTime and endTime_timestamp are bound from separate keys, and nothing here
                     * keeps them consistent. There is also no string counterpart to
                     * startTime_timestamp.
                     */
                    private String endTime;
                    private String updateAt;
                    private String createAt;
                    private long endTime_timestamp;
                    private long startTime_timestamp;

                    /**
                     * Returns the value bound from the JSON "id" key, or null if that key was
                     * absent.
                     */
                    public String getIdX() {
                        return idX;
                    }

                    public void setIdX(String idX) {
                        this.idX = idX;
                    }

                    public String getShopId() {
                        return shopId;
                    }

                    public void setShopId(String shopId) {
                        this.shopId = shopId;
                    }

                    public String getNameX() {
                        return nameX;
                    }

                    public void setNameX(String nameX) {
                        this.nameX = nameX;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getAdminSsoId() {
                        return adminSsoId;
                    }

                    public void setAdminSsoId(String adminSsoId) {
                        this.adminSsoId = adminSsoId;
                    }

                    public String getAdminName() {
                        return adminName;
                    }

                    public void setAdminName(String adminName) {
                        this.adminName = adminName;
                    }

                    public int getBuyLimit() {
                        return buyLimit;
                    }

                    public void setBuyLimit(int buyLimit) {
                        this.buyLimit = buyLimit;
                    }

                    public int getIndicateType() {
                        return indicateType;
                    }

                    public void setIndicateType(int indicateType) {
                        this.indicateType = indicateType;
                    }

                    public int getHoursNumber() {
                        return hoursNumber;
                    }

                    public void setHoursNumber(int hoursNumber) {
                        this.hoursNumber = hoursNumber;
                    }

                    public int getIsDelete() {
                        return isDelete;
                    }

                    public void setIsDelete(int isDelete) {
                        this.isDelete = isDelete;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public String getUpdateAt() {
                        return updateAt;
                    }

                    public void setUpdateAt(String updateAt) {
                        this.updateAt = updateAt;
                    }

                    public String getCreateAt() {
                        return createAt;
                    }

                    public void setCreateAt(String createAt) {
                        this.createAt = createAt;
                    }

                    public long getEndTime_timestamp() {
                        return endTime_timestamp;
                    }

                    public void setEndTime_timestamp(long endTime_timestamp) {
                        this.endTime_timestamp = endTime_timestamp;
                    }

                    public long getStartTime_timestamp() {
                        return startTime_timestamp;
                    }

                    public void setStartTime_timestamp(long startTime_timestamp) {
                        this.startTime_timestamp = startTime_timestamp;
                    }
                }
            }

            /**
             * Two strings per teacher, each null when its key is missing. head_image is not
             * checked or loaded here.
             */
            public static class TeacherBean {
                private String head_image;
                private String username;

                public String getHead_image() {
                    return head_image;
                }

                public void setHead_image(String head_image) {
                    this.head_image = head_image;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }

    }
}
