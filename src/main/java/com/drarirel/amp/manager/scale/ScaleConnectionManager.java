/*
 * Manages one Bluetooth LE link to a scale through RxAndroidBle. A scan finds a device whose name
 * passes ScaleInformation.isReviveScale and stores that device and its address in the shared
 * instance; later connection, state-watch, notification, write and service-discovery calls act on
 * that device. Each public operation stores the listener it is given, and private handlers forward
 * results to it, skipping a null listener, so a newer listener replaces the older one. There are
 * two link paths: connectToScale owns connectionDisposable, while setUpNotify, writeSetting and
 * discoverService share connectionObservable. Results are delivered on the Android main thread.
 */
package com.drarirel.amp.manager.scale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.drarirel.amp.utils.StringUtil;
import com.jakewharton.rx.ReplayingShare;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

/**
 * CheckResult lint is suppressed because listenConnectionChange, setUpNotify, writeSetting and
 * discoverService discard the Disposable that subscribe returns. Those subscriptions end through
 * the activity binding or when the link ends.
 */
@SuppressLint("CheckResult")
public class ScaleConnectionManager {

    /**
     * Lazily created by either getInstance overload; once it is set, the constructor refuses to
     * make another instance.
     */
    private static ScaleConnectionManager singleton;
    protected final String TAG = "ReviveScale";
    /**
     * Target address, set by getInstance(String) or by a matching scan result. It is checked with
     * StringUtil.isMacAddress before createDevice or the scan filter uses it.
     */
    private String macAddress;
    /**
     * Device read by isConnected, listenConnectionChange and the shared link. It is set by a
     * matching scan or by createDevice and reset to null by clear().
     */
    private RxBleDevice bleDevice;

    private OnScanScaleListener onScanScaleListener;
    private OnConnectScaleListener onConnectScaleListener;
    private OnConnectionStateChangeListener onConnectionStateChangeListener;
    private OnNotifyConnectionListener onNotifyConnectionListener;
    private OnWriteSettingListener onWriteSettingListener;

    private OnDiscoverServiceListener onDiscoverServiceListener;

    /**
     * Subscription of connectToScale's link; disconnected() disposes it and sets it to null.
     */
    private Disposable connectionDisposable;
    private Disposable scanDisposable;
    /**
     * Shared link used by setUpNotify, writeSetting and discoverService. While it is null, the
     * next creteConnectionObservable call builds a new chain.
     */
    private Observable<RxBleConnection> connectionObservable;

    private ScaleConnectionManager() {
        if (singleton != null) {
            // Inside the class only getInstance calls this, and only while singleton is null, so
            // any later construction fails here.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static ScaleConnectionManager getInstance() {
        if (singleton == null) {
            singleton = new ScaleConnectionManager();
        }

        return singleton;
    }

    public static ScaleConnectionManager getInstance(String macAddress) {
        if (singleton == null) {
            singleton = new ScaleConnectionManager();
        }
        // Overwrites the address on every call, even when the instance already exists, so the
        // latest caller's address applies to every user of the shared instance.
        singleton.macAddress = macAddress;
        return singleton;
    }

    public void setOnScanScaleListener(OnScanScaleListener onScanScaleListener) {
        this.onScanScaleListener = onScanScaleListener;
    }

    public void setOnConnectScaleListener(OnConnectScaleListener onConnectScaleListener) {
        this.onConnectScaleListener = onConnectScaleListener;
    }

    public void setOnConnectionStateChangeListener(OnConnectionStateChangeListener onConnectionStateChangeListener) {
        this.onConnectionStateChangeListener = onConnectionStateChangeListener;
    }

    public void setOnNotifyConnectionListener(OnNotifyConnectionListener onNotifyConnectionListener) {
        this.onNotifyConnectionListener = onNotifyConnectionListener;
    }

    public void setOnWriteSettingListener(OnWriteSettingListener onWriteSettingListener) {
        this.onWriteSettingListener = onWriteSettingListener;
    }

    public void setOnDiscoverServiceListener(OnDiscoverServiceListener onDiscoverServiceListener) {
        this.onDiscoverServiceListener = onDiscoverServiceListener;
    }

    /**
     * The one place the BLE client comes from. A run can put a stand-in scale in its place by
     * naming an RxBleClient subclass with a no-argument constructor in the system property
     * "amp.scale.client"; unset, as on a device, it is the platform's client.
     */
    private static RxBleClient bleClient(Context context) {
        String standIn = System.getProperty("amp.scale.client");
        if (standIn == null) {
            return RxBleClient.create(context);
        }
        try {
            // Any lookup or instantiation failure is wrapped in an unchecked
            // IllegalStateException, so callers need no checked-exception handling.
            return (RxBleClient) Class.forName(standIn).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void createDevice(Context context) {
        // An address that fails the format check leaves bleDevice as it was.
        if (StringUtil.isMacAddress(macAddress)) {
            bleDevice = bleClient(context).getBleDevice(macAddress);
        }
    }

    /**
     * Emitting here ends the shared link through takeUntil, and disConnectDiscoverService is the
     * only emitter. A PublishSubject does not replay, so a link built after an emission is not
     * ended by that earlier emission.
     */
    private PublishSubject<Boolean> disconnectTriggerSubject = PublishSubject.create();

    /**
     * Builds the shared connection only once; it is rebuilt after the link ends or after
     * disConnectDiscoverService or clear() sets it to null. ReplayingShare gives late subscribers the last RxBleConnection
     * instead of opening a second link. The link ends on the disconnect trigger or when the
     * activity pauses.
     */
    private void creteConnectionObservable(RxAppCompatActivity context) {
        if (connectionObservable != null) return;

        if (bleDevice == null) {
            createDevice(context);
        }
        // false asks for a direct connection instead of autoConnect. doFinally sits before
        // ReplayingShare, so it runs when the shared upstream terminates or is disposed, and
        // clearing the field lets the next call build a new chain.
        connectionObservable = bleDevice.establishConnection(
                false
        )
                .takeUntil(disconnectTriggerSubject)
                .compose(context.bindUntilEvent(ActivityEvent.PAUSE))
                .doFinally(() -> connectionObservable = null)
                .compose(ReplayingShare.instance());
    }

    public void scanScale(Context context, OnScanScaleListener onScanScaleListener) {
        setOnScanScaleListener(onScanScaleListener);

        ScanFilter.Builder builder = new ScanFilter.Builder();
        // The device address is filtered only when the stored address is a valid MAC; otherwise
        // the empty filter matches every device, and addScanResult selects by name.
        if (macAddress != null && StringUtil.isMacAddress(macAddress)) {
            builder = builder.setDeviceAddress(macAddress);
        }

        // Disposes any running scan first, so this instance holds at most one scan subscription.
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
        // CALLBACK_TYPE_ALL_MATCHES reports every advertisement, so onSuccess can fire repeatedly
        // for the same scale. The scan runs until stopScan disposes it or it errors, and either
        // way doFinally calls stopScan.
        scanDisposable = bleClient(context)
                .scanBleDevices(
                        new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                .build(),
                        builder.build()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopScan)
                .subscribe(this::addScanResult, this::onScanFailure);
    }

    /**
     * Connects through a device built from macAddress, not the bleDevice field. onSuccess still
     * reports the field's address, or macAddress when the field is null. The link lives until the activity pauses, and doFinally then
     * disposes it.
     */
    public void connectToScale(RxAppCompatActivity context, OnConnectScaleListener onConnectScaleListener) {
        setOnConnectScaleListener(onConnectScaleListener);

        // A new device is built from macAddress on each call; a null device is reported to the
        // listener as a Throwable with no message.
        RxBleDevice bleDevice = bleClient(context).getBleDevice(macAddress);
        if (bleDevice == null) {
            onConnectScaleListener.onFail(new Throwable());
            return;
        }
        connectionDisposable = bleDevice.establishConnection(false)
                .compose(context.bindUntilEvent(ActivityEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::disconnected)
                .subscribe(this::onConnectionReceived, this::onConnectionFailure);
    }

    public void listenConnectionChange(RxAppCompatActivity context, OnConnectionStateChangeListener onConnectionStateChangeListener) {
        setOnConnectionStateChangeListener(onConnectionStateChangeListener);
        // bleDevice must already be set, by a scan match or by building the shared link. This
        // subscription lasts until the activity is destroyed, longer than either link, which both
        // end on pause.
        bleDevice.observeConnectionStateChanges()
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionStateChange);
    }

    public void setUpNotify(RxAppCompatActivity context, OnNotifyConnectionListener onNotifyConnectionListener) {
        setOnNotifyConnectionListener(onNotifyConnectionListener);
        // Runs only when the device already reports CONNECTED and a shared link exists; otherwise
        // nothing happens and the listener is not called. The setup is announced through
        // onHasBeenSetup on the UI thread before its byte arrays are flattened into onDataChange.
        if (isConnected() && connectionObservable != null)
            connectionObservable.flatMap(rxBleConnection -> rxBleConnection.setupNotification(UUID.fromString(ScaleInformation.UUID_SCALE_CHARACTERISTIC_NOTIFY)))
                    .doOnNext(notificationObservable -> context.runOnUiThread(this::notificationHasBeenSetUp))
                    .flatMap(notificationObservable -> notificationObservable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onNotificationReceived, this::onNotificationSetupFailure);
    }

    public void writeSetting(byte[] data, RxAppCompatActivity context, OnWriteSettingListener onWriteSettingListener) {
        setOnWriteSettingListener(onWriteSettingListener);
        // Building the shared link does not subscribe to it. If the device is not yet CONNECTED,
        // the write is skipped and no callback fires.
        creteConnectionObservable(context);
        if (isConnected()) {
            // firstOrError takes a single connection, replayed if one is already shared, and
            // writes the bytes once to the write characteristic.
            connectionObservable.firstOrError()
                    .flatMap(connection -> connection.writeCharacteristic(UUID.fromString(ScaleInformation.UUID_SCALE_CHARACTERISTIC_WRITE), data))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value1 -> onWriteSuccess(), this::onWriteFailure);
        }
    }

    public void discoverService(RxAppCompatActivity context, OnDiscoverServiceListener onDiscoverServiceListener) {
        setOnDiscoverServiceListener(onDiscoverServiceListener);
        creteConnectionObservable(context);
        // If the device is already connected, the shared link is torn down and discovery does not
        // run. Discovery runs only on the other branch, whose subscription opens the link.
        if (isConnected()) {
            disConnectDiscoverService();
        } else {
            // For each connection, services are discovered and the write characteristic is looked
            // up. Success means it was found, an error goes to onDiscoverFailure, and
            // onDiscoverFinished fires when the link completes on pause or on the disconnect
            // trigger.
            connectionObservable
                    .flatMapSingle(RxBleConnection::discoverServices)
                    .flatMapSingle(services -> services.getCharacteristic(UUID.fromString(ScaleInformation.UUID_SCALE_CHARACTERISTIC_WRITE)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(characteristic -> onDiscoverSuccess(), this::onDiscoverFailure, this::onDiscoverFinished);
        }
    }

    private void onDiscoverSuccess() {
        if (onDiscoverServiceListener != null) {
            onDiscoverServiceListener.onDiscoverSuccess();
        }
    }

    private void onDiscoverFailure(Throwable throwable) {
        Log.d(TAG, "onDiscoverFailure : " + throwable.getMessage());
        if (onDiscoverServiceListener != null) {
            onDiscoverServiceListener.onFail(throwable);
        }
    }

    private void onDiscoverFinished() {
        if (onDiscoverServiceListener != null) {
            onDiscoverServiceListener.onDiscoverFinished();
        }
    }

    private void onWriteSuccess() {
        Log.d(TAG, "onWriteSuccess");
        if (onWriteSettingListener != null) {
            onWriteSettingListener.onSuccess();
        }
    }

    private void onWriteFailure(Throwable throwable) {
        Log.d(TAG, "OnWrite :" + throwable.getMessage());
        if (onWriteSettingListener != null) {
            onWriteSettingListener.onFail(throwable);
        }
    }

    private void notificationHasBeenSetUp() {
        if (onNotifyConnectionListener != null) {
            onNotifyConnectionListener.onHasBeenSetup();
        }
    }

    private void onNotificationReceived(byte[] bytes) {
        if (onNotifyConnectionListener != null) {
            onNotifyConnectionListener.onDataChange(bytes);
        }
    }

    private void onNotificationSetupFailure(Throwable throwable) {
        Log.d(TAG, "Notification setup :" + throwable.getMessage());
        if (onNotifyConnectionListener != null) {
            onNotifyConnectionListener.onFail(throwable);
        }
    }

    public void stopScan() {
        // A null scanDisposable, as when no scan is running, is not checked; the exception it
        // raises is caught and its message logged.
        try {
            scanDisposable.dispose();
            scanDisposable = null;
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        }
    }

    public void disconnected() {
        // Called by a caller and by connectToScale's doFinally; it affects only that link, not the
        // shared connectionObservable.
        try {
            connectionDisposable.dispose();
            connectionDisposable = null;
        } catch (Exception ex) {
            Log.d(TAG, "Exception disconnected" + ex.getMessage());
        }
    }

    public void disConnectDiscoverService() {
        try {
            // The emission completes the shared link; clearing the field at once lets the next
            // call build a new chain without waiting for doFinally.
            disconnectTriggerSubject.onNext(true);
            connectionObservable = null;
        } catch (Exception ex) {
            Log.d(TAG, "Exception disconnected discover" + ex.getMessage());
        }
    }

    private boolean isConnected() {
        // Reads the live state of bleDevice rather than any subscription held here; a null device
        // counts as not connected.
        return bleDevice != null && bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    private void addScanResult(ScanResult result) {
        Log.d(TAG, result.getBleDevice().getName() + "---" + result.getBleDevice().getMacAddress());
        // Results are still logged when no scan listener is set, such as after clear(), but are
        // otherwise ignored.
        if (onScanScaleListener == null) return;
        // Only a name that passes isReviveScale is kept; each match replaces bleDevice and
        // macAddress, so later calls target the most recent matching scale.
        if (ScaleInformation.isReviveScale(result.getBleDevice().getName())) {
            bleDevice = result.getBleDevice();
            macAddress = bleDevice.getMacAddress();
            onScanScaleListener.onSuccess(result);
        }
    }

    private void onScanFailure(Throwable throwable) {
        Log.d(TAG, "Scan :" + throwable.getMessage());
        if (onScanScaleListener != null) {
            onScanScaleListener.onFail(throwable);
        }
    }

    private void onConnectionFailure(Throwable throwable) {
        Log.d(TAG, "Connection :" + throwable.getMessage());
        if (onConnectScaleListener != null) {
            onConnectScaleListener.onFail(throwable);
        }
    }

    private void onConnectionReceived(RxBleConnection rxBleConnection) {
        if (onConnectScaleListener != null) {
            onConnectScaleListener.onSuccess(rxBleConnection, bleDevice != null ? bleDevice.getMacAddress() : macAddress);
        }
    }

    private void onConnectionStateChange(RxBleConnection.RxBleConnectionState state) {
        Log.d(TAG, state.toString());
        if (onConnectionStateChangeListener != null) {
            onConnectionStateChangeListener.onConnectionStateChange(state);
        }
    }

    /**
     * Drops the device, every listener and the shared link reference without disposing anything.
     * Running subscriptions continue, but the null-listener checks discard their results;
     * macAddress and the disconnect subject are kept.
     */
    public void clear() {
        bleDevice = null;
        onScanScaleListener = null;
        onConnectScaleListener = null;
        onConnectionStateChangeListener = null;
        onNotifyConnectionListener = null;
        onWriteSettingListener = null;
        onDiscoverServiceListener = null;
        connectionObservable = null;
    }

    /**
     * Failure callback shared by the listeners that extend it; each operation's error path calls
     * onFail.
     */
    public interface BaseListener {
        void onFail(Throwable throwable);
    }

    public interface OnScanScaleListener extends BaseListener {
        void onSuccess(ScanResult scanResult);
    }

    public interface OnDiscoverServiceListener extends BaseListener {
        void onDiscoverSuccess();

        void onDiscoverFailure();

        void onDiscoverFinished();
    }

    public interface OnConnectScaleListener extends BaseListener {
        void onSuccess(RxBleConnection connection, String macAddress);
    }

    public interface OnConnectionStateChangeListener {
        void onConnectionStateChange(RxBleConnection.RxBleConnectionState rxBleConnectionState);
    }

    public interface OnNotifyConnectionListener extends BaseListener {
        void onHasBeenSetup();

        void onDataChange(byte[] bytes);
    }

    public interface OnWriteSettingListener extends BaseListener {
        void onSuccess();
    }
}
