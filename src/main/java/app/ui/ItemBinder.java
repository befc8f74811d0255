package app.ui;

import android.view.View;

/**
 * 列表项绑定接口
 * @param <T> 列表数据实体bean对象的类型
 */
public interface ItemBinder<T> {
    /**
     * 绑定items
     * @param view 列表项的View
     * @param item 每项的实体bean
     * @param pos 在列表中的索引位置
     */
    void bind(View view, T item, int pos);
}
