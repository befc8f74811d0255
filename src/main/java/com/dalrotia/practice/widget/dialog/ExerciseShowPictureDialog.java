/*
 * Plain dialog that shows one picture, loaded by URL with Glide, together with a close button. The
 * constructor sets the layout and wires the close icon to dismiss; callers then pass a URL to
 * loadPicture.
 */
package com.dalrotia.practice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;

public class ExerciseShowPictureDialog extends Dialog {

    public ImageView pictureView;
    public ImageView closeView;

    public ExerciseShowPictureDialog(@NonNull Context context) {
        super(context);

        this.setContentView(R.layout.exercise_show_picture_view);

        pictureView = this.findViewById(R.id.img_exercise_show_picture_picture);
        closeView = this.findViewById(R.id.img_exercise_show_picture_close);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExerciseShowPictureDialog.this.dismiss();
            }
        });
    }


    public void loadPicture(String url) {
        // Glide loads the image asynchronously, tied to the dialog's context, so the picture
        // appears once loading finishes.
        Glide.with(getContext()).load(url).into(pictureView);
    }
}
