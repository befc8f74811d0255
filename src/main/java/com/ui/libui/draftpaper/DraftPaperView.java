/*
 * Draft-paper panel: inflates a layout that holds a toolbar and a DraftPaperContent canvas, and
 * wires the toolbar's exit, clear, undo and redo controls to the canvas. The canvas reports back
 * through two callbacks: a touch hides the guide text, and every redraw enables or disables the
 * toolbar buttons from canUndo and canRedo. Closing is left to the DraftListener set by the host,
 * and saved stroke lists can be handed back through setPaths and setUndoPaths.
 */
package com.ui.libui.draftpaper;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;

import java.util.ArrayList;

/**
 * 画图View
 */
public class DraftPaperView extends LinearLayout {
    private ImageView cleanIcon;
    private ImageView undoIcon;
    private ImageView redoIcon;

    private TextView cleanText;
    private TextView undoText;
    private TextView redoText;

    private LinearLayout cleanll;
    private LinearLayout undoll;
    private LinearLayout redoll;

    private LinearLayout navBar;//操作栏
    private View exit;//退出
    private View devideLine;
    private DraftPaperContent content;//画板
    private TextView guideText;//引导文字

    private DraftListener mListener;

    public DraftPaperView(Context context) {
        this(context, null);
    }
    public DraftPaperView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }
    public DraftPaperView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, so the root's XML layout attributes are not applied before it
        // is added as a child.
        View view = LayoutInflater.from(context).inflate(R.layout.exercise_draft_paper, null);
        // initView must run first, because the listeners are attached to the views it looks up.
        initView(view);
        initListener();
        addView(view);
    }

    private void initListener() {
        //导航栏点击不穿透
        navBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //关闭画图
        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the exit control does nothing.
                if (mListener != null)
                    mListener.finishPage();
            }
        });

        //清空图片
        cleanll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearContent();
            }
        });

        //撤销
        undoll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button states refresh on the redraw that the canvas triggers, not here; if there
                // is nothing to undo, no redraw happens.
                content.undo();
            }
        });

        //重做
        redoll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                content.redo();
            }
        });

        //拦截点击事件，禁止传递到下层view
        devideLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //触摸画板时隐藏引导文字
        content.setOnTouchListener(new DraftPaperContent.OnTouchListener() {
            @Override
            public void onTouch() {
                if (guideText != null)
                    guideText.setVisibility(GONE);
            }
        });

        //重置按钮状态
        content.setOnDrawListener(new DraftPaperContent.OnDrawListener() {
            @Override
            public void onDraw() {
                updateNavBtnStatus();
            }
        });
    }

    private void initView(View view) {
        this.guideText = view.findViewById(R.id.guideText);
        this.navBar = view.findViewById(R.id.nav_bar);
        this.exit = view.findViewById(R.id.exit_draft_ll);
        this.cleanll = view.findViewById(R.id.clean_draft_ll);
        this.cleanIcon = view.findViewById(R.id.clean_draft_icon);
        this.cleanText = view.findViewById(R.id.clean_draft_text);
        this.undoll = view.findViewById(R.id.undo_ll);
        this.undoIcon = view.findViewById(R.id.undo_icon);
        this.undoText = view.findViewById(R.id.undo_text);
        this.redoll = view.findViewById(R.id.redo_ll);
        this.redoIcon = view.findViewById(R.id.redo_icon);
        this.redoText = view.findViewById(R.id.redo_text);
        this.devideLine = view.findViewById(R.id.devide_line);
        // The canvas must carry RelativeLayout params, as the cast below requires.
        this.content = view.findViewById(R.id.content);

        // Both histories start empty, so every button begins disabled.
        updateNavBtnStatus();

        //画板向四周各扩展1000像素，以便拖动
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) content.getLayoutParams();
        // The canvas starts with left at -1000 and, with the clamp in DraftPaperContent.drag, can
        // pan up to 1000 pixels either way on each axis.
        layoutParams.leftMargin=-1000;
        layoutParams.topMargin=-1000;
        layoutParams.rightMargin=-1000;
        layoutParams.bottomMargin=-1000;
        content.setLayoutParams(layoutParams);
    }

    /**
     * Clear stays enabled while either history has entries, so a canvas that holds only undone
     * strokes can still be cleared.
     */
    private void updateNavBtnStatus() {
        cleanIcon.setEnabled(content.canUndo()||content.canRedo());
        cleanText.setEnabled(content.canUndo()||content.canRedo());
        undoIcon.setEnabled(content.canUndo());
        undoText.setEnabled(content.canUndo());
        redoIcon.setEnabled(content.canRedo());
        redoText.setEnabled(content.canRedo());
    }

    public void clearContent(){
        content.clear();
    }

    public void setListener(DraftListener listener) {
        this.mListener = listener;
    }

    /**
     * Shown only on request; a touch on the canvas hides it again.
     */
    public void showGuideTextWhenFirstOpen(){
        guideText.setVisibility(VISIBLE);
    }

    /**
     * Hands the caller's list to the canvas; neither setter redraws, so call doInvalidate
     * afterwards.
     */
    public void setPaths(ArrayList<Pair<Path,Paint>> paths){
        content.setPaths(paths);
    }

    public void setUndoPaths(ArrayList<Pair<Path,Paint>> paths){
        content.setUndoPaths(paths);
    }

    /**
     * Redrawing the canvas also refreshes the toolbar through the draw listener.
     */
    public void doInvalidate() {
        content.invalidate();
    }

    //退出画板监听
    public interface DraftListener {
        /**
         * Called when the exit control is tapped.
         */
        void finishPage();
    }
}
