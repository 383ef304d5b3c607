/*
 * Generic reply envelope whose public fields are read either directly or through the getters; the
 * one-argument constructor builds a failure reply locally.
 */
package cn.com.jw.data;

import com.google.gson.Gson;

/**
 * The server's reply envelope: {code, msg, message, data}. code "200" is success; the rights check
 * also answers 201, 202, 203 and 205. Screens read the fields directly.
 */
public class ApiResult<T> {
    public String code;
    public String msg;
    public String message;
    public T data;

    public ApiResult() {
    }

    /** The offline reply the coroutines emit when the call throws: a code that is never "200". */
    public ApiResult(String msg) {
        this.code = "-1";
        // The text goes into both msg and message, so a screen that reads either field shows it.
        this.msg = msg;
        this.message = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the whole envelope, data included, as JSON through a new Gson.
        return new Gson().toJson(this);
    }
}
