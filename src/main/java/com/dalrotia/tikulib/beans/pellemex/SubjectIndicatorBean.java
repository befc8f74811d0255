/*
 * Holds an indicator's id, names, a type and a list of SubBean children. It also holds several
 * selection values: ids, a position and a show flag. isHasMore is the one computed accessor, and
 * it answers from the children list and the type.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;
import java.util.List;

public class SubjectIndicatorBean implements Serializable {

    private String id;
    private String indicatorName;
    private String name;
    private int secondLevelId;
    private boolean hasMore;
    /**
     * selectedId and selectPosition default to 0 when unset, the same as an explicit 0.
     */
    private int selectedId;
    private String selectSubId;
    private int selectPosition;
    private boolean showSecond;

    public void setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
    }

    public boolean isShowSecond() {
        return showSecond;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getSelectSubId() {
        return selectSubId;
    }

    public void setSelectSubId(String selectSubId) {
        this.selectSubId = selectSubId;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    // Derived from the sub list and type; the stored hasMore flag is not read here.
    public boolean isHasMore() {
        // With sub null and type 0 the result is false, and an empty sub with type 0 is also
        // false. One element in sub, or type 1, gives true, whatever setHasMore stored.
        return (sub != null && sub.size() > 0) || type == 1;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getSecondLeveId() {
        return secondLevelId;
    }

    public void setSecondLeveId(int leveId) {
        this.secondLevelId = leveId;
    }

    private int type;
    /**
     * Java serialization of this bean also serializes this list, so the list's implementation and
     * every SubBean in it must be serializable.
     */
    private List<SubBean> sub;



    public String getId() {
        return id;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public String getName() {
        return name;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSub(List<SubBean> sub) {
        this.sub = sub;
    }

    public void setType(int type) {
        this.type = type;
    }


}
