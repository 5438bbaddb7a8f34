/*
 * Lazily builds one Retrofit ApiService with the shared HTTP client, RxJava2 call adapter and Gson
 * converter, and caches it for every later caller; get and getApi return the same object.
 */
package api;

import android.content.Context;

import com.ralrenia.cache.base.BaseApp;

import http.BaseClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit ApiService, on the base URL of the "api_base_url" setting.
 */
public final class ApiService2 {

    private static ApiService service;

    /**
     * Synchronized so concurrent first calls build only one instance. The base URL is read once,
     * so a later change does not reach the cached service.
     */
    public static synchronized ApiService getInstance() {
        if (service == null) {
            Context context = BaseApp.appContext;
            service = new Retrofit.Builder()
                    .baseUrl(BaseClient.baseUrl(context))
                    .client(BaseClient.httpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService get() {
        return getInstance();
    }

    public static ApiService getApi() {
        return getInstance();
    }
}
