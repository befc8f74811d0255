/*
 * Lists playback line names in a RecyclerView, marks the one PlayLineUtils reports as the current
 * play route, and reports taps to a LineSelectListener. onCreateViewHolder inflates a row into a
 * MyViewHolder. onBindViewHolder writes the name, sets the highlight and installs a click handler
 * that passes the row index to the listener. The listener is registered separately through
 * setListener and must be set before any row is tapped.
 */
package com.pelvavex.module_playback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.R2;
import com.pelvavex.module_playback.bean.PlayLineUtils;

import java.util.List;

public class VideoSwtichLineAdapter extends RecyclerView.Adapter{

    public Context context;
    public List<String> lines;

    /**
     * Stays null until setListener is called; a tap before that throws NullPointerException in the
     * click handler.
     */
    public LineSelectListener listener;


    public VideoSwtichLineAdapter(Context context, List<String> lines) {
        this.context = context;
        this.lines = lines;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createMyViewHolder(viewGroup,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindMyViewHolder((MyViewHolder)viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }


    @NonNull
    public MyViewHolder createMyViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.playback_video_item_line, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void bindMyViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.lineTv.setText(lines.get(position));
        // Highlight the line that is currently selected for playback
        if(PlayLineUtils.getPlayRoute().equals(""+position)){
            myViewHolder.lineTv.setBackground(context.getResources().getDrawable(R.drawable.playback_video_shape_line_checked));
            myViewHolder.lineTv.setTextColor(context.getResources().getColor(R.color.playback_color_1c97ff));
        }else{
            myViewHolder.lineTv.setBackground(null);
            myViewHolder.lineTv.setTextColor(context.getResources().getColor(R.color.playback_color_eeeeee));
        }
        // The handler passes the position captured at this bind, which is the same index used to
        // read lines.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLineSelected(position);
            }
        });

    }



    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.lineTv)
        public TextView lineTv;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Receives the tapped row's index into lines.
     */
    public interface LineSelectListener{
        void onLineSelected(int position);
    }

    public void setListener(LineSelectListener listener) {
        this.listener = listener;
    }

}
