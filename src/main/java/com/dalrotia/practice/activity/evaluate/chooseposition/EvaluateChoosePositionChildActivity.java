/*
 * Department step of the position chooser. Tapping a department opens the job list and passes the
 * department id, the parent office id and a combined "Office/Department" label, which becomes the
 * prefix of the final position text.
 */
package com.dalrotia.practice.activity.evaluate.chooseposition;

import android.os.Bundle;

import com.dalrotia.practice.activity.HireOrganizationChildActivity;
import com.dalrotia.practice.bean.OfficeListBean;

public class EvaluateChoosePositionChildActivity extends HireOrganizationChildActivity {
    @Override
    public void openDepartment(int position) {
        Bundle bundle = new Bundle();
        OfficeListBean bean = officeList.get(position);
        String departmentName = bean.getDepartment_name();
        int departmentId = bean.getId();
        bundle.putString("departmentName", officeName + "/" + departmentName);
        bundle.putInt("officeId", officeId);
        bundle.putInt("id", departmentId);
        toNextActivity(activity, EvaluateChoosePositionJobActivity.class, bundle);
    }
}
