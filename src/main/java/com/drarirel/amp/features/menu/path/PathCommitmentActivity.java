/*
 * Hosts the path commitment screen: launchFrom starts this activity from a fragment's context, and
 * onCreate sets the layout and then places a new PathCommitmentFragment in the contentner
 * container, which does all loading and display.
 */
package com.drarirel.amp.features.menu.path;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

public class PathCommitmentActivity extends BaseActivity {

    public static void launchFrom(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), PathCommitmentActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onStopHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path_commitment);

        PathCommitmentFragment pathCommitmentFragment = new PathCommitmentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add removes any fragment already in the container before the new one
        // is shown.
        transaction.replace(R.id.contentner, pathCommitmentFragment);
        transaction.commit();
    }
}
