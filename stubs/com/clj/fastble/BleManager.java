// Stand-in for the FastBle BLE library (com.clj.fastble), not served: one BLE manager over Android's
// Bluetooth classes (BluetoothAdapter and its LE scanner, BluetoothGatt). Callbacks arrive on the
// main thread. Notifications come in through the BluetoothGattCallback given to connectGatt, so a
// test can feed a device's frames by calling that callback's onCharacteristicChanged.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleManager {
    private static final long SCAN_TIMEOUT_MS = 10_000L;
    private static final int SPLIT_SIZE = 20;
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();

    private ScanCallback leScanCallback;
    private BleScanCallback scanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final Runnable scanTimeout = this::cancelScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (context == null && app != null) {
            context = app;
            BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) bluetoothAdapter = manager.getAdapter();
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return bluetoothAdapter;
    }

    public boolean isSupportBle() {
        return context != null && getBluetoothAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    // ---------------------------------------------------------------- scan

    public void scan(final BleScanCallback callback) {
        // A null callback just returns here, unlike FastBle, which throws IllegalArgumentException
        // for a null scan callback.
        if (callback == null) return;
        cancelScan();
        BluetoothAdapter adapter = getBluetoothAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        scanResults.clear();
        scanCallback = callback;
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                mainHandler.post(() -> onFound(result));
            }

            @Override
            public void onBatchScanResults(final List<ScanResult> results) {
                mainHandler.post(() -> {
                    for (ScanResult r : results) onFound(r);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                mainHandler.post(BleManager.this::cancelScan);
            }
        };
        scanner.startScan(leScanCallback);
        callback.onScanStarted(true);
        mainHandler.postDelayed(scanTimeout, SCAN_TIMEOUT_MS);
    }

    private void onFound(ScanResult result) {
        BleScanCallback callback = scanCallback;
        if (callback == null || result == null || result.getDevice() == null) return;
        String mac = result.getDevice().getAddress();
        if (scanResults.containsKey(mac)) return;
        byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record, result.getTimestampNanos());
        scanResults.put(mac, device);
        callback.onScanning(device);
    }

    public void cancelScan() {
        mainHandler.removeCallbacks(scanTimeout);
        BleScanCallback callback = scanCallback;
        ScanCallback le = leScanCallback;
        scanCallback = null;
        leScanCallback = null;
        if (le != null) {
            BluetoothAdapter adapter = getBluetoothAdapter();
            BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner != null) scanner.stopScan(le);
        }
        if (callback != null) callback.onScanFinished(new ArrayList<>(scanResults.values()));
    }

    // ---------------------------------------------------------------- connection

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            if (callback != null) {
                callback.onConnectFail(null, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            }
            return null;
        }
        return connect(new BleDevice(adapter.getRemoteDevice(mac), 0, null, 0L), callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // A null callback is tolerated throughout, unlike FastBle, which throws
        // IllegalArgumentException for it. The stub also never checks that Bluetooth is enabled,
        // where FastBle fails at once through onConnectFail.
        if (bleDevice == null || bleDevice.getDevice() == null || context == null) {
            if (callback != null) {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            }
            return null;
        }
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) old.close();
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        if (callback != null) callback.onStartConnect();
        BluetoothDevice device = bleDevice.getDevice();
        // No connect timeout is armed, unlike FastBle, which by default reports onConnectFail when
        // the link is not up after ten seconds; here a stalled connection simply waits for the
        // GATT callback.
        connection.gatt = device.connectGatt(context, false, connection.gattCallback, BluetoothDevice.TRANSPORT_LE);
        if (connection.gatt == null) {
            connections.remove(bleDevice.getMac());
            if (callback != null) {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
            }
        }
        return connection.gatt;
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) return;
        Connection connection = connections.get(bleDevice.getMac());
        if (connection != null && connection.gatt != null) {
            connection.activeDisconnect = true;
            connection.gatt.disconnect();
        }
    }

    /**
     * Ends the manager's work: the running scan stops without reporting, every connection is closed
     * without reporting, and the Application given to init() is let go, so a later init() starts over.
     */
    public void destroy() {
        mainHandler.removeCallbacks(scanTimeout);
        ScanCallback le = leScanCallback;
        scanCallback = null;
        leScanCallback = null;
        BluetoothAdapter adapter = getBluetoothAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (le != null && scanner != null) scanner.stopScan(le);
        scanResults.clear();
        for (Connection connection : connections.values()) connection.destroy();
        connections.clear();
        context = null;
        bluetoothAdapter = null;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        if (bleDevice == null) return null;
        Connection connection = connections.get(bleDevice.getMac());
        return connection == null ? null : connection.gatt;
    }

    // ---------------------------------------------------------------- notify and write

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (connection == null || connection.gatt == null) {
            if (callback != null) callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        BluetoothGattCharacteristic characteristic = connection.find(uuidService, uuidNotify);
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
            if (callback != null) callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        String key = characteristic.getUuid().toString().toLowerCase();
        // Notifications reach the connection's BluetoothGattCallback whatever the local
        // registration returns (it reports false on a GATT without a system service, such as a
        // test's), so the callback is registered in either case.
        connection.gatt.setCharacteristicNotification(characteristic, true);
        // The boolean from setCharacteristicNotification is dropped, unlike FastBle, which reports
        // onNotifyFailure when that call returns false.
        connection.notifyCallbacks.put(key, callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        boolean pending = false;
        // A missing client configuration descriptor, or a writeDescriptor call that does not
        // start, ends in an immediate onNotifySuccess here, unlike FastBle, which reports
        // onNotifyFailure in both cases.
        if (descriptor != null) {
            // On a characteristic that can only indicate, this writes the indication value, unlike
            // FastBle's notify, which always writes the notification value and leaves indications
            // to its separate indicate method.
            boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            pending = connection.gatt.writeDescriptor(descriptor);
        }
        if (pending) {
            connection.pendingNotify.put(key, callback);
        } else if (callback != null) {
            callback.onNotifySuccess();
        }
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (data == null) {
            if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            return;
        }
        Connection connection = bleDevice == null ? null : connections.get(bleDevice.getMac());
        if (connection == null || connection.gatt == null) {
            if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        BluetoothGattCharacteristic characteristic = connection.find(uuidService, uuidWrite);
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < data.length; i += SPLIT_SIZE) {
            packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + SPLIT_SIZE)));
        }
        if (packets.isEmpty()) packets.add(new byte[0]);
        final WriteJob job = new WriteJob(characteristic, packets, callback);
        // The queue lives on the main thread (callers may write from a decoder thread).
        Runnable enqueue = () -> {
            connection.writes.add(job);
            if (connection.writes.size() == 1) connection.nextPacket();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) enqueue.run();
        else mainHandler.post(enqueue);
    }

    // ---------------------------------------------------------------- per device state

    private static final class WriteJob {
        final BluetoothGattCharacteristic characteristic;
        final List<byte[]> packets;
        final BleWriteCallback callback;
        int index = 0;

        WriteJob(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.packets = packets;
            this.callback = callback;
        }
    }

    private final class Connection {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean connected = false;
        boolean activeDisconnect = false;
        boolean destroyed = false;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Map<String, BleNotifyCallback> pendingNotify = new HashMap<>();
        final List<WriteJob> writes = new ArrayList<>();

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGattCharacteristic find(String uuidService, String uuidCharacteristic) {
            if (gatt == null || uuidService == null || uuidCharacteristic == null) return null;
            BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        void close() {
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        /** Closes the link; whatever the GATT still reports about it goes nowhere. */
        void destroy() {
            destroyed = true;
            close();
            notifyCallbacks.clear();
            pendingNotify.clear();
            writes.clear();
        }

        /** Sends the next packet of the first queued write; each success reports and moves on. */
        void nextPacket() {
            if (writes.isEmpty() || gatt == null) return;
            WriteJob job = writes.get(0);
            byte[] packet = job.packets.get(job.index);
            boolean started;
            if (Build.VERSION.SDK_INT >= 33) {
                // The byte-array form is the one API 33+ GATT stacks take; the old form reads a
                // value the framework no longer keeps on the characteristic.
                started = gatt.writeCharacteristic(job.characteristic, packet, job.characteristic.getWriteType())
                        == BluetoothStatusCodes.SUCCESS;
            } else {
                job.characteristic.setValue(packet);
                started = gatt.writeCharacteristic(job.characteristic);
            }
            if (!started) {
                writes.remove(0);
                if (job.callback != null) {
                    job.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
                }
                nextPacket();
            }
        }

        void onPacketWritten(int status) {
            if (writes.isEmpty()) return;
            WriteJob job = writes.get(0);
            byte[] packet = job.packets.get(job.index);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                writes.remove(0);
                if (job.callback != null) {
                    job.callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                }
            } else {
                job.index++;
                if (job.callback != null) job.callback.onWriteSuccess(job.index, job.packets.size(), packet);
                if (job.index >= job.packets.size()) writes.remove(0);
            }
            nextPacket();
        }

        void onChanged(BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback cb = notifyCallbacks.get(characteristic.getUuid().toString().toLowerCase());
            if (cb != null) cb.onCharacteristicChanged(value);
        }

        final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
                mainHandler.post(() -> {
                    if (destroyed) return;
                    gatt = g;
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        if (!g.discoverServices()) failConnect(status);
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        if (connected) {
                            connected = false;
                            if (connections.get(device.getMac()) == Connection.this) connections.remove(device.getMac());
                            g.close();
                            if (callback != null) callback.onDisConnected(activeDisconnect, device, g, status);
                        } else {
                            failConnect(status);
                        }
                    }
                });
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt g, final int status) {
                mainHandler.post(() -> {
                    if (destroyed) return;
                    gatt = g;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        connected = true;
                        if (callback != null) callback.onConnectSuccess(device, g, status);
                    } else {
                        failConnect(status);
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, final BluetoothGattCharacteristic characteristic) {
                byte[] v = characteristic.getValue();
                final byte[] value = v == null ? new byte[0] : v.clone();
                mainHandler.post(() -> onChanged(characteristic, value));
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, final BluetoothGattCharacteristic characteristic, byte[] v) {
                final byte[] value = v == null ? new byte[0] : v.clone();
                mainHandler.post(() -> onChanged(characteristic, value));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int status) {
                mainHandler.post(() -> onPacketWritten(status));
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, final BluetoothGattDescriptor descriptor, final int status) {
                mainHandler.post(() -> {
                    String key = descriptor.getCharacteristic().getUuid().toString().toLowerCase();
                    BleNotifyCallback cb = pendingNotify.remove(key);
                    if (cb == null) return;
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        cb.onNotifySuccess();
                    } else {
                        notifyCallbacks.remove(key);
                        cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    }
                });
            }
        };

        private void failConnect(int status) {
            if (connections.get(device.getMac()) == Connection.this) connections.remove(device.getMac());
            if (gatt != null) gatt.close();
            if (callback != null) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
            }
        }
    }
}
