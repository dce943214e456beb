/*
 * Holds upgrade details (image URL, latest version, local path, content text, and two flags for
 * forcing the upgrade and using remote resources) as a mutable bean that can be passed as an
 * Android Parcel. A caller fills it through the no-argument constructor and setters. writeToParcel
 * flattens the fields, and CREATOR rebuilds an object with the same field values through the
 * protected Parcel constructor, which must read in the same order.
 */
package com.pelvonia.smart.event;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeEvent implements Parcelable {
    private String imgUrl;
    private String latestVersion;
    private String localPath;
    private String content;
    private boolean isForce;
    private boolean isUseRemoteRes;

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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public boolean isUseRemoteRes() {
        return isUseRemoteRes;
    }

    public void setUseRemoteRes(boolean useRemoteRes) {
        isUseRemoteRes = useRemoteRes;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.latestVersion);
        dest.writeString(this.localPath);
        dest.writeString(this.content);
        // Booleans are written as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.isForce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUseRemoteRes ? (byte) 1 : (byte) 0);
    }

    public UpgradeEvent() {
    }

    protected UpgradeEvent(Parcel in) {
        this.imgUrl = in.readString();
        this.latestVersion = in.readString();
        this.localPath = in.readString();
        this.content = in.readString();
        // Reads must follow writeToParcel's exact order; any nonzero byte becomes true.
        this.isForce = in.readByte() != 0;
        this.isUseRemoteRes = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<UpgradeEvent> CREATOR = new Creator<UpgradeEvent>() {
        @Override
        public UpgradeEvent createFromParcel(Parcel source) {
            return new UpgradeEvent(source);
        }

        @Override
        public UpgradeEvent[] newArray(int size) {
            return new UpgradeEvent[size];
        }
    };
}
