/*
 * Lets an EmailPreferenceDO travel through an Android Parcel by writing and reading its three
 * fields in a fixed order. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read. Those two share a numbering
 * scheme: the first time an object is met it gets a new integer key, written ahead of its fields,
 * and a later meeting writes only that key. read must take values in exactly the order write emits
 * them: promoEmailSubscribed, id, then emailSubscribed.
 */
package com.brasator.candidate.ui.settings.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EmailPreferenceDO$$Parcelable
    implements Parcelable, ParcelWrapper<EmailPreferenceDO>
{

    /**
     * The wrapped instance, set by the constructor and returned as is by getParcel.
     */
    private EmailPreferenceDO emailPreferenceDO$$0;
    public final static Parcelable.Creator<EmailPreferenceDO$$Parcelable> CREATOR = new Parcelable.Creator<EmailPreferenceDO$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "all"
        })
        public EmailPreferenceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Each top-level unparcel gets its own identity map, so keys from one parcel are never
            // looked up against another.
            return new EmailPreferenceDO$$Parcelable(EmailPreferenceDO$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public EmailPreferenceDO$$Parcelable[] newArray(int size) {
            return new EmailPreferenceDO$$Parcelable[size] ;
        }

    }
    ;

    public EmailPreferenceDO$$Parcelable(EmailPreferenceDO emailPreferenceDO$$2) {
        emailPreferenceDO$$0 = emailPreferenceDO$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means key numbering restarts for every parcel written.
        write(emailPreferenceDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static void write(EmailPreferenceDO emailPreferenceDO$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this object has not yet been written in the current pass.
        int identity$$0 = identityMap$$0 .getKey(emailPreferenceDO$$1);
        if (identity$$0 != (-1)) {
            // Already written in this pass: only its key goes out, and read turns it back into the
            // same instance instead of building a copy.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the object and returns its new key, which is written before the fields
            // so read can map it.
            parcel$$1 .writeInt(identityMap$$0 .put(emailPreferenceDO$$1));
            if (((EmailPreferenceDO) emailPreferenceDO$$1).promoEmailSubscribed == null) {
                // A nullable Boolean takes a marker int: -1 for null, otherwise 1 followed by 1 or
                // 0. For example, false writes 1 then 0, and null writes just -1.
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((EmailPreferenceDO) emailPreferenceDO$$1).promoEmailSubscribed?1 :0);
            }
            // id sits between the two Booleans, and read must pull it at the same point.
            parcel$$1 .writeString(((EmailPreferenceDO) emailPreferenceDO$$1).id);
            if (((EmailPreferenceDO) emailPreferenceDO$$1).emailSubscribed == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((EmailPreferenceDO) emailPreferenceDO$$1).emailSubscribed?1 :0);
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public EmailPreferenceDO getParcel() {
        return emailPreferenceDO$$0;
    }

    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static EmailPreferenceDO read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // A key already in the map means this instance was built earlier in the same parcel, or is
        // being built now.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A key still marked reserved ends unparcelling with an exception rather than
                // returning an object whose fields are not yet filled.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((EmailPreferenceDO) identityMap$$1 .get(identity$$1));
        } else {
            // The new instance is registered under a reserved key before its fields are read, so a
            // reference back to it met during the read would resolve to this same object.
            int key$$0 = identityMap$$1 .reserve();
            EmailPreferenceDO emailPreferenceDO$$2 = new EmailPreferenceDO();
            identityMap$$1 .put(key$$0, emailPreferenceDO$$2);
            Boolean boolean$$0;
            // Mirrors the marker from write: a negative int means null and no value follows.
            // Otherwise the next int is read, and only 1 gives true.
            if (parcel$$2 .readInt() < 0) {
                boolean$$0 = null;
            } else {
                boolean$$0 = parcel$$2 .readInt()==1?true:false;
            }
            ((EmailPreferenceDO) emailPreferenceDO$$2).promoEmailSubscribed = boolean$$0;
            ((EmailPreferenceDO) emailPreferenceDO$$2).id = parcel$$2 .readString();
            Boolean boolean$$1;
            if (parcel$$2 .readInt() < 0) {
                boolean$$1 = null;
            } else {
                boolean$$1 = parcel$$2 .readInt()==1?true:false;
            }
            ((EmailPreferenceDO) emailPreferenceDO$$2).emailSubscribed = boolean$$1;
            // Also maps the key taken from the parcel to the instance, so a later occurrence of
            // that key in the same parcel returns it.
            identityMap$$1 .put(identity$$1, emailPreferenceDO$$2);
            return emailPreferenceDO$$2;
        }
    }

}
