/*
 * Wraps a RecognizeUserDO as an Android Parcelable through Parceler. write emits an identity key
 * from the shared IdentityCollection, then the object's fields in a fixed order that is neither
 * alphabetical nor declaration order, and read consumes them in exactly that order. Strings go
 * through Parcel's writeString and readString, and booleans are stored as ints. The socialAuths
 * list goes through StringParcelConverter, and the nested user type change request goes through
 * its own wrapper with the same identity map. Changing, adding or removing a field on one side
 * only shifts every later value.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecognizeUserDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.authentication.models.RecognizeUserDO> {

    /**
     * The wrapped object that writeToParcel serializes and getParcel hands back.
     */
    private com.brasator.candidate.ui.authentication.models.RecognizeUserDO recognizeUserDO$$0;

    public RecognizeUserDO$$Parcelable(com.brasator.candidate.ui.authentication.models.RecognizeUserDO recognizeUserDO$$2) {
        recognizeUserDO$$0 = recognizeUserDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(recognizeUserDO$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.authentication.models.RecognizeUserDO recognizeUserDO$$3, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        // -1 from getKey means the object has not been written in this pass; any other key is
        // written alone, and no fields follow it.
        int identity$$4 = identityMap$$2.getKey(recognizeUserDO$$3);
        if (identity$$4 != -1) {
            parcel$$5.writeInt(identity$$4);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(recognizeUserDO$$3));
            // writeString stores null as well, so string fields need no marker int, unlike the
            // boxed numbers in the other wrappers.
            parcel$$5.writeString(recognizeUserDO$$3.lastName);
            // Booleans become 1 or 0; read maps only 1 to true, so any other value reads as false.
            parcel$$5.writeInt(recognizeUserDO$$3.mobileExists ? 1 : 0);
            parcel$$5.writeString(recognizeUserDO$$3.loginType);
            // A new converter is made for each call; its fromParcel in read sits at the same
            // position and must consume exactly what toParcel writes here.
            new StringParcelConverter().toParcel(recognizeUserDO$$3.socialAuths, parcel$$5);
            parcel$$5.writeString(recognizeUserDO$$3.mobile);
            parcel$$5.writeInt(recognizeUserDO$$3.mobileVerified ? 1 : 0);
            parcel$$5.writeString(recognizeUserDO$$3.isActive);
            parcel$$5.writeInt(recognizeUserDO$$3.emailExists ? 1 : 0);
            // The nested request shares this identity map, so its keys are numbered in the same
            // sequence as this object's.
            com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest$$Parcelable.write(recognizeUserDO$$3.userTypeChangeRequest, parcel$$5, flags, identityMap$$2);
            parcel$$5.writeString(recognizeUserDO$$3.firstName);
            parcel$$5.writeInt(recognizeUserDO$$3.emailVerified ? 1 : 0);
            parcel$$5.writeInt(recognizeUserDO$$3.passwordExists ? 1 : 0);
            parcel$$5.writeString(recognizeUserDO$$3.id);
            parcel$$5.writeString(recognizeUserDO$$3.userType);
            parcel$$5.writeString(recognizeUserDO$$3.candidateId);
            parcel$$5.writeString(recognizeUserDO$$3.email);
            // createdByAgency is the last value written; read stops at the same field before
            // registering the object.
            parcel$$5.writeString(recognizeUserDO$$3.createdByAgency);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.ui.authentication.models.RecognizeUserDO getParcel() {
        return recognizeUserDO$$0;
    }

    public static com.brasator.candidate.ui.authentication.models.RecognizeUserDO read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$7 = parcel$$6.readInt();
        // A key that is reserved but not yet filled means this object is still being built further
        // up the call chain, so reading stops with ParcelerRuntimeException.
        if (identityMap$$3.containsKey(identity$$7)) {
            if (identityMap$$3.isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Already fully read: the stored instance is returned, so shared references stay
            // shared.
            return (com.brasator.candidate.ui.authentication.models.RecognizeUserDO) identityMap$$3.get(identity$$7);
        }
        int reservation$$5 = identityMap$$3.reserve();
        com.brasator.candidate.ui.authentication.models.RecognizeUserDO recognizeUserDO$$4 = new com.brasator.candidate.ui.authentication.models.RecognizeUserDO();
        // The instance is stored under a reservation before its fields are read, which is what
        // makes the reserved check above fire on a loop.
        identityMap$$3.put(reservation$$5, recognizeUserDO$$4);
        recognizeUserDO$$4.lastName = parcel$$6.readString();
        recognizeUserDO$$4.mobileExists = parcel$$6.readInt() == 1;
        recognizeUserDO$$4.loginType = parcel$$6.readString();
        // The converter's result is cast to List<String> without a runtime check of the element
        // type.
        recognizeUserDO$$4.socialAuths = (List<String>) new StringParcelConverter().fromParcel(parcel$$6);
        recognizeUserDO$$4.mobile = parcel$$6.readString();
        recognizeUserDO$$4.mobileVerified = parcel$$6.readInt() == 1;
        recognizeUserDO$$4.isActive = parcel$$6.readString();
        recognizeUserDO$$4.emailExists = parcel$$6.readInt() == 1;
        recognizeUserDO$$4.userTypeChangeRequest = com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest$$Parcelable.read(parcel$$6, identityMap$$3);
        recognizeUserDO$$4.firstName = parcel$$6.readString();
        recognizeUserDO$$4.emailVerified = parcel$$6.readInt() == 1;
        recognizeUserDO$$4.passwordExists = parcel$$6.readInt() == 1;
        recognizeUserDO$$4.id = parcel$$6.readString();
        recognizeUserDO$$4.userType = parcel$$6.readString();
        recognizeUserDO$$4.candidateId = parcel$$6.readString();
        recognizeUserDO$$4.email = parcel$$6.readString();
        recognizeUserDO$$4.createdByAgency = parcel$$6.readString();
        // Registered under the key read at the start, so later back-references resolve to this
        // instance.
        identityMap$$3.put(identity$$7, recognizeUserDO$$4);
        return recognizeUserDO$$4;
    }

    public static final Creator<RecognizeUserDO$$Parcelable> CREATOR = new Creator<RecognizeUserDO$$Parcelable>() {
        @Override
        public RecognizeUserDO$$Parcelable createFromParcel(Parcel parcel$$7) {
            // Each top-level unparcel gets a fresh identity map, mirroring writeToParcel.
            return new RecognizeUserDO$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public RecognizeUserDO$$Parcelable[] newArray(int size) {
            return new RecognizeUserDO$$Parcelable[size];
        }
    };
}
