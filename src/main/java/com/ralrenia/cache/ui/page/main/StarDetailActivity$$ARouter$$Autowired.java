/*
 * Copies the launching Intent's "id" and "avatar" string extras into StarDetailActivity's starId
 * and avatarUrl when ARouter.inject runs. If the Intent has no extras bundle, or a key is absent,
 * each field keeps its current value, so the "" initialisers stand. It also looks up the
 * SerializationService through ARouter.
 */
package com.ralrenia.cache.ui.page.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StarDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    StarDetailActivity substitute = (StarDetailActivity)target;
    substitute.starId = substitute.getIntent().getExtras() == null ? substitute.starId : substitute.getIntent().getExtras().getString("id", substitute.starId);
    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("avatar", substitute.avatarUrl);
  }
}
