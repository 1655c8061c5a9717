/*
 * Base fragment with popup, progress-dialog, keyboard and activity-indicator helpers. The
 * indicator calls go to the host only when it is a BaseActivity and do nothing otherwise.
 * Subclasses set unbinder after binding views, and it is released in onDestroyView.
 */
package com.drarirel.amp.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.ResourceUtils;

public class BaseFragment extends Fragment {

    public void showInformById(int msgId) {
        showInformMessage(ResourceUtils.getString(msgId));
    }

    public void showInformMessage(String message){
        InformPopup.show(getContext(), message, getString(R.string.common_ok), null);
    }

    public void dismissProgressDialog() {
        AMPProgressDialog.dismiss();
    }

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Unbinds before super so bound views are released while the view still exists.
        if (this.unbinder != null) this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hook runs after super and before the log line, once per created view.
        onViewReady();
        Log.d("Viewing Fragment",getClass().getName());
    }

    public void onViewReady() {

    }

    public void showActivityIndicatorOnUiThread() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showActivityIndicatorOnUiThread();
        }
    }

    public void onEnterView() {

    }

    public void onExitView() {

    }

    public void hideKeyboard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideActivityIndicatorOnUiThread() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideActivityIndicatorOnUiThread();
        }
    }

    public void showProgressDialog() {
        // Shows the shared progress dialog on this fragment's context; dismissProgressDialog
        // closes it.
        AMPProgressDialog.show(getContext());
    }
}
