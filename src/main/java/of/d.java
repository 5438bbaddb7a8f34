package of;

import mf.a0_2;
import mf.f0_2;

public final class d {
    public final a0_2 a;
    public final f0_2 b;

    public d(a0_2 request, f0_2 response) {
        this.a = request;
        this.b = response;
    }

    public static final class a_2 {
        /**
         * Returns true only when the status passes and neither the response's nor the request's b
         * flag is set.
         */
        public static boolean a(a0_2 request, f0_2 response) {
            int code = response.d_3;
            cacheable: {
                // Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 pass directly.
                // 302 and 307 need the check below, and any other code returns false.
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
                    if (f0_2.k(response, "Expires") == null && response.a().c == -1 && !response.a().f && !response.a().e) {
                        return false;
                    }
                }
            }
            if (!response.a().b) {
                mf.d cacheControl = request.f;
                if (cacheControl == null) {
                    // Parsed from request.c on first use and stored in request.f for later calls.
                    cacheControl = mf.d.b_2.b(request.c);
                    request.f = cacheControl;
                }
                if (!cacheControl.b) {
                    return true;
                }
            }
            return false;
        }
    }
}
