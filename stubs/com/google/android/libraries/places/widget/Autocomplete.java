// Stand-in for Google Places: builds the intent of the address search screen and reads the place it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(AutocompleteActivity.EXTRA_LATITUDE)) return null;
        return new Place(new LatLng(intent.getDoubleExtra(AutocompleteActivity.EXTRA_LATITUDE, 0),
                intent.getDoubleExtra(AutocompleteActivity.EXTRA_LONGITUDE, 0)));
    }

    public static class IntentBuilder {
        /**
         * Mode and place fields are ignored, and the returned Place carries coordinates only,
         * unlike Google Places, which fills the requested fields.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
