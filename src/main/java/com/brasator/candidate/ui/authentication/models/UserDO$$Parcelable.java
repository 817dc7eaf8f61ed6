/*
 * Converts a UserDO to and from an Android Parcel one field at a time. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and then call the static write and read. The nested
 * UserTypeChangeRequest, MarketingSourceDO and GCMDeviceDO wrappers share that collection, so an
 * object reached twice is stored once and restored as one instance. read must consume values in
 * exactly the order write produced them, because the Parcel carries no field names. Of the UserDO
 * fields, photoUrl is the only one not written.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasator.candidate.app.models.MarketingSourceDO$$Parcelable;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.authentication.models.UserDO> {

    /**
     * The wrapped user; getParcel returns it, and it is written when the wrapper itself is
     * parcelled.
     */
    private com.brasator.candidate.ui.authentication.models.UserDO userDO$$0;

    public UserDO$$Parcelable(com.brasator.candidate.ui.authentication.models.UserDO userDO$$2) {
        userDO$$0 = userDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(userDO$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.authentication.models.UserDO userDO$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // If this user is already in the identity map, only its key is written, and the reader
        // maps that key back to the instance it already built.
        int identity$$0 = identityMap$$0.getKey(userDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // On the first sighting, put assigns a new key. The key is written ahead of the fields
            // so that read can register the rebuilt user under it.
            parcel$$1.writeInt(identityMap$$0.put(userDO$$1));
            parcel$$1.writeString(userDO$$1.lastName);
            parcel$$1.writeString(userDO$$1.preferredLanguage);
            // A nullable Boolean takes up to two ints: -1 alone for null, or 1 followed by 1 for
            // true or 0 for false. For example, promoSmsSubscribed set to false writes 1 then 0.
            if (userDO$$1.promoSmsSubscribed == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.promoSmsSubscribed ? 1 : 0);
            }
            parcel$$1.writeString(userDO$$1.gender);
            if (userDO$$1.mobileVerified == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.mobileVerified ? 1 : 0);
            }
            if (userDO$$1.smsSubscribed == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.smsSubscribed ? 1 : 0);
            }
            if (userDO$$1.emailSubscribed == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.emailSubscribed ? 1 : 0);
            }
            // Nested objects are written through their own wrappers with the same identity map,
            // which also covers a null or repeated reference.
            UserTypeChangeRequest$$Parcelable.write(userDO$$1.userTypeChangeRequest, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(userDO$$1.password);
            parcel$$1.writeString(userDO$$1.id);
            parcel$$1.writeString(userDO$$1.email);
            if (userDO$$1.whatsAppSubscribed == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.whatsAppSubscribed ? 1 : 0);
            }
            // The enum is stored by its constant name, or as a null string when unset. Renaming a
            // constant breaks reading values that were parcelled earlier.
            parcel$$1.writeString(userDO$$1.usernameType == null ? null : userDO$$1.usernameType.name());
            parcel$$1.writeString(userDO$$1.campaignId);
            parcel$$1.writeString(userDO$$1.mobile);
            parcel$$1.writeString(userDO$$1.photo);
            if (userDO$$1.promoEmailSubscribed == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.promoEmailSubscribed ? 1 : 0);
            }
            parcel$$1.writeString(userDO$$1.dateOfBirth);
            MarketingSourceDO$$Parcelable.write(userDO$$1.marketingSourceDO, parcel$$1, flags$$0, identityMap$$0);
            // sendOtpOrCode is a primitive, so it is written as a single 1 or 0 with no null
            // marker.
            parcel$$1.writeInt(userDO$$1.sendOtpOrCode ? 1 : 0);
            parcel$$1.writeString(userDO$$1.firstName);
            if (userDO$$1.emailVerified == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(userDO$$1.emailVerified ? 1 : 0);
            }
            parcel$$1.writeString(userDO$$1.registrationSource);
            parcel$$1.writeString(userDO$$1.userType);
            GCMDeviceDO$$Parcelable.write(userDO$$1.deviceDO, parcel$$1, flags$$0, identityMap$$0);
            // A null age writes only -1. Otherwise 1 is written, followed by the double.
            if (userDO$$1.age == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(userDO$$1.age);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.ui.authentication.models.UserDO getParcel() {
        return userDO$$0;
    }

    public static final Parcelable.Creator<UserDO$$Parcelable> CREATOR = new Parcelable.Creator<UserDO$$Parcelable>() {
        @Override
        public UserDO$$Parcelable createFromParcel(Parcel parcel$$6) {
            // Each top-level unparcel uses a new identity map, so keys from one parcel never
            // resolve to objects from another.
            return new UserDO$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public UserDO$$Parcelable[] newArray(int size$$0) {
            return new UserDO$$Parcelable[size$$0];
        }
    };

    /**
     * Reads the leading key first. A known key returns the instance built earlier; an unknown key
     * means the fields that follow describe a new UserDO.
     */
    public static com.brasator.candidate.ui.authentication.models.UserDO read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
        com.brasator.candidate.ui.authentication.models.UserDO userDO$$4;
        int identity$$3 = parcel$$5.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // A key that is reserved but not yet filled points back to a user that is still being
            // built. This reader cannot resolve that, so it throws.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.authentication.models.UserDO) identityMap$$3.get(identity$$3);
        } else {
            // A slot is reserved and the empty user is stored in it before any field is read. A
            // nested object pointing back here then finds an existing instance instead of
            // recursing.
            int key$$5 = identityMap$$3.reserve();
            com.brasator.candidate.ui.authentication.models.UserDO userDO$$3 = new com.brasator.candidate.ui.authentication.models.UserDO();
            identityMap$$3.put(key$$5, userDO$$3);
            userDO$$3.lastName = parcel$$5.readString();
            userDO$$3.preferredLanguage = parcel$$5.readString();
            // Any negative marker yields null and consumes nothing more. Otherwise the next int is
            // read, and only 1 becomes true.
            userDO$$3.promoSmsSubscribed = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            userDO$$3.gender = parcel$$5.readString();
            userDO$$3.mobileVerified = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            userDO$$3.smsSubscribed = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            userDO$$3.emailSubscribed = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            userDO$$3.userTypeChangeRequest = UserTypeChangeRequest$$Parcelable.read(parcel$$5, identityMap$$3);
            userDO$$3.password = parcel$$5.readString();
            userDO$$3.id = parcel$$5.readString();
            userDO$$3.email = parcel$$5.readString();
            userDO$$3.whatsAppSubscribed = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            String userName$$0 = parcel$$5.readString();
            // Enum.valueOf throws if the stored name matches no UsernameType constant.
            userDO$$3.usernameType = (userName$$0 == null) ? null : (User.UsernameType) Enum.valueOf(User.UsernameType.class, userName$$0);
            userDO$$3.campaignId = parcel$$5.readString();
            userDO$$3.mobile = parcel$$5.readString();
            userDO$$3.photo = parcel$$5.readString();
            userDO$$3.promoEmailSubscribed = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            userDO$$3.dateOfBirth = parcel$$5.readString();
            userDO$$3.marketingSourceDO = MarketingSourceDO$$Parcelable.read(parcel$$5, identityMap$$3);
            // Read as one int with no marker, matching the single int that write produced for this
            // primitive.
            userDO$$3.sendOtpOrCode = parcel$$5.readInt() == 1;
            userDO$$3.firstName = parcel$$5.readString();
            userDO$$3.emailVerified = (parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1;
            userDO$$3.registrationSource = parcel$$5.readString();
            userDO$$3.userType = parcel$$5.readString();
            userDO$$3.deviceDO = GCMDeviceDO$$Parcelable.read(parcel$$5, identityMap$$3);
            userDO$$3.age = (parcel$$5.readInt() < 0) ? null : parcel$$5.readDouble();
            userDO$$4 = userDO$$3;
            // The user is also registered under the key read from the stream, so later
            // back-references with that key resolve to it.
            identityMap$$3.put(identity$$3, userDO$$4);
            return userDO$$4;
        }
    }
}
