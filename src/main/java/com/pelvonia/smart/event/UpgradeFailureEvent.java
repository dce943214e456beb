/*
 * Holds an integer state and a message for an upgrade failure, flattened into an Android Parcel
 * and rebuilt by CREATOR through the protected Parcel constructor.
 */
package com.pelvonia.smart.event;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeFailureEvent implements Parcelable {
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // State is written before message, and the Parcel constructor reads them in that same
        // order, so reordering one side corrupts both fields.
        dest.writeInt(this.state);
        dest.writeString(this.message);
    }

    public UpgradeFailureEvent() {
    }

    protected UpgradeFailureEvent(Parcel in) {
        this.state = in.readInt();
        this.message = in.readString();
    }

    /**
     * Rebuilds single events and sized arrays from parcels.
     */
    public static final Creator<UpgradeFailureEvent> CREATOR = new Creator<UpgradeFailureEvent>() {
        @Override
        public UpgradeFailureEvent createFromParcel(Parcel source) {
            return new UpgradeFailureEvent(source);
        }

        @Override
        public UpgradeFailureEvent[] newArray(int size) {
            return new UpgradeFailureEvent[size];
        }
    };
}
