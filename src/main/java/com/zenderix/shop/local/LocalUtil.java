/*
 * Finds the device's position and address, or a city's coordinates, and reports each through a
 * callback. localInit checks permission and the LocationManager, then uses the newest cached fix
 * from the network, GPS or passive provider. With no cached fix it asks the first enabled
 * non-passive provider for a live one, giving up after FIX_TIMEOUT_MS. A fix goes through geocode,
 * and every outcome ends in deliver, whose delivered flag lets only the first report out.
 * getLatLon is static and touches no instance state: Geocoder first, then CITY_TABLE, then (0, 0).
 */
package com.zenderix.shop.local;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds where the device is with Android's LocationManager and turns the fix into an address with
 * Geocoder; also turns a city name into coordinates. Results come back on the main thread, once per
 * request. Without permission or a location provider the address is reported empty (0, 0), so the
 * screens still load.
 */
public class LocalUtil {

    private static final String TAG = "LocalUtil";
    /**
     * Sent with the permission request; the answer goes to the activity, and this class never
     * reads it.
     */
    private static final int PERMISSION_CODE = 1201;
    /**
     * Time from starting live updates to giving up on a fix: 8000 ms, i.e. 8 seconds.
     */
    private static final long FIX_TIMEOUT_MS = 8000;

    // A few big cities, used when Geocoder knows no coordinates for a picked city: {lat, lng}.
    private static final Map<String, double[]> CITY_TABLE = new HashMap<>();

    static {
        // Values are {lat, lng}. tableLookUp matches keys by substring, so a picked name that
        // contains a key still finds it.
        CITY_TABLE.put("北京", new double[]{39.9042, 116.4074});
        CITY_TABLE.put("上海", new double[]{31.2304, 121.4737});
        CITY_TABLE.put("广州", new double[]{23.1291, 113.2644});
        CITY_TABLE.put("深圳", new double[]{22.5431, 114.0579});
        CITY_TABLE.put("杭州", new double[]{30.2741, 120.1551});
        CITY_TABLE.put("南京", new double[]{32.0603, 118.7969});
        CITY_TABLE.put("成都", new double[]{30.5728, 104.0668});
        CITY_TABLE.put("重庆", new double[]{29.5630, 106.5516});
        CITY_TABLE.put("武汉", new double[]{30.5928, 114.3055});
        CITY_TABLE.put("西安", new double[]{34.3416, 108.9398});
        CITY_TABLE.put("天津", new double[]{39.3434, 117.3616});
        CITY_TABLE.put("长沙", new double[]{28.2282, 112.9388});
    }

    /**
     * Shared by all instances and the static methods. Posting through it runs every callback on
     * the main thread, whichever thread produced the result.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * May be null; deliver then drops the result.
     */
    private final LocalBack localBack;
    private LocationManager locationManager;
    /**
     * Non-null only while a live request runs. stopUpdates clears it, and the timeout checks it to
     * learn whether a fix already arrived.
     */
    private LocationListener listener;
    /**
     * Read and written only on the main thread inside deliver's runnable. Once true it stays true,
     * so an instance reports at most once, later localInit calls included.
     */
    private boolean delivered = false;

    public LocalUtil(LocalBack localBack) {
        this.localBack = localBack;
    }

    /**
     * Starts one location request. Asks for the location permission through activity when it is
     * missing (the answer counts for the next request).
     */
    public void localInit(Context context, Activity activity) {
        // With no context it reports empty at once, so the caller still gets a callback.
        if (context == null) {
            deliver("", 0, 0);
            return;
        }
        // The application context is used for the services and Geocoder, so the listener and
        // threads hold no Activity.
        final Context appContext = context.getApplicationContext();
        boolean fine = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        // Either permission is enough; coarse alone still lets the network provider answer.
        if (!fine && !coarse) {
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_CODE);
            }
            // Reports empty right away even when a prompt was shown; a grant only helps a later
            // call.
            deliver("", 0, 0);
            return;
        }
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            deliver("", 0, 0);
            return;
        }
        try {
            Location best = null;
            String provider = null;
            // The order matters twice. It picks the first enabled non-passive provider, so network
            // wins over GPS. It also breaks ties: with network at t=5000 and GPS at t=9000 the GPS
            // fix is used, but at equal times the strict > keeps network's.
            for (String name : new String[]{LocationManager.NETWORK_PROVIDER,
                    LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                // Only providers the device has are queried.
                if (!locationManager.getAllProviders().contains(name)) {
                    continue;
                }
                Location last = locationManager.getLastKnownLocation(name);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
                // Passive is never picked for live updates, since it only relays fixes that other
                // providers make.
                if (provider == null && !LocationManager.PASSIVE_PROVIDER.equals(name)
                        && locationManager.isProviderEnabled(name)) {
                    provider = name;
                }
            }
            // A cached fix of any age is used as is; no fresh one is requested.
            if (best != null) {
                geocode(appContext, best);
                return;
            }
            // No cached fix and no enabled provider means nothing can produce a fix, so it reports
            // empty.
            if (provider == null) {
                deliver("", 0, 0);
                return;
            }
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Stops after the first fix, which also turns the pending timeout into a
                    // no-op.
                    stopUpdates();
                    geocode(appContext, location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Zero time and distance ask for every update. Callbacks run on the main looper, the
            // same thread as the timeout, so the two never interleave over listener.
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // null means a fix already came and stopUpdates ran.
                    if (listener == null) {
                        return;
                    }
                    stopUpdates();
                    deliver("", 0, 0);
                }
            }, FIX_TIMEOUT_MS);
        } catch (SecurityException e) {
            // The location calls throw this when permission is missing at call time; it is
            // reported like any other failure.
            Log.w(TAG, "location not allowed", e);
            deliver("", 0, 0);
        }
    }

    private void stopUpdates() {
        // A second call finds listener null and does nothing.
        if (locationManager != null && listener != null) {
            locationManager.removeUpdates(listener);
            listener = null;
        }
    }

    /**
     * Looks the address of the fix up (without blocking the main thread), then reports it; the
     * address is empty when no geocoder answers.
     */
    private void geocode(final Context context, final Location location) {
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();
        // With no geocoder backend the coordinates are still reported, with an empty address.
        if (!Geocoder.isPresent()) {
            deliver("", lng, lat);
            return;
        }
        // Asks for addresses in the language of Locale.CHINA.
        final Geocoder geocoder = new Geocoder(context, Locale.CHINA);
        // API 33 and later have a listener-based overload. Older versions only have the blocking
        // call, so it runs on a new thread; either way deliver moves the result to the main
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(lat, lng, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> list) {
                    // A null or empty list gives an empty address but keeps the coordinates.
                    deliver(list != null && !list.isEmpty() ? addressText(list.get(0)) : "", lng, lat);
                }

                @Override
                public void onError(String errorMessage) {
                    Log.w(TAG, "address look-up failed: " + errorMessage);
                    deliver("", lng, lat);
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = "";
                try {
                    // This call blocks and can throw IOException when the service is unreachable;
                    // the address then stays empty.
                    List<Address> list = geocoder.getFromLocation(lat, lng, 1);
                    if (list != null && !list.isEmpty()) {
                        address = addressText(list.get(0));
                    }
                } catch (Exception e) {
                    Log.w(TAG, "address look-up failed", e);
                }
                // Runs whether or not the look-up failed, so the coordinates always reach the
                // caller.
                deliver(address, lng, lat);
            }
        }).start();
    }

    private static String addressText(Address a) {
        // Prefers the first formatted address line; getMaxAddressLineIndex is -1 when the Address
        // holds none.
        if (a.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(a.getAddressLine(0))) {
            return a.getAddressLine(0);
        }
        StringBuilder sb = new StringBuilder();
        // Otherwise joins the admin area, locality, sub-locality and street with no separator,
        // skipping any part already contained in the text so far. For example, admin area "A" and
        // locality "A" give "A" once, and sub-locality "B" then makes "AB".
        for (String part : new String[]{a.getAdminArea(), a.getLocality(), a.getSubLocality(), a.getThoroughfare()}) {
            if (!TextUtils.isEmpty(part) && sb.indexOf(part) < 0) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private void deliver(final String address, final double lng, final double lat) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Drops every report after the first, such as everything from a second localInit
                // on the same instance.
                if (delivered) {
                    return;
                }
                delivered = true;
                if (localBack != null) {
                    // Longitude comes before latitude here, the reverse of LocalLatLngBack.
                    localBack.localMsg(address, lng, lat);
                }
            }
        });
    }

    /**
     * Finds the coordinates of a city by name (Geocoder, then a small table of big cities) and
     * reports them on the main thread; (0, 0) when the city is unknown.
     */
    public static void getLatLon(Context context, final String city, final LocalLatLngBack back) {
        // With no context, no name or no geocoder, only the table is tried; a null or empty name
        // matches no key and ends as (0, 0).
        if (context == null || TextUtils.isEmpty(city) || !Geocoder.isPresent()) {
            deliverLatLng(tableLookUp(city), back);
            return;
        }
        final Geocoder geocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(city, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> list) {
                    // found falls back to the table when the geocoder result has no coordinates.
                    deliverLatLng(found(list, city), back);
                }

                @Override
                public void onError(String errorMessage) {
                    Log.w(TAG, "city look-up failed: " + errorMessage);
                    // On a geocoder error the table is still tried before giving up.
                    deliverLatLng(tableLookUp(city), back);
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> list = null;
                try {
                    list = geocoder.getFromLocationName(city, 1);
                } catch (Exception e) {
                    Log.w(TAG, "city look-up failed", e);
                }
                deliverLatLng(found(list, city), back);
            }
        }).start();
    }

    private static double[] found(List<Address> list, String city) {
        // Uses the first result only when it carries both latitude and longitude.
        if (list != null && !list.isEmpty() && list.get(0).hasLatitude() && list.get(0).hasLongitude()) {
            return new double[]{list.get(0).getLatitude(), list.get(0).getLongitude()};
        }
        return tableLookUp(city);
    }

    private static double[] tableLookUp(String city) {
        if (city != null) {
            // HashMap order is unspecified, so when a name contains two keys either one may be
            // matched.
            for (Map.Entry<String, double[]> entry : CITY_TABLE.entrySet()) {
                if (city.contains(entry.getKey())) {
                    // Returns the table's own array; deliverLatLng only reads it.
                    return entry.getValue();
                }
            }
        }
        // null means unknown; deliverLatLng turns it into (0, 0).
        return null;
    }

    private static void deliverLatLng(final double[] latLng, final LocalLatLngBack back) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (back != null) {
                    // Index 0 is latitude and index 1 is longitude, the order that CITY_TABLE and
                    // found both use; a null array reports (0, 0).
                    back.localMsg(latLng == null ? 0 : latLng[0], latLng == null ? 0 : latLng[1]);
                }
            }
        });
    }
}
