package com.ralrenia.cache.ui.page.mine;

import com.ralrenia.cache.utils.ApiTransformer;
import com.google.android.material.search.KindClickListener;

import api.ApiService2;
import app.listener.DelegatingListener;
import app.listener.MyShareCallback;
import app.listener.MyShareHistoryCallback;
import app.marquee.ShareHelper;
import app.ui.comment.ClickDispatcher;

import com.player.app.R;

/** The app's invite page: the same page as the AI one, on the member's own invite data; it can save the QR code. */
public class MyShareActivity extends AIMyShareActivity {

    @Override
    protected void bindActions() {
        findViewById(R.id.btnAction).setOnClickListener(new KindClickListener(19, this));
        findViewById(R.id.tv_share).setOnClickListener(new ClickDispatcher(21, this));
    }

    @Override
    protected void load() {
        ApiService2.getInstance().getMyShareInfo().compose(new ApiTransformer<>(this)).subscribe(new MyShareCallback(this));
        ApiService2.getInstance().getMyShareHistoryInfo().compose(new ApiTransformer<>(this)).subscribe(new MyShareHistoryCallback(this));
    }

    @Override
    public void handle(String saveText) {
        onActionClick();
    }

    /** Saves the QR code to the gallery; once saved, the share dialog closes. */
    public void onActionClick() {
        ShareHelper.saveView(this, findViewById(R.id.ll_qrcode_bg), new DelegatingListener(0, this));
    }
}
