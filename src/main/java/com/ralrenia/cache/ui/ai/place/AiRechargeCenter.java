/*
 * Recharge page routed at /ai/aiRecharge. It hosts an AiRechargeMoneyFragment for the amounts, a
 * RechargePayAdapter for the pay ways and a balance line. Choosing a pay way reloads the amounts
 * for that way's id, and once the pay ways arrive the first one is chosen automatically. pay takes
 * the checked amount and the selected way, sends them with AiSource's source type and id, then
 * posts PaySuccessEvent and reloads the balance.
 */
package com.ralrenia.cache.ui.ai.place;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.bean.AIUserBean;
import com.ralrenia.cache.bean.PaySuccessEvent;
import com.ralrenia.cache.bean.PayResult;
import com.ralrenia.cache.bean.RechargeData;
import com.ralrenia.cache.bean.RechargeItem;
import com.ralrenia.cache.bean.RechargeMoney;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.ui.page.ai.AIPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import api.ApiCallback;
import api.ApiService2;
import app.ai.AiSource;
import app.ui.recharge.RechargePayAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AI recharge: the AI balance (the refresh icon reloads it), the pay ways and the chosen way's amounts, and the pay button. */
@Route(path = "/ai/aiRecharge")
public final class AiRechargeCenter extends BaseActivity {

    public ImageView ivRefresh;
    public final RechargePayAdapter payAdapter = new RechargePayAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_recharge);
        initToolbarStatus();
        setToolBarTitle("充值中心");
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh.setOnClickListener(new ClickDispatcher(12, this));
        // The amount fragment is added only on a fresh start; after recreation the fragment
        // manager restores it, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_money, new AiRechargeMoneyFragment()).commit();
        }
        // The balance loads on every onCreate, apart from the pay way request.
        refresh();
        RecyclerView pays = findViewById(R.id.rv_pay);
        pays.setLayoutManager(new LinearLayoutManager(this));
        payAdapter.bindToRecyclerView(pays);
        // Set before the pay ways load, because the success handler below calls it for the first
        // way.
        payAdapter.payChangeListener = (position, way) -> money().loadMoney(way.getId());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> pay());
        ApiService2.getInstance().getPayAllAmount("", 0).compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<RechargeData>(this, false) {
            @Override
            public void onHandleSuccess(RechargeData data) {
                payAdapter.setNewData(new ArrayList<>(data.getList()));
                if (!data.getList().isEmpty()) {
                    // Acts as if row 0 were picked, so its amounts load without a tap; on an empty
                    // list this is skipped and no amounts load.
                    payAdapter.payChangeListener.onItemClick(0, data.getList().get(0));
                }
            }
        });
    }

    /** Orders the checked amount with the checked pay way, from the page that opened this one. */
    public void pay() {
        // Starts empty, and stays empty if no amount row is checked.
        String amount = "";
        for (RechargeMoney money : money().adapter.getData()) {
            // Keeps the last checked price. Example: rows priced "30" and "50" with only the
            // second checked give "50".
            amount = money.isChecked() ? money.getPrice() : amount;
        }
        // selectedPosition decides which pay way goes with the order.
        RechargeItem way = (RechargeItem) payAdapter.getItem(payAdapter.selectedPosition);
        ApiService2.getInstance().payRecharge(way.getId(), amount, "", AiSource.sourceType, AiSource.sourceId)
                .compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<PayResult>(this, true) {
                    @Override
                    public void onHandleSuccess(PayResult data) {
                        // Screens listening on the default EventBus hear of the payment before the
                        // balance reloads here.
                        EventBus.getDefault().post(new PaySuccessEvent());
                        refresh();
                    }
                });
    }

    private AiRechargeMoneyFragment money() {
        // Looks the fragment up by its container id, so it still finds it after recreation; it
        // returns null if fl_money holds none.
        return (AiRechargeMoneyFragment) getSupportFragmentManager().findFragmentById(R.id.fl_money);
    }

    public void refresh() {
        // AIPresenter.cachedData is cleared before every load, including the one after a payment,
        // so the balance is fetched again.
        AIPresenter.cachedData = null;
        AIPresenter.loadUser(this, (Function1<AIUserBean, Unit>) user -> {
            ((TextView) findViewById(R.id.tv_balance)).setText(user.getBalance());
            return Unit.INSTANCE;
        });
    }
}
