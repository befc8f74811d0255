/*
 * RecyclerView adapter that shows a list of line names, one row per string. Each row is inflated
 * from video_item_line and wrapped in a MyViewHolder whose lineTv is bound through ButterKnife. A
 * row is highlighted when its index, as text, equals RouteConfig's current route, and a tap passes
 * the row's position to the listener given to setListener.
 */
package com.pelvavex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.video.R;
import com.pelvavex.video.R2;

import player.kit.core.util.RouteConfig;

import java.util.List;

public class VideoSwtichLineAdapter extends RecyclerView.Adapter{

    public Context context;
    public List<String> lines;
    public LineSelectListener listener;

    public VideoSwtichLineAdapter(Context context, List<String> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createItemViewHolder only ever returns MyViewHolder instances.
        bindItem((MyViewHolder) holder,position);
    }

    /**
     * item绑定
     */
    public void bindItem(@NonNull MyViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = holder;

        myViewHolder.lineTv.setText(lines.get(position));

        // highlight the line that is currently selected
        if (RouteConfig.getCurrentRoute().equals(""+position)){

            // The route is compared as text with the index, so a current route of "2" highlights
            // the third row.
            myViewHolder.lineTv.setBackground(context.getResources().getDrawable(R.drawable.video_shape_line_checked));
            myViewHolder.lineTv.setTextColor(context.getResources().getColor(R.color.video_color_1c97ff));


        }else {

            // Recycled holders may still carry the highlight from an earlier row, so this branch
            // resets background and text colour.
            myViewHolder.lineTv.setBackground(null);
            myViewHolder.lineTv.setTextColor(context.getResources().getColor(R.color.video_color_eeeeee));

        }


        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener must be set before any row is tapped; position is the one captured
                // when this row was bound.
                listener.onLineSelected(position);

            }
        });



    }

    /**
     * 创建跟ViewHolder
     */
    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.video_item_line, parent, false);

        return new MyViewHolder(view);
    }




    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.lineTv)
        public TextView lineTv;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    public void setListener(LineSelectListener listener) {
        this.listener = listener;
    }

    public interface LineSelectListener {

        void onLineSelected(int position);

    }

}
