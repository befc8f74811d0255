/*
 * Holds QR-code data for an exercise share as five strings: the current app, a mini-program code
 * with its name, and a default code URL with its app name. ExerciseShareModel keeps one of these
 * in its qr_code_list field. Values are stored and returned as given, with no checks or decoding.
 */
package com.dalrotia.practice.bean.share;

public class ExerciseQrcodeModel {
    private String current_app;
    //小程序二维码
    private String mini_program;
    //默认二维码
    private String default_url;
    private String mini_program_name;
    private String default_app_name;

    public ExerciseQrcodeModel() {
    }

    /**
     * Parameters run current_app, mini_program, mini_program_name, default_url, default_app_name,
     * which differs from the field order; since all five are Strings, misplaced arguments still
     * compile.
     */
    public ExerciseQrcodeModel(String current_app, String mini_program, String mini_program_name, String default_url, String default_app_name) {
        this.current_app = current_app;
        this.mini_program = mini_program;
        this.mini_program_name = mini_program_name;
        this.default_url = default_url;
        this.default_app_name = default_app_name;
    }

    public String getCurrent_app() {
        return current_app;
    }

    public String getDefault_app_name() {
        return default_app_name;
    }

    public String getDefault_url() {
        return default_url;
    }

    public String getMini_program() {
        return mini_program;
    }

    public String getMini_program_name() {
        return mini_program_name;
    }

    public void setCurrent_app(String current_app) {
        this.current_app = current_app;
    }

    public void setDefault_app_name(String default_app_name) {
        this.default_app_name = default_app_name;
    }

    public void setDefault_url(String default_url) {
        this.default_url = default_url;
    }

    public void setMini_program(String mini_program) {
        this.mini_program = mini_program;
    }

    public void setMini_program_name(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }
}
