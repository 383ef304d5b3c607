/*
 * onSuccess receives the body as a plain Object, so subclasses cast it before use. onFailure
 * carries no detail about what went wrong.
 */
package app.network2;

/**
 * Base of the callbacks of the raw HTTP posts (ApiRequests.postRequest). Both methods run on the
 * main thread: onSuccess with the response body text, onFailure when the request failed (no
 * connection, or an HTTP error status).
 */
public abstract class PostCallback {

    public abstract void onSuccess(Object result);

    public abstract void onFailure();
}
