/*
 * Hint screen shown before the smart-exercise list. Tapping the row toggles the checkbox, and
 * tapping the button opens ExerciseSmartListActivity and closes this screen. If the box is checked
 * at that moment, the homeNeedSkip preference is first set to false.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.config3.PreferenceKeys;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.view.widget.ShapeTextView;

public class ExerciseSmartSkipActivity extends BaseActivity {
    @BindView(R2.id.ll_check_next)
    public LinearLayout llCheckNext;
    @BindView(R2.id.checkbox_next_hint)
    public CheckBox checkNext;
    @BindView(R2.id.shape_text_view)
    public ShapeTextView shapeTextView;


    @Override
    public int getLayout() {
        return R.layout.layout_exercise_smart_hint;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Makes the whole row a tap target for the checkbox, not just the box itself.
        llCheckNext.setOnClickListener(v -> {
            boolean isChecked = checkNext.isChecked();
            checkNext.setChecked(!isChecked);
        });
        shapeTextView.setOnClickListener(v -> {
            // Leaving the box unchecked writes nothing, so this screen can turn the preference off
            // but never back on.
            if (checkNext.isChecked()) {
                //如果勾选了，则不再跳转
                SpUtils.putBoolean(PreferenceKeys.homeNeedSkip, false);
            }
            toNextActivity(mActivity, ExerciseSmartListActivity.class);
            // Finishing after the list is started means back from the list does not return to this
            // screen.
            finish();
        });
    }
}
