// Stand-in for CityPicker (com.zaaach.citypicker), written for this project.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

/**
 * Told the picked city (with its index in the section it was picked from), that the picker
 * wants a new location (answer with CityPicker.locateComplete), or that it was closed.
 */
public interface OnPickListener {

    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
