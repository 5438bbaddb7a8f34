/*
 * Copies the launching Intent's "currentTab" string extra into StarsActivity.currentTab. The "1"
 * default stays when the Intent carries no extras or no such key. The activity later parses this
 * string as a tab index.
 */
package com.ralrenia.cache.ui.page.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StarsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    StarsActivity substitute = (StarsActivity)target;
    substitute.currentTab = substitute.getIntent().getExtras() == null ? substitute.currentTab : substitute.getIntent().getExtras().getString("currentTab", substitute.currentTab);
  }
}
