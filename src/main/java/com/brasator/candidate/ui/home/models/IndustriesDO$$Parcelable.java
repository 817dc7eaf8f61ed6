/*
 * Writes an IndustriesDO to a Parcel as an identity key, its nested IndustriesFinalAggDO, and a
 * nullable docCount, and reads them back in that order. The nested wrapper is handed the same
 * IdentityCollection, so parent and child share one key numbering. A second occurrence of an
 * instance is written as its key and restored as the same object. write and read must list fields
 * in identical order, or every later value is misread.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IndustriesDO$$Parcelable
    implements Parcelable, ParcelWrapper<IndustriesDO>
{

    private IndustriesDO industriesDO;

    /**
     * createFromParcel starts with an empty IdentityCollection, so keys never match objects from a
     * different parcel.
     */
    public static final Creator<IndustriesDO$$Parcelable> CREATOR = new Creator<IndustriesDO$$Parcelable>() {


        public IndustriesDO$$Parcelable createFromParcel(Parcel parcel) {
            return new IndustriesDO$$Parcelable(IndustriesDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public IndustriesDO$$Parcelable[] newArray(int size) {
            return new IndustriesDO$$Parcelable[size] ;
        }

    };

    public IndustriesDO$$Parcelable(IndustriesDO industriesDO) {
        super();
        this.industriesDO = industriesDO;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        IndustriesDO$$Parcelable.write(industriesDO, parcel, flags, new IdentityCollection());
    }

    public static void write(IndustriesDO industriesDO, Parcel parcel, int flags, IdentityCollection identityMap) {
        // If getKey gives anything but -1, this instance was already written under this map, and
        // only its key is emitted.
        int $$key = identityMap.getKey(industriesDO);
        if ($$key != -1) {
            parcel.writeInt($$key);
            return ;
        }
        // The key comes first so read can register this object before building the nested one.
        parcel.writeInt(identityMap.put(industriesDO));
        IndustriesFinalAggDO$$Parcelable.write(industriesDO.finalAggDO, parcel, flags, identityMap);
        // A null docCount becomes a lone -1; a value becomes 1 then the double, e.g. 4.0 gives 1
        // and 4.0.
        if (industriesDO.docCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(industriesDO.docCount);
        }
    }

    public int describeContents() {
        return  0;
    }

    public IndustriesDO getParcel() {
        return industriesDO;
    }

    public static IndustriesDO read(Parcel parcel, IdentityCollection identityMap) {
        IndustriesDO industriesDO;
        int $$id = parcel.readInt();
        if (identityMap.containsKey($$id)) {
            // An id reserved but not yet holding an instance means an instance loop that cannot be
            // rebuilt, so reading fails.
            if(identityMap.isReserved($$id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((IndustriesDO) identityMap.get($$id) );
        }
        // Storing the empty instance at a reserved slot before reading the child lets a
        // back-reference from the child find it.
        int $$reservation = identityMap.reserve();
        industriesDO = new IndustriesDO();
        identityMap.put($$reservation, industriesDO);

        // The nested object is read before docCount, matching the write order.
        industriesDO.finalAggDO = IndustriesFinalAggDO$$Parcelable.read(parcel, identityMap);


        if (parcel.readInt() < 0) {
            industriesDO.docCount = null;
        } else {
            industriesDO.docCount = (Double.valueOf(parcel.readDouble()));
        }

        // Registering under the parcel id makes repeats of that id resolve to this object.
        identityMap.put($$id, industriesDO);


        return  industriesDO;
    }

}
