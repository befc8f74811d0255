/*
 * Two-level data holder for a practice detail: an outer id and type wrap a DetailBean with display
 * texts, a style type, a MoreSetting and a list of items. No getter fills in defaults, so a field
 * that is never set reads as null.
 */
package com.dalrotia.component_exercise_book.bean;

import com.dalrotia.data.bean.MoreSetting;

import java.util.List;

public class PracticeDetailResult {

    private DetailBean detail;
    /**
     * Boxed Integer, so a missing value is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer id;
    private Integer type;

    public DetailBean getDetail() {
        return detail;
    }

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Inner holder for the display part of a detail; its numeric and flag fields are boxed and may
     * be null.
     */
    public static class DetailBean {

        private Integer id;
        /**
         * Boxed Boolean: null is a third state beside true and false, and using it directly in an
         * if throws when null.
         */
        private Boolean visible;
        private String name;
        private String title;
        private String subtitle;
        private Integer styleType;
        private MoreSetting moreSetting;
        /**
         * Kept as one String; nothing in this class splits it into separate ids.
         */
        private String practiceIDs;
        /**
         * Elements are untyped Objects, so callers must check or cast each one before use.
         */
        private List<Object> items;

        public Integer getId() {
            return id;
        }

        public Boolean getVisible() {
            return visible;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public Integer getStyleType() {
            return styleType;
        }

        public MoreSetting getMoreSetting() {
            return moreSetting;
        }

        public String getPracticeIDs() {
            return practiceIDs;
        }

        public List<Object> getItems() {
            return items;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setVisible(Boolean visible) {
            this.visible = visible;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setStyleType(Integer styleType) {
            this.styleType = styleType;
        }

        public void setMoreSetting(MoreSetting moreSetting) {
            this.moreSetting = moreSetting;
        }

        public void setPracticeIDs(String practiceIDs) {
            this.practiceIDs = practiceIDs;
        }

        public void setItems(List<Object> items) {
            this.items = items;
        }
    }
}
