/*
 * Decides whether an HTTP response may be stored in a cache, given the request that produced it.
 * The status code picks the rule, and a Cache-Control no-store directive on either the response or
 * the request can still veto it.
 */
package of;

import okhttp3.Request;
import okhttp3.Response;

public final class CacheStrategy {
    public final Request a;
    public final Response b;

    public CacheStrategy(Request request, Response response) {
        this.a = request;
        this.b = response;
    }

    public static final class a_2 {
        public static boolean a(Request request, Response response) {
            int code = response.code();
            cacheable: {
                // Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 skip the
                // freshness test, and 302 and 307 must pass it. Any other code, such as 500,
                // returns false at once.
                if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                    if (code != 307) {
                        if (code == 308 || code == 404 || code == 405) {
                            break cacheable;
                        }
                        switch (code) {
                            case 300:
                            case 301:
                                break cacheable;
                            case 302:
                                break;
                            default:
                                return false;
                        }
                    }
                    // 302 and 307 responses need explicit freshness information
                    if (response.header("Expires") == null && response.cacheControl().maxAgeSeconds() == -1 && !response.cacheControl().isPublic() && !response.cacheControl().isPrivate()) {
                        return false;
                    }
                }
            }
            // Example: a 302 with Cache-Control max-age=60 passes the test above and is cacheable
            // unless the response or the request says no-store; a 302 with none of those headers
            // is rejected.
            if (!response.cacheControl().noStore()) {
                okhttp3.CacheControl cacheControl = request.cacheControl();
                if (!cacheControl.noStore()) {
                    return true;
                }
            }
            return false;
        }
    }
}
