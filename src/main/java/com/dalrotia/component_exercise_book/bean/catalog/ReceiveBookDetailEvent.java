/*
 * Carries the result of a book-detail load over EventBus. The base detail fragment shows the
 * detail on success when the bean is non-null, and otherwise uses errorCode as the error view
 * type.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

public class ReceiveBookDetailEvent {

    private boolean isSuccess;

    private int errorCode;

    private ExerciseDetailBean detailBean;

    private String weakPointTips;

    private boolean displayParentNode;

    public boolean isDisplayParentNode() {
        return displayParentNode;
    }

    public void setDisplayParentNode(boolean displayParentNode) {
        this.displayParentNode = displayParentNode;
    }

    public String getWeakPointTips() {
        return weakPointTips;
    }

    public void setWeakPointTips(String weakPointTips) {
        this.weakPointTips = weakPointTips;
    }

    /**
     * Arguments come in the order errorCode, bean, isSuccess, tips, which differs from the field
     * order; displayParentNode is set only through its setter.
     */
    public ReceiveBookDetailEvent(  int errorCode, ExerciseDetailBean detailBean,boolean isSuccess, String weakPointTips) {
        this.errorCode = errorCode;
        this.detailBean = detailBean;
        this.isSuccess = isSuccess;
        this.weakPointTips = weakPointTips;
    }

    public ExerciseDetailBean getDetailBean() {
        return detailBean;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
