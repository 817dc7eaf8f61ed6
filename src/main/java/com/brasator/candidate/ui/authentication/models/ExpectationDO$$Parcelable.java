/*
 * Serialises an ExpectationDO into an Android Parcel and rebuilds it. An IdentityCollection
 * ensures that an instance seen earlier in the same parcel is written as its identity number only
 * and read back as the same object. write emits the identity followed by noticePeriod,
 * prefferedLocationList, maxSalary, shifts, preferredLocations, minSalary, employmentTypes and
 * jobTypes, and read consumes them in the same sequence; reordering either side misaligns every
 * value after it. preferredLocations is handed to PreferredLocationConverter. id and
 * isNoticePeriodNegotiable are not written at all, so they come back as null and false.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class ExpectationDO$$Parcelable
    implements Parcelable, ParcelWrapper<ExpectationDO>
{

    private ExpectationDO expectation;

    public ExpectationDO$$Parcelable(ExpectationDO expectation$$2) {
        expectation = expectation$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(expectation, parcel$$0, flags, new IdentityCollection());
    }

    // Any key other than -1 means this instance was already written in the same parcel, so only
    // that key goes out and the fields are skipped.
    public static void write(ExpectationDO expectation$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(expectation$$1);
        if (identity$$0!= -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$0 .put(expectation$$1);
            parcel$$1 .writeInt(identity$$0);
            // noticePeriod uses a presence flag: -1 for null, otherwise 1 and then the value. A
            // notice period of 30 is written as 1, 30.
            if (expectation$$1 .noticePeriod == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(expectation$$1 .noticePeriod);
            }
            // A list is written as its size followed by its elements, with -1 in place of the size
            // for a null list. An empty list writes 0 and nothing more, which read turns back into
            // an empty ArrayList rather than null.
            if (expectation$$1 .prefferedLocationList == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(expectation$$1 .prefferedLocationList.size());
                for (String string: expectation$$1 .prefferedLocationList) {
                    parcel$$1 .writeString(string);
                }
            }
            parcel$$1 .writeString(expectation$$1 .maxSalary);
            if (expectation$$1 .shifts == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(expectation$$1 .shifts.size());
                // Each shift is an Integer that may itself be null, so every element gets its own
                // -1 or 1 flag. The list [2, null] writes 2, 1, 2, -1.
                for (Integer integer: expectation$$1 .shifts) {
                    if (integer == null) {
                        parcel$$1 .writeInt(-1);
                    } else {
                        parcel$$1 .writeInt(1);
                        parcel$$1 .writeInt(integer);
                    }
                }
            }
            // The layout of preferredLocations is whatever PreferredLocationConverter.toParcel
            // writes. read must hand the parcel to the same converter's fromParcel at the matching
            // point.
            PreferredLocationConverter preferredLocationConverter$$0;
            preferredLocationConverter$$0 = new PreferredLocationConverter();
            preferredLocationConverter$$0 .toParcel(expectation$$1 .preferredLocations, parcel$$1);
            parcel$$1 .writeString(expectation$$1 .minSalary);
            if (expectation$$1 .employmentTypes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(expectation$$1 .employmentTypes.size());
                for (String string$$0: expectation$$1 .employmentTypes) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            if (expectation$$1 .jobTypes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(expectation$$1 .jobTypes.size());
                for (String string$$1: expectation$$1 .jobTypes) {
                    parcel$$1 .writeString(string$$1);
                }
            }
        }
    }

    @Override
    public ExpectationDO getParcel() {
        return expectation;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static ExpectationDO read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        ExpectationDO expectation$$0;
        int identity$$1 = parcel$$2 .readInt();
        // A repeated identity returns the instance already built. A slot that is only reserved
        // means the object is still being filled, and reading stops with ParcelerRuntimeException.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and"+" deseralization cannot continue.  This error is most likely"+" due to using @ParcelConstructor or @ParcelFactory."));
            } else {
                return ((ExpectationDO) identityMap$$1 .get(identity$$1));
            }
        } else {
            // The blank ExpectationDO goes into a reserved slot before any field is read. It is
            // stored under the parcel's identity only after the last field.
            int reservation$$0 = identityMap$$1 .reserve();
            expectation$$0 = new ExpectationDO();
            identityMap$$1 .put(reservation$$0, expectation$$0);
            boolean isNull$$0 = false;
            // isNull$$0 is reused for every flag and size check below; each test overwrites it
            // before use.
            isNull$$0 = (parcel$$2 .readInt() < 0);
            Integer noticePeriod$$0 ;
            if (isNull$$0) {
                noticePeriod$$0  = null;
            } else {
                noticePeriod$$0  = parcel$$2 .readInt();
            }
            expectation$$0 .noticePeriod = noticePeriod$$0 ;
            List<String> prefferedLocationList$$0 = null;
            // The int read here is the list size. Any negative value yields a null list; otherwise
            // exactly that many strings are read in order.
            int size$$0 = parcel$$2 .readInt();
            isNull$$0 = (size$$0 < 0);
            List<String> list$$0;
            if (isNull$$0) {
                list$$0  = null;
            } else {
                {
                    list$$0  = new ArrayList<String>(size$$0);
                    for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                        String string$$0 ;
                        string$$0  = parcel$$2 .readString();
                        list$$0 .add(string$$0);
                    }
                }
            }
            prefferedLocationList$$0  = list$$0 ;
            expectation$$0 .prefferedLocationList = prefferedLocationList$$0 ;
            String maxSalary$$0 ;
            maxSalary$$0  = parcel$$2 .readString();
            expectation$$0 .maxSalary = maxSalary$$0 ;
            List<Integer> shifts$$0 = null;
            int size$$1 = parcel$$2 .readInt();
            isNull$$0 = (size$$1 < 0);
            List<Integer> list$$1;
            if (isNull$$0) {
                list$$1  = null;
            } else {
                {
                    list$$1  = new ArrayList<Integer>(size$$1);
                    for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                        Integer integer$$0 ;
                        boolean isNull$$2 = false;
                        // Elements inside shifts are tested with their own isNull$$2. An element
                        // whose flag is negative is added as null, so the list keeps the length
                        // that was written.
                        isNull$$2 = (parcel$$2 .readInt() < 0);
                        if (isNull$$2) {
                            integer$$0  = null;
                        } else {
                            integer$$0  = parcel$$2 .readInt();
                        }
                        list$$1 .add(integer$$0);
                    }
                }
            }
            shifts$$0  = list$$1 ;
            expectation$$0 .shifts = shifts$$0 ;
            List<PreferredLocationDO> preferredLocations$$0 = null;
            PreferredLocationConverter preferredLocationConverter$$1;
            preferredLocationConverter$$1 = new PreferredLocationConverter();
            List<PreferredLocationDO> list$$2 ;
            // The converter reads its own section of the parcel, and the result is cast to
            // List<PreferredLocationDO>. It must consume exactly what toParcel wrote, or minSalary
            // and the lists after it read shifted data.
            list$$2  = ((List<PreferredLocationDO> ) preferredLocationConverter$$1 .fromParcel(parcel$$2));
            preferredLocations$$0  = list$$2 ;
            expectation$$0 .preferredLocations = preferredLocations$$0 ;
            String minSalary$$0 ;
            minSalary$$0  = parcel$$2 .readString();
            expectation$$0 .minSalary = minSalary$$0 ;
            List<String> employmentTypes$$0 = null;
            // employmentTypes and jobTypes follow the same size-then-elements rule as
            // prefferedLocationList.
            int size$$3 = parcel$$2 .readInt();
            isNull$$0 = (size$$3 < 0);
            List<String> list$$3;
            if (isNull$$0) {
                list$$3  = null;
            } else {
                {
                    list$$3  = new ArrayList<String>(size$$3);
                    for (int i$$3 = 0; i$$3 < size$$3; i$$3++) {
                        String string$$1 ;
                        string$$1  = parcel$$2 .readString();
                        list$$3 .add(string$$1);
                    }
                }
            }
            employmentTypes$$0  = list$$3 ;
            expectation$$0 .employmentTypes = employmentTypes$$0 ;
            List<String> jobTypes$$0 = null;
            int size$$4 = parcel$$2 .readInt();
            isNull$$0 = (size$$4 < 0);
            List<String> list$$4;
            if (isNull$$0) {
                list$$4  = null;
            } else {
                {
                    list$$4  = new ArrayList<String>(size$$4);
                    for (int i$$4 = 0; i$$4 < size$$4; i$$4++) {
                        String string$$2 ;
                        string$$2  = parcel$$2 .readString();
                        list$$4 .add(string$$2);
                    }
                }
            }
            jobTypes$$0  = list$$4 ;
            expectation$$0 .jobTypes = jobTypes$$0 ;
            // This final registration uses the identity read at the start, which is the key the
            // early-return branch above looks up.
            identityMap$$1 .put(identity$$1, expectation$$0);
        }
        return expectation$$0;
    }

    public final static Parcelable.Creator<ExpectationDO$$Parcelable> CREATOR = new Parcelable.Creator<ExpectationDO$$Parcelable>() {


        @Override
        public ExpectationDO$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel starts with an empty IdentityCollection, so identities are shared only
            // within one parcel read.
            return new ExpectationDO$$Parcelable(ExpectationDO$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ExpectationDO$$Parcelable[] newArray(int size) {
            return new ExpectationDO$$Parcelable[size] ;
        }

    }
    ;

}
