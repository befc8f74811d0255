/*
 * Renders the bottom half of a subjective question that comes with reading material, in mixed
 * papers, as a fixed list of seven rows: title, optional-question flag, content, reference answer,
 * explanation, score entry and a trailing placeholder. getItemViewType maps each row position to a
 * view type. onCreateViewHolder and onBindViewHolder then switch on that same type to inflate and
 * fill the row. Rows with nothing to show are not removed; their height is set to 0. The score row
 * writes what the user types back into the shared Exercise and into PracticeRecord. It also posts
 * EventBus events that resize the split layout and move to the next question.
 */
package com.dalrotia.practice.adapter.evaluate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.SingleOptionAdapter;
import com.dalrotia.practice.adapter.SubjectMaterialBottomAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.SoftKeyBoardShowEvent;
import com.dalrotia.practice.event.evaluate.ChangeSpliteHightEvent;
import com.dalrotia.practice.event.evaluate.InsideViewPagerNextExerciseEvent;
import com.dalrotia.practice.event.evaluate.OutSideViewPagerNextExerciseEvent;

import app.util.FileSizeFormatter;

import app.account.PracticeRecord;

import app.navigation2.ActivityNavigator;
import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 混合卷有材料主观题底部 adapter
 */
public class MixedPaperZhuGuanHaveMaterialBottomAdapter extends SubjectMaterialBottomAdapter {
    /**
     * 可选题标记
     */
    public static final int TYPE_CHOOSE_ABLE = 5;
    /**
     * 参考答案
     */
    public static final int TYPE_CAN_KAO_DA_AN = 6;
    /**
     * 解析
     */
    public static final int TYPE_JIE_XI = 7;
    /**
     * 代输分数
     */
    public static final int TYPE_INPUT_SCORE = 8;


    /**
     * 小题处于外层ViewPager中
     */
    public static final int TYPE_OUTSIDE_PAGER_NEXT = 10;
    /**
     * 小题处于内层ViewPager中
     */
    public static final int TYPE_INSIDE_PAGER_NEXT = 11;

    /**
     * Chooses which next-question event the keyboard's Done key posts: TYPE_INSIDE_PAGER_NEXT or
     * TYPE_OUTSIDE_PAGER_NEXT. With any other value, Done posts nothing.
     */
    public int nextMode;


    /**
     * The exercise goes to the base adapter, whose exercise field every bind method below reads
     * and the score row writes.
     */
    public MixedPaperZhuGuanHaveMaterialBottomAdapter(Exercise exercise, int nextMode) {
        super(exercise);
        this.nextMode = nextMode;
    }

    /**
     * Row order is fixed by position. Positions 0 to 5 map to title, flag, content, reference
     * answer, explanation and score. Position 6 and anything past it fall to the placeholder type
     * 4. The custom types start at 5 so they do not collide with the 0, 1 and 4 used for the rows
     * shared with SingleOptionAdapter.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        switch (position) {
            case 0:
                type = 0;
                break;
            case 1:
                type = TYPE_CHOOSE_ABLE;
                break;
            case 2:
                type = 1;
                break;
            case 3:
                type = TYPE_CAN_KAO_DA_AN;
                break;
            case 4:
                type = TYPE_JIE_XI;
                break;
            case 5:
                type = TYPE_INPUT_SCORE;
                break;
            default:
                type = 4;
                break;
        }
        return type;
    }

    /**
     * Must stay in step with getItemViewType: seven rows means positions 0 to 6, the last being
     * the placeholder.
     */
    @Override
    public int getItemCount() {
        return 7;
    }

    /**
     * Types 0, 1 and 4 reuse SingleOptionAdapter's holders; the others use the nested holders
     * below. The default branch returns null, but getItemViewType never yields a type outside this
     * switch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 0:
                View title = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_title, parent, false);
                vh = new SingleOptionAdapter.TitleVH(title);
                break;
            case TYPE_CHOOSE_ABLE:
                View chooseAble = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_choose_able_flag, parent, false);
                vh = new ChooseAbleVH(chooseAble);
                break;
            case 1:
                View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_content, parent, false);
                vh = new SingleOptionAdapter.ContentVH(content);
                break;
            case TYPE_CAN_KAO_DA_AN:
                View canKaoDaAn = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_can_kao_da_an, parent, false);
                vh = new CanKaoDaAnVH(canKaoDaAn);
                break;
            case TYPE_JIE_XI:
                View jiexi = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_jie_xi, parent, false);
                vh = new JieXiVH(jiexi);
                break;
            case TYPE_INPUT_SCORE:
                View inputScore = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_input_score, parent, false);
                vh = new InputScoreVH(inputScore);
                break;
            case 4:
                View placeHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_single_option_place_holder, parent, false);
                vh = new SingleOptionAdapter.PlaceHolderVH(placeHolder);
                break;
            default:
                break;
        }
        return vh;
    }

    /**
     * Dispatches on the same type that getItemViewType gives for the position, so each cast inside
     * the bind methods matches the holder built in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bound holders are kept out of the recycling pool. A row collapsed to height 0, or
        // content already loaded into a TextView, therefore stays with that one row.
        holder.setIsRecyclable(false);
        switch (getItemViewType(position)) {
            case 0:
                bindTitle(holder);
                break;
            case TYPE_CHOOSE_ABLE:
                bindChooseAble(holder);
                break;
            case 1:
                bindContent(holder);
                break;
            case TYPE_CAN_KAO_DA_AN:
                bindCanKaoDaAn(holder);
                break;
            case TYPE_JIE_XI:
                bindJieXi(holder);
                break;
            case TYPE_INPUT_SCORE:
                bindInputScore(holder);
                break;
            case 4:
                bindPlaceHolder((SingleOptionAdapter.PlaceHolderVH) holder);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the exercise's optional-question tip at the user's chosen font size when the exercise
     * is optional, and makes the row clickable.
     */
    public final void bindChooseAble(@NonNull RecyclerView.ViewHolder holder) {
        //设置是否是可选题
        if (exercise.is_choose_question) {
            ((ChooseAbleVH) holder).flag.setText(exercise.choose_question_tip);
            ((ChooseAbleVH) holder).flag.setTextSize(FontSizeUtils.getFontSize());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
        } else {
            // A non-optional question hides the row by setting its height to 0 rather than
            // removing it, so the seven-row layout is unchanged.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Collapses the row when the exercise has no reference answer. Otherwise it sizes both
     * TextViews to the user's font size and loads the answer's rich text with image preview. Both
     * the row and its content post the same navigator event when tapped.
     */
    public final void bindCanKaoDaAn(@NonNull RecyclerView.ViewHolder holder) {
        if (TextUtils.isEmpty(exercise.canKaoDaAn)) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);

        } else {
            CanKaoDaAnVH vh = (CanKaoDaAnVH) holder;
            CanKaoDaAnVH.getTitle(vh).setTextSize(FontSizeUtils.getFontSize());
            // Loads the rich text only while the content view is still blank, so a rebind does not
            // load it a second time.
            if (TextUtils.isEmpty(CanKaoDaAnVH.getContent(vh).getText().toString().trim()))
                RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.canKaoDaAn, CanKaoDaAnVH.getContent(((CanKaoDaAnVH) holder)), getQuestionNumber());
            CanKaoDaAnVH.getContent(vh).setTextSize(FontSizeUtils.getFontSize());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
            CanKaoDaAnVH.getContent(vh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
        }
    }

    /**
     * Works like bindCanKaoDaAn, but for explain_a. The explanation is first set as plain text,
     * then loaded again as rich text with image preview.
     */
    public final void bindJieXi(@NonNull RecyclerView.ViewHolder holder) {
        if (TextUtils.isEmpty(exercise.explain_a)) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);

        } else {
            JieXiVH vh = (JieXiVH) holder;
            JieXiVH.getTitle(vh).setTextSize(FontSizeUtils.getFontSize());
            // Blank content means the row has not been filled yet. Once the text has been set,
            // this block is skipped on later binds.
            if (TextUtils.isEmpty(JieXiVH.getContent(vh).getText().toString().trim())) {
                JieXiVH.getContent(vh).setText(exercise.explain_a);
                RichTextImageUtils.loadImageWithPreview(holder.itemView.getContext(), exercise.explain_a, JieXiVH.getContent(((JieXiVH) holder)), getQuestionNumber());
            }
            JieXiVH.getContent(vh).setTextSize(FontSizeUtils.getFontSize());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
            JieXiVH.getContent(vh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            });
        }
    }

    /**
     * 代输分数评分监听
     */
    public final void saveUserScore(Editable s, InputScoreVH vh) {
        // Called from afterTextChanged on every edit. An empty string is stored as "". A lone "."
        // skips all checks and is stored as ".".
        String userScore_ET = s.toString();
        if (!TextUtils.isEmpty(userScore_ET) && !".".equals(userScore_ET)) {
            if (FileSizeFormatter.isNumeric(userScore_ET)) {
                // Clamps to the exercise's full score. For example, with score "10", typing "12"
                // resets the field to "10" and moves the cursor to its end. The setText call runs
                // this watcher again, but on that pass 10 is not greater than 10, so the calls
                // stop there.
                if (Float.valueOf(userScore_ET) > Float.valueOf(exercise.score)) {
                    userScore_ET = exercise.score;
                    vh.userScore.setText(userScore_ET);
                    if (userScore_ET.endsWith(".")) {
                        userScore_ET = userScore_ET + "0";
                    }
                    vh.userScore.setSelection(userScore_ET.length());
                }
            } else {
                // Non-numeric input clears the field. That setText fires the watcher again with an
                // empty string, and that pass stores "".
                userScore_ET = "";
                vh.userScore.setText("");
            }
        }
        // Every edit, clamped or not, is written to the shared Exercise, and the question id is
        // added to PracticeRecord's removedIds.
        exercise.userScore = TextUtils.isEmpty(userScore_ET) ? "" : userScore_ET;
        PracticeRecord.getInstance().removedIds.add(exercise.question_id);
    }

    /**
     * Sizes every label to the user's font size and fills in the full score and any score already
     * entered. It then attaches listeners for click, focus, text change and the Done key. The text
     * is set before the TextWatcher is added, so restoring a saved score does not run
     * saveUserScore.
     */
    public final void bindInputScore(@NonNull RecyclerView.ViewHolder holder) {

        InputScoreVH vh = (InputScoreVH) holder;
        vh.title.setTextSize(FontSizeUtils.getFontSize());
        vh.desc1.setTextSize(FontSizeUtils.getFontSize());
        vh.desc2.setTextSize(FontSizeUtils.getFontSize());
        vh.desc3.setTextSize(FontSizeUtils.getFontSize());
        vh.desc4.setTextSize(FontSizeUtils.getFontSize());
        vh.totalScore.setTextSize(FontSizeUtils.getFontSize());
        vh.totalScore.setText(exercise.score);
        vh.userScore.setText(exercise.userScore);

        // A tap first posts the event that changes the split height, then the keyboard-shown
        // event. The focus listener below posts the same two events in the same order when the
        // field gains focus.
        vh.userScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改二分之一的高度
                EventBus.getDefault().post(new ChangeSpliteHightEvent());
                //抛出EventBus
                EventBus.getDefault().post(new SoftKeyBoardShowEvent());

            }
        });
        vh.userScore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    //修改二分之一的高度
                    EventBus.getDefault().post(new ChangeSpliteHightEvent());
                    //抛出EventBus
                    EventBus.getDefault().post(new SoftKeyBoardShowEvent());
                }
            }
        });
        // Only afterTextChanged does any work: it hands the final text to saveUserScore for
        // clamping and saving.
        vh.userScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveUserScore(s, ((InputScoreVH) holder));
            }
        });


        // Done moves to the next question only when a score has been entered, posting the inside
        // or outside pager event according to nextMode.
        vh.userScore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //键盘实际为点击下一题
                //判断点击的是否是"完成"键
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    //评分有值则点击完成切换下一题
                    if (!TextUtils.isEmpty(((InputScoreVH) holder).userScore.getText())) {
                        //内层ViewPager
                        if (nextMode == TYPE_INSIDE_PAGER_NEXT) {
                            EventBus.getDefault().post(new InsideViewPagerNextExerciseEvent());
                        } else if (nextMode == TYPE_OUTSIDE_PAGER_NEXT) {
                            //外层ViewPager，切换下一题
                            EventBus.getDefault().post(new OutSideViewPagerNextExerciseEvent());
                        }

                    }

                    // Done is always consumed here, even when the field is empty and no event is
                    // posted. Any other editor action returns false and is left to default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        // Tapping anywhere on the score row outside the field posts the same navigator event as
        // the other rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }


    /**
     * Holds the score row's views: a title, four description labels, the read-only full score and
     * the editable user score.
     */
    public static class InputScoreVH extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView desc1;
        public TextView desc2;
        public TextView desc3;
        public TextView desc4;
        public TextView totalScore;
        public EditText userScore;

        public InputScoreVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc1 = itemView.findViewById(R.id.input_desc1);
            desc2 = itemView.findViewById(R.id.input_desc2);
            desc3 = itemView.findViewById(R.id.input_desc3);
            desc4 = itemView.findViewById(R.id.input_desc4);
            totalScore = itemView.findViewById(R.id.total_score);
            userScore = itemView.findViewById(R.id.user_score);
        }
    }

    /**
     * Holds the explanation row's title and content views. The static getters simply return the
     * fields.
     */
    public static class JieXiVH extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;

        public JieXiVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }

        public static TextView getTitle(JieXiVH vh) {
            return vh.title;
        }

        public static TextView getContent(JieXiVH vh) {
            return vh.content;
        }
    }

    /**
     * Holds the reference-answer row's title and content. It has the same shape as JieXiVH, with
     * static getters that return the fields.
     */
    public static class CanKaoDaAnVH extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;

        public CanKaoDaAnVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }

        public static TextView getTitle(CanKaoDaAnVH vh) {
            return vh.title;
        }

        public static TextView getContent(CanKaoDaAnVH vh) {
            return vh.content;
        }
    }

    /**
     * Holds the single TextView that shows the optional-question tip.
     */
    public static class ChooseAbleVH extends RecyclerView.ViewHolder {

        public TextView flag;

        public ChooseAbleVH(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.choose_able_flag);
        }
    }

}
