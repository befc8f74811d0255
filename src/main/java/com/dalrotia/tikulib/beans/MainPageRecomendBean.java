/*
 * ObjectBox entity for one recommendation entry. sqlid is the store key and is kept apart from the
 * String id field. The entity also holds description, picture, link, content and goods identifiers
 * and an int use_id.
 */
package com.dalrotia.tikulib.beans;

import android.text.TextUtils;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/*
 *首页的推荐数据
 * */

@Entity
public class MainPageRecomendBean {

    /**
     * A primitive long, so a new bean has sqlid 0. A put treats that as a new record and then
     * overwrites it with the assigned key.
     */
    @Id
    private long sqlid;

    private String desc;

    private String id;

    private String pic;

    private int use_id;

    private String content_id;

    private String goods_spu_id;

    private String url;

  /**
   * TextUtils.isEmpty is true for both null and "", so this returns "" in either case and never
   * null; MainPageRecomendBeanCursor therefore always writes pic.
   */
  public String getPic() {
    if (!TextUtils.isEmpty(pic)) {
      return pic;
    }
    return "";
  }

  public String getContent_id() {
        return content_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getGoods_spu_id() {
        return goods_spu_id;
    }

    public String getId() {
        return id;
    }

    public long getSqlid() {
        return sqlid;
    }

    public String getUrl() {
        return url;
    }

    public int getUse_id() {
        return use_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGoods_spu_id(String goods_spu_id) {
        this.goods_spu_id = goods_spu_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSqlid(long sqlid) {
        this.sqlid = sqlid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUse_id(int use_id) {
        this.use_id = use_id;
    }
}
