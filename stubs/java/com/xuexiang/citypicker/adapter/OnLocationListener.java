/** Stand-in for CityPicker's OnLocationListener: the app reports the located city (and its state) to the picker. */
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.City;

public interface OnLocationListener {
    void onLocationChanged(City location, int locateState);
}
