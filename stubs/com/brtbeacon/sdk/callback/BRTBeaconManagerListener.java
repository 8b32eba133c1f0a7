// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): ranging callbacks, delivered on the main thread.
package com.brtbeacon.sdk.callback;

import com.brtbeacon.sdk.BRTBeacon;
import com.brtbeacon.sdk.BRTThrowable;

import java.util.ArrayList;

public interface BRTBeaconManagerListener {

    void onUpdateBeacon(ArrayList<BRTBeacon> beacons);

    void onNewBeacon(BRTBeacon beacon);

    void onGoneBeacon(BRTBeacon beacon);

    void onError(BRTThrowable throwable);
}
