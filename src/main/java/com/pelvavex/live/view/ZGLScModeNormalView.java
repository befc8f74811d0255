/*
 * Inflates the normal-mode layout into this LinearLayout and exposes its teacher, student, file
 * and action views, their containers, two spacers and an input view as public fields. Callers
 * drive those views directly, because this class adds no behaviour of its own beyond the lookups
 * in init.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通模式的 view
 */
public class ZGLScModeNormalView extends LinearLayout {

    private static final String TAG = ZGLScModeNormalView.class.getSimpleName();

    //region view
    public RelativeLayout mContainerLeft;
    public RelativeLayout mContainerTeacher;
    public RelativeLayout mContainerStu;
    public RelativeLayout mContainerPpt;
    public View mSpaceTop;
    public View mSpaceBottom;
    public ZGLSCTeacherView mTeacherView;
    public ZGLSCStuView mStuView;
    public ZGLSCPPTView mPptView;
    public ZGLSCActionView mActionView;
    public ZGLSCInputView mSCInputView;

    /**
     * Public and created empty, so callers can add to it without a null check.
     */
    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();
    //endregion

    public ZGLScModeNormalView(Context context) {
        super(context);
        init(context);
    }

    public ZGLScModeNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScModeNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScModeNormalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Called from every constructor, so the public fields are set before any caller reads them.
     */
    private void init(Context context) {
        // A null root means the layout attributes on the inflated root are dropped, so addView
        // gives it this LinearLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_sc_mode_normal, null);
        addView(view);
        mTeacherView = view.findViewById(R.id.teacher_view);
        mStuView = view.findViewById(R.id.stu_vew);
        mPptView = view.findViewById(R.id.ppt_view);
        mActionView = view.findViewById(R.id.action_view);

        mContainerTeacher = view.findViewById(R.id.container_teacher);
        mContainerStu = view.findViewById(R.id.container_stu);
        mContainerPpt = view.findViewById(R.id.container_ppt);
        mSpaceTop = view.findViewById(R.id.space_top);
        mSpaceBottom = view.findViewById(R.id.space_bottom);
        mSCInputView = (ZGLSCInputView)view.findViewById(R.id.sc_input_view);
    }

}
