package app.tab;

/**
 * 描述：Tab选择监听
 */
public interface OnTabSelectListener2 {

    /**
     * 当Tab被选中时触发
     *
     * @param position Tab位置
     */
    void onTabSelect(int position);

    /**
     * 当Tab已经被选中了，再次被点击时触发
     *
     * @param position Tab位置
     */
    void onTabReselect(int position);
}
