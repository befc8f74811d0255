/*
 * Holds one entry's six strings and two boolean flags, all set and read through plain accessors
 * with no validation.
 */
package com.dalrotia.practice.bean.shenlun;

public class YaoDian {
    private String duiYingCaiLiao;//对应材料
    /**
     * Both boolean flags default to false, so each stays off until its setter is called with true.
     */
    private boolean duiYingCaiLiaoShow;//对应材料是否展示
    private String niDeDaAn;//你的答案
    /**
     * score and standardScore are strings, so comparing them numerically needs parsing, and a null
     * or non-numeric value must be handled by the caller.
     */
    private String score;//得分
    private String standardAnswer;//标准答案
    private String standardScore;//标准得分
    private String yaoDianJiangJie;//要点讲解
    /**
     * Read through isYaoDianJiangJieShow; it is independent of whether yaoDianJiangJie is null or
     * empty.
     */
    private boolean yaoDianJiangJieShow;//要点讲解是否展示

    public String getDuiYingCaiLiao() {
        return duiYingCaiLiao;
    }

    public String getNiDeDaAn() {
        return niDeDaAn;
    }

    public String getScore() {
        return score;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public String getStandardScore() {
        return standardScore;
    }

    public String getYaoDianJiangJie() {
        return yaoDianJiangJie;
    }

    public boolean isDuiYingCaiLiaoShow() {
        return duiYingCaiLiaoShow;
    }

    public boolean isYaoDianJiangJieShow() {
        return yaoDianJiangJieShow;
    }

    public void setDuiYingCaiLiao(String duiYingCaiLiao) {
        this.duiYingCaiLiao = duiYingCaiLiao;
    }

    public void setDuiYingCaiLiaoShow(boolean duiYingCaiLiaoShow) {
        this.duiYingCaiLiaoShow = duiYingCaiLiaoShow;
    }

    public void setNiDeDaAn(String niDeDaAn) {
        this.niDeDaAn = niDeDaAn;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStandardAnswer(String standardAnswer) {
        this.standardAnswer = standardAnswer;
    }

    public void setStandardScore(String standardScore) {
        this.standardScore = standardScore;
    }

    public void setYaoDianJiangJie(String yaoDianJiangJie) {
        this.yaoDianJiangJie = yaoDianJiangJie;
    }

    public void setYaoDianJiangJieShow(boolean yaoDianJiangJieShow) {
        this.yaoDianJiangJieShow = yaoDianJiangJieShow;
    }
}
