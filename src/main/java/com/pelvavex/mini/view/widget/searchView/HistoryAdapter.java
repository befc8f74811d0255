/*
 * Binds search-history rows from a cursor that has a "name" column, plus the _id column
 * CursorAdapter needs. newView inflates the row layout. bindView fills the name and wires the
 * delete icon to pass that row's name to the registered HistoryDeleteListener. nameView and
 * deleteView are overwritten on every bind, so they only refer to the last row bound.
 */
package com.pelvavex.mini.view.widget.searchView;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.pelvavex.mini.R;

public class HistoryAdapter extends CursorAdapter {

    public TextView nameView;
    public ImageView deleteView;
    public HistoryDeleteListener listener;
    public LayoutInflater mInflater;

    public HistoryAdapter(Context context, Cursor c) {
        this(context, c, 0);
    }

    public HistoryAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        // The inflater is fetched once here and reused by every newView call.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListener(HistoryDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mInflater.inflate(R.layout.item_search_history, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        nameView = (TextView) view.findViewById(R.id.nameTv);
        deleteView = (ImageView) view.findViewById(R.id.deleteIv);
        // The name is captured at bind time, so a recycled row reports the name it was last bound
        // with.
        final String name = cursor.getString(cursor.getColumnIndex("name"));
        nameView.setText(name);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setListener is called, tapping delete does nothing.
                if (listener != null) {
                    listener.onHistoryDelete(name);
                }
            }
        });
    }

    /**
     * SearchView implements this to remove the named record and reload the list.
     */
    public interface HistoryDeleteListener {
        void onHistoryDelete(String name);
    }

}
