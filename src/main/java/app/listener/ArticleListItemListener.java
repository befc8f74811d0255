/*
 * Callback with one method that receives the ArticleListItemBean of a clicked list item.
 */
package app.listener;

import com.dalrotia.component_articlelist.bean.ArticleListItemBean;

public interface ArticleListItemListener {
    void onItemClick(ArticleListItemBean articleListItemBean);
}
