/*
 * Presents a bottom action sheet that lists share platforms in a horizontal row with a cancel
 * button. onCreateContentView inflates the layout and wires it through onCreateInvoked: the
 * RecyclerView gets a SharePlatformsAdapter over the given platforms, and cancel dismisses the
 * sheet. Each row is sized to a third of the usable screen width and reports a tap to the
 * OnPlatformSelectedListener. The adapter itself does not dismiss the dialog on that tap.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.view.widget.ActionSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ShareDialog extends ActionSheetDialog {

    public OnPlatformSelectedListener listener;
    public ArrayList<SharePlatform> platforms = new ArrayList<>();


    public ShareDialog(@NonNull Context context, ArrayList<SharePlatform> platforms, OnPlatformSelectedListener listener) {
        super(context);
        // The caller's list replaces the empty default, so it must be non-null before the adapter
        // counts items.
        this.platforms = platforms;
        this.listener = listener;
    }


    @Override
    public View onCreateContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_to, null, false);
        onCreateInvoked(view);
        return view;
    }

    @Override
    public void onCreateInvoked(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter reads the same list and listener the dialog was built with.
        SharePlatformsAdapter adapter = new SharePlatformsAdapter(platforms, listener);
        recyclerView.setAdapter(adapter);
        cancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view){
        dismiss();
    }


    public static class SharePlatformsAdapter extends RecyclerView.Adapter {

        public OnPlatformSelectedListener listener;
        public ArrayList<SharePlatform> platforms = new ArrayList<>();

        public SharePlatformsAdapter(ArrayList<SharePlatform> platforms, OnPlatformSelectedListener listener) {
            this.platforms = platforms;
            this.listener = listener;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_share_platforms, parent, false);
            // 30 dp is subtracted before dividing by three. For example, 1080 px wide at 3x
            // density gives (1080 - 90) / 3 = 330 px per item.
            int width = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(30.0F)) / 3;
            // Layout params exist here because the view was inflated with parent as its root but
            // not attached to it.
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            lp.width = width;
            rootView.setLayoutParams(lp);
            return new PlatformVH(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SharePlatform platform = this.platforms.get(position);
            PlatformVH vh = (PlatformVH) holder;
            vh.name.setText(platform.getPlatformName());
            vh.icon.setImageResource(getPlatformIconRes(platform));
            // The listener is set on every bind, so a recycled row reports the platform now at its
            // position.
            holder.itemView.setOnClickListener(view -> onItemClick(platform, view));
        }

        private void onItemClick(SharePlatform platform, View view) {
            // A null listener makes taps do nothing.
            if (listener != null) {
                listener.onPlatformSelected(platform);
            }
        }

        public final int getPlatformIconRes(SharePlatform platform) {
            switch (platform){
                case QQ:
                    return R.mipmap.ic_share_qq;
                case WECHAT:
                    return R.mipmap.ic_share_wechat;
                case FRIEND_CIRCLE:
                    return R.mipmap.ic_share_friend_circle;
            }
            // This fallback icon applies to any constant without its own case; all three current
            // constants have one.
            return R.drawable.icon_main_cup;
        }

        @Override
        public int getItemCount() {
            return platforms.size();
        }
    }

    public static class PlatformVH extends RecyclerView.ViewHolder {
        public CircleImageView icon;
        public TextView name;

        public PlatformVH(@NonNull View itemView) {
            super(itemView);
            icon = (CircleImageView) itemView.findViewById(R.id.platform_icon);
            name = (TextView) itemView.findViewById(R.id.platform_name);
        }
    }


    public enum SharePlatform {
        /**
         * Each constant carries the label shown under its icon.
         */
        QQ("QQ"), FRIEND_CIRCLE("朋友圈"), WECHAT("微信");
        private String platformName;

        SharePlatform(String platformName) {
            this.platformName = platformName;
        }

        public String getPlatformName() {
            return platformName;
        }
    }


    /**
     * Implemented by the caller to act on the chosen platform.
     */
    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SharePlatform platform);
    }
}
