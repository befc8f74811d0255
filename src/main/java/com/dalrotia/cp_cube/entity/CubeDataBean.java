/*
 * Plain data for one banner page: its cells, its grid shape and its image size, with
 * GridViewItemBean carrying each cell's image URL, title and link fields.
 */
package com.dalrotia.cp_cube.entity;

import java.util.ArrayList;
import java.util.List;

public class CubeDataBean {

    public List<GridViewItemBean> dataList = new ArrayList<>();
    /**
     * Both must be positive, because CubeAdapter divides by them to size cells, and cloumns also
     * sets the GridView's column count.
     */
    public int rows, cloumns;//每个布局的行数和列数
    public int imgWidth, imgHeight;//图片的宽高

    public CubeDataBean(List<GridViewItemBean> dataList, int rows, int cloumns, int imgWidth, int imgHeight) {
        this.dataList = dataList;
        this.rows = rows;
        this.cloumns = cloumns;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
    }

    public static class GridViewItemBean {

        /**
         * Must be non-null; a ".gif" ending makes CubeGridAdapter load it as an animated GIF.
         */
        public String imgUrl;//图片链接
        public String title;
        public Object urlObj;
        public int internal_link;
        public int link_type;
        public int jump_type;
        public String link_content;

        public GridViewItemBean(String imgUrl, String title, Object urlObj, int internal_link, int link_type, int jump_type, String link_content) {
            this.imgUrl = imgUrl;
            this.title = title;
            this.urlObj = urlObj;
            this.internal_link = internal_link;
            this.link_type = link_type;
            this.jump_type = jump_type;
            this.link_content = link_content;
        }
    }
}
