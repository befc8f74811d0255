/*
 * Feeds a ListView-style widget with image URLs, one row per page, each row showing the image
 * loaded through ImageGlide and a page label such as "3/10". Rows are reused through the
 * MyViewHolder kept in the view tag. Taps go through ZGLSmallClassCallViewClickListener to
 * OnFileDetailItemClickListener as single or double clicks carrying the row position. Page-label
 * visibility and colour are adapter-wide flags read on every getView call. setIsScrolling pauses
 * or resumes Glide requests while the list scrolls.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoto.image.glide.ImageGlide;
import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLSmallClassCallViewClickListener;

import java.util.ArrayList;
import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLLiveFileDetailAdapter extends BaseAdapter {

    private static final String TAG = ZGLLiveFileDetailAdapter.class.getSimpleName();

    private List<String> mList;

    private Context mContext;

    private OnFileDetailItemClickListener mClickListener;

    private ImageGlide imageGlide;

    private boolean mPageNumShow = true;
    private boolean mPageNumWhite = true;

    /**
     * With a null context nothing is set up: the list, context and loader stay null, and getView
     * hands back the convertView unchanged.
     */
    public ZGLLiveFileDetailAdapter(Context context) {
        if (context != null) {
            mContext = context;
            mList = new ArrayList<>();
            imageGlide = new ImageGlide(context);
        }
    }

    public ZGLLiveFileDetailAdapter(Context context, List<String> list) {
        if (context != null) {
            mContext = context;
            // The caller's list is kept by reference, so later changes to it show up after
            // notifyDataSetChanged.
            mList = list;
            imageGlide = new ImageGlide(context);
        }
    }

    public void addAll(List<String> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (CollectionUtils.isEmpty(mList)) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (CollectionUtils.isEmpty(mList)) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mContext == null) {
            return convertView;
        }

        // Copied into a final local so the anonymous click listener below can report the position
        // of this binding.
        final int finalPosition = position;

        MyViewHolder holder;
        if (convertView == null) {
            holder = new MyViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.zgl_item_file_detail, null);
            holder.ivPic = (ImageView) convertView.findViewById(R.id.image);
            holder.tvNo = (TextView) convertView.findViewById(R.id.tv_no);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        imageGlide.loadWithoutAnimate(holder.ivPic, String.valueOf(getItem(position)), null);
        // Positions are zero-based, so position 2 in a list of 10 shows "3/10".
        holder.tvNo.setText(String.format("%s/%s", position + 1, getCount()));
        if (mPageNumWhite) {
            holder.tvNo.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else {
            holder.tvNo.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        holder.tvNo.setVisibility(mPageNumShow ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind, replacing the one left on a recycled view, so
        // clicks report this row's position.
        convertView.setOnClickListener(new ZGLSmallClassCallViewClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onDoubleClick(finalPosition);
                }
            }

            @Override
            public void onSingleClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick(finalPosition);
                }
            }
        });

        return convertView;
    }

    public class MyViewHolder {
        public ImageView ivPic;
        public TextView tvNo;
    }

    public void setOnFileDetailItemClickListener(OnFileDetailItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface OnFileDetailItemClickListener {
        void onSingleClick(int position);

        void onDoubleClick(int position);
    }

    /**
     * Unlike setPageNumBlack, this does not call notifyDataSetChanged, so rows already shown keep
     * their label until they are rebound.
     */
    public void setPageNumNoShow() {
        mPageNumShow = false;
    }

    public void setPageNumBlack() {
        mPageNumWhite = false;
        notifyDataSetChanged();
    }

    /**
     * Pausing requests while scrolling avoids loading images for rows that fly past, and
     * resumeRequests restarts the queued loads once scrolling stops.
     */
    public void setIsScrolling(boolean isScrolling) {
        if (isScrolling) {
            imageGlide.glide.pauseRequests();
        } else {
            imageGlide.glide.resumeRequests();
        }
    }

}
