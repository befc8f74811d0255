package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A teacher on a goods row: avatar and name.
 */
public class TeacherItem extends LinearLayout {
    private final ImageView avatar;
    private final TextView name;

    public TeacherItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        avatar = new ImageView(context);
        name = new TextView(context);
        addView(avatar);
        addView(name);
    }

    public void setAvatar(String url) {
        Glide.with(getContext()).load(url).into(avatar);
    }

    public void setName(String text) {
        name.setText(text);
    }
}
