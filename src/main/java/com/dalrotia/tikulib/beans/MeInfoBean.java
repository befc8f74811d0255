/*
 * ObjectBox entity holding a nickname, an avatar, notebook_num and user_id under a boxed Long id;
 * its only behaviour is plain getters and setters.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class MeInfoBean {
    /**
     * The id is a boxed Long, so a new bean has null here. The cursor and the id getter treat null
     * as 0, and put writes the assigned id back through setId.
     */
    @Id
    private Long id;
    private String nickname;
    private String avatar;
    private int notebook_num;
    private int user_id;

    /**
     * The no-argument constructor lets the store build instances when it reads them.
     */
    public MeInfoBean() {
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getNotebook_num() {
        return this.notebook_num;
    }

    public void setNotebook_num(int notebook_num) {
        this.notebook_num = notebook_num;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
