/*
 * Passes the map unchanged to ApiRequests.signParams and returns its digest, so page signatures
 * and API signatures come from one routine.
 */
package sign;

import java.util.HashMap;

import app.network2.ApiRequests;

/**
 * Signs the parameters of the H5 share and join pages. The callers add timestamp, userId and
 * onceStr first and put the result under apiSign afterwards; the digest is the one the API
 * requests carry (ApiRequests.signParams), so the pages check it the same way.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(HashMap<String, String> params) {
        return ApiRequests.signParams(params);
    }
}
