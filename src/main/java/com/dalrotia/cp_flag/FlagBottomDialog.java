/*
 * Builds and shows a bottom-anchored list dialog of FlagItem rows. The rows go to a
 * DialogRvAdapter together with the preselected index. A row tap reports the position and item to
 * the caller's SelectionListener and then dismisses the dialog. The cancel button and its spacer
 * are hidden, and back presses and outside touches are disabled, so in this code a row tap is what
 * closes the dialog. The panel is sized against the screen width once it is attached to the dialog
 * window.
 */
package com.dalrotia.cp_flag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.base.lib.ScreenUtils;

import java.util.List;

public class FlagBottomDialog {

    public static void show(Context context, final List<FlagItem> items, int selectItem, final SelectionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.flag_bottom_dialog_content, null);
        View spaceView = contentView.findViewById(R.id.spaceView);
        RecyclerView conetntRV = contentView.findViewById(R.id.conetntRV);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.flag_rv_divider_default));
        conetntRV.addItemDecoration(itemDecoration);
        DialogRvAdapter dialogRvAdapter = new DialogRvAdapter(conetntRV);
        // The preselected index is written straight into the adapter's public field before the
        // items are set, and it is passed on without any range check.
        dialogRvAdapter.selectedPosition=selectItem;
        conetntRV.setLayoutManager(new LinearLayoutManager(context));
        conetntRV.setAdapter(dialogRvAdapter);
        dialogRvAdapter.setItems(items);
        dialogRvAdapter.setListener(new DialogRvAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, Object object, int position) {
                // The adapter reports the row as an Object and it is cast to FlagItem here, so the
                // list given to the adapter must hold FlagItem values.
                listener.onItemSelected(position, (FlagItem) object);
                dialog.dismiss();
            }
        });
        //取消按钮
        TextView cancelTV = contentView.findViewById(R.id.cancelTV);
        spaceView.setVisibility(View.GONE);
        cancelTV.setVisibility(View.GONE);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);

        // Layout params are read only after setContentView, because a view inflated with a null
        // parent has none until it is attached. The dialog's content frame supplies margin-capable
        // params, which makes this cast hold.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The panel is the screen width minus the converted 15 dp; for example, a 1080 px screen
        // with a 45 px conversion gives a 1035 px wide panel.
        layoutParams.width = screenWidth -ScreenUtils.INSTANCE.dp2px(context,15.0F);
        layoutParams.bottomMargin = ScreenUtils.INSTANCE.dp2px(context,20.0F);
        contentView.setLayoutParams(layoutParams);
        // 设置Dialog从窗体底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // 点击外部Dialog不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

        // This handler is attached after show and runs only when the dialog is cancelled, which
        // the settings above block for back presses and outside touches.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        });
    }

    public interface SelectionListener {

        public void onItemSelected(int position, FlagItem selectItem);

        public void onCancel();
    }
}
