// Stand-in for the FastBle BLE library (com.clj.fastble), not served: the scanner behind
// BleManager.scan; stopping it ends the running scan.
package com.clj.fastble.scan;

import com.clj.fastble.BleManager;

public class BleScanner {
    private static final BleScanner INSTANCE = new BleScanner();

    public static BleScanner getInstance() {
        return INSTANCE;
    }

    public void stopLeScan() {
        // Hands off to BleManager.cancelScan, while in FastBle the direction is the reverse:
        // cancelScan calls this method.
        BleManager.getInstance().cancelScan();
    }
}
