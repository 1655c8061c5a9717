/*
 * Round-trips a MetricRangesInfo through an Android Parcel and checks that the healthy range's
 * biometric code and the first bar's end value survive.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.drarirel.amp.schema.ResultWellmetricsBar;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A metric's healthy range with its range bars. */
@RunWith(RobolectricTestRunner.class)
public class MetricRangesInfoTest {

    @Test
    public void aParcelCarriesTheRangeAndItsBars() {
        HealthyRange hdl = new Gson().fromJson("{\"biometricCode\": \"RHdl__c\", \"min\": 40}", HealthyRange.class);
        MetricRangesInfo info = new MetricRangesInfo("mg/dL", hdl, Collections.singletonList(new ResultWellmetricsBar("#68B814", 40, 60)));
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The read must start from position 0; without the rewind, the creator would read past the
        // written data.
        parcel.setDataPosition(0);
        MetricRangesInfo back = MetricRangesInfo.CREATOR.createFromParcel(parcel);
        assertEquals("RHdl__c", back.getHealthyRangeInfo().getBiometricCode());
        // The bar was built with 40 and 60, so 60 is its end value, and the zero delta demands an
        // exact float match.
        assertEquals(60f, back.getResultBarList().get(0).getEndValue(), 0f);
    }
}
