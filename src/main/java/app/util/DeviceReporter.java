/*
 * Only an interface: reportDeviceData may block and throw InterruptedException, and
 * isLogCollectSuccess can fail with JSONException.
 */
package app.util;

import org.json.JSONException;

/**
 * Sends device data and collected logs to the security report service.
 */
public interface DeviceReporter {
    DeviceReportResponse reportDeviceData(DeviceReportRequest request) throws InterruptedException;

    boolean isLogCollectSuccess(String log) throws JSONException;
}
