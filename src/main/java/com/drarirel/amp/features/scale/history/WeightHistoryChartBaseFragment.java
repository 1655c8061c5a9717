/*
 * Empty fragment type that extends BaseFragment and adds nothing of its own.
 */
package com.drarirel.amp.features.scale.history;

import com.drarirel.amp.base.BaseFragment;

public class WeightHistoryChartBaseFragment extends BaseFragment {
}
