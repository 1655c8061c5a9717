/*
 * Turns coordinates into a ShippingAddress with Android's Geocoder, using only the first match and
 * logging lookup failures.
 */
package com.drarirel.amp.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.utils.AppLogger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

    /**
     * Returns a new address even when lookup fails: with no match, an I/O error or out-of-range
     * coordinates, its fields stay unset. Names follow the device's default locale.
     */
    public static ShippingAddress reverseGeocode(Context context, double latitude, double longitude){
        ShippingAddress address = new ShippingAddress();

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && !addressList.isEmpty()) {
                Address firstAddress = addressList.get(0);
                address.setZipCode(firstAddress.getPostalCode());
                address.setCity(firstAddress.getLocality());
                address.setState(firstAddress.getAdminArea());
                String featureName = firstAddress.getFeatureName();
                String thoroughfare = firstAddress.getThoroughfare();
                // Joins the feature name and street with a space, treating null as empty and
                // trimming. For example, "12" and "Main St" give "12 Main St", and a null street
                // gives "12".
                address.setPrimaryAddress(((featureName != null ? featureName : "") + " "
                        + (thoroughfare != null ? thoroughfare : "")).trim());
                Log.d("ShippingAddress", address.toString());
            }
        } catch (IOException|IllegalArgumentException e) {
            AppLogger.logException(e);
        }

        return address;

    }
}
