/*
 * Holds the list of row models and the target range they were built from, and wraps the health
 * service calls to fetch and save the range. buildModels clears the list and fills it again: a
 * DEVICE row first, only when blood glucose permission is not granted, and then always a
 * TARGET_SETTING row. It returns the same list instance that getModels returns, so callers hold a
 * live reference that the next build changes.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ConnectCareBloodGlucoseSettingViewModel extends BaseViewModel {
  private List<ConnectCareBloodGlucoseSettingModel> models;
  /**
   * Set only by buildModels, not by a save; createModel copies it into each new model.
   */
  private BGMTargetRange targetRange;

  public ConnectCareBloodGlucoseSettingViewModel() {
    models = new ArrayList<>();
  }

  private ConnectCareBloodGlucoseSettingModel createModel(ConnectCareBloodGlucoseSettingModel.Section type) {
    ConnectCareBloodGlucoseSettingModel model = new ConnectCareBloodGlucoseSettingModel(type);
    // Reads the field, which is why buildModels assigns it before creating any model.
    model.setTargetRange(targetRange);

    return model;
  }

  public Observable fetchTargetRange () {
    return APIManager.getInstance().getHealthService().getBGMTargetRange();
  }

  public Observable saveTargetRange (int fromBG, int toBG, int rangeGoal) {
    // The three values are wrapped in a new range object and sent as is; they are checked only in
    // the adapter before this call.
    BGMTargetRange targetRange =  new BGMTargetRange(fromBG, toBG, rangeGoal);
    return APIManager.getInstance().getHealthService().saveBGMTargetRange(targetRange);
  }

  public List<ConnectCareBloodGlucoseSettingModel> getModels() {
    return models;
  }

  public List<ConnectCareBloodGlucoseSettingModel> buildModels(BGMTargetRange targetRange) {
    this.targetRange = targetRange;
    this.models.clear();
    ConnectCareBloodGlucoseSettingModel model;
    // Checked on every build, so granting permission removes the device row at the next fetch.
    boolean isPermissionGranted = HealthConnectManager.getInstance().isPermissionGranted(HealthType.BLOOD_GLUCOSE);

    if (!isPermissionGranted) {
      model = createModel(ConnectCareBloodGlucoseSettingModel.Section.DEVICE);
      this.models.add(model);
    }

    model = createModel(ConnectCareBloodGlucoseSettingModel.Section.TARGET_SETTING);
    this.models.add(model);

    return this.models;
  }
}
