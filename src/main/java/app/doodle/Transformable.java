/*
 * Position, scale and rotation access for an item that can be moved, zoomed and turned, plus calls
 * to end or reset a transform.
 */
package app.doodle;

public interface Transformable {
    void setX(float x);

    void setY(float y);

    float getX();

    float getY();

    void setScale(float scale);

    /**
     * Relative scaling, where for example 1.2 enlarges the current scale by twenty percent, unlike
     * setScale, which sets an absolute value.
     */
    void scaleBy(float scale);

    float getScale();

    float getRotation();

    void setRotation(float rotation);

    void finishTransform();

    void reset();

    /**
     * 获取旋转中心X点(圆心X在容器中的位置)
     *
     * @return float
     */
    float getPivotX();

    /**
     * 获取旋转中心Y点(圆心Y在容器中的位置)
     *
     * @return float
     */
    float getPivotY();
}
