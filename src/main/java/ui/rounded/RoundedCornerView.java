package ui.rounded;

/**
 * 圆角功能处理接口
 */
public interface RoundedCornerView {

    /**
     * 获取左上角圆角半径值
     */
    float getTopLeftRadius();

    /**
     * 获取右上角圆角半径值
     */
    float getTopRightRadius();

    /**
     * 获取左下角圆角半径值
     */
    float getBottomLeftRadius();

    /**
     * 获取右下角圆角半径值
     */
    float getBottomRightRadius();


    /**
     * 设置圆角边框颜色
     */
    void setStrokeColor(int strokeColor);

    /**
     * 获取圆角边框颜色
     */
    int getStrokeColor();

    /**
     * 设置圆角边框宽度
     */
    void setStrokeWidth(int width);

    /**
     * 获取圆角边框宽度
     */
    int getStrokeWidth();


    /**
     * 设置是否剪切背景
     */
    void setClipBackground(boolean isClip);

    /**
     * 获取是否剪切背景
     */
    boolean isClipBackground();

    /**
     * 设置圆角半径值
     */
    void setRadius(int radius);

    /**
     * 设置左上角圆角半径值
     */
    void setTopLeftRadius(int radius);

    /**
     * 设置右上角圆角半径值
     */
    void setTopRightRadius(int radius);

    /**
     * 设置左下角圆角半径值
     */
    void setBottomLeftRadius(int radius);

    /**
     * 设置右下角圆角半径值
     */
    void setBottomRightRadius(int radius);

    /**
     * 设置是否圆形
     */
    void setRoundAsCircle(boolean roundAsCircle);

    /**
     * 是否圆形
     */
    boolean isRoundAsCircle();
}
