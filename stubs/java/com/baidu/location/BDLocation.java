/** Stand-in for Baidu location's BDLocation: one fix of the device (place and coordinates). */
package com.baidu.location;

/**
 * Only the province, city, city code and coordinates are kept here; the library's BDLocation
 * carries many more fields, such as the address and radius.
 */
public class BDLocation {
    private String province;
    private String city;
    private String cityCode;
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
