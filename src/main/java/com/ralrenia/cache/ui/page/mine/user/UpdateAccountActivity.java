/*
 * Sets the layout and title and gives the confirm button to MineClickListener kind 5, the listener
 * class the folder screen's edit button uses with kind 4; this class holds no other logic.
 */
package com.ralrenia.cache.ui.page.mine.user;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.listener.MineClickListener;

/** Changes the login account name: old name, new name, confirm. */
@Route(path = "/user/updateAccount")
public class UpdateAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_account);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.update_account));
        findViewById(R.id.btn_confirm).setOnClickListener(new MineClickListener(5, this));
    }
}
