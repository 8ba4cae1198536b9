/* Stand-in, under its minified name, for the AIDL Parcel helper the Custom Tabs binder calls; it hands on to Parcel.readTypedObject. */
package com.facebook.react.uimanager;

import android.os.Parcel;
import android.os.Parcelable;

public final class D_2 {
    private D_2() {}

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readTypedObject(creator);
    }
}
