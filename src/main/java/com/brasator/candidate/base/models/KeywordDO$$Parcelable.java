/*
 * Parceler wrapper that writes a KeywordDO into an Android Parcel and rebuilds it, using an
 * IdentityCollection so that one instance referenced twice in a write comes back as one instance.
 * The order of writes in write is the wire format, and read consumes the values in that same
 * order. The fields are set directly: KeywordDO's own fields are package-private, and the fields
 * inherited from BaseDO are public.
 */
package com.brasator.candidate.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for KeywordDO: an identity int, then text, keywordId, checked (as an int), the inherited
 * index, id and type, and the source (a presence int, then its id and entity name).
 */
public class KeywordDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.base.models.KeywordDO> {

    private com.brasator.candidate.base.models.KeywordDO keywordDO$$0;

    public KeywordDO$$Parcelable(com.brasator.candidate.base.models.KeywordDO keywordDO$$2) {
        keywordDO$$0 = keywordDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(keywordDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A getKey of -1 means the keyword is new in this write, so it gets a new key followed by all
     * of its fields; a repeat writes only its key.
     */
    public static void write(com.brasator.candidate.base.models.KeywordDO keywordDO$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(keywordDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(keywordDO$$1));
            parcel$$1.writeString(keywordDO$$1.text);
            parcel$$1.writeString(keywordDO$$1.keywordId);
            // The boolean goes out as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(keywordDO$$1.checked ? 1 : 0);
            parcel$$1.writeString(keywordDO$$1.index);
            parcel$$1.writeString(keywordDO$$1.id);
            parcel$$1.writeString(keywordDO$$1.type);
            // The presence marker is -1 for a null source and 1 otherwise, so read knows whether
            // two more strings follow.
            if (keywordDO$$1.source == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // The source is written flat, without its own identity, so two keywords that share
                // one source instance come back with separate copies.
                parcel$$1.writeString(keywordDO$$1.source.id);
                parcel$$1.writeString(keywordDO$$1.source.entityName);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.base.models.KeywordDO getParcel() {
        return keywordDO$$0;
    }

    public static final Creator<com.brasator.candidate.base.models.KeywordDO$$Parcelable> CREATOR = new Creator<com.brasator.candidate.base.models.KeywordDO$$Parcelable>() {

        @Override
        public com.brasator.candidate.base.models.KeywordDO$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.brasator.candidate.base.models.KeywordDO$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.brasator.candidate.base.models.KeywordDO$$Parcelable[] newArray(int size) {
            return new com.brasator.candidate.base.models.KeywordDO$$Parcelable[size];
        }
    };

    /**
     * An identity that was already read returns the existing instance; one that is still reserved
     * means a reference back into an unfinished object, and reading stops with an exception.
     */
    public static com.brasator.candidate.base.models.KeywordDO read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.base.models.KeywordDO) identityMap$$1.get(identity$$1);
        } else {
            // The new keyword takes a reserved slot before its fields are read, and is stored
            // under the parcel's identity once complete.
            int key$$0 = identityMap$$1.reserve();
            com.brasator.candidate.base.models.KeywordDO keywordDO$$3 = new com.brasator.candidate.base.models.KeywordDO();
            identityMap$$1.put(key$$0, keywordDO$$3);
            keywordDO$$3.text = parcel$$3.readString();
            keywordDO$$3.keywordId = parcel$$3.readString();
            // Any value other than 1 reads as false, so a stray 0 or 2 both give unchecked.
            keywordDO$$3.checked = parcel$$3.readInt() == 1;
            keywordDO$$3.index = parcel$$3.readString();
            keywordDO$$3.id = parcel$$3.readString();
            keywordDO$$3.type = parcel$$3.readString();
            // Any marker other than -1 counts as present; with -1 the source stays null and its
            // two strings are not read.
            if (parcel$$3.readInt() != -1) {
                com.brasator.candidate.base.models.KeywordDO.KeywordSourceDO source$$0 = new com.brasator.candidate.base.models.KeywordDO.KeywordSourceDO();
                source$$0.id = parcel$$3.readString();
                source$$0.entityName = parcel$$3.readString();
                keywordDO$$3.source = source$$0;
            }
            // Registers the finished keyword under the written identity so later occurrences in
            // the same parcel reuse it.
            identityMap$$1.put(identity$$1, keywordDO$$3);
            return keywordDO$$3;
        }
    }
}
