/*
 * Keeps the signed-in user's profile and session in the "userInfo" SharedPreferences file through
 * SPUtils, so every getter returns whatever login, the setters or logout last wrote. login writes
 * the whole profile at once and sets isLogin, the setters later overwrite single keys, and logout
 * wipes the file. Nothing is held in memory; each call reads or writes the store directly.
 */
package com.pelvavex.core.account;

import com.blankj.utilcode.util.SPUtils;

public class AccountUtil {

    /**
     * 登录成功之后保存数据
     * @param username
     * @param nickname
     * @param email
     * @param img
     * @param userid
     */
    public static void login(String username,String nickname,String email,String img,String userid){
        // The username argument is stored under the key "phone", and getUserName reads that same
        // key, so the two must change together.
        SPUtils.getInstance("userInfo").put("head_portrait",img);
        SPUtils.getInstance("userInfo").put("email",email);
        SPUtils.getInstance("userInfo").put("phone",username);
        SPUtils.getInstance("userInfo").put("nickname",nickname);
        SPUtils.getInstance("userInfo").put("isLogin",true);
        SPUtils.getInstance("userInfo").put("user_id",userid);
    }

    public static void setCtype(String ctype){
        SPUtils.getInstance("userInfo").put("ctype",ctype);
    }

    public static void setImg(String headPortrait){
        SPUtils.getInstance("userInfo").put("head_portrait",headPortrait);
    }

    public static void setNickName(String nickName){
        SPUtils.getInstance("userInfo").put("nickname",nickName);
    }
    /**
     * 设置sid
     */
    public static void setSid(String sid){
        SPUtils.getInstance("userInfo").put("sid",sid);
    }

    /**
     * 退出登录
     *
     */
    public static void logout() {
        // clear() removes every key, including ctype and sid, so isLogin is written back
        // afterwards as an explicit false instead of being left missing.
        SPUtils.getInstance("userInfo").clear();
        SPUtils.getInstance("userInfo").put("isLogin",false);
    }

    /**
     * 获取基本用户信息
     * @return
     */
    public static String getCtype() {
        return SPUtils.getInstance("userInfo").getString("ctype");
    }

    public static String getImg() {
        return SPUtils.getInstance("userInfo").getString("head_portrait");
    }

    public static String getEmail() {
        return SPUtils.getInstance("userInfo").getString("email");
    }

    public static String getUserName(){
        return SPUtils.getInstance("userInfo").getString("phone");
    }

    public static String getNickName(){
        return SPUtils.getInstance("userInfo").getString("nickname");
    }

    public static boolean isLogin(){
        // Before any login or logout has run, the key is absent and SPUtils falls back to false.
        return SPUtils.getInstance("userInfo").getBoolean("isLogin");
    }

    public static String getSid(){
       return SPUtils.getInstance("userInfo").getString("sid");
    }

    public static String getUserId(){
        return SPUtils.getInstance("userInfo").getString("user_id");
    }
}
