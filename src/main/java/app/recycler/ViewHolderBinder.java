package app.recycler;

import android.view.ViewGroup;

/**
 * ViewHolder 创建与绑定接口
 *
 * @param <T>  数据类型
 * @param <VH> ViewHolder类型
 */
public interface ViewHolderBinder<T, VH> {

  /**
   * 创建ViewHolder实例
   *
   * @param parent   父容器
   * @param viewType 视图类型
   * @return ViewHolder实例
   */
  VH onCreateHolder(ViewGroup parent, int viewType);

  /**
   * 绑定数据到ViewHolder
   *
   * @param holder   ViewHolder实例
   * @param data     要绑定的数据
   * @param position 数据位置
   * @param viewType 视图类型
   */
  void onBindView(VH holder, T data, int position, int viewType);
}
