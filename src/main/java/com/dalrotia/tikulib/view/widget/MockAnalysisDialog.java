/*
 * Shows a list of MockAnalysisBean rows with a cancel button inside an ActionSheetDialog.
 * onCreateContentView inflates the layout, sets up the RecyclerView and creates the
 * MockAnalysisAdapter. setData then pushes a new list into that adapter, so it depends on the
 * content view having been built first. show and dismiss are overridden so that failures in the
 * base calls do not reach callers, and show skips an Activity that is finishing.
 */
package com.dalrotia.tikulib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.MockAnalysisBean;
import com.dalrotia.view.widget.ActionSheetDialog;

import app.tiku.view.adapter.MockAnalysisAdapter;

import java.util.List;

public class MockAnalysisDialog extends ActionSheetDialog {
    public RecyclerView recyclerView;
    public List<MockAnalysisBean> beans;
    public MockAnalysisAdapter adapter;
    public Context context;

    public MockAnalysisDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MockAnalysisDialog(Context context) {
        super(context);
        // Only this constructor stores context, and the layout manager below is built from this
        // field.
        this.context=context;
    }
    /**
     * Needs onCreateContentView to have run first, because the adapter is only built there; this
     * replaces the list shown.
     */
    public void setData(List<MockAnalysisBean> pdata){
         this.beans = pdata;
         adapter.setNewData(beans);
    }
    // Builds the dialog content: the analysis list and a cancel button.
    @Override
    public View onCreateContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mock_anylasis_dialog, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.anylasis_recyclery);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with whatever beans holds at this point; later lists arrive through
        // setData.
        adapter = new MockAnalysisAdapter(R.layout.mock_anylasis_dialog_item, beans);
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MockAnalysisDialog.this.dismiss();

            }
        });



        return contentView;
    }

    @Override
    public void dismiss() {
        try {
            // Any exception thrown by the base dismiss is caught and dropped, so callers,
            // including the cancel button, never see it.
            super.dismiss();
        }catch (Exception e){}
    }

    @Override
    public void show() {
        if (getContext() instanceof Activity) {
            // A finishing Activity gets no dialog at all; for any other context, an exception from
            // showing is swallowed instead.
            if (!((Activity) getContext()).isFinishing()) {
                super.show();
            }
        }else {
            try {
                super.show();
            } catch (Exception e) {

            }
        }
    }

}
