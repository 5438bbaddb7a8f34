/*
 * Keeps the application context in a static field set in onCreate, and stores the login name and
 * password in the "account" preferences file.
 */
package com.ralrenia.cache.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application base: keeps the app context and the saved login name and password.
 */
public class BaseApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any account helper, since account() dereferences appContext.
        appContext = this;
    }

    private static SharedPreferences account() {
        return appContext.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static void saveAccount(String account, String password) {
        account().edit().putString("account", account).putString("password", password).apply();
    }

    public static String getAccount() {
        // Returns null until saveAccount has stored a value.
        return account().getString("account", null);
    }

    public static String getPassword() {
        return account().getString("password", null);
    }
}
