/*
 * Copies the routing extras "practice_type" and "pager_title" from the launching Intent into a
 * PracticeActivity's fields when ARouter injection runs for it.
 */
package com.dalrotia.practice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeActivity substitute = (PracticeActivity)target;
    // A missing practice_type extra keeps the field's current value; a missing pager_title sets
    // null.
    substitute.practiceType = substitute.getIntent().getIntExtra("practice_type", substitute.practiceType);
    substitute.pagerTitle = substitute.getIntent().getStringExtra("pager_title");
  }
}
