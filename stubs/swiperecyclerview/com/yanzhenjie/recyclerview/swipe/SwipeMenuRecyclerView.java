// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): SwipeMenuRecyclerView. Swiping
// a row to the left opens the right menu the creator builds for it, shown over the row's right end;
// tapping a menu item reports the row and item through a SwipeMenuBridge.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private PopupWindow openMenu;
    private float downX;
    private float downY;
    private final int touchSlop;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public void smoothCloseMenu() {
        if (openMenu != null) openMenu.dismiss();
        openMenu = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            smoothCloseMenu();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && menuCreator != null) {
            float dx = downX - e.getX();
            if (dx > touchSlop * 2 && Math.abs(e.getY() - downY) < dx) {
                View child = findChildViewUnder(downX, downY);
                if (child != null) {
                    openMenu(child);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private void openMenu(View row) {
        final int adapterPosition = getChildAdapterPosition(row);
        if (adapterPosition == NO_POSITION) return;
        SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
        menuCreator.onCreateMenu(left, right, getAdapter().getItemViewType(adapterPosition));
        if (!right.hasMenuItems()) return;
        LinearLayout menuLayout = new LinearLayout(getContext());
        List<SwipeMenuItem> items = right.getMenuItems();
        int menuWidth = 0;
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(item.backgroundColor);
            view.setText(item.text);
            view.setTextColor(item.textColor);
            if (item.image != 0) view.setCompoundDrawablesWithIntrinsicBounds(0, item.image, 0, 0);
            int width = item.width > 0 ? item.width : row.getHeight();
            menuWidth += width;
            menuLayout.addView(view, new LinearLayout.LayoutParams(width, row.getHeight()));
            final int position = i;
            view.setOnClickListener(v -> {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(new SwipeMenuBridge(adapterPosition, position, this::smoothCloseMenu));
                }
            });
        }
        openMenu = new PopupWindow(menuLayout, menuWidth, row.getHeight(), true);
        openMenu.setOutsideTouchable(true);
        openMenu.setBackgroundDrawable(new ColorDrawable(0));
        openMenu.showAsDropDown(row, row.getWidth() - menuWidth, -row.getHeight());
    }
}
