/*
 * Parcelable holder for a list of strings and a list of back-stack record states. The parcel
 * constructor reads the two lists in the same order that writeToParcel writes them, strings first,
 * and CREATOR uses that constructor to rebuild instances.
 */
package app.shared;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelableStateHolder implements Parcelable
{
    public static final Creator<ParcelableStateHolder> CREATOR = new Creator()
    {
        @Override
        public Object createFromParcel(Parcel parcel)
        {
            return new ParcelableStateHolder(parcel);
        }

        @Override
        public Object[] newArray(int size)
        {
            return new ParcelableStateHolder[size];
        }
    };

    public final List<String> stringItems;
    public final List<androidx.fragment.app.BackStackRecordState> typedItems;

    public ParcelableStateHolder(Parcel parcel)
    {
        // The read order must mirror writeToParcel; swapping either side would misread the parcel.
        this.stringItems = parcel.createStringArrayList();
        this.typedItems = parcel.createTypedArrayList(androidx.fragment.app.BackStackRecordState.CREATOR);
    }

    @Override
    public int describeContents()
    {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeStringList(this.stringItems);
        parcel.writeTypedList(this.typedItems);
    }
}
