/*
 * Shows a list dialog of text labels, optionally paired with icons, placed toward the bottom of
 * the screen, and reports the tapped row to a listener supplied by the caller. Callers build it
 * through a constructor or one of the static show helpers. On first show, onCreate inflates the
 * layout, positions the window and calls setupViews, which binds names to an ItemAdapter and wires
 * the cancel button. A row tap forwards the click to the listener and then dismisses, while cancel
 * runs the optional cancel listener before dismissing.
 */
package com.pelvavex.mini.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavex.mini.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * Receives the raw list-click arguments; position indexes into names, and id equals position
     * because ItemAdapter.getItemId returns its argument unchanged.
     */
    public interface OnItemSelectListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position,long id);
    }

    /**
     * Called only from the cancel button handler in setupViews, before the dialog is dismissed.
     */
    public interface OnCancelListener {
        void onCancel(View view);
    }

    public Activity activity;
    public OnItemSelectListener listener;
    public OnCancelListener cancelListener;
    public Button cancelButton;
    /**
     * Row labels; the reference is stored as given, and its size fixes the row count that
     * ItemAdapter reports.
     */
    public List<String> names;
    /**
     * Optional icon resource ids. When non-null and non-empty, every row switches to the icon
     * layout, and row i reads entry i, so the list needs at least as many entries as names.
     */
    public List<Integer> drawables;

    public TextView titleView;
    public int dialogWidth;
    public int dialogHeight;
    /**
     * Read only in setupViews during onCreate, so it must be set before the first show; null or
     * empty hides the title view.
     */
    public String title;

    public SelectDialog(Activity context, OnItemSelectListener listener, List<String> names) {
        super(context, R.style.transparentFrameWindowStyle);
        this.activity = context;
        this.listener = listener;
        this.names = names;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, OnItemSelectListener listener, List<String> names) {
        super(context, theme);
        this.activity = context;
        this.listener = listener;
        this.names = names;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Only this constructor turns off closing on outside taps, so the on-screen ways to close it
     * are the rows and the cancel button, which notifies cancelListener.
     */
    public SelectDialog(Activity context, int theme, OnItemSelectListener listener, OnCancelListener cancelListener, List<String> names) {
        super(context, theme);
        this.activity = context;
        this.listener = listener;
        this.cancelListener = cancelListener;
        this.names = names;
        setCanceledOnTouchOutside(false);
    }

    public SelectDialog(Activity context, int theme, OnItemSelectListener listener, List<String> names, String title) {
        super(context, theme);
        this.activity = context;
        this.listener = listener;
        this.names = names;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, OnItemSelectListener listener, OnCancelListener cancelListener, List<String> names, String title) {
        super(context, theme);
        this.activity = context;
        this.listener = listener;
        this.cancelListener = cancelListener;
        this.names = names;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, OnItemSelectListener listener, List<String> names, List<Integer> drawables) {
        super(context, theme);
        this.activity = context;
        this.listener = listener;
        this.names = names;
        this.drawables = drawables;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Builds and shows a plain text dialog. Showing is skipped while the activity is finishing,
     * but the dialog is still returned, so a caller may hold an instance that never appeared.
     */
    public static SelectDialog show(Activity context, List<String> names, OnItemSelectListener listener) {
        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle, listener, names);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Two fixed labels paired by index with two icons; the two lists must be the same length
     * because getView indexes drawables by row position.
     */
    public static SelectDialog showPayDialog(Activity context, OnItemSelectListener listener){
        List<String> nameList = new ArrayList<>();
        nameList.add("支付宝支付");
        nameList.add("微信支付");

        List<Integer> drawableList = new ArrayList<>();
        drawableList.add(R.mipmap.ic_pay_ali);
        drawableList.add(R.mipmap.ic_pay_wechat);

        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle, listener, nameList,drawableList);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static SelectDialog showPhotoDialog(Activity context, OnItemSelectListener listener){
        List<String> nameList = new ArrayList<>();
        nameList.add("拍照");
        nameList.add("相册");

        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle, listener, nameList);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The second label concatenates serviceTel directly, so a null number yields the text "null"
     * after the prefix.
     */
    public static SelectDialog showServiceDialog(Activity context, String serviceTel,OnItemSelectListener listener){
        List<String> nameList = new ArrayList<>();
        nameList.add("在线客服");
        nameList.add("呼叫"+serviceTel);

        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle, listener, nameList);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout;
     * onCreate calls it last for that reason.
     */
    public final void setupViews() {
        ItemAdapter adapter = new ItemAdapter(names);
        ListView listView = (ListView) findViewById(R.id.dialog_list);

        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        cancelButton = (Button) findViewById(R.id.mBtn_Cancel);
        titleView = (TextView) findViewById(R.id.mTv_Title);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener is optional, and dismissal happens either way, after the
                // callback has run.
                if (cancelListener != null) {
                    cancelListener.onCancel(v);
                }
                dismiss();
            }
        });

        // Example: a title of "Pick one" makes the view visible with that text, while null or ""
        // sets it to GONE so it takes no space.
        if (!TextUtils.isEmpty(title) && titleView != null){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each label to a recycled row. All rows share one mode, chosen by whether the dialog's
     * drawables list has entries.
     */
    public class ItemAdapter extends BaseAdapter {
        public List<String> items;
        public LayoutInflater inflater;
        /**
         * Overwritten on every getView call, so it only holds the holder of the row currently
         * being bound.
         */
        public ViewHolder holder;

        public ItemAdapter(List<String> items) {
            this.items = items;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int item) {
            return items.get(item);
        }

        @Override
        public long getItemId(int id) {
            // Returns the position itself, so the ids passed to the listener match row indexes.
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows inflate the layout once and cache their four child views in the tag;
            // recycled rows read that tag back and skip the lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_dialog_view_select, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.dialog_item_bt);
                holder.contentTextView = (TextView) convertView.findViewById(R.id.cententTV);
                holder.iconView = (ImageView) convertView.findViewById(R.id.contentIV);
                holder.contentLayout = convertView.findViewById(R.id.contentLL);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both branches set both visibilities, so a row's look depends only on this check and
            // not on its earlier use. Example: with two drawables, row 1 shows names.get(1) beside
            // drawables.get(1).
            if (drawables != null && drawables.size() > 0){
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.GONE);

                holder.contentTextView.setText(items.get(position));
                holder.iconView.setImageResource(drawables.get(position));
            }else {
                holder.contentLayout.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.VISIBLE);

                holder.titleView.setText(items.get(position));
            }

            return convertView;
        }
    }

    public static class ViewHolder {
        public TextView titleView,contentTextView;
        public ImageView iconView;
        public View contentLayout;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view fills the width and wraps its height, matching the window attributes
        // set below.
        View view = getLayoutInflater().inflate(R.layout.module_dialog_chooseimage, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        // Offsets the window downward by the full display height, pushing it toward the bottom of
        // the screen.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        setupViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is notified before dismiss, so its code runs while the dialog is still
        // showing.
        listener.onItemClick(parent, view, position, id);
        dismiss();
    }
}
