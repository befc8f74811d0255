/*
 * Holds a banner page's view and the GridView (cubeGV) that CubeAdapter fills with that page's
 * cells.
 */
package com.dalrotia.cp_cube.adapter;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_cube.R;

public class CubeHolder extends RecyclerView.ViewHolder {

    public GridView gridView;

    public CubeHolder(@NonNull View itemView) {
        super(itemView);

        gridView = itemView.findViewById(R.id.cubeGV);

    }
}
