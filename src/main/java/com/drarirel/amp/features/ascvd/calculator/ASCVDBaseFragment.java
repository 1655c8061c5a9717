/*
 * Base for the calculator's fragments; getClassName returns the runtime class name, which the host
 * uses as a back-stack entry name.
 */
package com.drarirel.amp.features.ascvd.calculator;

import com.drarirel.amp.base.BaseFragment;

public class ASCVDBaseFragment extends BaseFragment {
    protected String getClassName() {
        return getClass().getName();
    }
}
