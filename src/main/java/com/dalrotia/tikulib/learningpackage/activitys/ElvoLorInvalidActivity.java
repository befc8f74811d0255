/*
 * Shows a fixed page for a learning package that can no longer be opened. The title is the literal
 * "学习包", and the back button calls onBackPressedSupport, the same call a system back press makes.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseCustomTitleActivity;

public class ElvoLorInvalidActivity extends NwnBaseCustomTitleActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nwn_learn_activity_learn_package_invalid, "学习包");
        //返回
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

}
