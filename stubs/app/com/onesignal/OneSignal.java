// Stand-in for the OneSignal push SDK (com.onesignal), with only the members that MainActivity
// calls. The served SDK can't register a device without its cloud, so login would wait forever;
// this one gives the device an id once and keeps it.
package com.onesignal;

import java.util.UUID;

public final class OneSignal {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private OneSignal() {
    }

    /** The device is subscribed from the start, so no change is ever reported to an observer. */
    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
    }

    public static void removeSubscriptionObserver(OSSubscriptionObserver observer) {
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(DEVICE_ID);
    }
}
