/*
 * Connects AnswerResultModular to its inflated layout. The constructor finds three required views
 * by id, stores them in the target's fields, and routes clicks on the close view to onViewClicked.
 * unbind reverses this by nulling those fields and the close listener, and it may run only once.
 */
package com.pelvavex.livingroom.modular;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvavex.livingroom.R;

public class AnswerResultModular_ViewBinding implements Unbinder {
  public AnswerResultModular target;

  public View closeView;

  @UiThread
  public AnswerResultModular_ViewBinding(final AnswerResultModular target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.answer_result_rightanswer = Utils.findRequiredViewAsType(source, R.id.answer_result_rightanswer, "field 'answer_result_rightanswer'", TextView.class);
    target.answer_result_datiqingkuang = Utils.findRequiredViewAsType(source, R.id.answer_result_datiqingkuang, "field 'answer_result_datiqingkuang'", TextView.class);
    target.xuanxiangliebiao = Utils.findRequiredViewAsType(source, R.id.xuanxiangliebiao, "field 'xuanxiangliebiao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.answer_result_close, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerResultModular target = this.target;
    // target serves as the bound flag; a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer_result_rightanswer = null;
    target.answer_result_datiqingkuang = null;
    target.xuanxiangliebiao = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
