package aihttp;

import http.BaseClient;
import http.HttpCallback;

/**
 * A client that posts to the AI server; DefaultImpls holds the post, as callers reach it.
 */
public interface AiRequester {

    final class DefaultImpls {

        public static <T> void post(AiRequester client, Object host, String path, HttpCallback<T> callback) {
            BaseClient.request((BaseClient) client, host, path, callback);
        }
    }
}
