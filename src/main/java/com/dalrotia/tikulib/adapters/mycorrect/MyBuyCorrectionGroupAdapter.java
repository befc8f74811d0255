/*
 * Supplies one MyBuyCorrectionFragment per right type to a view pager, passing the type string to
 * the fragment. Because getItemPosition always answers POSITION_NONE, each notifyDataSetChanged
 * makes the pager drop and rebuild every page, so replacing the public rightTypes list and then
 * notifying refreshes all tabs.
 */
package com.dalrotia.tikulib.adapters.mycorrect;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.tikulib.beans.correction.MyBuyCorrectionRightType;
import com.dalrotia.tikulib.view.fragment.MyBuyCorrectionFragment;

import java.util.ArrayList;

public class MyBuyCorrectionGroupAdapter extends FragmentStatePagerAdapter {

    public ArrayList<MyBuyCorrectionRightType> rightTypes;

    public MyBuyCorrectionGroupAdapter(FragmentManager fm, ArrayList<MyBuyCorrectionRightType> rights) {
            super(fm);
            this.rightTypes = rights;
        }

        @Override
        public Fragment getItem(int position) {
            // A null entry, or one whose type is empty, yields null instead of a fragment.
            MyBuyCorrectionRightType rightType = rightTypes.get(position);
            if (rightType != null) {
                String type = rightType.getType();
                if (!TextUtils.isEmpty(type)) {
                    return new MyBuyCorrectionFragment(type);
                }
            }
            return null;
        }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
        public int getCount() {
            // rightTypes must already be set to a non-null list when the pager asks for the count.
            return rightTypes.size();
        }
}
