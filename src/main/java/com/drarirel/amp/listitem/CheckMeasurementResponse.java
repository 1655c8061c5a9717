/*
 * Wraps the last weight measurement as ScaleSyncData, with a getter from Lombok and no setter or
 * constructor argument.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.ScaleSyncData;

import lombok.Getter;

@Getter
public class CheckMeasurementResponse {

	private ScaleSyncData lastWeightMeasurement;

}
