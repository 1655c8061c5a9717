/*
 * Presenter loads a dated record and saves it; the view receives the loaded record and the saved
 * result.
 */
package com.drarirel.amp.features.ascvd.calculator.input;

import com.drarirel.amp.schema.ASCVDData;

public class ASCVDInputDataContract {

    public interface Presenter {
        void loadData(String date);

        void saveData(ASCVDData data, boolean isSync);
    }

    public interface View {
        void showData(ASCVDData data);

        void onDataSaved(ASCVDData data);
    }
}
