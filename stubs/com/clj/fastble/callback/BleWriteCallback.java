// Stand-in for the FastBle BLE library (com.clj.fastble), not served: write events, one success per
// packet of at most 20 bytes.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
