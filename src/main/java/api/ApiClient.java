package api;

/**
 * The ApiService accessor under the name its callers use.
 */
public final class ApiClient {

    public static ApiService getService() {
        return ApiService2.getInstance();
    }

    public static ApiService service() {
        return ApiService2.getInstance();
    }
}
