package com.alipay.tscenter.biz.rpc.deviceFp;

/**
 * Stand-in for the Alipay security SDK (not served): BugTrackMessageService, the RPC that takes
 * a device log and answers JSON with "success".
 */
public interface BugTrackMessageService {
    String logCollect(String content);
}
