/*
 * Shows a course's teachers in a RecyclerView, each row with a round photo and a name. Tapping a
 * row opens a full-screen dialog with a larger photo, the name and the description.
 * onCreateViewHolder inflates a row and wraps it in FeatureHolder, whose fields ButterKnife fills.
 * onBindViewHolder fills the row and sets a click listener, which goes through onTeacherClick to
 * showTeacherDialog. The row and the dialog both load the photo with Glide and use the same rule
 * for picture paths.
 */
package com.pelvavex.course_details.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.bean.Teachers;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CourseTeachersAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Used as given. getItemCount treats null as empty, but binding and clicks index the list
     * directly.
     */
    public List<Teachers> teachers;

    public CourseTeachersAdapter(Context context, List<Teachers> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.course_details_teachers_item, viewGroup, false);
        return new FeatureHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FeatureHolder holder = (FeatureHolder) viewHolder;
        holder.name.setText(teachers.get(position).getTeacher_name());
        String pic = teachers.get(position).getPic();
        if (!TextUtils.isEmpty(pic)) {
            if (pic.contains("cdnocc")) {
                Glide.with(context).load(pic).
                        placeholder(R.drawable.course_details_lesson_teacher_small).into(holder.teacher_img);
            } else {
                Glide.with(context).load("http://cdn.example" + pic).
                        placeholder(R.drawable.course_details_lesson_teacher_small).into(holder.teacher_img);
            }

        } else {
            // Clearing Glide's request for this recycled view first stops an earlier row's image
            // from arriving later and replacing the default drawable.
            Glide.with(context).clear(holder.teacher_img);
            holder.teacher_img.setImageResource(R.drawable.course_details_lesson_teacher_small);
        }
        // The lambda captures the bind-time position, so the dialog shows teachers.get(position) as of
        // the last bind.
        holder.ll_teacher.setOnClickListener(view -> onTeacherClick(position, view));
    }

    @Override
    public int getItemCount() {
        return teachers == null ? 0 : teachers.size();
    }

    /**
     * Row holder whose three fields are filled by ButterKnife.bind in the constructor.
     */
    public class FeatureHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.teacher_img)
        public CircleImageView teacher_img;
        @BindView(R2.id.tv_teacher_name)
        public TextView name;
        @BindView(R2.id.ll_teacher)
        public LinearLayout ll_teacher;

        public FeatureHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Resolves the index against the current list and opens that teacher's dialog.
     */
    private void onTeacherClick(int i, View view) {
        showTeacherDialog(teachers.get(i));
    }

    private void showTeacherDialog(Teachers teachers) {

        /*    构建新视图*/
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the view becomes the dialog window's content after
        // show().
        View view = inflater.inflate(R.layout.course_details_teacherdetail, null);
        TextView intro = view.findViewById(R.id.scrollTextView);
        CircleImageView pic = view.findViewById(R.id.teacher_img_big);
        TextView name = view.findViewById(R.id.tv_teacher_name);

        /*alertdialog 全屏，居中显示*/
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.Translucent_NoTitle).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // These attributes are changed before dialog.show() below, so the dialog fills the
            // screen and sits centered.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
            }
        }
        window.setDimAmount(0.4f);
        // A new dialog is created on each call, so it is not showing yet and this branch always
        // runs.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.getWindow().setContentView(view);
            // An empty description leaves whatever text the dialog layout already holds.
            if (!TextUtils.isEmpty(teachers.getDescription()))
                intro.setText(teachers.getDescription());
            name.setText(teachers.getTeacher_name());
            String pic_url = teachers.getPic();
            // Uses the same picture rule as the rows, but with the big placeholder. An empty value
            // leaves the layout's own image.
            if (!TextUtils.isEmpty(pic_url)) {
                if (pic_url.contains("cdnocc")) {
                    Glide.with(context).load(pic_url).
                            placeholder(R.drawable.course_details_lesson_teacher_big).into(pic);
                } else {
                    Glide.with(context).load("http://cdn.example" + pic_url).
                            placeholder(R.drawable.course_details_lesson_teacher_big).into(pic);
                }
            }
        }
        // The close icon cancels the dialog. It is the only dismissal this code sets up.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.cancel();
            }
        });
    }
}
