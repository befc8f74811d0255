/*
 * Holds an ability report. ObjectBox stores the score, while the AbilityBean list and the RankBean
 * are transient and exist only in memory. Gson fills preScore from the JSON key pre_score.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

@Entity
public class AbilityInfoBean {

    @Id
    private Long id;

    @SerializedName("pre_score")
    private String preScore;

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so every caller gets "-" in both
     * cases. This includes AbilityInfoBeanCursor.put, which therefore stores "-" rather than null.
     */
    public String getPreScore() {
        if(TextUtils.isEmpty(preScore))
            return "-";

        return preScore;
    }

    @Transient
    private List<AbilityBean> ability;
    @Transient
    private RankBean rank;

    public List<AbilityBean> getAbility() {
        return ability;
    }

    public Long getId() {
        return id;
    }

    public RankBean getRank() {
        return rank;
    }

    public void setAbility(List<AbilityBean> ability) {
        this.ability = ability;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPreScore(String preScore) {
        this.preScore = preScore;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }
}
