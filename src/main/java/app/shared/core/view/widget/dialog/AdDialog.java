package app.shared.core.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.PelleMexAd;

/**
 * The pop-up ad of the course pages: the ad's picture and a close button.
 */
public class AdDialog extends Dialog {
    private final PelleMexAd.ListBean ad;

    public AdDialog(Context context, PelleMexAd.ListBean ad) {
        super(context);
        this.ad = ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pellemex_ad);
        ImageView picture = findViewById(R.id.ad_picture);
        View close = findViewById(R.id.ad_close);
        if (ad != null && ad.getPhone_pic() != null) {
            Glide.with(getContext()).load(ad.getPhone_pic()).into(picture);
        }
        close.setOnClickListener(v -> dismiss());
    }
}
