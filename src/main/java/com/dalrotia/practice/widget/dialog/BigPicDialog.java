package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;

/**
 * 全屏看大图，点图片关闭
 */
public class BigPicDialog extends Dialog {
    private final ImageView imageView;

    public BigPicDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.exercise_dialog_big_pic, null);
        imageView = view.findViewById(R.id.show_big_pic);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public void showImage(String url) {
        Glide.with(getContext()).load(url).into(imageView);
        show();
    }
}
