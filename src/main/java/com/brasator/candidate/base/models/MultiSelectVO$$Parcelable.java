/*
 * Parceler wrapper that writes a MultiSelectVO into an Android Parcel and rebuilds it. write emits
 * an identity int and then the fields in a fixed order, or only the identity int for an instance
 * already written; read follows the same order and uses an IdentityCollection to give back the
 * same instance for a repeated identity. The two methods must be changed together, since any
 * change to the order or to the field count breaks reading.
 */
package com.brasator.candidate.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for MultiSelectVO: an identity int, then id, name, extraInfo, selected (as an int) and
 * autoCompleteText.
 */
public class MultiSelectVO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.base.models.MultiSelectVO> {

    private com.brasator.candidate.base.models.MultiSelectVO multiSelectVO$$0;

    public MultiSelectVO$$Parcelable(com.brasator.candidate.base.models.MultiSelectVO multiSelectVO$$2) {
        multiSelectVO$$0 = multiSelectVO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(multiSelectVO$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A getKey of -1 means this instance is new in the current write; otherwise only its earlier
     * key is written and the fields are skipped.
     */
    public static void write(com.brasator.candidate.base.models.MultiSelectVO multiSelectVO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(multiSelectVO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put both registers the instance and returns the key written ahead of the fields.
            parcel$$1.writeInt(identityMap$$0.put(multiSelectVO$$1));
            parcel$$1.writeString(multiSelectVO$$1.id);
            parcel$$1.writeString(multiSelectVO$$1.name);
            parcel$$1.writeString(multiSelectVO$$1.extraInfo);
            // The boolean is written as 1 or 0; read takes only 1 as true.
            parcel$$1.writeInt(multiSelectVO$$1.selected ? 1 : 0);
            parcel$$1.writeString(multiSelectVO$$1.autoCompleteText);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.base.models.MultiSelectVO getParcel() {
        return multiSelectVO$$0;
    }

    public static final Creator<com.brasator.candidate.base.models.MultiSelectVO$$Parcelable> CREATOR = new Creator<com.brasator.candidate.base.models.MultiSelectVO$$Parcelable>() {

        @Override
        public com.brasator.candidate.base.models.MultiSelectVO$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.brasator.candidate.base.models.MultiSelectVO$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.brasator.candidate.base.models.MultiSelectVO$$Parcelable[] newArray(int size) {
            return new com.brasator.candidate.base.models.MultiSelectVO$$Parcelable[size];
        }
    };

    /**
     * Reads one identity int first: a known identity returns the instance built earlier, and one
     * still reserved means the data loops back into an object being built, which ends in an
     * exception.
     */
    public static com.brasator.candidate.base.models.MultiSelectVO read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.base.models.MultiSelectVO) identityMap$$1.get(identity$$1);
        } else {
            // The new instance is put in a reserved slot before any field is read, so a loop back
            // to it during reading is detected.
            int key$$0 = identityMap$$1.reserve();
            com.brasator.candidate.base.models.MultiSelectVO multiSelectVO$$3 = new com.brasator.candidate.base.models.MultiSelectVO();
            identityMap$$1.put(key$$0, multiSelectVO$$3);
            multiSelectVO$$3.id = parcel$$3.readString();
            multiSelectVO$$3.name = parcel$$3.readString();
            multiSelectVO$$3.extraInfo = parcel$$3.readString();
            // Any int other than 1, such as 0, leaves the item unselected.
            multiSelectVO$$3.selected = parcel$$3.readInt() == 1;
            multiSelectVO$$3.autoCompleteText = parcel$$3.readString();
            // Stored under the written identity once complete, so later references in the same
            // parcel resolve to this instance.
            identityMap$$1.put(identity$$1, multiSelectVO$$3);
            return multiSelectVO$$3;
        }
    }
}
