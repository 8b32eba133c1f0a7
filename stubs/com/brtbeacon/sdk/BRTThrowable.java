// Stand-in for the BrightBeacon SDK (com.brtbeacon.sdk): a ranging error.
package com.brtbeacon.sdk;

public class BRTThrowable extends Exception {

    BRTThrowable(String message) {
        super(message);
    }
}
