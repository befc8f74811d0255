package com.dalrotia.lib_share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.lib_share.AppShareInfo;

import java.util.List;

/** The share dialog's rows: each app's icon and name; a tap reports the row's position. */
public class ShareSelectAdapter extends RecyclerView.Adapter<ShareSelectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    private final Context context;
    private List<AppShareInfo> apps;
    private OnItemClickListener listener;

    public ShareSelectAdapter(Context context) {
        this.context = context;
    }

    public void setApps(List<AppShareInfo> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppShareInfo app = apps.get(position);
        holder.name.setText(app.getAppName());
        if (app.getAppIcon() != null) {
            app.getAppIcon().setBounds(0, 0, 96, 96);
        }
        holder.name.setCompoundDrawables(app.getAppIcon(), null, null, null);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps == null ? 0 : apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
