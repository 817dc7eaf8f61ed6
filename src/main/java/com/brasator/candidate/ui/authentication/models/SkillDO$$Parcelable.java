/*
 * Carries a SkillDO through a Parcel as an identity key followed by its id and name. A fresh
 * IdentityCollection starts at writeToParcel and again at CREATOR. An instance already written in
 * the same pass is sent as its key only, and read maps that key back to the one object it built.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a SkillDO through an Android Parcel. write and read must list fields in the same order
 * with the same encoding.
 */
public class SkillDO$$Parcelable implements Parcelable, ParcelWrapper<SkillDO> {

    private SkillDO skillDO$$0;

    public SkillDO$$Parcelable(SkillDO skillDO$$2) {
        skillDO$$0 = skillDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(skillDO$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(SkillDO skillDO$$3, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        int identity$$4 = identityMap$$2.getKey(skillDO$$3);
        if (identity$$4 != -1) {
            parcel$$5.writeInt(identity$$4);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(skillDO$$3));
            // id is a boxed Integer, so a marker goes before it: -1 for null, or 1 followed by the
            // value.
            if (skillDO$$3.id == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(skillDO$$3.id);
            }
            parcel$$5.writeString(skillDO$$3.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SkillDO getParcel() {
        return skillDO$$0;
    }

    public static SkillDO read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$7 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$7)) {
            // A key that is still reserved is an instance loop, so the reader throws rather than
            // return that instance.
            if (identityMap$$3.isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SkillDO) identityMap$$3.get(identity$$7);
        }
        int reservation$$5 = identityMap$$3.reserve();
        SkillDO skillDO$$4 = new SkillDO();
        identityMap$$3.put(reservation$$5, skillDO$$4);
        // This mirrors the marker in write. A skill with id 42 arrives as 1, 42 and yields 42. One
        // with a null id arrives as -1 alone, so no second int is read and id stays null.
        skillDO$$4.id = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readInt();
        skillDO$$4.name = parcel$$6.readString();
        // Stored under the parcel's key so that later references to it resolve to this object.
        identityMap$$3.put(identity$$7, skillDO$$4);
        return skillDO$$4;
    }

    public static final Creator<SkillDO$$Parcelable> CREATOR = new Creator<SkillDO$$Parcelable>() {
        @Override
        public SkillDO$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new SkillDO$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public SkillDO$$Parcelable[] newArray(int size) {
            return new SkillDO$$Parcelable[size];
        }
    };
}
