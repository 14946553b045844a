// Stand-in for CityPicker (com.zaaach.citypicker), written for this project.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Full-screen city chooser over an activity: the located city (with a "重新定位" button that
 * asks the listener to locate again), the hot cities, and every city of the app asset
 * stub_regions.json (the same file JDCityPicker reads). Tapping a city closes the picker and
 * hands the city to the listener; "取消" or Back closes it with onCancel. While no located city
 * is known the picker shows "定位中…" and asks the listener to locate when it opens;
 * locateComplete(city, 132) fills it in (any other state shows "定位失败").
 */
public class CityPicker {

    private static final String REGIONS_ASSET = "stub_regions.json";
    private static final int LOCATE_SUCCESS = 132;
    /** The picker showing over each activity, for locateComplete. */
    private static final Map<Activity, PickerDialog> SHOWN = new WeakHashMap<>();

    private final Activity activity;
    private boolean animation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    /** A style with android:windowEnterAnimation / windowExitAnimation, used when enabled. */
    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener pickListener) {
        listener = pickListener;
        return this;
    }

    public void show() {
        PickerDialog old = SHOWN.get(activity);
        if (old != null && old.isShowing()) {
            old.dismiss();
        }
        PickerDialog dialog = new PickerDialog();
        SHOWN.put(activity, dialog);
        dialog.show();
        if (locatedCity == null || TextUtils.isEmpty(locatedCity.getName())) {
            dialog.startLocating();
        }
    }

    /** Updates the located city of the picker showing over this activity. */
    public void locateComplete(final LocatedCity city, final int state) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PickerDialog dialog = SHOWN.get(activity);
                if (dialog != null && dialog.isShowing()) {
                    dialog.setLocated(state == LOCATE_SUCCESS ? city : null, "定位失败");
                }
            }
        });
    }

    private class PickerDialog extends Dialog {

        private final TextView locatedView;
        private final TextView relocate;
        private LocatedCity shownLocated;
        private boolean picked;

        PickerDialog() {
            super(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(activity);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView title = text("选择城市", 17, Color.BLACK);
            TextView cancel = text("取消", 15, Color.GRAY);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(cancel);
            root.addView(bar);

            LinearLayout body = new LinearLayout(activity);
            body.setOrientation(LinearLayout.VERTICAL);

            body.addView(section("当前定位"));
            LinearLayout locatedRow = new LinearLayout(activity);
            locatedRow.setGravity(Gravity.CENTER_VERTICAL);
            locatedView = text("", 15, Color.BLACK);
            locatedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shownLocated != null) {
                        pick(0, shownLocated);
                    }
                }
            });
            relocate = text("重新定位", 14, 0xFF057DFF);
            relocate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLocating();
                }
            });
            locatedRow.addView(locatedView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            locatedRow.addView(relocate);
            body.addView(locatedRow);
            setLocated(locatedCity, "定位中…");

            // An empty or null hot-city list leaves the whole hot-city section out here, while the
            // library's picker fills in its own default list of hot cities when none are given.
            if (!hotCities.isEmpty()) {
                body.addView(section("热门城市"));
                LinearLayout line = null;
                for (int i = 0; i < hotCities.size(); i++) {
                    if (i % 3 == 0) {
                        line = new LinearLayout(activity);
                        body.addView(line);
                    }
                    final int position = i;
                    final HotCity hot = hotCities.get(i);
                    TextView cell = text(hot.getName(), 15, Color.BLACK);
                    cell.setGravity(Gravity.CENTER);
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pick(position, hot);
                        }
                    });
                    line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }

            body.addView(section("全部城市"));
            // The full list comes from the JSON asset in file order, with no search field or
            // letter index. The library's picker reads its own bundled city data and shows the
            // list grouped by letter, with a side index and a search field.
            List<City> all = loadCities();
            for (int i = 0; i < all.size(); i++) {
                final int position = i;
                final City city = all.get(i);
                TextView row = text(city.getName() + "  " + city.getProvince(), 15, Color.DKGRAY);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(position, city);
                    }
                });
                body.addView(row);
            }

            ScrollView scroll = new ScrollView(activity);
            scroll.addView(body);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);

            setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (!picked && listener != null) {
                        listener.onCancel();
                    }
                }
            });
            Window window = getWindow();
            if (window != null && animation && animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }

        void startLocating() {
            setLocated(null, "定位中…");
            if (listener != null) {
                listener.onLocate();
            }
        }

        /** Shows city as the located one, or the message when there is none. */
        void setLocated(LocatedCity city, String message) {
            if (city != null && TextUtils.isEmpty(city.getName())) {
                city = null;
            }
            shownLocated = city;
            locatedView.setText(city == null ? message : city.getName());
        }

        private void pick(int position, City city) {
            picked = true;
            dismiss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        }

        private TextView text(String value, int sp, int color) {
            TextView view = new TextView(activity);
            view.setText(value);
            view.setTextSize(sp);
            view.setTextColor(color);
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }

        private TextView section(String value) {
            TextView view = text(value, 13, Color.GRAY);
            view.setBackgroundColor(0xFFF2F2F2);
            return view;
        }
    }

    /** Every city of the region asset with its province; empty (logged) when unreadable. */
    private List<City> loadCities() {
        List<City> cities = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(REGIONS_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinces = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray list = province.getJSONArray("cities");
                for (int j = 0; j < list.length(); j++) {
                    cities.add(new City(list.getJSONObject(j).getString("name"),
                            province.getString("name"), ""));
                }
            }
        } catch (IOException | JSONException e) {
            Log.w("CityPicker", "cannot read " + REGIONS_ASSET, e);
        }
        return cities;
    }
}
