/*
 * Flattens an AddressDO into an Android Parcel and rebuilds it from one. write and read must walk
 * the fields in the same order: pin code, place id, address text, the nested PlaceDO, then the id.
 * One IdentityCollection is shared across the object graph, so an address already written is sent
 * again as just its key and comes back as the same instance.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressDO$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.authentication.models.AddressDO>
{

    private com.brasator.candidate.ui.authentication.models.AddressDO address;

    public static final Parcelable.Creator<AddressDO$$Parcelable> CREATOR
        = new Creator<AddressDO$$Parcelable>() {


        @Override
        public AddressDO$$Parcelable createFromParcel(Parcel parcel) {
            return new AddressDO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AddressDO$$Parcelable[] newArray(int size) {
            return new AddressDO$$Parcelable[size];
        }

    };

    public AddressDO$$Parcelable(com.brasator.candidate.ui.authentication.models.AddressDO address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(address, parcel, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.authentication.models.AddressDO address, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written in this graph, so only the
        // key is written and read returns the earlier object.
        int identity = identityMap.getKey(address);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(address));
            parcel.writeString(address.pinCode);
            parcel.writeString(address.placeId);
            parcel.writeString(address.addressText);
            // The place uses the same identity map, so objects shared between address and place
            // stay shared after reading.
            PlaceDO$$Parcelable.write(address.place, parcel, flags, identityMap);
            // The nullable id is preceded by a flag: null writes -1 alone, while 5.0 writes 1 then
            // 5.0, which read turns back into null or 5.0.
            if (address.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(address.id);
            }
        }
    }

    @Override
    public com.brasator.candidate.ui.authentication.models.AddressDO getParcel() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.brasator.candidate.ui.authentication.models.AddressDO read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.authentication.models.AddressDO) identityMap.get(identity);
        }
        // Reserving a key and storing the empty address before reading fields lets nested reads
        // that point back at it resolve to this instance.
        int key = identityMap.reserve();
        com.brasator.candidate.ui.authentication.models.AddressDO address = new com.brasator.candidate.ui.authentication.models.AddressDO();
        identityMap.put(key, address);
        address.pinCode = parcel.readString();
        address.placeId = parcel.readString();
        address.addressText = parcel.readString();
        address.place = PlaceDO$$Parcelable.read(parcel, identityMap);
        address.id = ((parcel.readInt()<0)?null:Double.valueOf(parcel.readDouble()));
        // Also registers the address under the key from the stream, for later back-references.
        identityMap.put(identity, address);
        return address;
    }

}
