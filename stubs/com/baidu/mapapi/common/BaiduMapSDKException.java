package com.baidu.mapapi.common;

/**
 * Stand-in for Baidu map SDK (not served): BaiduMapSDKException, thrown when the SDK cannot start.
 */
public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
