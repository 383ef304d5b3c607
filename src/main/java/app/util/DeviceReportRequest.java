/*
 * The caller fills these public fields before a report; deviceData carries the collected device
 * values as string pairs.
 */
package app.util;

/**
 * Device data handed to DeviceReporter.reportDeviceData.
 */
public final class DeviceReportRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public java.util.Map<String, String> deviceData;
}
