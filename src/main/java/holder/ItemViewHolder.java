package holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** The views of one list item, looked up once by id and kept. */
public class ItemViewHolder {
    private final View mRootView;
    private final SparseArray<View> mViews = new SparseArray<>();

    private ItemViewHolder(View rootView) {
        mRootView = rootView;
    }

    public static ItemViewHolder create(View itemView) {
        return new ItemViewHolder(itemView);
    }

    public View findView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mRootView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }

    public TextView findTextView(int id) {
        return (TextView) findView(id);
    }

    public View getView(int id) {
        return findView(id);
    }

    public TextView getTextView(int id) {
        return findTextView(id);
    }

    public View getRootView() {
        return mRootView;
    }

    public View getItemView() {
        return mRootView;
    }
}
