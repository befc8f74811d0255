/*
 * Custom dislike dialog for an ad. It takes the DislikeInfo's filter words, replaces nested option
 * groups with their leaf options, and shows each word as a centered black text row in the list
 * view from its layout. Tapping a row dismisses the dialog and then, if a listener is set, passes
 * the tapped FilterWord to it. The base class is given the layout and list view ids through
 * getLayoutId and getTTDislikeListViewIds, so the id looked up in onCreate must match the one
 * returned there.
 */
package app.ad.dislike;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.dalrotia.exercise.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    public final DislikeInfo dislikeInfo;
    /**
     * Built once in the constructor and never null, because the flattening method returns an empty
     * list for a null source.
     */
    public final List<FilterWord> filterWords;
    /**
     * Can be set at any time before a tap; while it is null, a tap only dismisses the dialog.
     */
    public OnFilterSelectListener listener;

    public interface OnFilterSelectListener {
        void onFilterSelected(FilterWord filter);
    }

    public void setListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public DislikeDialog(@NonNull Context context, DislikeInfo info) {
        super(context);
        this.dislikeInfo = info;
        this.filterWords = flattenFilterWords(info.getFilterWords());
    }

    // Replaces words that have second-level options with those options, recursively.
    public final List<FilterWord> flattenFilterWords(List<FilterWord> source) {
        // Depth-first and order-preserving: for example [A, B{B1, B2}, C] becomes [A, B1, B2, C],
        // and a null source or null options list gives an empty list.
        List<FilterWord> result = new ArrayList<>();
        if (source != null) {
            for (FilterWord item : source) {
                if (item.hasSecondOptions()) {
                    result.addAll(flattenFilterWords(item.getOptions()));
                } else {
                    result.add(item);
                }
            }
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lookup works only after super.onCreate has set the content view, and the id must
        // exist in ad_dlg_dislike_custom.
        final TTDislikeListView listView = (TTDislikeListView) findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener is told, so the callback runs while
                // the dialog is already closing.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.listener != null) {
                    FilterWord filter = null;
                    // If the lookup or cast throws, the listener still gets called with null, so
                    // listeners must accept a null filter.
                    try {
                        filter = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable th) {
                    }
                    DislikeDialog.this.listener.onFilterSelected(filter);
                }
            }
        });
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Must list the same id that onCreate looks up.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    public class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (DislikeDialog.this.filterWords == null) {
                return 0;
            }
            return DislikeDialog.this.filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            if (DislikeDialog.this.filterWords == null) {
                return null;
            }
            return DislikeDialog.this.filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh TextView for every row instead of reusing convertView, with 40 px
            // padding on each side.
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView textView = new TextView(DislikeDialog.this.getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            notifyDataSetChanged();
            return textView;
        }
    }
}
