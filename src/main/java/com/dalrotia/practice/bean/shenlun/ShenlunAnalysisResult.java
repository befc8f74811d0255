/*
 * Pairs two lists, one of nested analysis entries and one of MaterialContentBean items. Both are
 * created empty at construction, so a fresh instance returns empty lists rather than null. Getters
 * hand out the live lists, so callers can add to them in place, while setters replace the
 * reference without copying. Only the nested entry type implements Serializable; the outer holder
 * does not.
 */
package com.dalrotia.practice.bean.shenlun;

import com.dalrotia.practice.bean.MaterialContentBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShenlunAnalysisResult {
    /**
     * Starts empty and becomes null only if setAnalysises(null) is called.
     */
    private ArrayList<ShenLunAnalysis> analysises=new ArrayList<>();
    private ArrayList<MaterialContentBean> materials=new ArrayList<>();

    public ArrayList<ShenLunAnalysis> getAnalysises() {
        return analysises;
    }

    public ArrayList<MaterialContentBean> getMaterials() {
        return materials;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show through
     * this object.
     */
    public void setAnalysises(ArrayList<ShenLunAnalysis> analysises) {
        this.analysises = analysises;
    }

    public void setMaterials(ArrayList<MaterialContentBean> materials) {
        this.materials = materials;
    }

    /**
     * Serializable on its own, so single entries can pass through Java serialization even though
     * the outer class cannot.
     */
    public static class ShenLunAnalysis implements Serializable{
        /**
         * Six string fields declared in one statement, each null until set.
         */
        private String canKaoDaAn,content,jieXi,siLuDianBo,title,wenDuanChuChu;
        /**
         * Plain int, 0 until setNumber is called; nothing checks that it is unique or ordered
         * across the list.
         */
        private int number;
        public String getCanKaoDaAn() {
            return canKaoDaAn;
        }

        public String getContent() {
            return content;
        }

        public String getJieXi() {
            return jieXi;
        }

        public int getNumber() {
            return number;
        }

        public String getSiLuDianBo() {
            return siLuDianBo;
        }

        public String getTitle() {
            return title;
        }

        public String getWenDuanChuChu() {
            return wenDuanChuChu;
        }

        public void setCanKaoDaAn(String canKaoDaAn) {
            this.canKaoDaAn = canKaoDaAn;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setJieXi(String jieXi) {
            this.jieXi = jieXi;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSiLuDianBo(String siLuDianBo) {
            this.siLuDianBo = siLuDianBo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWenDuanChuChu(String wenDuanChuChu) {
            this.wenDuanChuChu = wenDuanChuChu;
        }
    }
}
