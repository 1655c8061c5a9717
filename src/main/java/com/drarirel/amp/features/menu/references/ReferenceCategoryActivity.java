/*
 * Shows three reference categories and opens ReferenceSearchActivity with the ReferenceType of the
 * one tapped. ButterKnife.bind in onCreate wires the three views to onViewClicked, so it has to
 * follow setContentView or the ids cannot be found.
 */
package com.drarirel.amp.features.menu.references;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.menu.references.search.ReferenceSearchActivity;

public class ReferenceCategoryActivity extends BaseActivity {

    /**
     * Starts the screen from any context without extras; the category is chosen on the screen
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReferenceCategoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onStopHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_category);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rvPath, R.id.rvPractice, R.id.rvHabit})
    public void onViewClicked(View view) {
        // PATH is preset, so an id outside the three cases still opens the search; rvPath maps to
        // PATH, rvPractice to PRACTICE and rvHabit to HABIT.
        ReferenceType referenceType = ReferenceType.PATH;
        switch (view.getId()){
            case R.id.rvPath:
                referenceType = ReferenceType.PATH;
                break;
            case R.id.rvPractice:
                referenceType = ReferenceType.PRACTICE;
                break;
            case R.id.rvHabit:
                referenceType = ReferenceType.HABIT;
        }

        ReferenceSearchActivity.start(this, referenceType);
    }
}
