/*
 * Passes outgoing device command frames and decoded FhrData records out of the controller.
 */
package fhr.comm;

import protocol.FhrData;

public interface FhrCallback {
    void sendCommand(byte[] data);
    void fhrDataChanged(FhrData data);
}
