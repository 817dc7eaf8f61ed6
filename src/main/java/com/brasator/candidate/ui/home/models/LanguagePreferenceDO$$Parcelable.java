/*
 * Converts a LanguagePreferenceDO to and from an Android Parcel, so it can be sent as a
 * Parcelable. writeToParcel and CREATOR each start an empty IdentityCollection and pass it to the
 * static write and read. Those pass the same map on to the LanguageDO wrapper, so an instance that
 * appears twice in the object graph is stored once. After the identity key, the layout is
 * preference, the nested language, id and proficiency, and read must consume exactly what write
 * produced.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LanguagePreferenceDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.home.models.LanguagePreferenceDO> {

    /**
     * Android finds this static CREATOR by name when it rebuilds the object; each top-level decode
     * gets its own identity map, so keys only have meaning within one parcel.
     */
    public static final Parcelable.Creator<LanguagePreferenceDO$$Parcelable> CREATOR = new Parcelable.Creator<LanguagePreferenceDO$$Parcelable>() {
        public LanguagePreferenceDO$$Parcelable createFromParcel(Parcel parcel) {
            return new LanguagePreferenceDO$$Parcelable(LanguagePreferenceDO$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LanguagePreferenceDO$$Parcelable[] newArray(int size) {
            return new LanguagePreferenceDO$$Parcelable[size];
        }
    };
    private com.brasator.candidate.ui.home.models.LanguagePreferenceDO languagePreferenceDO$$0;

    public LanguagePreferenceDO$$Parcelable(com.brasator.candidate.ui.home.models.LanguagePreferenceDO languagePreferenceDO$$2) {
        languagePreferenceDO$$0 = languagePreferenceDO$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(languagePreferenceDO$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.home.models.LanguagePreferenceDO languagePreferenceDO$$2, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an instance not yet written. A repeated instance writes only its
        // earlier key, so the reader gives back the same object rather than a copy.
        int identity$$0 = identityCollection$$0.getKey(languagePreferenceDO$$2);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityCollection$$0.put(languagePreferenceDO$$2));
            // Every boxed field is preceded by a marker: -1 for null, 1 for present. For example,
            // preference 0.5 writes 1 and then 0.5, while null writes only -1.
            if (languagePreferenceDO$$2.preference == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeDouble(languagePreferenceDO$$2.preference);
            }
            com.brasator.candidate.ui.home.models.LanguageDO$$Parcelable.write(languagePreferenceDO$$2.languageDO, parcel$$0, flags, identityCollection$$0);
            if (languagePreferenceDO$$2.id == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(languagePreferenceDO$$2.id);
            }
            if (languagePreferenceDO$$2.proficiency == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeDouble(languagePreferenceDO$$2.proficiency);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.brasator.candidate.ui.home.models.LanguagePreferenceDO getParcel() {
        return languagePreferenceDO$$0;
    }

    public static com.brasator.candidate.ui.home.models.LanguagePreferenceDO read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$1 = parcel$$0.readInt();
        // A known key returns the instance already built. A key that is still only reserved stops
        // the read with ParcelerRuntimeException instead of returning a half-built object.
        if (identityCollection$$0.containsKey(identity$$1)) {
            if (identityCollection$$0.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.home.models.LanguagePreferenceDO) identityCollection$$0.get(identity$$1);
        }
        int reservation$$0 = identityCollection$$0.reserve();
        com.brasator.candidate.ui.home.models.LanguagePreferenceDO languagePreferenceDO$$1 = new com.brasator.candidate.ui.home.models.LanguagePreferenceDO();
        // The empty instance is registered before its fields are read, so nested reads that reach
        // it again can reuse it.
        identityCollection$$0.put(reservation$$0, languagePreferenceDO$$1);
        languagePreferenceDO$$1.preference = (parcel$$0.readInt() < 0 ? null : parcel$$0.readDouble());
        languagePreferenceDO$$1.languageDO = com.brasator.candidate.ui.home.models.LanguageDO$$Parcelable.read(parcel$$0, identityCollection$$0);
        // Any negative marker means null and skips the value. This order must mirror write, or
        // every later field is misread.
        languagePreferenceDO$$1.id = (parcel$$0.readInt() < 0 ? null : parcel$$0.readLong());
        languagePreferenceDO$$1.proficiency = (parcel$$0.readInt() < 0 ? null : parcel$$0.readDouble());
        // Also files the object under the sender's key, which later back-references in the parcel
        // point to.
        identityCollection$$0.put(identity$$1, languagePreferenceDO$$1);
        return languagePreferenceDO$$1;
    }
}
