/*
 * Pager that shows one image per resource id in guideImages, each on a freshly inflated page.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalrotia.tikulib.R;

public class GuideAdapter extends PagerAdapter {
    public int[] guideImages;
    public Context context;
    public GuideAdapter(Context context, int[] guideImages) {
        this.guideImages = guideImages;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array means zero pages.
        return guideImages == null ? 0:guideImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is inflated anew, added to the container and returned as its own key.
        // isViewFromObject matches that key by identity, and destroyItem removes the same view.
        View view = View.inflate(context, R.layout.layout_guide_pager,null);
        ImageView imageView = view.findViewById(R.id.guid_img);
        imageView.setImageResource(guideImages[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
