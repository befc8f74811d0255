/*
 * Shared holder for three callback slots: data changed, item selected, and completion. One part of
 * the app registers a listener through a setter, and another fetches it with the getter and calls
 * it. Each setter replaces the previous listener, and a getter returns null until its slot is set.
 */
package app.fragment;

import com.dalrotia.cp_navigation.view.adapter.AllExamTypeAdapter;
import com.dalrotia.data.bean.HasSpecifiSecondBean;

import java.util.List;

public class CallbackRegistry {
    public interface DataCallback {
        void onDataChanged(List<HasSpecifiSecondBean> selectedData, int hasSpecifiCount);
    }

    public interface ItemCallback {
        void onItemSelected(HasSpecifiSecondBean item, int position, boolean isSelected, AllExamTypeAdapter adapter);
    }

    public interface CompleteCallback {
        void onComplete();
    }

    public static volatile CallbackRegistry instance;
    public DataCallback dataCallback;
    public ItemCallback itemCallback;
    public CompleteCallback completeCallback;

    /**
     * Double-checked locking on the volatile field creates the instance once, even when several
     * threads race on first access.
     */
    public static CallbackRegistry getInstance() {
        if (instance == null) {
            synchronized (CallbackRegistry.class) {
                if (instance == null) {
                    instance = new CallbackRegistry();
                }
            }
        }
        return instance;
    }

    public DataCallback getDataCallback() {
        return dataCallback;
    }

    public ItemCallback getItemCallback() {
        return itemCallback;
    }

    public CompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    public void setDataCallback(DataCallback callback) {
        this.dataCallback = callback;
    }

    public void setItemCallback(ItemCallback callback) {
        this.itemCallback = callback;
    }

    public void setCompleteCallback(CompleteCallback callback) {
        this.completeCallback = callback;
    }
}
