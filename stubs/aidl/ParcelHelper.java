/* Stand-in for the Parcel helper of the AIDL-generated Custom Tabs interfaces, which the Custom Tabs binder calls; it hands on to Parcel.readTypedObject. */
package aidl;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {}

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readTypedObject(creator);
    }
}
