/*
 * Builds and shows dialogs anchored to the bottom of the screen, through one shared instance that
 * is created lazily. Each show method makes a new Dialog with the BottomDialog style and inflates
 * a layout into it. It then sizes the content from the screen width in pixels and sets bottom
 * gravity, cancel on outside touch and the window animation, and calls show last. The two list
 * methods use the same list layout. They differ only in the adapter and the item type, and both
 * report clicks to the caller's OnItemSelectedListener along with the type the caller passed.
 */
package com.dalrotia.cp_map;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import density.DensityUtil;

import java.util.List;

public class DialogConfig {

    /**
     * Set on the first call to getInstance. It is public, so code outside this class can also read
     * or overwrite it.
     */
    public static DialogConfig instance;

    /**
     * Type codes that callers can pass as the type argument. The methods here never read these
     * fields; they only forward type to the adapters and the listener.
     */
    public final int normalType = 0x01;
    public final int circleType = 0x02;
    public final int listType   = 0x03;

    public interface OnItemSelectedListener {
        /**
         * type is the value given to the show call, pos is the position the adapter reports, and
         * val is the clicked item's toString().
         */
        void onItemSelected(int type,int pos,String val);
    }

    /**
     * The null check runs twice, once outside and once inside the class lock. Concurrent first
     * calls then build only one instance, and later calls skip the lock.
     */
    public static DialogConfig getInstance() {
        if (instance == null) {
            synchronized (DialogConfig.class) {
                if (instance == null) {
                    instance = new DialogConfig();
                }
            }
        }
        return instance;
    }

    public void showNormalDialog(Context context){
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent, so it has no layout params until setContentView
        // attaches it. That is why getLayoutParams is called only after the next line.
        View contentView = inflater.inflate(R.layout.map_dialog_content_normal, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content is stretched to the full screen width in pixels, with no side inset.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels ;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
    public void showCircleDialog(Context context){
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.map_dialog_content_circle, null);
        dialog.setContentView(contentView);
        // The cast needs the container that setContentView placed the view in to supply
        // margin-capable params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
        // For example, a 1080 px screen with dp2px(context,16) returning 48 gives a width of 1032
        // px.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context,16);
        layoutParams.bottomMargin = DensityUtil.dp2px(context,8);
        contentView.setLayoutParams(layoutParams);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * isCancelBtn controls two things: whether the cancel row is shown, and whether an item click
     * closes the dialog. listener must be non-null, because every click calls it.
     */
    public void showListDialog(Context context, String title, final int type, final boolean isCancelBtn, List<String> items, final OnItemSelectedListener listener){
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.map_dialog_content_list, null);
        View spaceView = contentView.findViewById(R.id.spaceView);
        RecyclerView rv = (RecyclerView)contentView.findViewById(R.id.conetntRV);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.map_rv_divider_default));
        rv.addItemDecoration(itemDecoration);
        // The adapter receives the RecyclerView and the caller's type. Items are supplied after
        // the adapter is attached.
        final DialogRvAdapter adapter = new DialogRvAdapter(rv,type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);

        rv.setAdapter(adapter);
        adapter.setItems(items);
        adapter.setListener(new DialogRvAdapter.OnRvItemClickListener() {
            @Override
            public void onItemClick(View view, Object m, int pos) {
                listener.onItemSelected(type,pos,m.toString());
                // When a cancel button is shown, a pick leaves the dialog open, so several picks
                // can be made. It then closes only through cancel or an outside touch.
                if(!isCancelBtn) dialog.dismiss();
            }
        });

        // spaceView and cancelTV are always shown or hidden together.
        final TextView cancelTV = (TextView)contentView.findViewById(R.id.cancelTV);
        if(isCancelBtn){
            spaceView.setVisibility(View.VISIBLE);
            cancelTV.setVisibility(View.VISIBLE);
        }else{
            spaceView.setVisibility(View.GONE);
            cancelTV.setVisibility(View.GONE);
        }
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The title text is assigned, but the next line hides the view in every case.
        final TextView titleTV = (TextView)contentView.findViewById(R.id.titleTV);
        titleTV.setText(title);
        titleTV.setVisibility(View.GONE);

        dialog.setContentView(contentView);
        // The list dialogs inset the width by 15 dp and lift the content 20 dp above the bottom
        // edge. The circle dialog uses 16 dp and 8 dp instead.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context,15);
        layoutParams.bottomMargin = DensityUtil.dp2px(context,20);

        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Same flow as showListDialog, except it takes GeneralPhone items and uses
     * DialogGroupPhoneAdapter.
     */
    public void showGroupDialog(Context context, String title, final int type, final boolean isCancelBtn, List<GeneralPhone> items, final OnItemSelectedListener listener){
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.map_dialog_content_list, null);
        View spaceView = contentView.findViewById(R.id.spaceView);
        RecyclerView rv = (RecyclerView)contentView.findViewById(R.id.conetntRV);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.map_rv_divider_default));
        rv.addItemDecoration(itemDecoration);
        final DialogGroupPhoneAdapter adapter = new DialogGroupPhoneAdapter(rv,type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);

        rv.setAdapter(adapter);
        adapter.setPhones(items);
        adapter.setListener(new DialogGroupPhoneAdapter.OnPhoneItemClickListener() {
            @Override
            public void onItemClick(View view, Object m, int pos) {
                // The string handed to the listener comes from the clicked object's toString(), so
                // what the caller receives depends on how that item type formats itself.
                listener.onItemSelected(type,pos,m.toString());
                if(!isCancelBtn) dialog.dismiss();
            }
        });

        final TextView cancelTV = (TextView)contentView.findViewById(R.id.cancelTV);
        if(isCancelBtn){
            spaceView.setVisibility(View.VISIBLE);
            cancelTV.setVisibility(View.VISIBLE);
        }else{
            spaceView.setVisibility(View.GONE);
            cancelTV.setVisibility(View.GONE);
        }
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final TextView titleTV = (TextView)contentView.findViewById(R.id.titleTV);
        titleTV.setText(title);
        titleTV.setVisibility(View.GONE);
        // setContentView must come before the getLayoutParams call on the next line. Before
        // attachment the params are unset and the cast would fail.
        dialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context,15);
        layoutParams.bottomMargin = DensityUtil.dp2px(context,20);

        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
