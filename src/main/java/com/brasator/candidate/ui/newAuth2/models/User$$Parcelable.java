/*
 * Packs a User into an Android Parcel and rebuilds it under the Parceler wrapper contract. write
 * emits an identity key first and then every field in one fixed order, handing nested objects to
 * their own Parcelable helpers with the same IdentityCollection so an instance already written is
 * replaced by its key. read consumes the same sequence in the same order. Primitive booleans
 * become 1 or 0, while nullable Boolean and Double fields get a -1 or 1 presence marker before the
 * value. CREATOR starts each read with a fresh IdentityCollection, as writeToParcel does for each
 * write.
 */
package com.brasator.candidate.ui.newAuth2.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one User so it can travel as a Parcelable; getParcel hands back the wrapped instance.
 */
@SuppressWarnings("unchecked")
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.newAuth2.models.User>
{

    /**
     * The wrapped User, set by the constructor and returned by getParcel.
     */
    private com.brasator.candidate.ui.newAuth2.models.User user$$0;

    public User$$Parcelable(com.brasator.candidate.ui.newAuth2.models.User user$$2) {
        user$$0 = user$$2;
    }

    /**
     * Each top-level write gets a new IdentityCollection, so repeated references are tracked only
     * within this one parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(user$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the user and, through the shared identity collection, any nested objects. The field
     * order here is the wire format and must match read exactly, since the parcel carries no field
     * names.
     */
    public static void write(com.brasator.candidate.ui.newAuth2.models.User user$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
        // getKey returns -1 for a user not yet written in this pass; any other value means the
        // instance already went out earlier.
        int identity$$1 = identity$$0 .getKey(user$$1);
        if (identity$$1 != -1) {
            // A repeat reference writes only the existing key, so reading resolves it to the same
            // object instead of a copy, and cycles do not recurse forever.
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields.
            parcel$$1 .writeInt(identity$$0 .put(user$$1));
            // Primitive booleans are written as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt(user$$1.truecallerConnected ? 1 : 0);
            parcel$$1 .writeInt(user$$1.mobileExists ? 1 : 0);
            parcel$$1 .writeInt(user$$1.facebookConnected ? 1 : 0);
            parcel$$1 .writeInt(user$$1.newUser ? 1 : 0);
            parcel$$1 .writeInt(user$$1.registerUser ? 1 : 0);
            parcel$$1 .writeInt(user$$1.passwordSet ? 1 : 0);
            parcel$$1 .writeInt(user$$1.googleConnected ? 1 : 0);
            parcel$$1 .writeInt(user$$1.linkedinConnected ? 1 : 0);
            parcel$$1 .writeInt(user$$1.emailExists ? 1 : 0);
            parcel$$1 .writeString(user$$1.createdByAgency);
            parcel$$1 .writeString(user$$1.username);
            parcel$$1 .writeString(user$$1.lastName);
            parcel$$1 .writeString(user$$1.preferredLanguage);
            // Nullable Boolean: null writes only -1; otherwise 1 is followed by the value, so TRUE
            // becomes 1,1 and FALSE becomes 1,0. Read takes the second int only after a
            // non-negative marker.
            if (user$$1.promoSmsSubscribed == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.promoSmsSubscribed ? 1 : 0);
            }
            parcel$$1 .writeString(user$$1.gender);
            if (user$$1.mobileVerified == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.mobileVerified ? 1 : 0);
            }
            if (user$$1.smsSubscribed == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.smsSubscribed ? 1 : 0);
            }
            if (user$$1.emailSubscribed == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.emailSubscribed ? 1 : 0);
            }
            // Nested objects go through their own write with the same identity collection and
            // flags, so they share key numbering with this user.
            com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest$$Parcelable.write(user$$1.userTypeChangeRequest, parcel$$1, flags$$0, identity$$0);
            parcel$$1 .writeString(user$$1.password);
            parcel$$1 .writeString(user$$1.id);
            parcel$$1 .writeString(user$$1.email);
            if (user$$1.whatsAppSubscribed == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.whatsAppSubscribed ? 1 : 0);
            }
            // The enum travels as its constant name, or as a null string when unset, so renaming a
            // UsernameType constant breaks reading parcels written with the old name.
            com.brasator.candidate.ui.newAuth2.models.User.UsernameType usernameType$$0 = user$$1.usernameType;
            parcel$$1 .writeString(usernameType$$0 == null ? null : usernameType$$0 .name());
            parcel$$1 .writeString(user$$1.campaignId);
            parcel$$1 .writeString(user$$1.mobile);
            parcel$$1 .writeString(user$$1.photo);
            if (user$$1.promoEmailSubscribed == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.promoEmailSubscribed ? 1 : 0);
            }
            parcel$$1 .writeString(user$$1.dateOfBirth);
            com.brasator.candidate.app.models.MarketingSourceDO$$Parcelable.write(user$$1.marketingSourceDO, parcel$$1, flags$$0, identity$$0);
            parcel$$1 .writeInt(user$$1.sendOtpOrCode ? 1 : 0);
            parcel$$1 .writeString(user$$1.firstName);
            if (user$$1.emailVerified == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(user$$1.emailVerified ? 1 : 0);
            }
            parcel$$1 .writeString(user$$1.registrationSource);
            parcel$$1 .writeString(user$$1.userType);
            com.brasator.candidate.ui.authentication.models.GCMDeviceDO$$Parcelable.write(user$$1.deviceDO, parcel$$1, flags$$0, identity$$0);
            // age is a nullable Double: null writes only -1, and 25.0 writes 1 followed by the
            // double 25.0.
            if (user$$1.age == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(user$$1.age);
            }
        }
    }

    @Override
    public com.brasator.candidate.ui.newAuth2.models.User getParcel() {
        return user$$0;
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point Android uses to rebuild the wrapper; each call starts from an empty
     * IdentityCollection, so keys from one parcel never leak into another.
     */
    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new User$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            return new User$$Parcelable[size];
        }
    };

    /**
     * Reads one User written by write, consuming ints, strings and nested objects in the identical
     * order; a mismatch anywhere shifts every later field.
     */
    public static com.brasator.candidate.ui.newAuth2.models.User read(Parcel parcel$$3, IdentityCollection identity$$2) {
        // The first int is the identity key written by write, either a fresh key or a
        // back-reference.
        int identity$$3 = parcel$$3 .readInt();
        // A known key means this user was already rebuilt in this pass, so the same instance is
        // returned.
        if (identity$$2 .containsKey(identity$$3)) {
            // A key that is reserved but not yet filled points at an object still under
            // construction, so the loop cannot be resolved and ParcelerRuntimeException is thrown.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.newAuth2.models.User) identity$$2 .get(identity$$3);
        }
        // The new User is put under a reserved key before any field is read, so nested reads that
        // refer back to it get this instance.
        int reservation$$0 = identity$$2 .reserve();
        com.brasator.candidate.ui.newAuth2.models.User user$$5 = new com.brasator.candidate.ui.newAuth2.models.User();
        identity$$2 .put(reservation$$0, user$$5);
        // Any int other than 1 reads as false, matching the 1 or 0 written for primitives.
        user$$5 .truecallerConnected = parcel$$3 .readInt() == 1;
        user$$5 .mobileExists = parcel$$3 .readInt() == 1;
        user$$5 .facebookConnected = parcel$$3 .readInt() == 1;
        user$$5 .newUser = parcel$$3 .readInt() == 1;
        user$$5 .registerUser = parcel$$3 .readInt() == 1;
        user$$5 .passwordSet = parcel$$3 .readInt() == 1;
        user$$5 .googleConnected = parcel$$3 .readInt() == 1;
        user$$5 .linkedinConnected = parcel$$3 .readInt() == 1;
        user$$5 .emailExists = parcel$$3 .readInt() == 1;
        user$$5 .createdByAgency = parcel$$3 .readString();
        user$$5 .username = parcel$$3 .readString();
        user$$5 .lastName = parcel$$3 .readString();
        user$$5 .preferredLanguage = parcel$$3 .readString();
        // Presence marker for a nullable Boolean: a negative value leaves the field null without
        // reading further; otherwise the next int holds the value.
        int int$$0 = parcel$$3 .readInt();
        Boolean boolean$$0;
        if (int$$0 < 0) {
            boolean$$0 = null;
        } else {
            boolean boolean$$1;
            boolean$$1 = parcel$$3 .readInt() == 1;
            boolean$$0 = boolean$$1;
        }
        user$$5 .promoSmsSubscribed = boolean$$0;
        user$$5 .gender = parcel$$3 .readString();
        int int$$1 = parcel$$3 .readInt();
        Boolean boolean$$2;
        if (int$$1 < 0) {
            boolean$$2 = null;
        } else {
            boolean boolean$$3;
            boolean$$3 = parcel$$3 .readInt() == 1;
            boolean$$2 = boolean$$3;
        }
        user$$5 .mobileVerified = boolean$$2;
        int int$$2 = parcel$$3 .readInt();
        Boolean boolean$$4;
        if (int$$2 < 0) {
            boolean$$4 = null;
        } else {
            boolean boolean$$5;
            boolean$$5 = parcel$$3 .readInt() == 1;
            boolean$$4 = boolean$$5;
        }
        user$$5 .smsSubscribed = boolean$$4;
        int int$$3 = parcel$$3 .readInt();
        Boolean boolean$$6;
        if (int$$3 < 0) {
            boolean$$6 = null;
        } else {
            boolean boolean$$7;
            boolean$$7 = parcel$$3 .readInt() == 1;
            boolean$$6 = boolean$$7;
        }
        user$$5 .emailSubscribed = boolean$$6;
        // Nested objects are read with the same identity collection, so shared or cyclic
        // references resolve to one instance.
        user$$5 .userTypeChangeRequest = com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest$$Parcelable.read(parcel$$3, identity$$2);
        user$$5 .password = parcel$$3 .readString();
        user$$5 .id = parcel$$3 .readString();
        user$$5 .email = parcel$$3 .readString();
        int int$$4 = parcel$$3 .readInt();
        Boolean boolean$$8;
        if (int$$4 < 0) {
            boolean$$8 = null;
        } else {
            boolean boolean$$9;
            boolean$$9 = parcel$$3 .readInt() == 1;
            boolean$$8 = boolean$$9;
        }
        user$$5 .whatsAppSubscribed = boolean$$8;
        String string$$0 = parcel$$3 .readString();
        // A null string restores a null usernameType; any other string must name an existing
        // constant, or Enum.valueOf throws IllegalArgumentException.
        user$$5 .usernameType = string$$0 == null ? null : Enum.valueOf(com.brasator.candidate.ui.newAuth2.models.User.UsernameType.class, string$$0);
        user$$5 .campaignId = parcel$$3 .readString();
        user$$5 .mobile = parcel$$3 .readString();
        user$$5 .photo = parcel$$3 .readString();
        int int$$5 = parcel$$3 .readInt();
        Boolean boolean$$10;
        if (int$$5 < 0) {
            boolean$$10 = null;
        } else {
            boolean boolean$$11;
            boolean$$11 = parcel$$3 .readInt() == 1;
            boolean$$10 = boolean$$11;
        }
        user$$5 .promoEmailSubscribed = boolean$$10;
        user$$5 .dateOfBirth = parcel$$3 .readString();
        user$$5 .marketingSourceDO = com.brasator.candidate.app.models.MarketingSourceDO$$Parcelable.read(parcel$$3, identity$$2);
        user$$5 .sendOtpOrCode = parcel$$3 .readInt() == 1;
        user$$5 .firstName = parcel$$3 .readString();
        int int$$6 = parcel$$3 .readInt();
        Boolean boolean$$12;
        if (int$$6 < 0) {
            boolean$$12 = null;
        } else {
            boolean boolean$$13;
            boolean$$13 = parcel$$3 .readInt() == 1;
            boolean$$12 = boolean$$13;
        }
        user$$5 .emailVerified = boolean$$12;
        user$$5 .registrationSource = parcel$$3 .readString();
        user$$5 .userType = parcel$$3 .readString();
        user$$5 .deviceDO = com.brasator.candidate.ui.authentication.models.GCMDeviceDO$$Parcelable.read(parcel$$3, identity$$2);
        // A negative marker leaves age null; otherwise the next value is read as a double.
        int int$$7 = parcel$$3 .readInt();
        Double double$$0;
        if (int$$7 < 0) {
            double$$0 = null;
        } else {
            double double$$1;
            double$$1 = parcel$$3 .readDouble();
            double$$0 = double$$1;
        }
        user$$5 .age = double$$0;
        // Stores the finished user under the key read from the parcel, so later back-references
        // with that key return it.
        identity$$2 .put(identity$$3, user$$5);
        return user$$5;
    }

}
