/*
 * Wraps the user service's scale and weight-measurement requests, obtained through APIManager,
 * into static calls that answer through small callback interfaces. Every method subscribes on a
 * new thread and observes on the Android main thread, so requests run off the UI thread and
 * callbacks run on it. Each subscription uses an AMPObserver bound to the given context. Most
 * methods override only onSuccess, so their callbacks fire on success and never on failure;
 * removeScale and getHistoryScaleParing also override onError to report false. A null callback is
 * allowed: the request still runs and its result is dropped.
 */
package com.drarirel.amp.manager.scale;

import android.content.Context;

import com.drarirel.amp.listitem.CheckMeasurementResponse;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ScaleHistoryPairing;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.SyncHistoryResponse;
import com.drarirel.amp.schema.UserScale;
import com.drarirel.amp.schema.WeightHistoryResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScaleAPIHelper {

    /**
     * Hands the callback the ScaleSyncData the server returned, not the object that was passed in.
     */
    public static void saveMeasurement(ScaleSyncData scaleSyncData, Context context, SaveMeasurementCallback callback) {
        APIManager.getInstance().getUserService().saveMeasurement(scaleSyncData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ScaleSyncData>(context) {
                    @Override
                    public void onSuccess(ScaleSyncData data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as saveMeasurement but uses the update endpoint, and reuses
     * SaveMeasurementCallback.
     */
    public static void updateMeasurement(ScaleSyncData scaleSyncData, Context context, SaveMeasurementCallback callback) {
        APIManager.getInstance().getUserService().updateMeasurement(scaleSyncData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ScaleSyncData>(context) {
                    @Override
                    public void onSuccess(ScaleSyncData data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                });
    }

    /**
     * Reports only true. Because onError is not overridden here, a failed delete never calls
     * onResult, so a caller waiting on the callback hears nothing on failure.
     */
    public static void deleteMeasurement(Context context, ScaleSyncData measurement, DeleteMeasurementCallback callback) {
        APIManager.getInstance().getUserService().deleteMeasurement(measurement)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    }
                });
    }

    /**
     * Passes the server's list of the user's scales through unfiltered.
     */
    public static void getUserScale(Context context, GetScaleCallback callback) {
        APIManager.getInstance().getUserService().getUserScale()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<UserScale>>(context) {
                    @Override
                    public void onSuccess(List<UserScale> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                });
    }

    /**
     * The manufacturer string is the only lookup key, and it is forwarded to getUserScaleById as
     * the id.
     */
    public static void getUserScaleById(Context context, String manufacturer, GetScaleByIdCallback callback) {
        APIManager.getInstance().getUserService().getUserScaleById(manufacturer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<UserScale>(context) {
                     @Override
                     public void onSuccess(UserScale data) {
                         if (callback != null) {
                             callback.onSuccess(data);
                         }
                                                                }
                });
    }

    /**
     * Unlike the measurement calls, this one reports both outcomes: true on success, and false
     * once the base error handling has run, so the callback is called either way.
     */
    public static void removeScale(Context context, String id, RemoveScaleCallback callback) {
        APIManager.getInstance().getUserService().removeUserScale(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls super.onError first, so the base observer's own error handling
                        // happens before the callback sees false.
                        super.onError(e);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * Reduces the pairing history to yes or no: true only when a response arrived and it has a
     * last paired date, and false on a null response or an error. Unlike the other calls, its
     * observer is built with two false flags.
     */
    public static void getHistoryScaleParing(Context context, GetScaleHistoryParingCallback callback) {
        APIManager.getInstance().getUserService().getHistoryScaleParing()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ScaleHistoryPairing>(context, false, false) {
                    @Override
                    public void onSuccess(ScaleHistoryPairing data) {
                        if (callback != null) {
                            callback.onResult(data != null && data.hasLastPairedDate());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * The request body is a ScaleSyncData built with only syncDate set. The answer is true only
     * when the response carries a last weight measurement; a null response, or one whose last
     * weight measurement is null, gives false.
     */
    public static void checkMeasurementByDate(Context context, String syncDate, CheckMeasurementCallback callback) {
        APIManager.getInstance().getUserService().checkMeasurementByDate(ScaleSyncData.builder().syncDate(syncDate).build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<CheckMeasurementResponse>(context) {
                    @Override
                    public void onSuccess(CheckMeasurementResponse data) {
                        if (callback != null) {
                            callback.onResult(data != null && data.getLastWeightMeasurement() != null);
                        }
                    }
                });
    }

    /**
     * page and size go to the endpoint unchanged, and the whole SyncHistoryResponse is handed to
     * the callback.
     */
    public static void getWeightHistory(Context context, int page, int size, GetWeightHistoryCallback callback) {
        APIManager.getInstance().getUserService().getWeightHistory(page, size)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<SyncHistoryResponse>(context) {
                    @Override
                    public void onSuccess(SyncHistoryResponse data) {
                        if (callback != null) {
                            callback.onResult(data);
                        }
                    }
                });
    }

    /**
     * Sends null as the first argument of getWeightHistoryGraph with the manufacturer as the
     * second, and passes on only the measurement list from the response.
     */
    public static void getMeasurementHistoryGraph(Context context, String manufacturer, GetMeasurementHistoryGraphCallback callback) {
        APIManager.getInstance().getUserService().getWeightHistoryGraph(null,manufacturer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<WeightHistoryResponse>(context) {
                    @Override
                    public void onSuccess(WeightHistoryResponse data) {
                        if (callback != null) {
                            callback.onResult(data.getMeasurements());
                        }
                    }
                });
    }

    /**
     * The callback interfaces below are invoked on the main thread, because every request above
     * observes on AndroidSchedulers.mainThread().
     */
    public interface SaveMeasurementCallback {
        public void onSuccess(ScaleSyncData data);
    }

    public interface DeleteMeasurementCallback {
        public void onResult(boolean success);
    }

    public interface GetScaleCallback {
        public void onSuccess(List<UserScale> data);
    }

    public interface GetScaleByIdCallback {
        public void onSuccess(UserScale data);
    }

    public interface RemoveScaleCallback {
        public void onResult(boolean success);
    }

    public interface GetScaleHistoryParingCallback {
        public void onResult(boolean hasHistoryParing);
    }

    public interface CheckMeasurementCallback {
        public void onResult(boolean hasMeasurement);
    }

    public interface GetWeightHistoryCallback {
        public void onResult(SyncHistoryResponse response);
    }

    public interface GetMeasurementHistoryGraphCallback {
        public void onResult(List<ScaleSyncData> data);
    }
}
