/*
 * Reads the product id from the extra, loads its title into tv_content, and on buy sends
 * buySeckill with that id and toasts on success. The bar listener keeps the toolbar below the
 * status bar.
 */
package com.ralrenia.cache.ui.page.seckill;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.KindClickListener;
import com.gyf.immersionbar.BarProperties;
import com.gyf.immersionbar.ImmersionBar;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.MovieBuyResult;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;
import app.listener.MineClickListener;

/** A flash sale product (extra "id"): back (KindClickListener kind 23) and buy (MineClickListener kind 6) go to onViewClick. */
public final class SeckillDetailActivity extends BaseActivity {
    /**
     * Set in onCreate and read by onViewClick, so every buy uses the id the screen opened with.
     */
    public int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ImmersionBar.with(this).setOnBarListener(new DelegatingListener(0, this)).init();
        setToolBarTitle("秒杀");
        // A missing extra gives 0, and the detail request still goes out with it.
        id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.iv_back).setOnClickListener(new KindClickListener(23, this));
        findViewById(R.id.tv_buy).setOnClickListener(new MineClickListener(6, this));
        ApiService2.getInstance().getseckillDetail(id).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<seckillDetailEntity>(this, false) {
                    @Override
                    public void onHandleSuccess(seckillDetailEntity data) {
                        ((TextView) findViewById(R.id.tv_content)).setText(data.getTitle());
                    }
                });
    }

    /**
     * Only iv_back and tv_buy are wired here, so any view other than iv_back counts as buy.
     */
    public static void onViewClick(SeckillDetailActivity activity, View view) {
        if (view.getId() == R.id.iv_back) {
            activity.finish();
            return;
        }
        ApiService2.getInstance().buySeckill(activity.id).compose(new ApiTransformer<>(activity))
                .subscribe(new ApiCallback<MovieBuyResult>(activity, true) {
                    @Override
                    public void onHandleSuccess(MovieBuyResult data) {
                        ToastUtils2.show(activity, "购买成功");
                    }
                });
    }

    /** Keeps the title bar below the status bar whenever the bars change. */
    public static void handleEvent(SeckillDetailActivity activity, BarProperties bar) {
        // Top padding becomes the status bar height; left, right and bottom are set to 0,
        // overwriting any padding the layout gave.
        activity.findViewById(R.id.toolbar).setPadding(0, bar.getStatusBarHeight(), 0, 0);
    }
}
