/*
 * Shows the activity_zx_empty layout under the fixed title "扫描失败"; tapping the back layout runs
 * onBackPressedSupport.
 */
package com.dalrotia.tikulib.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseCustomTitleActivity;

public class ZxEmptyActivity extends BaseCustomTitleActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zx_empty, "扫描失败");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });



    }


}
