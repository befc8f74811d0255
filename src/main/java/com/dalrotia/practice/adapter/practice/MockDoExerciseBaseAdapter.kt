/*
 * Chooses the Fragment for each pager position from the exercise bean at that index. Null entries,
 * material groups with no exercises and unmatched types all give BlankOtherTypeFragment. A
 * material group is routed by materialNumType, or by its counts of exercises and materials when
 * that is null. A standalone exercise is routed by form, and only its question_id and workId reach
 * the fragment.
 */
package com.dalrotia.practice.adapter.practice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalrotia.practice.adapter.ExerciseBaseAdapter
import com.dalrotia.practice.bean.BaseExercise
import com.dalrotia.practice.bean.Exercise
import com.dalrotia.practice.bean.MaterialExercise
import com.dalrotia.practice.fragment.BlankOtherTypeFragment
import com.dalrotia.practice.fragment.NewMultiOptionFragment
import com.dalrotia.practice.fragment.NewSingleOptionFragment
import com.dalrotia.practice.fragment.ObjectiveMultiMaterialFragment
import com.dalrotia.practice.fragment.SubjectMultiMaterialFragent
import com.dalrotia.practice.fragment.SubjectNoMaterialsFragment
import com.dalrotia.practice.fragment.SubjectSingleMaterialFragment
import com.dalrotia.practice.fragment.SubjectiveNoMaterialFragment

class MockDoExerciseBaseAdapter(fm: FragmentManager?, exercises: List<BaseExercise?>?, practiceType: Int, private val workId: String?) : ExerciseBaseAdapter(fm, exercises, practiceType) {

    override fun getItem(position: Int): Fragment {
        val baseExercise = exercises[position] ?: return BlankOtherTypeFragment()
        val fragment: Fragment
        if (baseExercise is MaterialExercise) {
            if (baseExercise.exercises.isEmpty()) {
                return BlankOtherTypeFragment() // 返回空页面
            }
            var typeNum = baseExercise.materialNumType
            // A "2" type with exactly one material is changed to "1" and written back to the bean,
            // so the single-material page is used and later reads of materialNumType also see "1".
            if ("2" == typeNum && baseExercise.multiMaterialContent.size == 1) {
                typeNum = "1"
                baseExercise.materialNumType = "1"
            }

            // For example, "2" with three materials and isShenLun true gives
            // SubjectMultiMaterialFragent, and the same with isShenLun false gives
            // ObjectiveMultiMaterialFragment.
            fragment = if (typeNum != null) {
                when (typeNum) {
                    "0" -> SubjectNoMaterialsFragment.newInstance(baseExercise, workId)

                    "1" -> SubjectSingleMaterialFragment.newInstance(baseExercise, workId)

                    "2" ->
                        if (baseExercise.isShenLun) {
                            SubjectMultiMaterialFragent.newInstance(baseExercise, workId)
                        } else {
                            ObjectiveMultiMaterialFragment.newInstance(baseExercise, workId)
                        }

                    else -> BlankOtherTypeFragment() // 返回空页面
                }
            } else {
                // The empty check above already guarantees at least one exercise, so this branch
                // depends only on there being at least one material.
                if (baseExercise.exercises.size >= 1 && baseExercise.multiMaterialContent.size >= 1) { // type为null时，按题目和材料数量选择页面
                    if (baseExercise.isShenLun) {
                        SubjectMultiMaterialFragent.newInstance(baseExercise, workId)
                    } else {
                        ObjectiveMultiMaterialFragment.newInstance(baseExercise, workId)
                    }
                } else if (baseExercise.exercises.size == 1 && baseExercise.multiMaterialContent.size == 0) {
                    // A group holding one exercise and no material is shown like a standalone
                    // Exercise, by that exercise's form and question_id rather than by the whole
                    // group.
                    val bean = baseExercise.exercises[0]
                    when (bean.form) {
                        1 -> NewSingleOptionFragment.newInstance(bean.question_id, workId)

                        2, 5 -> NewMultiOptionFragment.newInstance(bean.question_id, workId)

                        4 -> SubjectiveNoMaterialFragment.newInstance(bean.question_id, workId)

                        else -> BlankOtherTypeFragment()
                    }
                } else {
                    // Reached when there are two or more exercises and no material.
                    BlankOtherTypeFragment()
                }
            }
        } else if (baseExercise is Exercise) {
            // Form 1 opens the single-option page, 2 and 5 share the multi-option page, and 4
            // opens the subjective page; any other form falls through to the blank page.
            fragment = when (baseExercise.form) {
                1 -> NewSingleOptionFragment.newInstance(baseExercise.question_id, workId)

                2, 5 -> NewMultiOptionFragment.newInstance(baseExercise.question_id, workId)

                4 -> SubjectiveNoMaterialFragment.newInstance(baseExercise.question_id, workId)

                else -> BlankOtherTypeFragment()
            }
        } else {
            fragment = BlankOtherTypeFragment()
        }

        return fragment
    }
}
