// Stand-in for a Bluetooth LE body scale, reached through the served rxandroidble2's RxBleClient: a client that advertises one scale and, once the app listens to it, sends the readings of the weight a run puts on it.
package standin.scale;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.internal.Priority;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.IsConnectable;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The app takes this client in place of the platform's when the system property
 * "amp.scale.client" names this class. The one scale is called NAME and is at ADDRESS; its GATT
 * service holds a notify and a write characteristic. A run puts someone on it with the system
 * property "amp.scale.weight" (kilograms, e.g. 72.4) and, optionally, "amp.scale.bodyfat" (per
 * cent). When notifications are set up the scale sends a live reading (8 bytes, the weight in
 * bytes 6-7) and then the settled one (17 bytes, byte 1 is 130, the weight in bytes 11-12 and the
 * body fat in bytes 15-16), values as big-endian hundredths. With no weight nobody stands on it and
 * nothing is sent. A setting written to the scale is answered with the bytes written.
 * As with separate platform clients, each client has its own device objects, each with its own
 * connection state; only the device at ADDRESS connects.
 */
public class ScaleClient extends RxBleClient {
    public static final String ADDRESS = "C8:B2:1E:00:5C:A1";
    public static final String NAME = "PL Smart Scale";
    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");

    private final Map<String, Device> devices = new HashMap<>();

    @Override
    public RxBleDevice getBleDevice(String macAddress) {
        return devices.computeIfAbsent(macAddress.toUpperCase(), Device::new);
    }

    /**
     * Reports the scale when it matches one of the filters (address and name; the app sets no
     * other field), or when there is no filter. A scan runs until it is disposed.
     */
    @Override
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        boolean seen = scanFilters.length == 0;
        for (ScanFilter filter : scanFilters) {
            seen |= (filter.getDeviceAddress() == null || filter.getDeviceAddress().equalsIgnoreCase(ADDRESS))
                    && (filter.getDeviceName() == null || filter.getDeviceName().equals(NAME));
        }
        if (!seen) {
            return Observable.never();
        }
        // The scale is reported once, with a fixed signal strength of -60, no advertisement record
        // and the scan settings ignored, where a platform scan reports each advertisement it
        // receives with measured strength.
        ScanResult result = new ScanResult(getBleDevice(ADDRESS), -60, System.nanoTime(),
                ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, null, IsConnectable.CONNECTABLE);
        return Observable.just(result).concatWith(Observable.never());
    }

    /** The packets the scale sends for the weight on it. */
    private static Observable<byte[]> readings() {
        String weight = System.getProperty("amp.scale.weight");
        if (weight == null) {
            return Observable.empty();
        }
        int hundredths = Math.round(Float.parseFloat(weight) * 100);
        int fat = Math.round(Float.parseFloat(System.getProperty("amp.scale.bodyfat", "0")) * 100);
        byte[] live = new byte[8];
        put(live, 6, hundredths);
        byte[] settled = new byte[17];
        settled[1] = (byte) 130;
        put(settled, 11, hundredths);
        put(settled, 15, fat);
        return Observable.just(live, settled);
    }

    private static void put(byte[] packet, int at, int value) {
        packet[at] = (byte) (value >> 8);
        packet[at + 1] = (byte) value;
    }

    /**
     * Each method that throws this fails on call, where the library's client, device or connection
     * carries the call out.
     */
    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not called by the app");
    }

    private static final class Device implements RxBleDevice {
        private final String address;
        private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
                BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);

        Device(String address) {
            this.address = address;
        }

        @Override
        public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
            return state;
        }

        @Override
        public RxBleConnection.RxBleConnectionState getConnectionState() {
            return state.getValue();
        }

        /** The link lasts until the subscription is disposed. */
        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
            // The autoConnect flag is ignored and the link comes up at once, while the library
            // with autoConnect true waits for the device to come into range; any address other
            // than ADDRESS fails at once rather than trying a real link.
            return Observable.create(emitter -> {
                if (state.getValue() != RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                    emitter.onError(new BleAlreadyConnectedException(address));
                    return;
                }
                if (!ADDRESS.equals(address)) {
                    emitter.onError(new BleDisconnectedException(address, BleDisconnectedException.UNKNOWN_STATUS));
                    return;
                }
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
                emitter.setCancellable(() -> state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED));
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                emitter.onNext(new Connection());
            });
        }

        @Override
        public String getName() {
            // The name is fixed here instead of read from the platform device: the scale gets
            // NAME, and every other address gets null.
            return ADDRESS.equals(address) ? NAME : null;
        }

        @Override
        public String getMacAddress() {
            return address;
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout operationTimeout) {
            throw unused();
        }

        @Override
        public BluetoothDevice getBluetoothDevice() {
            throw unused();
        }
    }

    private static final class Connection implements RxBleConnection {

        @Override
        public Single<RxBleDeviceServices> discoverServices() {
            // Services come from a fixed table built on each call, with no GATT discovery and no
            // descriptors on either characteristic, where the library discovers what the device
            // reports.
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            return Single.just(new RxBleDeviceServices(Collections.singletonList(service)));
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid) {
            if (!NOTIFY.equals(characteristicUuid)) {
                return Observable.error(new BleCharacteristicNotFoundException(characteristicUuid));
            }
            return Observable.just(readings().concatWith(Observable.never()));
        }

        @Override
        public Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data) {
            if (!WRITE.equals(characteristicUuid)) {
                return Single.error(new BleCharacteristicNotFoundException(characteristicUuid));
            }
            return Single.just(data.clone());
        }

        @Override
        public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid, NotificationSetupMode setupMode) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(UUID characteristicUuid, NotificationSetupMode setupMode) {
            throw unused();
        }

        @Override
        public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic characteristic, NotificationSetupMode setupMode) {
            throw unused();
        }

        @Override
        public Single<BluetoothGattCharacteristic> getCharacteristic(UUID characteristicUuid) {
            throw unused();
        }

        @Override
        public Single<byte[]> readCharacteristic(UUID characteristicUuid) {
            throw unused();
        }

        @Override
        public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic characteristic) {
            throw unused();
        }

        @Override
        public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
            throw unused();
        }

        @Override
        public LongWriteOperationBuilder createNewLongWriteBuilder() {
            throw unused();
        }

        @Override
        public Single<byte[]> readDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
            throw unused();
        }

        @Override
        public Single<byte[]> readDescriptor(BluetoothGattDescriptor descriptor) {
            throw unused();
        }

        @Override
        public Completable writeDescriptor(UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid, byte[] data) {
            throw unused();
        }

        @Override
        public Completable writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) {
            throw unused();
        }

        @Override
        public Completable requestConnectionPriority(int connectionPriority, long delay, TimeUnit timeUnit) {
            throw unused();
        }

        @Override
        public Observable<ConnectionParameters> observeConnectionParametersUpdates() {
            throw unused();
        }

        @Override
        public Single<Integer> readRssi() {
            throw unused();
        }

        @Override
        public Single<Integer> requestMtu(int mtu) {
            throw unused();
        }

        @Override
        public int getMtu() {
            throw unused();
        }

        @Override
        public <T> Observable<T> queue(RxBleCustomOperation<T> operation) {
            throw unused();
        }

        @Override
        public <T> Observable<T> queue(RxBleCustomOperation<T> operation, Priority priority) {
            throw unused();
        }
    }

    @Override
    public Set<RxBleDevice> getBondedDevices() {
        throw unused();
    }

    @Override
    public Set<RxBleDevice> getConnectedPeripherals() {
        throw unused();
    }

    @Override
    public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
        throw unused();
    }

    @Override
    public BackgroundScanner getBackgroundScanner() {
        throw unused();
    }

    @Override
    public Observable<State> observeStateChanges() {
        throw unused();
    }

    @Override
    public State getState() {
        throw unused();
    }

    @Override
    public boolean isScanRuntimePermissionGranted() {
        throw unused();
    }

    @Override
    public boolean isConnectRuntimePermissionGranted() {
        throw unused();
    }

    @Override
    public String[] getRecommendedScanRuntimePermissions() {
        throw unused();
    }

    @Override
    public String[] getRecommendedConnectRuntimePermissions() {
        throw unused();
    }
}
