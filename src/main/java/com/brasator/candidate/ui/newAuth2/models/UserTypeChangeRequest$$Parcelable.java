/*
 * Wraps a UserTypeChangeRequest so it can cross an Android Parcel, writing and reading its four
 * fields in a fixed order. The static write and read methods share an IdentityCollection. An
 * instance already seen in the same pass is written as a bare integer key and is restored as that
 * same object rather than a copy. writeToParcel and CREATOR.createFromParcel each start a fresh
 * collection and delegate to those methods, so write and read must stay in step field by field.
 */
package com.brasator.candidate.ui.newAuth2.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserTypeChangeRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest>
{

    private UserTypeChangeRequest userTypeChangeRequest$$0;

    public UserTypeChangeRequest$$Parcelable(UserTypeChangeRequest userTypeChangeRequest$$3) {
        userTypeChangeRequest$$0 = userTypeChangeRequest$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(userTypeChangeRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(UserTypeChangeRequest userTypeChangeRequest$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an object not yet recorded; a known object is written only as its
        // key, which read later resolves back to the existing instance.
        int identity$$0 = identityCollection$$0 .getKey(userTypeChangeRequest$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key goes out before the fields so read can take it first; after it come
            // currentUserType, stage, requestedUserType, then id, and read must consume them in
            // the same order.
            parcel$$1 .writeInt(identityCollection$$0 .put(userTypeChangeRequest$$1));
            parcel$$1 .writeString(userTypeChangeRequest$$1 .currentUserType);
            parcel$$1 .writeString(userTypeChangeRequest$$1 .stage);
            parcel$$1 .writeString(userTypeChangeRequest$$1 .requestedUserType);
            // Integer id may be null, so a marker precedes it: -1 means null and nothing follows,
            // 1 means an int follows. For example, id 7 writes 1 then 7, and a null id writes only
            // -1.
            if (userTypeChangeRequest$$1 .id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(userTypeChangeRequest$$1 .id);
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public UserTypeChangeRequest getParcel() {
        return userTypeChangeRequest$$0;
    }

    public static final Parcelable.Creator<UserTypeChangeRequest$$Parcelable> CREATOR = new Parcelable.Creator<UserTypeChangeRequest$$Parcelable>() {


        @Override
        public UserTypeChangeRequest$$Parcelable[] newArray(int size) {
            return new UserTypeChangeRequest$$Parcelable[size];
        }

        @Override
        public UserTypeChangeRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new UserTypeChangeRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    }
    ;

    public static UserTypeChangeRequest read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            // A reserved key with no finished object means the instance is still being built, and
            // meeting it again would require an object that does not exist yet, so reading stops.
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((UserTypeChangeRequest) identityCollection$$1 .get(identity$$1));
        } else {
            // Reserving a key and storing the empty instance before its fields are read lets
            // nested references to it resolve during the read.
            int key$$1 = identityCollection$$1 .reserve();
            UserTypeChangeRequest userTypeChangeRequest$$2 = new UserTypeChangeRequest();
            identityCollection$$1 .put(key$$1, userTypeChangeRequest$$2);
            userTypeChangeRequest$$2 .currentUserType = parcel$$3 .readString();
            userTypeChangeRequest$$2 .stage = parcel$$3 .readString();
            userTypeChangeRequest$$2 .requestedUserType = parcel$$3 .readString();
            int int$$0 = parcel$$3 .readInt();
            // Any negative marker yields null and reads nothing more; otherwise the next int is
            // the id.
            userTypeChangeRequest$$2 .id = int$$0 < 0 ? null : parcel$$3 .readInt();
            // Also registers the object under the key read from the stream, so later occurrences
            // of that key return this same instance.
            identityCollection$$1 .put(identity$$1, userTypeChangeRequest$$2);
            return userTypeChangeRequest$$2;
        }
    }

}
