/*
 * Converts a SkillRatingDO to and from an Android Parcel one field at a time. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and then call the static write and read. Nested
 * wrappers such as SkillDO$$Parcelable share that collection, so an instance reached twice is
 * stored once and comes back as one shared object. write and read must handle the fields in
 * exactly the same order (skillName, score, skillId, skill, id), because the Parcel has no field
 * names and any change in order shifts every later value.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SkillRatingDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.authentication.models.SkillRatingDO> {

    /**
     * The wrapped object; getParcel returns it, and it is written when the wrapper itself is
     * parcelled.
     */
    private com.brasator.candidate.ui.authentication.models.SkillRatingDO skillRatingDO$$0;

    public SkillRatingDO$$Parcelable(com.brasator.candidate.ui.authentication.models.SkillRatingDO skillRatingDO$$2) {
        skillRatingDO$$0 = skillRatingDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(skillRatingDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.authentication.models.SkillRatingDO skillRatingDO$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // If this instance is already in the identity map, only its key is written. The reader
        // then resolves that key to the instance it built earlier instead of reading fields again.
        int identity$$0 = identityMap$$0.getKey(skillRatingDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // On the first sighting, put assigns a new key. The key is written ahead of the fields
            // so that read can register the rebuilt instance under it.
            parcel$$1.writeInt(identityMap$$0.put(skillRatingDO$$1));
            parcel$$1.writeString(skillRatingDO$$1.skillName);
            // Each nullable number is preceded by a marker int: -1 means null and no value
            // follows, 1 means the value comes next. For example, a score of 4.5 writes 1 then
            // 4.5, while a null skillId writes only -1.
            if (skillRatingDO$$1.score == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(skillRatingDO$$1.score);
            }
            if (skillRatingDO$$1.skillId == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(skillRatingDO$$1.skillId);
            }
            // The nested skill goes through its own wrapper with the same identity map, so a
            // SkillDO shared by several ratings is written once.
            com.brasator.candidate.ui.authentication.models.SkillDO$$Parcelable.write(skillRatingDO$$1.skill, parcel$$1, flags$$0, identityMap$$0);
            if (skillRatingDO$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(skillRatingDO$$1.id);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.ui.authentication.models.SkillRatingDO getParcel() {
        return skillRatingDO$$0;
    }

    public static final Parcelable.Creator<SkillRatingDO$$Parcelable> CREATOR = new Parcelable.Creator<SkillRatingDO$$Parcelable>() {
        @Override
        public SkillRatingDO$$Parcelable createFromParcel(Parcel parcel$$6) {
            // Each top-level unparcel builds a new identity map, so keys from one parcel never
            // resolve to objects from another.
            return new SkillRatingDO$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public SkillRatingDO$$Parcelable[] newArray(int size$$0) {
            return new SkillRatingDO$$Parcelable[size$$0];
        }
    };

    /**
     * Reads the leading key first. A known key returns the instance built earlier; an unknown key
     * means the fields that follow describe a new SkillRatingDO.
     */
    public static com.brasator.candidate.ui.authentication.models.SkillRatingDO read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
        com.brasator.candidate.ui.authentication.models.SkillRatingDO skillRatingDO$$4;
        int identity$$3 = parcel$$5.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // A key that is reserved but not yet filled refers back to an object that is still
            // being built. This reader cannot resolve that, so it throws.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.authentication.models.SkillRatingDO) identityMap$$3.get(identity$$3);
        } else {
            // A slot is reserved and the empty instance is stored in it before any field is read.
            // That way a nested object pointing back here finds an existing instance rather than
            // recursing.
            int key$$5 = identityMap$$3.reserve();
            com.brasator.candidate.ui.authentication.models.SkillRatingDO skillRatingDO$$3 = new com.brasator.candidate.ui.authentication.models.SkillRatingDO();
            identityMap$$3.put(key$$5, skillRatingDO$$3);
            skillRatingDO$$3.skillName = parcel$$5.readString();
            // Any negative marker yields null and consumes no value. Otherwise the double that
            // follows is read.
            skillRatingDO$$3.score = (parcel$$5.readInt() < 0) ? null : parcel$$5.readDouble();
            skillRatingDO$$3.skillId = (parcel$$5.readInt() < 0) ? null : parcel$$5.readLong();
            skillRatingDO$$3.skill = com.brasator.candidate.ui.authentication.models.SkillDO$$Parcelable.read(parcel$$5, identityMap$$3);
            skillRatingDO$$3.id = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt();
            skillRatingDO$$4 = skillRatingDO$$3;
            // The instance is also registered under the key read from the stream, so later
            // back-references carrying that key resolve to this object.
            identityMap$$3.put(identity$$3, skillRatingDO$$4);
            return skillRatingDO$$4;
        }
    }
}
