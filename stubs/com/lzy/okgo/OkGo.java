package com.lzy.okgo;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo (com.lzy.net:okgo, not served): OkGo, which holds the one OkHttp client its
 * requests run on.
 */
public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    /**
     * Plain OkHttp defaults here, not OkGo's own sixty-second timeouts.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }
}
