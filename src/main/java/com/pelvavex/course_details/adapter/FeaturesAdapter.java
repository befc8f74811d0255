/*
 * Shows feature items in a RecyclerView, each as a text label with an icon drawn above it.
 * onCreateViewHolder inflates a row, and FeatureHolder binds its text view through ButterKnife.
 * onBindViewHolder takes the name and drawable resource id from the FeatureBean at that position.
 */
package com.pelvavex.course_details.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.bean.FeatureBean;

import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<FeatureBean> features;

    public FeaturesAdapter(Context context, List<FeatureBean> features) {
        this.context = context;
        this.features = features;
    }

    @NonNull
    @Override
    public FeatureHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.course_details_feature_item, viewGroup, false);
        return new FeatureHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FeatureHolder holder = (FeatureHolder) viewHolder;
        holder.textView.setText(features.get(position).getName());
        // getResID must name a drawable resource. setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing for a drawable with empty bounds, which is
        // why the bounds are set to the drawable's minimum size.
        Drawable d =context.getResources().getDrawable(features.get(position).getResID());
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        holder.textView.setCompoundDrawables(null, d, null, null);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return features == null ? 0 :features.size();
    }

    public class FeatureHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_feature)
        public TextView textView;

        public FeatureHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
