/*
 * Holds the app-upgrade fields that Gson fills from JSON, with @SerializedName mapping server keys
 * to fields, for example "appurl" to url. As a Parcelable, the object can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the six fields in the
 * same order and with matching types, five strings then one int, because a Parcel stores no field
 * names and any reordering shifts every later value. CREATOR is what the platform uses to rebuild
 * single instances and arrays.
 */
package com.pelvonia.smart.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Upgrade implements Parcelable {

    @SerializedName("img")
    private String imgUrl;
    @SerializedName("latestVersion")
    private String latestVersion;
    @SerializedName("comment")
    private String comment;
    @SerializedName("isUpgrade")
    private String isUpgrade;
    @SerializedName("appurl")
    private String url;
    /**
     * A missing JSON key leaves this at 0, since Gson builds the object through the no-argument
     * constructor and sets only the keys present.
     */
    @SerializedName("isRemoteRes")
    private int isUseRemoteRes ;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsUpgrade() {
        return isUpgrade;
    }

    public void setIsUpgrade(String isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsUseRemoteRes() {
        return isUseRemoteRes;
    }

    public void setIsUseRemoteRes(int isUseRemoteRes) {
        this.isUseRemoteRes = isUseRemoteRes;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString then returns null, so unset fields survive a
        // round trip.
        dest.writeString(this.imgUrl);
        dest.writeString(this.latestVersion);
        dest.writeString(this.comment);
        dest.writeString(this.isUpgrade);
        dest.writeString(this.url);
        dest.writeInt(this.isUseRemoteRes);
    }

    public Upgrade() {
    }

    protected Upgrade(Parcel in) {
        this.imgUrl = in.readString();
        this.latestVersion = in.readString();
        this.comment = in.readString();
        this.isUpgrade = in.readString();
        this.url = in.readString();
        this.isUseRemoteRes = in.readInt();
    }

    public static final Parcelable.Creator<Upgrade> CREATOR = new Parcelable.Creator<Upgrade>() {
        @Override
        public Upgrade createFromParcel(Parcel source) {
            return new Upgrade(source);
        }

        @Override
        public Upgrade[] newArray(int size) {
            return new Upgrade[size];
        }
    };
}
