package helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.adapter.TikuDialogRvAdapter;

import java.util.List;

/** The question bank's bottom list dialog: a tap reports the caller's type, the row and its text. */
public class AppHelper {
    private static AppHelper instance;

    public interface OnItemSelectListener {
        void onItemSelect(int type, int pos, String item);
    }

    public static synchronized AppHelper getInstance() {
        if (instance == null) instance = new AppHelper();
        return instance;
    }

    /** isCancelBtn shows the cancel row and keeps the dialog open after a pick. */
    public void showListDialog(Context context, String title, final int type, final boolean isCancelBtn, List<String> items, final OnItemSelectListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.map_dialog_content_list, null);
        RecyclerView rv = contentView.findViewById(R.id.conetntRV);
        TikuDialogRvAdapter adapter = new TikuDialogRvAdapter(rv, type);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setItems(items);
        adapter.setListener((view, data, pos) -> {
            listener.onItemSelect(type, pos, data.toString());
            if (!isCancelBtn) dialog.dismiss();
        });
        TextView cancelTV = contentView.findViewById(R.id.cancelTV);
        int cancel = isCancelBtn ? View.VISIBLE : View.GONE;
        contentView.findViewById(R.id.spaceView).setVisibility(cancel);
        cancelTV.setVisibility(cancel);
        cancelTV.setOnClickListener(v -> dialog.dismiss());
        ((TextView) contentView.findViewById(R.id.titleTV)).setText(title);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
