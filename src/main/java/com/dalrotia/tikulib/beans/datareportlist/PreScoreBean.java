/*
 * Groups score lists by category, each category a list of its own bean type, under an optional
 * Long id. Unlike RankBean it carries no entity annotation, so nothing in it stores the object in
 * the database.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import com.dalrotia.tikulib.beans.GeneralBean;
import com.dalrotia.tikulib.beans.LogicBean;
import com.dalrotia.tikulib.beans.MeansBean;
import com.dalrotia.tikulib.beans.NumBean;
import com.dalrotia.tikulib.beans.SpeaksBean;
import com.dalrotia.tikulib.beans.TotalBean;

import java.util.List;

public class PreScoreBean {

    /**
     * Every list starts as null. Each getter hands back the very list that was set, so changes
     * made through it are seen by this holder too.
     */
    private List<GeneralBean> general;
    /**
     * Boxed Long, so an unset id reads as null rather than 0.
     */
    private Long id;
    private List<LogicBean> logic;
    private List<MeansBean> means;
    private List<NumBean> num;
    private List<SpeaksBean> speaks;
    private List<TotalBean> total;

    public List<GeneralBean> getGeneral() {
        return general;
    }

    public Long getId() {
        return id;
    }

    public List<LogicBean> getLogic() {
        return logic;
    }

    public List<MeansBean> getMeans() {
        return means;
    }

    public List<NumBean> getNum() {
        return num;
    }

    public List<SpeaksBean> getSpeaks() {
        return speaks;
    }

    public List<TotalBean> getTotal() {
        return total;
    }

    public void setGeneral(List<GeneralBean> general) {
        this.general = general;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogic(List<LogicBean> logic) {
        this.logic = logic;
    }

    public void setMeans(List<MeansBean> means) {
        this.means = means;
    }

    public void setNum(List<NumBean> num) {
        this.num = num;
    }

    public void setSpeaks(List<SpeaksBean> speaks) {
        this.speaks = speaks;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }
}
