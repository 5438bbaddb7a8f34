package com.ralrenia.cache.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralrenia.cache.base.BaseActivity;

/** Shows one fragment: the class named by extra "fragment", with extra "args" as its arguments. */
public class SingleFragmentActivity extends BaseActivity {

    /** Opens a fragment of this type, without arguments, on a screen of its own. */
    public static void start(Context context, Class<? extends Fragment> type) {
        context.startActivity(new Intent(context, SingleFragmentActivity.class).putExtra("fragment", type.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
            fragment.setArguments(getIntent().getBundleExtra("args"));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
