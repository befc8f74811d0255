/*
 * Binds search result rows for a BaseQuickAdapter. For each SearchResultListBean, convert puts the
 * question stem, with its search words highlighted by SearchHighlighter, into one TextView. It
 * joins the item's sources into a reference line, which is hidden when there are none. The layout
 * id and the initial data go straight to BaseQuickAdapter.
 */
package com.dalrotia.tikulib.adapters.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.searchresult.SearchResultListBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.SearchHighlighter;

import java.util.List;

public class SearchResultListAdapter extends BaseQuickAdapter<SearchResultListBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, SearchResultListBean item) {
        // Views are looked up on every bind rather than cached in the holder.
        TextView tvQuestionStem = helper.itemView.findViewById(R.id.tv_question_stem);
        TextView tvReference = helper.itemView.findViewById(R.id.tv_reference);

        StringBuilder stringBuilder = new StringBuilder();
        // A null item leaves both views as they were from the row's previous binding.
        if(item != null) {
            String content = item.getContent();
            List<String> words = item.getWords();
            List<String> sources = item.getSource();
            // The stem is highlighted when both words and content are non-empty, and shown plain
            // (a null content clears it) otherwise.
            if(!CollectionUtils.isEmpty(words) && !TextUtils.isEmpty(content)) {
                tvQuestionStem.setText(SearchHighlighter.highlightKeywords(mContext, content, words));
            } else {
                tvQuestionStem.setText(content);
            }
            if(!CollectionUtils.isEmpty(sources)) {
                tvReference.setVisibility(View.VISIBLE);
                // Each source is followed by the enumeration comma 、 and the substring then drops
                // the last one: sources [A, B] give "A、B".
                for (String source : sources) {
                    stringBuilder.append(source).append("、");
                }
                tvReference.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            }
            else {
                tvReference.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public SearchResultListAdapter(int layoutResId, @Nullable List<SearchResultListBean> data) {
        super(layoutResId, data);
    }
}
