/*
 * Carries an EducationDO across an Android Parcel as a flat sequence: an identity number, then
 * yearOfPassing, isDeleted, stream, degree, proficiencyLevel, institute, place and id. The static
 * write and read share an IdentityCollection, so within one parcel an instance already written
 * appears only as its identity and is read back as the same object. writeToParcel and the CREATOR
 * each begin with an empty collection. The field order in read has to match write exactly, or
 * every later value lands in the wrong field.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class EducationDO$$Parcelable
    implements Parcelable, ParcelWrapper<EducationDO>
{

    private EducationDO education;

    public EducationDO$$Parcelable(EducationDO education$$2) {
        education = education$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(education, parcel$$0, flags, new IdentityCollection());
    }

    // A new instance gets a fresh key from put. That key is written before the fields so that read
    // can register the object under the same number.
    public static void write(EducationDO education$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(education$$1);
        if (identity$$0!= -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(education$$1);
            parcel$$1 .writeInt(identity$$0);
            // yearOfPassing, proficiencyLevel and id are boxed and may be null, so each is
            // preceded by a flag: -1 alone for null, otherwise 1 and then the value. An id of 7.0
            // writes 1 followed by the double 7.0.
            if (education$$1 .yearOfPassing == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(education$$1 .yearOfPassing);
            }
            parcel$$1 .writeInt(education$$1 .isDeleted?1 : 0);
            // Strings need no flag because Parcel.writeString and readString carry null
            // themselves.
            parcel$$1 .writeString(education$$1 .stream);
            parcel$$1 .writeString(education$$1 .degree);
            if (education$$1 .proficiencyLevel == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(education$$1 .proficiencyLevel);
            }
            parcel$$1 .writeString(education$$1 .institute);
            parcel$$1 .writeString(education$$1 .place);
            if (education$$1 .id == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(education$$1 .id);
            }
        }
    }

    @Override
    public EducationDO getParcel() {
        return education;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static EducationDO read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        EducationDO education$$0;
        int identity$$1 = parcel$$2 .readInt();
        // A known identity returns the object already built. If its slot is still only reserved,
        // the object refers back to itself while under construction, and reading stops with
        // ParcelerRuntimeException.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and"+" deseralization cannot continue.  This error is most likely"+" due to using @ParcelConstructor or @ParcelFactory."));
            } else {
                return ((EducationDO) identityMap$$1 .get(identity$$1));
            }
        } else {
            // Storing the blank EducationDO in a reserved slot before reading its fields keeps
            // that slot occupied while they are filled.
            int reservation$$0 = identityMap$$1 .reserve();
            education$$0 = new EducationDO();
            identityMap$$1 .put(reservation$$0, education$$0);
            Integer yearOfPassing$$0 ;
            if ((parcel$$2 .readInt() < 0)) {
                yearOfPassing$$0  = null;
            } else {
                yearOfPassing$$0  = parcel$$2 .readInt();
            }
            education$$0 .yearOfPassing = yearOfPassing$$0 ;
            // Only the value 1 reads as true, matching the 1 or 0 written for isDeleted.
            education$$0 .isDeleted = (parcel$$2 .readInt() == 1);
            education$$0 .stream = parcel$$2 .readString();
            education$$0 .degree = parcel$$2 .readString();
            Integer proficiencyLevel$$0 ;
            if ((parcel$$2 .readInt() < 0)) {
                proficiencyLevel$$0  = null;
            } else {
                proficiencyLevel$$0  = parcel$$2 .readInt();
            }
            education$$0 .proficiencyLevel = proficiencyLevel$$0 ;
            education$$0 .institute = parcel$$2 .readString();
            education$$0 .place = parcel$$2 .readString();
            Double id$$0 ;
            if ((parcel$$2 .readInt() < 0)) {
                id$$0  = null;
            } else {
                id$$0  = parcel$$2 .readDouble();
            }
            education$$0 .id = id$$0 ;
            // Stored under the parcel's identity so that a later repeat of that number resolves to
            // this instance.
            identityMap$$1 .put(identity$$1, education$$0);
        }
        return education$$0;
    }

    public final static Parcelable.Creator<EducationDO$$Parcelable> CREATOR = new Parcelable.Creator<EducationDO$$Parcelable>() {


        @Override
        public EducationDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new EducationDO$$Parcelable(EducationDO$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public EducationDO$$Parcelable[] newArray(int size) {
            return new EducationDO$$Parcelable[size] ;
        }

    }
    ;

}
