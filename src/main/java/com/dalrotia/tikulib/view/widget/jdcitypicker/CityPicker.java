package com.dalrotia.tikulib.view.widget.jdcitypicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.CityBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.DistrictBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.picker.CityAdapter;
import ui.picker.CityDataManager;
import ui.picker.DistrictAdapter;

/**
 * Province, city and district picker of the address screens, over the bundled area data (CityDataManager): the list
 * shows the provinces, a tapped province its cities, a tapped city its districts; a tapped district is reported with
 * its province and city and closes the picker. Closing it earlier reports onCancel.
 */
public class CityPicker {
    private final CityDataManager data = new CityDataManager();
    private Activity activity;
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private ListView listView;
    private ProvinceBean province;
    private CityBean city;
    private boolean selected;

    public void attach(Activity activity) {
        this.activity = activity;
        if (data.getProvinceArray() == null) data.loadData(activity);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (data.getProvinceArray() == null) return;
        selected = false;
        listView = new ListView(activity);
        dialog = new Dialog(activity);
        dialog.setContentView(listView);
        dialog.setOnDismissListener(d -> {
            if (!selected && listener != null) listener.onCancel();
        });
        List<String> names = new ArrayList<>();
        for (ProvinceBean p : data.getProvinceArray()) names.add(p.getName());
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.pop_jdcitypicker_item, R.id.name, names));
        listView.setOnItemClickListener((parent, view, position, id) -> showCities(data.getProvinceArray()[position]));
        dialog.show();
    }

    private void showCities(ProvinceBean province) {
        this.province = province;
        List<CityBean> cities = Arrays.asList(data.getCityMap().get(province.getName()));
        listView.setAdapter(new CityAdapter(activity, cities));
        listView.setOnItemClickListener((parent, view, position, id) -> showDistricts(cities.get(position)));
    }

    private void showDistricts(CityBean city) {
        this.city = city;
        DistrictBean[] districts = data.getDistrictMap().get(province.getName() + city.getName());
        if (districts == null) return;
        List<DistrictBean> list = Arrays.asList(districts);
        listView.setAdapter(new DistrictAdapter(activity, list));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            selected = true;
            dialog.dismiss();
            if (listener != null) listener.onCitySelected(this.province, this.city, list.get(position));
        });
    }
}
