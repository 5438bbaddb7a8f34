/*
 * onCreate sets up the toolbar copy button, the history list and the share dialog, then calls
 * bindActions and load. Those two are protected hooks that a subclass replaces to use other
 * listeners or endpoints. showShareInfo fills the code view, the QR image and the dialog text. It
 * also keeps shareText, which is the text that copying uses. The share dialog reports back through
 * ShareHandler: handle saves the QR area and onCopy copies.
 */
package com.ralrenia.cache.ui.page.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.MyShareEntity;
import com.ralrenia.cache.bean.MyShareHistoryItemEntity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiService2;
import app.listener.MineClickListener;
import app.listener.MyShareCallback;
import app.listener.MyShareHistoryCallback;
import app.marquee.QrCodeGenerator;
import app.marquee.ShareHelper;
import app.util.MiscUtils;
import callback.ShareHandler;
import dialogs.ShareDialog;

/** The AI section's invite page: the user's invite code and link as text and QR code, and who joined through it; its share dialog saves the QR code or copies them. */
@Route(path = "/ai/app/share")
public class AIMyShareActivity extends BaseActivity implements ShareHandler {
    public static int staticMarker;
    public Dialog shareDialog;
    public BaseQuickAdapter<MyShareHistoryItemEntity, BaseViewHolder> historyAdapter;
    /**
     * This stays empty until share info arrives, so a copy before then copies an empty string.
     */
    public String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_share);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.add_share_hint));
        TextView action = findViewById(R.id.btnAction);
        action.setVisibility(TextView.VISIBLE);
        action.setText(R.string.copy);
        historyAdapter = new BaseQuickAdapter<MyShareHistoryItemEntity, BaseViewHolder>(R.layout.item_share_history) {
            @Override
            protected void convert(BaseViewHolder helper, MyShareHistoryItemEntity item) {
                // Each row shows the item's nickname and its create time.
                helper.setText(R.id.tv_name, item.getNick_name()).setText(R.id.tv_time, item.getCreate_time());
            }
        };
        RecyclerView history = findViewById(R.id.rv_share_history);
        history.setLayoutManager(new LinearLayoutManager(this));
        history.setAdapter(historyAdapter);
        // The dialog starts with an empty message; showShareInfo later writes into its tv_message
        // view.
        shareDialog = new ShareDialog(this, "", this);
        // These run after every view and the dialog exist, so overriding hooks can look up any of
        // them.
        bindActions();
        load();
    }

    protected void bindActions() {
        findViewById(R.id.btnAction).setOnClickListener(new MineClickListener(0, this));
        findViewById(R.id.tv_share).setOnClickListener(new KindClickListener(18, this));
    }

    protected void load() {
        // Share data and history load in parallel, and neither waits for the other.
        ApiService2.getInstance().getShareData("2").compose(new ApiTransformer<>(this)).subscribe(new MyShareCallback(this));
        ApiService2.getInstance().getShareHistory("2").compose(new ApiTransformer<>(this)).subscribe(new MyShareHistoryCallback(this));
    }

    /** Shows the invite code, and the link as a QR code; the share dialog offers the same text. */
    public void showShareInfo(MyShareEntity entity) {
        // Code and link are joined with one space. For example, code AB12 and a link L give "AB12
        // L".
        shareText = entity.getPromo_code() + " " + entity.getShare_url();
        ((TextView) findViewById(R.id.tv_share_code)).setText(entity.getPromo_code());
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(QrCodeGenerator.create(200, 200, entity.getShare_url()));
        ((TextView) shareDialog.findViewById(R.id.tv_message)).setText(shareText);
    }

    /** Copies the invite code and link. */
    public void onRightClick() {
        MiscUtils.copyText(this, shareText);
        ToastUtils2.show(this, getString(R.string.copy_success));
    }

    /** The share dialog's save: the QR code goes to the gallery, then the dialog closes. */
    @Override
    public void handle(String saveText) {
        // The saved view is the QR background layout. The dialog's dismiss is passed as the
        // completion.
        ShareHelper.saveView(this, findViewById(R.id.ll_qrcode_bg), shareDialog::dismiss);
    }

    /**
     * Copying from the dialog and from the toolbar button run the same code, so both show the
     * toast.
     */
    @Override
    public void onCopy(String copyText) {
        onRightClick();
    }
}
