/*
 * Shows a blurred guidance screen over a bitmap taken from ImageCache. The title, description and
 * button text come from the GuidingType passed in the intent under TYPE_DATA. The bitmap is read
 * and the cache is then cleared, so the image is used only once. The button depends on the type:
 * HOME opens MainActivity and then finishes, while DISCOVER only finishes.
 */
package com.drarirel.amp.features.util;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.utils.ImageCache;
import com.drarirel.amp.utils.UiUtil;

import eightbitlab.com.blurview.BlurView;

public class GuidingActivity extends BaseActivity {
    private static final String TYPE_DATA = "TYPE_DATA";

    public enum GuidingType {
        DISCOVER,
        HOME
    }

    @BindView(R.id.blurView)
    BlurView blurView;

    @BindView(R.id.imgBackground)
    ImageView imgBackground;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btnGuiding)
    Button btnGuiding;

    /**
     * Read from the intent in onCreate. If the extra is missing, this is null and the switch in
     * applyGuidingText throws a NullPointerException.
     */
    private GuidingType type;

    private void applyGuidingText() {
        int titleId;
        int descId;
        int btnBackId;

        switch (type) {
            case HOME:
                titleId = R.string.guiding_home_title;
                descId = R.string.guiding_home_desc;
                btnBackId = R.string.guiding_go_home;
                break;
            case DISCOVER:
                titleId = R.string.discovery_title;
                descId = R.string.guiding_discover_desc;
                btnBackId = R.string.guiding_start_enrolling;
                break;
            default:
                titleId = R.string.empty;
                descId = R.string.empty;
                btnBackId = R.string.empty;
                break;
        }

        tvTitle.setText(getString(titleId));
        btnGuiding.setText(getString(btnBackId));
        // The description is parsed as HTML so that markup in the string resource is rendered.
        tvDesc.setText(Html.fromHtml(getString(descId)));
    }

    @OnClick(R.id.btnGuiding)
    public void btnGuidingClick() {
        switch (type) {
            case HOME:
                // MainActivity is launched before finish, so the user lands there and not on
                // whatever lay below this screen.
                MainActivity.launch(this);
                finish();
                break;
            case DISCOVER:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guiding);
        unbinder = ButterKnife.bind(this);

        // The bitmap must be read before clear(). Clearing first would always give null here.
        Bitmap bitmap = ImageCache.getInstance().getBitmap("amp_image_key");
        ImageCache.getInstance().clear();
        // With no cached bitmap, the background keeps whatever the layout defines.
        if (bitmap != null) {
            imgBackground.setImageBitmap(bitmap);
        }

        UiUtil.applyBlurBackground(this, blurView);
        // The type must be read before applyGuidingText, because that method switches on it.
        type = (GuidingType) getIntent().getSerializableExtra(TYPE_DATA);
        applyGuidingText();
    }
}
