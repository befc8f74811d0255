package com.pelvavex.livingroom.modular;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.core.LiveEvents;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;

import org.greenrobot.eventbus.EventBus;

public class RateModular {
    /**
     * Assigned at the end of the constructor, after the views have their highlight; the delayed
     * dismiss methods and the rl_dialog click cancel it.
     */
    public final Dialog dialog;
    public Context context;
    public final LivingRoomData roomData;

    @BindView(R2.id.rateone)
    public TextView rateone;
    @BindView(R2.id.ratetwo)
    public TextView ratetwo;
    @BindView(R2.id.ratethree)
    public TextView ratethree;
    @BindView(R2.id.ratefour)
    public TextView ratefour;
    @BindView(R2.id.defualt)
    public TextView defualt;
    @BindView(R2.id.rl_dialog)
    public RelativeLayout rlDialog;

    @OnClick({R2.id.rateone, R2.id.ratetwo, R2.id.ratethree, R2.id.ratefour, R2.id.rl_dialog, R2.id.defualt})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.defualt) {
            // The default option stores an empty string; the constructor treats any value other
            // than the four known strings, including empty or null, as default.
            roomData.setRate("");
            highlightRate(defualt, rateone, ratetwo, ratethree, ratefour);
            EventBus.getDefault().post(new LiveEvents.RateChangeEvent("默认"));
            // The Handler uses the looper of the clicking thread, so the cancel runs on that
            // thread; the dialog stays open 800 ms with the new highlight first.
            new Handler().postDelayed(this::dismissAfterDefault, 800);

        } else if (id == R.id.rateone) {
            roomData.setRate("1200");
            highlightRate(rateone, defualt, ratetwo, ratethree, ratefour);
            EventBus.getDefault().post(new LiveEvents.RateChangeEvent("超清"));
            new Handler().postDelayed(this::dismissAfterSuper, 800);

        } else if (id == R.id.ratetwo) {
            roomData.setRate("800");
            highlightRate(ratetwo, defualt, rateone, ratethree, ratefour);
            EventBus.getDefault().post(new LiveEvents.RateChangeEvent("高清"));
            new Handler().postDelayed(this::dismissAfterHigh, 800);
        } else if (id == R.id.ratethree) {
            roomData.setRate("500");
            highlightRate(ratethree, defualt, rateone, ratetwo, ratefour);
            EventBus.getDefault().post(new LiveEvents.RateChangeEvent("标清"));
            new Handler().postDelayed(this::dismissAfterStandard, 800);

        } else if (id == R.id.ratefour) {
            roomData.setRate("250");
            highlightRate(ratefour, defualt, rateone, ratetwo, ratethree);
            EventBus.getDefault().post(new LiveEvents.RateChangeEvent("流畅"));
            new Handler().postDelayed(this::dismissAfterFluent, 800);

        } else if (id == R.id.rl_dialog) {
            // Cancels at once and leaves the stored rate and the highlight unchanged.
            dialog.cancel();

        }
    }

    public RateModular(Context context) {
        // Set first because highlightRate, called below, loads its backgrounds through context.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.livingroom_room_rate_dialog, null);
        ButterKnife.bind(this, view);
        roomData = LivingRoomData.getInstance();
        String rate = roomData.getRate();
        // TextUtils.equals accepts null; for example a stored "800" highlights ratetwo and resets
        // the other four options.
        if (TextUtils.equals(rate, "1200")) {
            highlightRate(rateone, defualt, ratetwo, ratethree, ratefour);
        } else if (TextUtils.equals(rate, "800")) {
            highlightRate(ratetwo, defualt, rateone, ratethree, ratefour);
        } else if (TextUtils.equals(rate, "500")) {
            highlightRate(ratethree, defualt, rateone, ratetwo, ratefour);
        } else if (TextUtils.equals(rate, "250")) {
            highlightRate(ratefour, defualt, rateone, ratetwo, ratethree);
        } else {
            highlightRate(defualt, rateone, ratetwo, ratethree, ratefour);
        }
        // Built after highlighting, so the options already carry their colors when the dialog
        // appears.
        dialog = new Dialog(context, R.style.livingroom_fullScreen_dialog);
        dialog.setContentView(view);
        dialog.show();
    }

    private void dismissAfterDefault() {
        dialog.cancel();
    }

    private void dismissAfterSuper() {
        dialog.cancel();
    }

    private void dismissAfterHigh() {
        dialog.cancel();
    }

    private void dismissAfterStandard() {
        dialog.cancel();
    }

    private void dismissAfterFluent() {
        dialog.cancel();
    }

    /**
     * The first view gets the highlight color and selected background, and the other four get
     * white text and the default background; each call passes all five views, so exactly one ends
     * up highlighted.
     */
    private void highlightRate(TextView highlight, TextView def, TextView rate1, TextView rate2, TextView rate3) {
        highlight.setTextColor(Color.parseColor("#00B0F1"));
        def.setTextColor(Color.WHITE);
        rate1.setTextColor(Color.WHITE);
        rate2.setTextColor(Color.WHITE);
        rate3.setTextColor(Color.WHITE);
        highlight.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.livingroom_shape_rate_item_bg));
        def.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.livingroom_shape_rate_item_bg_default));
        rate1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.livingroom_shape_rate_item_bg_default));
        rate2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.livingroom_shape_rate_item_bg_default));
        rate3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.livingroom_shape_rate_item_bg_default));
    }
}
