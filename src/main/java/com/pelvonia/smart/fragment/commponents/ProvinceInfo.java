/*
 * Holds province data read from JSON: each province has a name and a list of cities, and each city
 * has a name and a list of area names. The fields have no setters and are read only through
 * getters.
 */
package com.pelvonia.smart.fragment.commponents;

import java.util.List;

/**
 * 省市区数据（省份 JSON：name、city[name、area]）
 */
public class ProvinceInfo {
    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    /**
     * Exposes the JSON field city under the name getCityList.
     */
    public List<City> getCityList() {
        return city;
    }

    /**
     * Returns the province name as the text a picker displays.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
