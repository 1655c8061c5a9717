/*
 * Keeps at most one app-wide progress dialog in a static field. Show creates it only when none
 * exists, and dismiss closes it and clears the field so a later show can build a new one. The
 * dialog is indeterminate, not cancelable, transparent and without a title. Its content layout is
 * set on the activity's UI thread. show and dismiss are short aliases for the longer methods.
 */
package com.drarirel.amp.uicomponent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.drarirel.amp.R;

public class AMPProgressDialog
{
    private final static String TAG = "AMPProgressDialog";
    /**
     * Shared by all callers: a dialog created for one activity stays here until some dismiss call
     * clears it.
     */
    private static ProgressDialog progressDialog = null;

    static ProgressDialog getProgressDialog()
    {
        return progressDialog;
    }

    public static void dismissProgressDialog()
    {

        if (getCurrentDialog() != null)
        {
            try
            {
                getCurrentDialog().dismiss();
                // The reference is cleared whether or not dismiss succeeds, so later show calls
                // can create a new dialog.
                progressDialog = null;

            } catch (Exception e)
            {
                progressDialog = null;
                // Failures are only logged at debug level and not rethrown to the caller.
                Log.d(TAG, e.getMessage());
            }
        }
    }

    private static ProgressDialog getCurrentDialog()
    {
        return progressDialog;
    }

    public static void showProgressDialog(final Context context)
    {

        // A show call while a dialog already exists does nothing, so repeated calls never stack
        // dialogs.
        if (progressDialog == null && context != null)
        {
            try
            {
                // The cast needs an Activity context. Any other context throws, and the catch
                // below only logs it.
                if (!((Activity) context).isFinishing())
                {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // The title feature is requested before the dialog is shown, since window
                    // features must be set before content is added.
                    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    ((Activity) context).runOnUiThread(new Runnable()
                    {
                        public void run()
                        {
                            // The field is read again inside the runnable because a dismiss may
                            // have cleared it before the runnable runs.
                            if (getProgressDialog() != null)
                            {
                                getProgressDialog().show();
                            }
                            if (getProgressDialog() != null)
                            {
                                getProgressDialog().setContentView(R.layout.progress_dialog);
                            }
                        }
                    });

                    ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar1);
                    progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.brand_primary_founders_red), PorterDuff.Mode.MULTIPLY);
                }
            } catch (Exception e)
            {
                Log.d(TAG, "Can not create Dialog : " + context.toString());
            }
        }
    }

    public static void show(Context context)
    {
        showProgressDialog(context);
    }

    public static void dismiss()
    {
        dismissProgressDialog();
    }
}
