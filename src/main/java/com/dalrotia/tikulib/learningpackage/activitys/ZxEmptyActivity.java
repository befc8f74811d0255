/*
 * Shows a fixed scan-failure page titled "扫描失败" with a nwn_un_zxing tip. NwnCaptureActivity opens
 * it when the scan lookup returns a non-zero code or empty data, and the back button leaves it
 * through onBackPressedSupport.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseCustomTitleActivity;

/**
 *
 * 扫码页面相关----------------------
 */
@SuppressWarnings("all")
public class ZxEmptyActivity extends NwnBaseCustomTitleActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nwn_learn_activity_zx_empty, "扫描失败");
        TextView tv_empty_tip = findViewById(R.id.tv_empty_tip);
        tv_empty_tip.setText(mActivity.getResources().getString(R.string.nwn_un_zxing));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZxEmptyActivity.this.onBackPressedSupport();
            }
        });
    }
}
