package api;

/**
 * The ApiService accessor under the name its callers use.
 */
public final class VideoApiService {

    public static ApiService getInstance() {
        return ApiService2.getInstance();
    }
}
