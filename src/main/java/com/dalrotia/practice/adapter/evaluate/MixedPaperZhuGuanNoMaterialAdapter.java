package com.dalrotia.practice.adapter.evaluate;

import com.dalrotia.practice.bean.Exercise;

/** A subjective question of a mixed paper without material: the question is a page of the outer pager. */
public class MixedPaperZhuGuanNoMaterialAdapter extends MixedPaperZhuGuanHaveMaterialBottomAdapter {

    public MixedPaperZhuGuanNoMaterialAdapter(Exercise exercise) {
        super(exercise, TYPE_OUTSIDE_PAGER_NEXT);
    }
}
