/** Stand-in for CityPicker's City: a city's name, province and code. */
package com.xuexiang.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String code;

    /**
     * The library's City also takes and keeps a pinyin for its name; this stub has none.
     */
    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
