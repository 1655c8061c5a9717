// Stand-in for Google's open-source licences screen: shows the text of the app's raw resource "third_party_licenses" when it has one (declare it in the manifest).
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OssLicensesMenuActivity extends Activity {
    private static String title;

    public static void setActivityTitle(String activityTitle) {
        title = activityTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title != null) setTitle(title);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Shows one raw text resource in a scroll view, whereas Google's menu lists each library
        // and opens its licence when tapped.
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        if (id != 0) {
            try (InputStream in = getResources().openRawResource(id)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                text.setText(out.toString("UTF-8"));
            } catch (IOException e) {
                text.setText(e.getMessage());
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
