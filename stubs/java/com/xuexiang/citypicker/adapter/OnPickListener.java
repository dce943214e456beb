/** Stand-in for CityPicker's OnPickListener: told of the picked city, asked to locate, told of a cancel. */
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate(OnLocationListener listener);

    void onCancel();
}
