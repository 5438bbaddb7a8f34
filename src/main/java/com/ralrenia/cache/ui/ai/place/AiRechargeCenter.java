package com.ralrenia.cache.ui.ai.place;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.bean.AIUserBean;
import com.ralrenia.cache.ui.page.ai.AIPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AI recharge: the AI balance (the refresh icon reloads it) and the amounts to recharge. */
@Route(path = "/ai/aiRecharge")
public final class AiRechargeCenter extends BaseActivity {

    public ImageView ivRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_recharge);
        initToolbarStatus();
        setToolBarTitle("充值中心");
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh.setOnClickListener(new ClickDispatcher(12, this));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_money, new AiRechargeMoneyFragment()).commit();
        }
        refresh();
    }

    public void refresh() {
        AIPresenter.cachedData = null;
        AIPresenter.loadUser(this, (Function1<AIUserBean, Unit>) user -> {
            ((TextView) findViewById(R.id.tv_balance)).setText(user.getBalance());
            return Unit.INSTANCE;
        });
    }
}
