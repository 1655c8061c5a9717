/*
 * Explains the scanner before it opens and asks for camera permission. The continue button starts
 * the scanner only after permission is granted. The support link opens a help page in a web view.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.PermissionsHelper;

public class ScannerCodePromptActivity extends BaseActivity {

    @BindView(R.id.tvSupport)
    TextView tvSupport;

    public static void launch(Context context){
        Intent intent = new Intent(context, ScannerCodePromptActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_code_prompt);
        unbinder = ButterKnife.bind(this);
        String text = getString(R.string.scanner_code_prompt_support);
        // The support string resource contains HTML markup, which is rendered rather than shown as
        // raw tags.
        tvSupport.setText(Html.fromHtml(text));
    }

    @OnClick(R.id.btnContinue)
    public void btnContinueClick(){
        // The permission result comes back asynchronously through the callback.
        PermissionsHelper.requestCameraPermission(this, (granted) -> handleCameraPermission(granted));
    }

    private void handleCameraPermission(boolean granted) {
        // If permission is denied, nothing happens and the user stays on this screen.
        if(granted){
            ScannerCodeActivity.launch(this);
        }
    }



    @OnClick(R.id.tvSupport)
    public void tvSupportClick(){
        WebViewActivity.openWebView(this, getString(R.string.support), "https://help.wellness.example/hc/en-us");
    }
}
