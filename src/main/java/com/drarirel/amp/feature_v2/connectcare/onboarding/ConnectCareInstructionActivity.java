/*
 * Shows a full-screen instruction for one Selection. start() puts the enum's ordinal into the
 * launching intent, and onCreate binds the views before setupViews reads the ordinal back to fill
 * the title, the instruction and an optional background image. The button only closes the screen.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

public class ConnectCareInstructionActivity extends BaseActivity {

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvInstruction) TextView tvInstruction;
    @BindView(R.id.ivBackground) ImageView ivBackground;

    public static void start (Context context, Selection selection) {
        Intent intent = new Intent(context, ConnectCareInstructionActivity.class);
        // Only the ordinal is passed, as an index into Selection.values(), so the value read back
        // depends on the enum's declaration order.
        intent.putExtra("selection", selection.ordinal());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_care_instruction);
        // Binding must follow setContentView because the bound views are looked up in the layout
        // just set.
        unbinder = ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews () {
        // A missing extra falls back to 0, which is TAKING_MY_MEDICATIONS. An index outside the
        // enum throws ArrayIndexOutOfBoundsException.
        Selection selection = Selection.values()[getIntent().getIntExtra("selection", 0)];
        tvTitle.setText(selection.getTitle());
        tvInstruction.setText(selection.getInstruction());
        // NONE_OF_THE_ABOVE carries -1, so it keeps whatever image the layout already shows.
        if (selection.getImageRes() > 0) {
            ivBackground.setImageResource(selection.getImageRes());
        }
    }

    @OnClick(R.id.btGotIt) void onClick () {
        finish();
    }
}
