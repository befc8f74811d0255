// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): SwipeMenuBridge (the clicked
// menu item: its row, its index, and a way to close the menu).
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final int adapterPosition;
    private final int position;
    private final Runnable closer;

    SwipeMenuBridge(int adapterPosition, int position, Runnable closer) {
        this.adapterPosition = adapterPosition;
        this.position = position;
        this.closer = closer;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        closer.run();
    }
}
