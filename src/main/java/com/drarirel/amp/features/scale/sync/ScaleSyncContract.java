/*
 * Pairs the sync screen with its presenter. The view receives the add-scale outcome, and the
 * presenter handles the scale check, scan error text, troubleshooting steps and server
 * registration.
 */
package com.drarirel.amp.features.scale.sync;

import com.drarirel.amp.listitem.IntroListItem;
import com.drarirel.amp.schema.ReviveScale;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.List;

public class ScaleSyncContract {

    public interface View {
        void addScaleResult(ReviveScale reviveScale);
    }

    public interface Presenter {
        boolean checkReviveScale(String macAddress);

        String handleBleScanException(BleScanException bleScanException);

        List<IntroListItem> initTroubleShootData();

        void addScale(String macAddress);
    }
}
