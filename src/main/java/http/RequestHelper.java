package http;

/**
 * BaseClient's request under the name its callers use.
 */
public final class RequestHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public <T> void request(BaseClient client, Object host, String path, HttpCallback<T> callback) {
            BaseClient.request(client, host, path, callback);
        }
    }
}
