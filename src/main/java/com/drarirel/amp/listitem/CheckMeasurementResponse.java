package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.ScaleSyncData;

public class CheckMeasurementResponse {

	private ScaleSyncData lastWeightMeasurement;

}
