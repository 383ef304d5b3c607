package com.baidu.location;

/**
 * Stand-in for Baidu location SDK (not served): BDAbstractLocationListener, the callback a
 * {@link LocationClient} reports its fixes and diagnostics to.
 */
public abstract class BDAbstractLocationListener {

    /** A fix, or a failed attempt whose {@link BDLocation#getLocType()} says why. */
    public abstract void onReceiveLocation(BDLocation location);

    /** A hint on why locating failed or was weak (locType, diagnosticType 1..9, text). */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    /** Whether the device is on a mobile hotspot; the stand-in never reports it. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }
}
