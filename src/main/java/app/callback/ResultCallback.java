/*
 * onError takes no argument, so the cause of a failure never reaches the caller.
 */
package app.callback;

/**
 * Outcome of one raw HTTP request (ApiRequests.postRequest): the response body on success, or
 * only the fact that it failed.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onError();
}
