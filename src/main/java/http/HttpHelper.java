package http;

import java.util.Map;

/**
 * BaseClient's form post under the name its callers use.
 */
public final class HttpHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public <T> void post(BaseClient client, Object host, String path, Map<String, String> params, HttpCallback<T> callback) {
            BaseClient.post(client, host, path, params, callback);
        }
    }
}
