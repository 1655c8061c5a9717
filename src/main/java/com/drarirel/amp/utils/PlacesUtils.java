package com.drarirel.amp.utils;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

/**
 * The Google Places address search the shipping-address screens open; the picked place comes
 * back through Autocomplete.getPlaceFromIntent.
 */
public final class PlacesUtils {

    private static final List<Place.Field> FIELDS = Arrays.asList(
            Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

    private PlacesUtils() {
    }

    public static Intent createAutocompleteIntent(Context context) {
        return new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, FIELDS).build(context);
    }

    public static Intent createIntent(Context context) {
        return createAutocompleteIntent(context);
    }

    public static Intent getAutocompleteIntent(Context context) {
        return createAutocompleteIntent(context);
    }
}
