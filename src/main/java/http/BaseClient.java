/*
 * post builds a form from params and sends it on an IO thread with the shared client. The body is
 * parsed with the callback's entityType, and results reach the callback on the main thread.
 */
package http;

import android.content.Context;

import com.google.gson.Gson;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.BaseEntity;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A server the app posts forms to (the app, AI and first-start clients): one OkHttp client, the
 * base URL from the "api_base_url" setting, answers as BaseEntity handed to an HttpCallback on the
 * main thread. Requests are kept per host so RequestCanceler can drop them.
 */
public abstract class BaseClient {

    private static OkHttpClient httpClient;

    /**
     * Reads the setting on every call and falls back to the string resource when it is absent, so
     * a changed setting applies to the next request.
     */
    public static String baseUrl(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("api_base_url", context.getString(R.string.api_base_url));
    }

    /**
     * Built lazily under the class lock, so concurrent first calls share one client. The
     * interceptor reads the token per request: a later login still adds its token, and a null
     * token sends no header.
     */
    public static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = PlayerApplication.token();
                if (token != null) {
                    request.header("token", token);
                }
                return chain.proceed(request.build());
            }).build();
        }
        return httpClient;
    }

    public static <T> void request(BaseClient client, Object host, String path, HttpCallback<T> callback) {
        // A null params map gives an empty form body, so this is still a POST.
        post(client, host, path, null, callback);
    }

    public static <T> void post(BaseClient client, Object host, String path, Map<String, String> params, HttpCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // String.valueOf sends a null value as the text "null".
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        // Trailing slashes are cut before path is appended, so path must bring its own leading
        // slash. A base ending "api//" with path "/list" gives "api/list", while path "list" gives
        // "apilist".
        String url = baseUrl(PlayerApplication.instance).replaceAll("/+$", "") + path;
        Request request = new Request.Builder().url(url).post(form.build()).build();
        Disposable call = Observable.fromCallable(() -> {
                    // Network and Gson errors end in the error handler, and so does a null parse
                    // such as from an empty body, which fromCallable rejects. All of them reach
                    // onFailure.
                    String json = httpClient().newCall(request).execute().body().string();
                    BaseEntity<T> entity = new Gson().fromJson(json, callback.entityType());
                    return entity;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.isSuccess()) {
                        callback.onSuccess(entity.getData());
                    } else {
                        callback.onFailure(entity.getMsg());
                    }
                }, error -> callback.onFailure(error.getMessage()));
        // Filed under host so RequestCanceler.cancel(host) can dispose it. A null host is not
        // tracked.
        RequestCanceler.add(host, call);
    }
}
