/*
 * Pairs the result screen's view, which receives the saved ASCVD data, with the presenter that
 * saves it.
 */
package com.drarirel.amp.features.ascvd.calculator.result;

import com.drarirel.amp.schema.ASCVDData;

public class ASCVDResultContract {
    public interface View {
        void showResult(ASCVDData ascvdData);
    }

    public interface Presenter {
        void saveResult(ASCVDData ascvdData);

    }
}
