package android.support.v4.media;

/**
 * Base of the callbacks of the raw HTTP posts (ApiRequests.postRequest); R8 placed it under this
 * name. Both methods run on the main thread: o with the response body text, h when the request
 * failed (no connection, or an HTTP error status).
 */
public abstract class b_2 {

    public abstract void o(Object result);

    public abstract void h();
}
