/*
 * The content of a rating popup: the user picks one to five stars, which sets a score string and a
 * description, types a comment, and then commits or closes. The fields and click routing are bound
 * by ButterKnife in initViews, and every click goes through onViewClicked, which branches on the
 * view id. Both results are passed to the OnEvaluateListener given to the constructor.
 */
package com.pelvavex.livingroom.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;

public class EvaluateView extends RelativeLayout {
    public Context context;
    /**
     * A mode of 1 hides upImg; any other value leaves it as the layout defines it.
     */
    public int mode;
    public OnEvaluateListener listener;

    @BindView(R2.id.evalate_close)
    public ImageView closeImg;

    @BindView(R2.id.evaluate_up)
    public ImageView upImg;

    @BindView(R2.id.star1)
    public ImageView starImg1;
    @BindView(R2.id.star2)
    public ImageView starImg2;
    @BindView(R2.id.star3)
    public ImageView starImg3;
    @BindView(R2.id.star4)
    public ImageView starImg4;
    @BindView(R2.id.star5)
    public ImageView starImg5;

    @BindView(R2.id.tv_evalate)
    public TextView descText;

    @BindView(R2.id.evalate_content)
    public EditText contentText;

    @BindView(R2.id.evalate_commit)
    public TextView commitText;

    /**
     * Stays "" until a star is tapped, so committing without a rating passes "" as the score.
     */
    public String score = "";

    public EvaluateView(Context context, int mode, OnEvaluateListener listener) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        initViews();
    }

    private void initViews(){
        View v = inflate(context, R.layout.livingroom_evaluate_pop_porit,this);
        // Binding must follow inflate, because it looks the ids up in the inflated content; before
        // it, the @BindView fields are null.
        ButterKnife.bind(this,v);

        if(mode == 1){
            upImg.setVisibility(GONE);
        }
    }

    /**
     * As long as the stars start unselected, the selected ones always form a run from star 1, so
     * each branch only touches the stars that could break that run.
     */
    @OnClick({R2.id.evalate_close,R2.id.star1,R2.id.star2,R2.id.star3,R2.id.star4,R2.id.star5,R2.id.evalate_commit})
    public void onViewClicked(View v){
        int id = v.getId();
        if (id == R.id.evalate_close) {

            listener.onClose();
        } else if (id == R.id.star1) {
            starImg1.setSelected(true);
            starImg2.setSelected(false);
            starImg3.setSelected(false);
            starImg4.setSelected(false);
            starImg5.setSelected(false);
            score = "1";
            descText.setText("1分 超烂");
        } else if (id == R.id.star2) {
            // With star 2 already lit, only the stars above it can be lit, so they are cleared;
            // for example, 4 lit stars become 2. When star 2 is unlit, stars 3 to 5 are already
            // off, so only stars 1 and 2 are lit.
            if(starImg2.isSelected()){
                starImg3.setSelected(false);
                starImg4.setSelected(false);
                starImg5.setSelected(false);
            }else{
                starImg1.setSelected(true);
                starImg2.setSelected(true);
            }
            score = "2";
            descText.setText("2分 比较差");
        } else if (id == R.id.star3) {
            if(starImg3.isSelected()){
                starImg4.setSelected(false);
                starImg5.setSelected(false);
            }else{
                starImg1.setSelected(true);
                starImg2.setSelected(true);
                starImg3.setSelected(true);
            }
            score = "3";
            descText.setText("3分 一般般");
        } else if (id == R.id.star4) {
            if(starImg4.isSelected()){
                starImg5.setSelected(false);
            }else{
                starImg1.setSelected(true);
                starImg2.setSelected(true);
                starImg3.setSelected(true);
                starImg4.setSelected(true);
            }
            score = "4";
            descText.setText("4分 比较好");
        } else if (id == R.id.star5) {
            // When star 5 is already lit, all five are lit, so nothing changes except the score
            // and the text.
            if(!starImg5.isSelected()){
                starImg1.setSelected(true);
                starImg2.setSelected(true);
                starImg3.setSelected(true);
                starImg4.setSelected(true);
                starImg5.setSelected(true);
            }
            score = "5";
            descText.setText("5分 完美");

        } else if (id == R.id.evalate_commit) {
            // Sends the current score and the raw comment text; the listener must not be null,
            // since only the constructor sets it.
            listener.onCommit(score,contentText.getText().toString());
        }
    }

    public interface OnEvaluateListener{
        void onClose();
        void onCommit(String score, String evaluateContent);
    }
}
