/*
 * Touch listener that sends every RecyclerView touch event to a gesture detector. On a single tap
 * or long press, the inner GestureListener finds the child under the touch point and passes its
 * ViewHolder to onItemClick or onItemLongClick. Both hooks are empty, so a subclass must override
 * them to react. onInterceptTouchEvent always returns false, so the RecyclerView and its children
 * still get every event.
 */
package com.dalrotia.cp_navigation.navi.dragsort;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public RecyclerView recyclerView;

    public GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector uses the recycler's context and a GestureListener bound to this instance,
        // whose hooks it calls.
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    /**
     * Static accessor the inner GestureListener uses to reach the outer instance's recycler.
     */
    public static RecyclerView getRecyclerView(OnRecyclerItemClickListener listener) {
        return listener.recyclerView;
    }

    /**
     * 显式的定义点击事件块
     *
     * @param vh - 被点击的视图
     */

    public void onItemClick(RecyclerView.ViewHolder vh) {
    }

    /**
     * 显式地定义onLongPress（）事件处理程序。
     *
     * @param vh-负责该事件的视图
     */

    public void onItemLongClick(RecyclerView.ViewHolder vh) {
    }

    @Override

    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // The detector sees the event, but returning false leaves normal dispatch to the
        // RecyclerView and its children.
        this.gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override

    public void onTouchEvent(RecyclerView view, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);

    }

    @Override

    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Private, but the outer class can still create it, as it does in the constructor.
         */
        private GestureListener() {
        }

        @Override

        public void onLongPress(MotionEvent event) {

            // Coordinates are relative to the RecyclerView; a press on a gap between children
            // finds no view, so no callback fires.
            View view = getRecyclerView(OnRecyclerItemClickListener.this).findChildViewUnder(event.getX(), event.getY());

            if (view != null) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView(OnRecyclerItemClickListener.this).getChildViewHolder(view);
                onItemLongClick(viewHolder);
            }
        }

        @Override

        public boolean onSingleTapUp(MotionEvent event) {
            View view = getRecyclerView(OnRecyclerItemClickListener.this).findChildViewUnder(event.getX(), event.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView(OnRecyclerItemClickListener.this).getChildViewHolder(view);
                onItemClick(viewHolder);
            }
            // Returns true even when no child was hit, which marks the tap as handled for the
            // detector.
            return true;
        }
    }
}
