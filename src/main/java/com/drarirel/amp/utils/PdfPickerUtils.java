/*
 * Collects the apps that can pick an image or PDF, lists them in a dialog, and starts the tapped
 * one with startActivityForResult under the caller's request code. showFilePickerChooser queries
 * three intents in turn. It pairs each kept ResolveInfo with a matching Intent in two parallel
 * lists and hands both lists to SelectActionDialog. The dialog holds the lists in fields and also
 * in its arguments, so the fragment manager can rebuild it. copyStreamToFile and copyStream copy a
 * picked stream into a file in 1024-byte chunks.
 */
package com.drarirel.amp.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provide image and pdf chooser functionality.
 *
 */
public class PdfPickerUtils {

    /**
     * Buffer size in bytes for each read in copyStream.
     */
    public static final int SIZE_1024 = 1024;


    /**
     * Request codes a caller can pass to showFilePickerChooser and match in onActivityResult; the
     * picker only forwards them.
     */
    public static final int ACTIVITY_REQUEST_CODE_SELECT_PDF = 666;
    public static final int ACTIVITY_REQUEST_CODE_SELECT_PDF_FOR_SUBMISSION = 667;


    /**
     * Show file picker chooser for android.
     *
     * @param baseActivity is needed to show the dialog.
     * @param requestCode  is required so the presenter can identify the requester and take
     *                     decision from onActivityResult.
     */

    public static void showFilePickerChooser(FragmentActivity baseActivity, Integer requestCode) {

        String[] mimeTypes = {"image/*", "application/pdf"};
        Intent intentGetContent = new Intent(Intent.ACTION_GET_CONTENT);
        intentGetContent .setType("*/*");
        intentGetContent .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);


        // An intent for the com.sec.android.app.myfiles.PICK_DATA action; it yields entries only
        // on devices where some app declares that action.
        Intent intentKies = new Intent();

        intentKies.setAction("com.sec.android.app.myfiles.PICK_DATA");
        intentKies.addCategory(Intent.CATEGORY_DEFAULT);

        //setting up extra methods to access files
        List<ResolveInfo> listInfo = new ArrayList<ResolveInfo>();
        // targetIntentList and listInfo grow in step, so index i in one matches index i in the
        // other. The dialog relies on this when it maps a tapped row to its intent.
        List<Intent> targetIntentList = new ArrayList<Intent>();
        PackageManager manager = baseActivity.getPackageManager();

        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        Intent intentOpenDocument = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intentOpenDocument.setType("*/*");
        intentOpenDocument.addCategory(Intent.CATEGORY_OPENABLE);

        // Each matching activity gets a copy of the open-document intent pinned to its component,
        // so tapping its row opens that app directly rather than a system chooser.
        List<ResolveInfo> lst = manager.queryIntentActivities(intentOpenDocument , 0);
        for (ResolveInfo resolveInfo : lst) {//add all apps that can open documents
            Intent targetIntent = new Intent(intentOpenDocument);
            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            // Only the first activity of each package is kept, so a package with two document
            // activities appears once.
            if (!containsPackage(targetIntentList, resolveInfo.activityInfo.packageName)) { // avoid from adding duplicate applicaation
                targetIntentList.add(targetIntent);
                listInfo.add(resolveInfo);
            }
        }

        //add samsung media manager to our list
        List<ResolveInfo> listCam = manager.queryIntentActivities(intentKies, 0);
        // These intents get no component, so they stay implicit and containsPackage never matches
        // them. They are also added without a duplicate check.
        for (ResolveInfo resolveInfo : listCam) {
            Intent targetIntent = new Intent(intentKies);
            targetIntent.putExtra("CONTENT_TYPE", "*/*");
            targetIntentList.add(targetIntent);
            listInfo.add(resolveInfo);
        }

        //add the apps answering GET_CONTENT, skipping duplicates and contacts apps
        lst = manager.queryIntentActivities(intentGetContent , 0);
        // Get-content activities are added last, so a package already listed for opening documents
        // keeps its open-document entry.
        for (ResolveInfo resolveInfo : lst) {
            Intent targetIntent = new Intent(intentGetContent );
            targetIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            if (!containsPackage(targetIntentList, resolveInfo.activityInfo.packageName)) {
                // Drops any package whose name contains the lowercase text contacts; the test is
                // case-sensitive.
                if (!resolveInfo.activityInfo.packageName.contains("contacts")) {
                    targetIntentList.add(targetIntent);
                    listInfo.add(resolveInfo);
                }
            }
        }
        showSelectActionDialog(baseActivity, targetIntentList, listInfo, requestCode); // now let the user choose an app in a dialog
    }

    /**
     * Compares package names case-insensitively against each intent's component. Intents with no
     * component or package are ignored, and a null or empty list gives false.
     */
    public static boolean containsPackage(List<Intent> list, String packageName) {
        boolean isExists = false;
        if (list == null || list.isEmpty()) return false;
        for (Intent i : list) {
            if (i.getComponent() == null) continue;
            if (i.getComponent().getPackageName() == null) continue;
            if (i.getComponent().getPackageName().equalsIgnoreCase(packageName)) {
                isExists = true;
                break;
            }
        }
        return isExists;
    }

    /**
     * Copy input stream to file. This will create the file and write all readed bytes inside.
     */
    public static void copyStreamToFile(InputStream inputStream, File outputFile) throws IOException {
        // try-with-resources closes the output even if copying throws, while the input stream is
        // left for the caller to close. newOutputStream creates the file or truncates an existing
        // one.
        try (OutputStream out = Files.newOutputStream(outputFile.toPath())) {
            copyStream(inputStream, out);
        }
    }

    /**
     * Copy {@link InputStream} to {@link OutputStream}.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[SIZE_1024];
        int len;
        // read returns -1 at end of stream, which ends the loop. Only len bytes are written each
        // time, so a short final read of, say, 300 bytes writes no stale buffer bytes.
        while ((len = input.read(buffer)) >= 0) {
            output.write(buffer, 0, len);
        }
    }

    /**
     * Adds the dialog under the tag SELECT_IMAGE_ACTION to the activity's support fragment
     * manager.
     */
    private static void showSelectActionDialog(
            FragmentActivity baseActivity,
            List<Intent> intents, List<ResolveInfo> mActivityInfo, int requestCode) {
        SelectActionDialog dialog = new SelectActionDialog(baseActivity, intents, mActivityInfo, requestCode);
        dialog.show(baseActivity.getSupportFragmentManager(), "SELECT_IMAGE_ACTION");
    }

    @SuppressLint("ALL")
    public static class SelectActionDialog extends DialogFragment {

        /**
         * These fields are set by the full constructor, or restored from the arguments in onCreate
         * after the no-argument constructor.
         */
        FragmentActivity mActivity;
        List<Intent> mIntents;
        List<ResolveInfo> mActivitiesInfo;
        int requestCode;

        public SelectActionDialog() {
            // The fragment manager rebuilds the dialog through this constructor (rotation, process
            // restore); onCreate then reads the lists back from the arguments.
        }

        /**
         * Keeps the lists in fields for immediate use and also copies them into the arguments
         * Bundle, since Intent and ResolveInfo are Parcelable. The activity cannot go into the
         * Bundle, so it is looked up again on rebuild.
         */
        public SelectActionDialog(
                FragmentActivity baseActivity, List<Intent> intents,
                List<ResolveInfo> mActivityInfo, int requestCode) {

            mActivitiesInfo = mActivityInfo;
            this.mIntents = intents;
            mActivity = baseActivity;
            this.requestCode = requestCode;
            Bundle args = new Bundle();
            args.putParcelableArrayList("INTENTS", new ArrayList<>(intents));
            args.putParcelableArrayList("ACTIVITIES_INFO", new ArrayList<>(mActivityInfo));
            args.putInt("REQUEST_CODE", requestCode);
            setArguments(args);
        }

        /**
         * Runs after the dialog exists, so getDialog is non-null here. A tap outside the dialog or
         * the back button cancels it.
         */
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);
            // Setup dialog
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setTitle(getResources().getString(R.string.select_actions));
            getDialog().setCancelable(true);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // A null mIntents means the fragment came from the no-argument constructor, so its
            // state is read back from the arguments. A dialog built by the full constructor skips
            // this step.
            if (mIntents == null) {
                mIntents = getArguments().getParcelableArrayList("INTENTS");
                mActivitiesInfo = getArguments().getParcelableArrayList("ACTIVITIES_INFO");
                requestCode = getArguments().getInt("REQUEST_CODE");
                // requireActivity returns the activity now hosting the fragment and throws if none
                // is attached.
                mActivity = requireActivity();
            }
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            //Inflate the Layout
            View rootView = inflater.inflate(R.layout.select_file_app_dialog, container, false);

            Button bt_cancel = (Button) rootView.findViewById(R.id.bt_cancel);

            bt_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });

            // Rows come from mActivitiesInfo while clicks read mIntents, so both lists must keep
            // the same order and size.
            ListView lv = (ListView) rootView.findViewById(R.id.lv_actions);
            PActionAdapter adapter = new PActionAdapter();
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Dismisses the dialog before launching. The chosen app's result goes to
                    // mActivity's onActivityResult with the stored requestCode.
                    dismiss();
                    Intent intent = mIntents.get(position);
                    mActivity.startActivityForResult(intent, requestCode);
                }
            });
            return rootView;
        }

        /**
         * Adapter over mActivitiesInfo that shows each app's icon and label and reuses recycled
         * row views.
         */
        private class PActionAdapter extends BaseAdapter {

            @Override
            public int getCount() {

                return mActivitiesInfo.size();
            }

            @Override
            public Object getItem(int position) {

                return mActivitiesInfo.get(position);
            }

            @Override
            public long getItemId(int position) {

                // Every row reports id 0, and the click handler uses the position, not the id.
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View actionView = convertView;
                // A recycled row is reused as it is; only a missing row is inflated from
                // listview_normal_row.
                if (convertView == null) {
                    actionView = getActivity().getLayoutInflater().inflate(R.layout.listview_normal_row, parent, false);
                }

                ResolveInfo info = mActivitiesInfo.get(position);

                ImageView imv_left_icon = (ImageView) actionView.findViewById(R.id.imv_left_icon);
                // The icon and label are loaded from the package manager on every bind, with no
                // caching.
                Drawable appIcon = info.loadIcon(mActivity.getPackageManager());
                imv_left_icon.setImageDrawable(appIcon);

                TextView tv_action_title = (TextView) actionView.findViewById(R.id.tv_action_title);
                tv_action_title.setText(info.loadLabel(mActivity.getPackageManager()).toString());

                ProgramPrimaryButton btn_ = (ProgramPrimaryButton) actionView.findViewById(R.id.btn_click_area);
                // The row layout's button is hidden, and selection goes through the list's item
                // click listener instead.
                btn_.setVisibility(View.GONE);

                return actionView;
            }
        }
    }
}
