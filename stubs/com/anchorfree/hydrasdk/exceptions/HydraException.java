/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk.exceptions;

/** A failure reported by the SDK. */
public class HydraException extends Exception {
    public HydraException(String message) {
        super(message);
    }
}
