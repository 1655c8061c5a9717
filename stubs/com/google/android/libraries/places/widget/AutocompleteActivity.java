// Stand-in for Google Places: an address search screen that looks typed text up with Android's Geocoder and returns the picked place (declare it in the manifest).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    static final String EXTRA_LATITUDE = "places.latitude";
    static final String EXTRA_LONGITUDE = "places.longitude";

    private final List<Address> found = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint(android.R.string.search_go);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView results = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        results.setAdapter(adapter);
        layout.addView(query);
        layout.addView(results);
        setContentView(layout);

        // Searches only when the keyboard action fires, whereas Google Places suggests as the user
        // types, and the blocking Geocoder lookup runs on its own thread.
        query.setOnEditorActionListener((v, actionId, event) -> {
            String text = v.getText().toString();
            new Thread(() -> {
                List<Address> addresses;
                try {
                    addresses = new Geocoder(this).getFromLocationName(text, 10);
                } catch (IOException e) {
                    // A failed lookup shows an empty list here, whereas Google Places ends its
                    // screen with RESULT_ERROR and a status.
                    addresses = new ArrayList<>();
                }
                List<Address> list = addresses == null ? new ArrayList<>() : addresses;
                runOnUiThread(() -> {
                    found.clear();
                    found.addAll(list);
                    adapter.clear();
                    for (Address address : list) adapter.add(address.getAddressLine(0));
                });
            }).start();
            return true;
        });
        results.setOnItemClickListener((parent, view, position, id) -> {
            Address address = found.get(position);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_LATITUDE, address.getLatitude()).putExtra(EXTRA_LONGITUDE, address.getLongitude()));
            finish();
        });
    }
}
