/*
 * Last step of the position chooser. Tapping a job posts a PositionSelectEvent for the
 * compare-target screen, carrying the department id, the job id and a label such as
 * "Office/Department/Job(Code)". All three chooser screens are then closed so the user lands back
 * on that screen.
 */
package com.dalrotia.practice.activity.evaluate.chooseposition;

import android.view.View;

import com.dalrotia.practice.activity.HireOrginizationJobActivity;
import com.dalrotia.practice.bean.OfficeListBean;

import bus.ActivityLifecycleHelper;

import org.greenrobot.eventbus.EventBus;

import event.PositionSelectEvent;

public class EvaluateChoosePositionJobActivity extends HireOrginizationJobActivity {
    @Override
    public void selectJob(View view, int position) {
        OfficeListBean bean = officeList.get(position);
        int positionId = bean.getId();
        String positionName = bean.getPosition_name();
        String positionCode = bean.getJob_code();
        PositionSelectEvent event = new PositionSelectEvent();
        // The ids are converted to strings because the receiving screen stores and sends them as
        // String.
        event.setDepartmentId(String.valueOf(sourceId));
        event.setPositionId(String.valueOf(positionId));
        event.setPositionText(departmentName + "/" + positionName + "(" + positionCode + ")");
        EventBus.getDefault().post(event);
        // The job, department and office screens are all finished so that none of the chooser
        // stack stays behind.
        ActivityLifecycleHelper.finishActivity(EvaluateChoosePositionJobActivity.class);
        ActivityLifecycleHelper.finishActivity(EvaluateChoosePositionChildActivity.class);
        ActivityLifecycleHelper.finishActivity(EvaluateChoosePositionActivity.class);
    }
}
