/*
 * Fragment that shows the analysis of one material question, with material pages in the top pager
 * and its sub-question analyses in the bottom pager, split by a SplitView. newInstance stores the
 * material, a single explanation bean and the question position in the arguments; initData reads
 * them back and calls refreshData. refreshData merges the explanation into the material's
 * sub-questions, drops those it does not match, and builds both pagers. Without material it shows
 * an error view instead, whose retry runs refreshData again. Because initData already touches
 * bound views, it relies on binding having happened first.
 */
package com.dalrotia.books.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockAnalysisBottomPagerAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.core.UserSession;

import java.util.ArrayList;

/**
 * 作用：申论练习题解析界面——简化版
 */
public class ValtaTroSubjectiveAnalysisFragment extends EBaseFragment {


    /**
     * 材料和答案的 key
     */
    public static String KEY_MATERIAL_DATA = "exercise_material_data";
    /**
     * Holds the explanation bean passed to newInstance.
     */
    public static String KEY_EXERCISE_DATA = "exercise_data";

    /**
     * 大题位置的 key
     */
    public static String KEY_POSITION = "exercise_position";

    /**
     * Read from the arguments in initData; applyExplainData removes entries from its exercise list
     * and writes into it in place.
     */
    public MaterialExercise material;

    /**
     * 解析数据
     */
    public MockShenLunAnalysisResponseBean.ExplainListBean explainBean;

    /**
     * 作用：标记 当前为第几道大题
     */
    public int position = 0;


    @BindView(R2.id.split_view)
    public SplitView splitView;
    @BindView(R2.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R2.id.top_viewpager)
    public ViewPagerFixed topViewPager;
    @BindView(R2.id.bottom_viewpager)
    public ViewPagerFixed bottomViewPager;

    @BindView(R2.id.error_view)
    public EViewErrorView errorView;

    /**
     * Both objects are stored as Serializable, so they are serialized when the arguments are saved
     * and come back as copies after re-creation.
     */
    public static ValtaTroSubjectiveAnalysisFragment newInstance(
            MaterialExercise materialExercise,
            MockShenLunAnalysisResponseBean.ExplainListBean explainBean,
            int position) {
        Bundle args = new Bundle();
        ValtaTroSubjectiveAnalysisFragment fragment = new ValtaTroSubjectiveAnalysisFragment();
        args.putSerializable(KEY_MATERIAL_DATA, materialExercise);
        args.putSerializable(KEY_EXERCISE_DATA, explainBean);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 作用：解析数据处理
     *
     * @param materialExercise material 练习的数据
     */
    public final void applyExplainData(MaterialExercise materialExercise) {

        // 小题数据
        ArrayList<Exercise> exercises = materialExercise.getExercises();
        // The size is reread on each pass because removals shrink the list, and after a removal k
        // steps back so the element that moved into slot k is checked. For example, ids A, B, C
        // with an explanation for B leave only B. A null explainBean removes every sub-question,
        // and a null question_id throws.
        for (int k = 0; k < exercises.size(); k++) {

            // exercises 内部的小题
            Exercise exercise = exercises.get(k);

            // The same single bean is matched against every sub-question. Each kept sub-question
            // later gets question_number set to the fragment's position, not to its own index k.
            MockShenLunAnalysisResponseBean.ExplainListBean tempBean = explainBean;

            // 与解析数据不对应的小题从列表中移除
            if (null == tempBean || !exercise.question_id.equals(tempBean.getQuestion_id())) {
                // remove(Object) drops the first element equal to this one.
                exercises.remove(exercise);
                k--;
                continue;
            }

            // 本地填入小题解析数据
            exercise.duration = tempBean.getDuration();
            //小题分数
            exercise.userScore = tempBean.getUser_score();

            exercise.score=tempBean.getScore();
            //答案解析
            exercise.answer_explain = tempBean.getAnswer_explain();

            // 所属真题
            exercise.setStem_source(tempBean.getStem_source());

            //步骤解析
            exercise.setStep_explanation(tempBean.getTip());

            //思路解析
            exercise.explain_a = tempBean.getQuestion_explain();
            // 答案信息
            exercise.setOut_question_answer(tempBean.getQuestion_answer());
            // 小题来源
            exercise.setQuestion_source(tempBean.getQuestion_source());
            // 学科（专业课、行测、申论）
            exercise.setSubject(tempBean.getSubject());

            // 答案显示内容
            exercise.setAnswerStyleB(tempBean.getQuestion_answer());

            // 笔记内容
            exercise.setNote(tempBean.getNote());
            // 笔记中的图片
            exercise.setImages(tempBean.getNote_images());
            // 视频解析
            exercise.setVideo_explain_url(tempBean.getQuestion_media());
            //是否显示观点解析
            exercise.setIs_show_explain(tempBean.getIs_show_explain());

            exercise.setTeacher_comment(tempBean.getTeacher_comment());
            //数据是否允许纠错
            exercise.setAllow_correct(tempBean.getAllow_correct());
            //是否已纠错
            exercise.setIs_correct_done(tempBean.getIs_correct_done());



            // 填入小题在其材料中的位置
            exercise.question_number = position;
        }


    }


    @Override
    public void initData() {


        // getArguments() is null if the fragment was created without newInstance, and then this
        // line throws.
        material = (MaterialExercise) getArguments().getSerializable(KEY_MATERIAL_DATA);
        explainBean = (MockShenLunAnalysisResponseBean.ExplainListBean) getArguments().getSerializable(KEY_EXERCISE_DATA);

        // A missing position key yields 0.
        position=getArguments().getInt(KEY_POSITION);


        refreshData();
    }

    @Override
    public void initView() {

        // The skin's main colour resource is resolved and written straight to the indicator's
        // field.
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());

        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
    }

    @Override
    public void initListener() {


    }


    /**
     * 作用：设置界面
     *
     * @param materialExercise 材料数据
     */
    public final void setupPagers(MaterialExercise materialExercise) {
        // With no sub-questions left, for instance after none matched, neither pager gets an
        // adapter while the split view stays visible.
        if (materialExercise.getExercises().isEmpty()) {
            return;
        }


        // 上方材料
        TopPagerAdapter topAdapter = new TopPagerAdapter(getChildFragmentManager(),
                materialExercise.getMultiMaterialContent(), "");
        topViewPager.setAdapter(topAdapter);
        topIndicator.bindViewPager(topViewPager);


        // 下方小题解析
        MockAnalysisBottomPagerAdapter adapter = new MockAnalysisBottomPagerAdapter(getChildFragmentManager(),
                materialExercise.getExercises(),
                shouldShowAnalysis(),
                getActivity(),
                false,
                false,
                "");
        bottomViewPager.setAdapter(adapter);
    }

    public final void refreshData() {

        // A null material shows error code 1; a retry rereads this same field, not the arguments.
        if (material != null) {
            splitView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // 填入解析数据
            applyExplainData(material);
            setupPagers(material);
        } else {
            showError(1);
        }
    }

    /**
     * 作用：显示错误界面
     *
     * @param state state
     */
    public void showError(int state) {
        // The split view is not hidden here, and the back button gets a click listener but is set
        // invisible.
        errorView.setVisibility(View.VISIBLE);

        EEmptyViewConfig.Builder configBuilder = new EEmptyViewConfig.Builder()
                .setBackVisible(false)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                })
                .setErrorCode(state)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second pass over an already filtered list removes nothing and rewrites
                        // the same values.
                        refreshData();
                    }
                });

        errorView.setConfig(configBuilder.build());
    }

    /**
     * Hook for subclasses; this class always shows the analysis.
     */
    public boolean shouldShowAnalysis() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_book_subjective_analysis_fragment;
    }

}
