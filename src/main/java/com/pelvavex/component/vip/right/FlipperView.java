/*
 * Shows up to three rows of member rights and rotates their text and image entries every 3000 ms.
 * setData puts the first right in row one, the second in row two and all the rest together in row
 * three, filling each row's ViewAnimator with generated views and marking a row for flipping when
 * it has more than one entry. start and stop set the started flag, and updateFlipping posts or
 * removes the self-rescheduling flipTask, which advances every marked row on each tick. reset
 * stops flipping and empties the animators; it is needed before setData is called again because
 * setData only adds views.
 */
package com.pelvavex.component.vip.right;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.dalrotia.data.bean.VIPBean;
import com.pelvavex.component.vip.R;

import java.util.ArrayList;
import java.util.List;

public class FlipperView extends FrameLayout {

    public static final int DEFAULT_INTERVAL = 3000;

    /**
     * Delay in milliseconds used both for the first post of flipTask and for each repost.
     */
    public final int interval = 3000;
    /**
     * started records what callers asked for, running records whether flipTask is scheduled;
     * updateFlipping brings running in line with started.
     */
    public boolean running = false;
    public boolean started = false;

    /**
     * Set by the row setters only when a row has two or more entries, since a single entry would
     * flip to itself; cleared by reset.
     */
    public boolean hasFirstFlip = false;
    public boolean hasSecondFlip = false;
    public boolean hasThirdFlip = false;

    public RelativeLayout firstRow;
    public TextView firstTitle;
    public ImageView firstImage;
    public ViewAnimator firstTexts;

    public RelativeLayout secondRow;
    public TextView secondTitle;
    public ImageView secondImage;
    public ViewAnimator secondTexts;

    public RelativeLayout thirdRow;
    public TextView thirdTitle;
    public ViewAnimator thirdTexts;
    public ViewAnimator thirdPics;

    public View divider1, divider2;

    public FlipperView(@NonNull Context context) {
        this(context, null);
    }

    public FlipperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so the layout is inflated once per instance.
     */
    public FlipperView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    //设置第一行
    private void setFirstData(VIPBean.RightBean item) {
        // A null item hides the whole row; otherwise the label, the icon and one text view per
        // category name are filled in.
        if (item != null) {
            firstRow.setVisibility(View.VISIBLE);
            firstTitle.setText(item.getLabel());
            Glide.with(this)
                    .load(item.getImg())
                    .placeholder(R.mipmap.pelvavex_vip_flipper_placeholder)
                    .error(R.mipmap.pelvavex_vip_flipper_placeholder)
                    .into(firstImage);
            List<String> list = item.getCategoryNames();
            if (list != null) {
                for (String e : list) {
                    firstTexts.addView(createText(e));
                }
            }
            // Only two or more category names make the row flip; a null or single-entry list
            // leaves the flag as reset left it.
            if (list != null && list.size() > 1) {
                hasFirstFlip = true;
            }
        } else {
            firstRow.setVisibility(View.GONE);
        }
    }

    //设置第二行的值
    private void setSecondData(VIPBean.RightBean item) {
        // Same steps as setFirstData, for row two and hasSecondFlip.
        if (item != null) {
            secondRow.setVisibility(View.VISIBLE);
            secondTitle.setText(item.getLabel());
            Glide.with(this)
                    .load(item.getImg())
                    .placeholder(R.mipmap.pelvavex_vip_flipper_placeholder)
                    .error(R.mipmap.pelvavex_vip_flipper_placeholder)
                    .into(secondImage);
            List<String> list = item.getCategoryNames();
            if (list != null) {
                for (String e : list) {
                    secondTexts.addView(createText(e));
                }
            }
            if (list != null && list.size() > 1) {
                hasSecondFlip = true;
            }
        } else {
            secondRow.setVisibility(View.GONE);
        }
    }

    //设置第三行的值
    private void setThirdData(List<VIPBean.RightBean> list) {
        // Row three holds every right from the third on, under a fixed title; the text and picture
        // animators each gain one child per right, so showNext keeps them paired.
        if (list != null && list.size() > 0) {
            thirdRow.setVisibility(View.VISIBLE);
            thirdTitle.setText("尊享特权");
            for (VIPBean.RightBean res : list) {
                thirdTexts.addView(createText(res.getLabel()));
                thirdPics.addView(createPic(res.getImg()));
            }
            if (list.size() > 1) {
                hasThirdFlip = true;
            }
        } else {
            thirdRow.setVisibility(View.GONE);
        }
    }

    public void reset() {
        // Stopping first means no pending flipTask runs against the emptied animators.
        stop();
        hasFirstFlip = false;
        hasSecondFlip = false;
        hasThirdFlip = false;
        firstTexts.removeAllViews();
        secondTexts.removeAllViews();
        thirdTexts.removeAllViews();
        thirdPics.removeAllViews();
        clearAnimation();
    }

    /**
     * 25dp square icon loaded by Glide, showing the placeholder while loading and on error.
     */
    public final ImageView createPic(String url) {
        ImageView iv = new ImageView(getContext());
        iv.setLayoutParams(new LayoutParams(ConvertUtils.dp2px(25), ConvertUtils.dp2px(25)));
        Glide.with(this)
                .load(url)
                .placeholder(R.mipmap.pelvavex_vip_flipper_placeholder)
                .error(R.mipmap.pelvavex_vip_flipper_placeholder)
                .into(iv);
        return iv;
    }

    public final TextView createText(String label) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        tv.setTextColor(Color.parseColor("#bf997b"));
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(label);
        return tv;
    }

    public final void initViews(Context context) {
        // Inflating with this as root attaches the layout to the FrameLayout itself, so the
        // returned view is where the rows are looked up.
        View view = LayoutInflater.from(context).inflate(R.layout.pelvavex_vip_flipper, this);
        firstRow = view.findViewById(R.id.rl_one);
        firstTitle = view.findViewById(R.id.tv_title_one);
        firstImage = view.findViewById(R.id.iv_pic_one);
        firstTexts = view.findViewById(R.id.view_animator_one_text);

        secondRow = view.findViewById(R.id.rl_two);
        secondTitle = view.findViewById(R.id.tv_title_two);
        secondImage = view.findViewById(R.id.iv_pic_two);
        secondTexts = view.findViewById(R.id.view_animator_two_text);

        thirdRow = view.findViewById(R.id.rl_three);
        thirdTitle = view.findViewById(R.id.tv_title_three);
        thirdPics = view.findViewById(R.id.view_animator_three_pic);
        thirdTexts = view.findViewById(R.id.view_animator_three_text);

        divider1 = view.findViewById(R.id.view_one);
        divider2 = view.findViewById(R.id.view_two);

    }


    /**
     * Advances each marked row by one child; ViewAnimator.showNext wraps from the last child back
     * to the first, and row three moves text and picture together.
     */
    public final void flipNext() {
        if (hasFirstFlip) {
            firstTexts.showNext();
        }
        if (hasSecondFlip) {
            secondTexts.showNext();
        }
        if (hasThirdFlip) {
            thirdTexts.showNext();
            thirdPics.showNext();
        }
    }

    /**
     * Reposts itself after each flip while running is true; stop removes the pending post and
     * clears running, which ends the loop.
     */
    public final Runnable flipTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                flipNext();
                postDelayed(flipTask, interval);
            }
        }
    };

    public void start() {
        started = true;
        updateFlipping();
    }

    public void stop() {
        started = false;
        updateFlipping();
    }

    /**
     * Acts only when the requested state differs from the current one, so calling start twice
     * posts flipTask once, and stop while idle does nothing.
     */
    public final void updateFlipping() {
        boolean run = started;
        if (run != running) {
            if (run) {
                postDelayed(flipTask, interval);
            } else {
                removeCallbacks(flipTask);
            }
            running = run;
        }
    }

    /**
     * 设置会员特权
     */
    public void setData(List<VIPBean.RightBean> all) {
        // Five rights, for example, give first = index 0, second = index 1 and others = indices 2
        // to 4; a null list leaves both null and others empty, which hides all rows.
        VIPBean.RightBean first = null;
        VIPBean.RightBean second = null;
        List<VIPBean.RightBean> others = new ArrayList<>();
        if (all != null) {
            for (int i = 0; i < all.size(); i++) {
                VIPBean.RightBean item = all.get(i);
                if (i == 0) {
                    first = item;
                } else if (i == 1) {
                    second = item;
                } else {
                    others.add(item);
                }
            }
        }
        setFirstData(first);
        setSecondData(second);
        setThirdData(others);
        // Divider one separates rows one and two and shows only when both have data; divider two
        // also needs row three to have entries. With exactly two rights, divider one shows and
        // divider two is gone.
        if (first != null && second != null) {
            divider1.setVisibility(View.VISIBLE);
            if (others.size() == 0) {
                divider2.setVisibility(View.GONE);
            } else {
                divider2.setVisibility(View.VISIBLE);
            }
        } else {
            divider1.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }
        // Flipping starts only if at least one row has more than one entry.
        if (hasFirstFlip || hasSecondFlip || hasThirdFlip) {
            start();
        }
    }
}
