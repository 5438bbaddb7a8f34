/*
 * Copies the launching Intent's "id", "name" and "movieNum" string extras and its "isSubscribed"
 * int extra into StarMoviesActivity's starId, starName, movieNum and subscribed. Missing string
 * extras leave each field at its current value. The int is read straight from the Intent with
 * getIntExtra, which returns the given default when the key is absent.
 */
package com.ralrenia.cache.ui.page.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StarMoviesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    StarMoviesActivity substitute = (StarMoviesActivity)target;
    substitute.starId = substitute.getIntent().getExtras() == null ? substitute.starId : substitute.getIntent().getExtras().getString("id", substitute.starId);
    substitute.starName = substitute.getIntent().getExtras() == null ? substitute.starName : substitute.getIntent().getExtras().getString("name", substitute.starName);
    substitute.movieNum = substitute.getIntent().getExtras() == null ? substitute.movieNum : substitute.getIntent().getExtras().getString("movieNum", substitute.movieNum);
    substitute.subscribed = substitute.getIntent().getIntExtra("isSubscribed", substitute.subscribed);
  }
}
