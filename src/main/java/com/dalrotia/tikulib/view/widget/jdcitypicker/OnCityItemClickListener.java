package com.dalrotia.tikulib.view.widget.jdcitypicker;

import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.CityBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.DistrictBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.ProvinceBean;

/** What the city picker reports: the chosen province, city and district, or that it was closed without a choice. */
public abstract class OnCityItemClickListener {

    public void onCitySelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
