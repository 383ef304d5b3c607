/*
 * All fields are public and start as false or null until a reply fills them; success and
 * resultCode carry the outcome.
 */
package app.util;

/**
 * What DeviceReporter.reportDeviceData read from the service's answer.
 */
public final class DeviceReportResponse {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extraInfo;
    public String drmSwitchPrimary;
    public String drmSwitchSecondary;
    public String apseDegrade;
}
