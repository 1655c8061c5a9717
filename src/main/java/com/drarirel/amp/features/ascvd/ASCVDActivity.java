/*
 * Opening screen for the risk feature: after inflating its layout and binding views it greets the
 * signed-in user by name. Close simply finishes, while Calculate opens the calculator activity and
 * then finishes this screen.
 */
package com.drarirel.amp.features.ascvd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.ascvd.calculator.ASCVDCalculatorActivity;

public class ASCVDActivity extends BaseActivity {
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;

    /**
     * The title keeps its layout text when there is no stored user or profile; otherwise the "{0}"
     * placeholder in the template is replaced by the profile's full name.
     */
    private void showNameTitle() {
        if (AMPShareprefer.getUser() != null && AMPShareprefer.getUser().getProfile() != null) {
            tvNameTitle.setText(getString(R.string.common_name_title).replace("{0}", AMPShareprefer.getUser().getProfile().getFullName()));
        }
    }

    @Override
    public void onStopHook() {
    }

    @OnClick({R.id.btnCalculate, R.id.imgClose})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                finish();
                break;
            case R.id.btnCalculate:
                ASCVDCalculatorActivity.start(this);
                // Finishing after launching the calculator means pressing back from the calculator
                // does not return to this screen.
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ASCVDActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ascvd);
        // Views must be bound before showNameTitle runs, since it writes into tvNameTitle.
        unbinder = ButterKnife.bind(this);
        showNameTitle();
    }
}
