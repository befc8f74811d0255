/*
 * Loads all province, city and district data from a JSON asset with Gson. It indexes the data as
 * arrays and nested lists in source order, and in maps keyed by names joined with no separator.
 * loadData must run before the getters return anything useful: until then cityLists,
 * districtLists, provinceArray and the selection are null and the maps are empty. loadData also
 * selects the first province, its first city and that city's first district by default. The
 * setters replace one structure without rebuilding the others.
 */
package ui.picker;

import android.content.Context;

import com.dalrotia.tikulib.utils.AssetTextReader;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.CityBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.DistrictBean;
import com.dalrotia.tikulib.view.widget.jdcitypicker.bean.ProvinceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市数据管理
 */

public class CityDataManager {
    public List<ProvinceBean> provinces = new ArrayList<ProvinceBean>();    //所有省、直辖市
    /**
     * Each array holds the province's cities in the same order as its city list.
     */
    public Map<String, CityBean[]> cityMap = new HashMap<String, CityBean[]>();    //map 以每个省份名字为key
    public ArrayList<ArrayList<CityBean>> cityLists;                        //每个省下面的所有市区
    /**
     * Keys are the province and city names joined with no separator; for example, province "A"
     * with city "B" gives "AB".
     */
    public Map<String, DistrictBean[]> districtMap = new HashMap<String, DistrictBean[]>();// map 以省名+市名为key
    public Map<String, DistrictBean> districtByKey = new HashMap<String, DistrictBean>();// map 以省名+市名+区名为key
    public ArrayList<ArrayList<ArrayList<DistrictBean>>> districtLists;// 每个省下面每个市下面的所有区
    public ProvinceBean[] provinceArray;// 所有省份

    /**
     * These stay null when data is empty, the first province has no cities, or its first city has
     * no districts.
     */
    public ProvinceBean selectedProvince;
    public CityBean selectedCity;
    public DistrictBean selectedDistrict;

    /**
     * A second call rebuilds cityLists, districtLists and provinceArray but adds to the existing
     * maps, overwriting equal keys.
     */
    public void loadData(Context context) {
        //解析数据
        String province = "china_city_data.json";
        // The whole asset is read into one string before parsing.
        String result = AssetTextReader.readAssetText(context, province);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
        // ProvinceBean elements instead of maps.
        Type type = new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType();

        // provinces is replaced, and it can be null for empty input, which the next check handles.
        provinces = gson.fromJson(result, type);

        // On empty data the method returns early, leaving the lists, the array and the selection
        // unset on a first call.
        if (provinces == null || provinces.isEmpty())
            return;

        // Both lists get one entry per province, appended in province order, so index i matches
        // provinces.get(i).
        cityLists = new ArrayList<ArrayList<CityBean>>(provinces.size());
        districtLists = new ArrayList<ArrayList<ArrayList<DistrictBean>>>(provinces.size());

        //设置默认选中的省、市、区
        if (provinces != null && !provinces.isEmpty()) {
            selectedProvince = provinces.get(0);
            List<CityBean> cityList = selectedProvince.getCityList();
            if (cityList != null && !cityList.isEmpty()) {
                if (cityList.size() > 0) {
                    selectedCity = cityList.get(0);

                    List<DistrictBean> districtList = selectedCity.getCityList();
                    if (!(districtList == null || districtList.isEmpty())) {
                        if (districtList.size() > 0) {
                            selectedDistrict = districtList.get(0);
                        }
                    }
                }
            }
        }

        provinceArray = new ProvinceBean[provinces.size()];
        //遍历全国所有市区县数据
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean provinceEntity = provinces.get(i);
            //市、区
            ArrayList<CityBean> cities = provinceEntity.getCityList();
            // The loop assumes every province has a non-null city list; myCities mirrors it index
            // for index.
            CityBean[] myCities = new CityBean[cities.size()];
            for (int m = 0; m < cities.size(); m++) {
                myCities[m] = cities.get(m);
                List<DistrictBean> districtList = cities.get(m).getCityList();
                // A city with a null district list keeps its cityMap slot but gets no districtMap
                // or districtByKey entries, and a null is still added to districtLists below.
                if (null == districtList) continue;

                //区
                DistrictBean[] districArr = new DistrictBean[districtList.size()];
                for (int n = 0; n < districtList.size(); n++) {
                    DistrictBean district = districtList.get(n);

                    // Key example: "A"+"B"+"C" gives "ABC"; a later district with the same key
                    // replaces the earlier one.
                    districtByKey.put(provinceEntity.getName() + myCities[m].getName() + districtList.get(n).getName(), district);
                    districArr[n] = district;
                }
                districtMap.put(provinceEntity.getName() + myCities[m].getName(), districArr);
            }
            cityMap.put(provinceEntity.getName(), myCities);
            // The bean's own list is stored, so cityLists.get(i) is the same list as
            // provinces.get(i).getCityList().
            cityLists.add(cities);

            // One entry per city, by city index; an entry is null where that city has no
            // districts.
            ArrayList<ArrayList<DistrictBean>> districtsList = new ArrayList<ArrayList<DistrictBean>>(cities.size());
            for (int z = 0; z < cities.size(); z++) {
                districtsList.add(cities.get(z).getCityList());
            }
            districtLists.add(districtsList);
            // Fills provinceArray in the same order as provinces.
            provinceArray[i] = provinceEntity;
        }
    }

    public CityBean getSelectedCity() {
        return selectedCity;
    }

    public ArrayList<ArrayList<CityBean>> getCityLists() {
        return cityLists;
    }

    public Map<String, DistrictBean[]> getDistrictMap() {
        return districtMap;
    }

    public Map<String, DistrictBean> getDistrictByKey() {
        return districtByKey;
    }

    public DistrictBean getSelectedDistrict() {
        return selectedDistrict;
    }

    public ArrayList<ArrayList<ArrayList<DistrictBean>>> getDistrictLists() {
        return districtLists;
    }

    public Map<String, CityBean[]> getCityMap() {
        return cityMap;
    }

    public ProvinceBean getSelectedProvince() {
        return selectedProvince;
    }

    public List<ProvinceBean> getProvinces() {
        return provinces;
    }

    public ProvinceBean[] getProvinceArray() {
        return provinceArray;
    }

    public void setSelectedCity(CityBean selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void setCityLists(ArrayList<ArrayList<CityBean>> cityLists) {
        this.cityLists = cityLists;
    }

    public void setDistrictMap(Map<String, DistrictBean[]> districtMap) {
        this.districtMap = districtMap;
    }

    public void setDistrictByKey(Map<String, DistrictBean> districtByKey) {
        this.districtByKey = districtByKey;
    }

    public void setSelectedDistrict(DistrictBean selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public void setDistrictLists(ArrayList<ArrayList<ArrayList<DistrictBean>>> districtLists) {
        this.districtLists = districtLists;
    }

    public void setCityMap(Map<String, CityBean[]> cityMap) {
        this.cityMap = cityMap;
    }

    public void setSelectedProvince(ProvinceBean selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    /**
     * Only the list is replaced; the maps, arrays and nested lists from loadData remain as they
     * were.
     */
    public void setProvinces(ArrayList<ProvinceBean> provinces) {
        this.provinces = provinces;
    }

    public void setProvinceArray(ProvinceBean[] provinceArray) {
        this.provinceArray = provinceArray;
    }
}
