/*
 * Carries a DiplomaDO across an Android Parcel as a flat sequence of values: an identity number,
 * then yearOfPassing, isDeleted, name and id. writeToParcel and the CREATOR each start an empty
 * IdentityCollection and delegate to the static write and read. Those two methods also accept a
 * shared collection, so within one parcel an instance already written appears only as its identity
 * and is read back as the same object. read must consume values in exactly the order write emits
 * them.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class DiplomaDO$$Parcelable
    implements Parcelable, ParcelWrapper<DiplomaDO>
{

    private DiplomaDO diploma;

    public DiplomaDO$$Parcelable(DiplomaDO diploma$$2) {
        diploma = diploma$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(diploma, parcel$$0, flags, new IdentityCollection());
    }

    // The first int is always the identity. getKey returns -1 for an instance not yet in the
    // collection, and only in that case are the fields written after it.
    public static void write(DiplomaDO diploma$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(diploma$$1);
        if (identity$$0!= -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(diploma$$1);
            parcel$$1 .writeInt(identity$$0);
            // A nullable boxed number is preceded by a flag int: -1 alone for null, otherwise 1
            // and then the value. A year of 2015 is written as 1, 2015.
            if (diploma$$1 .yearOfPassing == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(diploma$$1 .yearOfPassing);
            }
            parcel$$1 .writeInt(diploma$$1 .isDeleted?1 : 0);
            parcel$$1 .writeString(diploma$$1 .name);
            if (diploma$$1 .id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(diploma$$1 .id);
            }
        }
    }

    @Override
    public DiplomaDO getParcel() {
        return diploma;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static DiplomaDO read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        DiplomaDO diploma$$0;
        int identity$$1 = parcel$$2 .readInt();
        // An identity already in the collection means this diploma was read earlier in the same
        // parcel. If its slot is still only reserved, the object is mid-construction, and read
        // stops with an instance-loop error.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and"+" deseralization cannot continue.  This error is most likely"+" due to using @ParcelConstructor or @ParcelFactory."));
            } else {
                return ((DiplomaDO) identityMap$$1 .get(identity$$1));
            }
        } else {
            // The blank instance is registered before any field is read, so its slot exists while
            // the fields are filled in.
            int reservation$$0 = identityMap$$1 .reserve();
            diploma$$0 = new DiplomaDO();
            identityMap$$1 .put(reservation$$0, diploma$$0);
            Integer yearOfPassing$$0 ;
            if ((parcel$$2 .readInt() < 0)) {
                yearOfPassing$$0  = null;
            } else {
                yearOfPassing$$0  = parcel$$2 .readInt();
            }
            diploma$$0 .yearOfPassing = yearOfPassing$$0 ;
            diploma$$0 .isDeleted = (parcel$$2 .readInt() == 1);
            diploma$$0 .name = parcel$$2 .readString();
            Double id$$0 ;
            if ((parcel$$2 .readInt() < 0)) {
                id$$0  = null;
            } else {
                id$$0  = parcel$$2 .readDouble();
            }
            diploma$$0 .id = id$$0 ;
            // Recording the instance under the parcel's identity lets a later occurrence of that
            // number return this object from the branch above.
            identityMap$$1 .put(identity$$1, diploma$$0);
        }
        return diploma$$0;
    }

    public final static Parcelable.Creator<DiplomaDO$$Parcelable> CREATOR = new Parcelable.Creator<DiplomaDO$$Parcelable>() {


        @Override
        public DiplomaDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DiplomaDO$$Parcelable(DiplomaDO$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public DiplomaDO$$Parcelable[] newArray(int size) {
            return new DiplomaDO$$Parcelable[size] ;
        }

    }
    ;

}
