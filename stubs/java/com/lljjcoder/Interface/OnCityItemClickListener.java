// Stand-in for JDCityPicker (com.lljjcoder), written for this project.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Told the picked province, city and district (district null when the picker stops at cities),
 * or that the picker was closed without a pick.
 */
public interface OnCityItemClickListener {

    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
