// Stand-in for hongyang base-adapter: recyclerview.MultiItemTypeSupport (a layout per item type).
package com.zhy.base.adapter.recyclerview;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
