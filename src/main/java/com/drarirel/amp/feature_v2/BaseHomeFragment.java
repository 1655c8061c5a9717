package com.drarirel.amp.feature_v2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.discovery.V2DiscoveryFragment;
import com.drarirel.amp.features.main.MainActivity;

/**
 * Base of the fragments the main screen hosts (tabs, the side menu). It reaches the main screen for
 * the side menu and tab changes, and lays the Discover page over the fragment in the container the
 * fragment names.
 */
public class BaseHomeFragment extends BaseFragment {

    private static final String TAG_DISCOVERY = "TAG_DISCOVERY";

    /**
     * The side menu tells its host through this when an item was chosen, so the drawer closes.
     */
    public interface OnV2MenuFragmentListener {
        void onV2MenuFragmentReady();
    }

    /**
     * Null while the fragment is hosted outside the main screen.
     */
    protected MainActivity mainActivity;

    private OnV2MenuFragmentListener listener;
    private int discoveryContainerId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The screen the presenters of these fragments show their popups on.
     */
    public Activity getCurrentActivity() {
        return getActivity();
    }

    public void setListener(OnV2MenuFragmentListener listener) {
        this.listener = listener;
    }

    protected void notifyListener() {
        if (listener != null) {
            listener.onV2MenuFragmentReady();
        }
    }

    /**
     * Opens the main screen's side menu.
     */
    public void onMenuClicked() {
        if (mainActivity != null) {
            mainActivity.openMenu();
        }
    }

    public void openMenu() {
        onMenuClicked();
    }

    public void setDiscoveryContainerId(int containerId) {
        this.discoveryContainerId = containerId;
    }

    /**
     * Lays the Discover page over this fragment; back removes it again. Does nothing when no
     * container was set or the page is already shown.
     */
    public void showDiscoveryFragment() {
        if (discoveryContainerId == 0 || !isAdded()
                || getChildFragmentManager().findFragmentByTag(TAG_DISCOVERY) != null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .add(discoveryContainerId, new V2DiscoveryFragment(), TAG_DISCOVERY)
                .addToBackStack(TAG_DISCOVERY)
                .commit();
    }
}
