/*
 * Action sheet with four radio buttons for the exercise text size, which it saves in shared
 * preferences and reports through SizeSelectedListener. onCreateContentView runs initView,
 * initData and initListener in that order. initView finds the views. initData turns the pixel size
 * stored under "font" into a FontSizeEnum. initListener checks the button that matches a progress
 * value stored under a second key, then attaches the listeners. Each radio change saves at once
 * and calls onSizeChanged; the done button calls done, writes the size again and closes.
 */
package com.dalrotia.practice.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.view.widget.ActionSheetDialog;

import app.util.SharedPrefsUtil;

public class FontSizeDialog extends ActionSheetDialog {

    public FontSizeEnum fontSize;
    public SizeSelectedListener listener;
    public RadioGroup radioGroup;
    public View doneView;
    public interface SizeSelectedListener {
        void done();

        void onSizeChanged(FontSizeEnum size);
    }

    public FontSizeDialog(@NonNull Context context) {
        super(context);
    }


    public FontSizeEnum getFontSize() {
        return fontSize;
    }

    public void setFontSize(FontSizeEnum size) {
        this.fontSize = size;
    }

    public final void saveFontSize() {
        // Writes the chosen size's pixel value under "font", then tells the listener; fontSize
        // must already be set.
        SharedPrefsUtil.putInt3("font", fontSize.size_px);
        if (listener != null) {
            listener.onSizeChanged(fontSize);
        }
    }

    public void setOnSizeSelectedListener(SizeSelectedListener listener) {
        this.listener = listener;
    }

    public final void initView(View contentView) {
        radioGroup = contentView.findViewById(R.id.rg_exercise_text_size);
        doneView = contentView.findViewById(R.id.done);
    }

    public final void initData() {

        // A stored value that matches none of the four sizes falls back to MIDDLE, and so does a
        // missing entry, through the default.
        int fontSize2 = SharedPrefsUtil.getInt("font", FontSizeEnum.MIDDLE.size_px);
        if (fontSize2 == FontSizeEnum.SMALL.size_px) {
            fontSize=FontSizeEnum.SMALL;
        } else if (fontSize2 == FontSizeEnum.MIDDLE.size_px) {
            fontSize=FontSizeEnum.MIDDLE;
        } else if (fontSize2 == FontSizeEnum.BIG.size_px) {
            fontSize=FontSizeEnum.BIG;
        } else if (fontSize2 == FontSizeEnum.SUPER_BIG.size_px) {
            fontSize=FontSizeEnum.SUPER_BIG;
        } else {
            fontSize=FontSizeEnum.MIDDLE;
        }
    }

    public final void initListener() {
        // Progress has its own key, with the values 0, 33, 67 and 100 for the four buttons; any
        // other value leaves no button checked. The check happens before the change listener is
        // attached, so restoring the selection neither saves nor notifies.
        int progress = SharedPrefsUtil.getInt("fountSizeBarProgress", 33);
        switch (progress) {
            case 0:
                radioGroup.check(R.id.rb_text_size_t1);
                break;
            case 33:
                radioGroup.check(R.id.rb_text_size_t2);
                break;
            case 67:
                radioGroup.check(R.id.rb_text_size_t3);
                break;
            case 100:
                radioGroup.check(R.id.rb_text_size_t4);
                break;

        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_text_size_t1){
                    SharedPrefsUtil.putInt3("fountSizeBarProgress", 0);
                    fontSize= FontSizeEnum.SMALL;
                    saveFontSize();
                }else if(checkedId==R.id.rb_text_size_t2){
                    SharedPrefsUtil.putInt3("fountSizeBarProgress", 33);
                    fontSize= FontSizeEnum.MIDDLE;
                    saveFontSize();
                }else if(checkedId==R.id.rb_text_size_t3){
                    SharedPrefsUtil.putInt3("fountSizeBarProgress", 67);
                    fontSize= FontSizeEnum.BIG;
                    saveFontSize();
                    SharedPrefsUtil.putString3("3", "1");
                }
                else if(checkedId==R.id.rb_text_size_t4){
                    SharedPrefsUtil.putInt3("fountSizeBarProgress", 100);
                    fontSize= FontSizeEnum.SUPER_BIG;
                    saveFontSize();
                }
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.done();
                }
                // done() runs before the size is written again; fontSize is non-null here because
                // initData always assigns one of the four values.
                SharedPrefsUtil.putInt3("font", fontSize.size_px);
                dismiss();
            }
        });
    };
    @Override
    public View onCreateContentView() {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.exercise_contentview_fontsize_dialog, null);
        initView(contentView);
        initData();
        initListener();
        return contentView;
    }

}
