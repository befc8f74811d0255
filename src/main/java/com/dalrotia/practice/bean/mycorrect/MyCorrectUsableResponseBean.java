package com.dalrotia.practice.bean.mycorrect;

import java.io.Serializable;
import java.util.List;

/**
 * 可用的人工批改次数
 */
public class MyCorrectUsableResponseBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private int type;
        private String spu_type;
        private int expedited;//加急
        private int remaining;//剩余次数，99999 为不限
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getSpuType() {
            return spu_type;
        }

        public int getExpedited() {
            return expedited;
        }

        public int getRemaining() {
            return remaining;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
