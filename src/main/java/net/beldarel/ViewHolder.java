/*
 * Holds a nullable view reference on top of CallTracker's call tracking; clearView sets it to null
 * and hasView reports that.
 */
package net.beldarel;

public abstract class ViewHolder<T> extends CallTracker {

    public T view;

    public ViewHolder(T view) {
        this.view = view;
    }


    public void setView(T view) {
        this.view = view;
    }


    public void clearView() {
        this.view = null;
    }

    public T getView() {
        return view;
    }

    public boolean hasView() {
        return this.view != null;
    }

}
