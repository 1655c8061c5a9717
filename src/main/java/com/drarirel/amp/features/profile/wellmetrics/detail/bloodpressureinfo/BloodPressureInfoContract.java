/*
 * Defines the screen's presenter, which supplies the list rows, and a view role with no methods.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import java.util.List;

public class BloodPressureInfoContract {

	public interface Presenter {
		List getItems();
	}

	public interface View {

	}


}
