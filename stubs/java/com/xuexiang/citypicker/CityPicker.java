/**
 * Stand-in for CityPicker: show() opens a list dialog with the located city (asked for through
 * OnPickListener.onLocate when none was given) above the hot cities the caller set; a tap calls onPick with the
 * row's position and city, cancelling calls onCancel.
 */
package com.xuexiang.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final Activity activity;
    private boolean animation;
    private int animationStyle;
    private City locatedCity;
    private List<City> hotCities = new ArrayList<>();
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

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(City city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<City> cities) {
        hotCities = cities != null ? cities : new ArrayList<>();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Only the located city and the hot cities are listed here, while the library's picker
        // also lists every city with a search box and a letter index.
        List<City> cities = new ArrayList<>(hotCities);
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getName());
        }
        if (locatedCity != null) {
            cities.add(0, locatedCity);
            names.add(0, "定位城市：" + locatedCity.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setAdapter(adapter, (d, which) -> {
                    if (listener != null) {
                        listener.onPick(which, cities.get(which));
                    }
                })
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        if (animation && animationStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();
        if (locatedCity == null && listener != null) {
            listener.onLocate((location, state) -> activity.runOnUiThread(() -> {
                if (location == null || locatedCity != null || !dialog.isShowing()) {
                    return;
                }
                locatedCity = location;
                cities.add(0, location);
                adapter.insert("定位城市：" + location.getName(), 0);
            }));
        }
    }
}
