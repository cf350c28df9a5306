/*
 * One stored lock row per app package. It is a LitePal record that can also be written to a
 * parcel, so lists of it can travel in fragment arguments with its stored id and flags.
 */
package com.lorvono.battery.booster.khaledver.six.lock.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class CommLockInfo extends DataSupport implements Parcelable {
    public String packageName;
    public String appName;
    public boolean isLocked;
    public boolean isSysApp;
    /**
     * When true, the app counts as unlocked even if isLocked is set.
     */
    public boolean isSetUnLock;

    public CommLockInfo() {
    }

    public boolean isSysApp() {
        return isSysApp;
    }

    /**
     * For example, isLocked true and isSetUnLock true gives false; only isLocked true with
     * isSetUnLock false gives true.
     */
    public boolean isLocked() {
        return isLocked && !isSetUnLock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The stored id travels too, so a copy read from the parcel still refers to the same row.
        out.writeLong(id);
        out.writeString(packageName);
        out.writeString(appName);
        // The flag order here (locked, system, set-unlock) must match the reads in
        // createFromParcel.
        out.writeBooleanArray(new boolean[]{isLocked, isSysApp, isSetUnLock});
    }

    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            CommLockInfo info = new CommLockInfo();
            info.id = in.readLong();
            info.packageName = in.readString();
            info.appName = in.readString();
            // The length must equal the three flags written above for the read to line up.
            boolean[] flags = new boolean[3];
            in.readBooleanArray(flags);
            info.isLocked = flags[0];
            info.isSysApp = flags[1];
            info.isSetUnLock = flags[2];
            return info;
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };
}
