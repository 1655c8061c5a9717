/*
 * A fragment type that adds nothing to BaseFragment.
 */
package com.drarirel.amp.features.discovery;

import com.drarirel.amp.base.BaseFragment;

public class DiscoverBannerFragment extends BaseFragment {
}
