/*
 * Writes an EducationDO to a Parcel and reads it back, delegating its nested finalAggDO to
 * EducationFinalAggDO$$Parcelable with the same IdentityCollection so identity keys stay
 * consistent across the nested records. A record is the identity int, then the whole nested
 * final-aggregation record, then the docCount marker and value; read follows the same order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EducationDO$$Parcelable implements Parcelable, ParcelWrapper<EducationDO> {

/**
 * Each unwrap starts a fresh IdentityCollection, so back-references never span separate parcels.
 */
public static final Parcelable.Creator<EducationDO$$Parcelable> CREATOR = new Parcelable.Creator<EducationDO$$Parcelable>() {
@Override
public EducationDO$$Parcelable createFromParcel(Parcel parcel) {
            return new EducationDO$$Parcelable(read(parcel, new IdentityCollection()));
            }
@Override
public EducationDO$$Parcelable[] newArray(int size) {
            return new EducationDO$$Parcelable[size];
            }
            };
    private EducationDO educationDO$$0;

    public EducationDO$$Parcelable(EducationDO educationDO$$2) {
        educationDO$$0 = educationDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(educationDO$$0, parcel, flags, new IdentityCollection());
        }

    public static void write(EducationDO educationDO$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(educationDO$$2);
        // Already written in this pass: only the key is emitted, with none of the fields, so the
        // reader resolves it to the earlier object.
        if (key!=-1) {
            parcel.writeInt(key);
            } else {
            int key1 = identityCollection.put(educationDO$$2);
            parcel.writeInt(key1);
            // Written before docCount, so read must rebuild finalAggDO first; the flags value is
            // passed through unchanged.
            EducationFinalAggDO$$Parcelable.write(educationDO$$2.finalAggDO, parcel, i, identityCollection);
            if (educationDO$$2.docCount == null) {
                parcel.writeInt(-1);
                } else {
                parcel.writeInt(1);
                // docCount is a Double here, so it travels as a double, unlike the int used in
                // EducationBucketDO.
                parcel.writeDouble(educationDO$$2.docCount.doubleValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EducationDO getParcel() {
        return educationDO$$0;
    }

    public static EducationDO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            EducationDO educationDO$$1 = (EducationDO) identityCollection.get(identity);
            return educationDO$$1;
            }
        // The new instance is held in a reserved slot while its fields, including the nested
        // record, are read; an identity that is still reserved when met above causes the loop
        // exception.
        int reserve = identityCollection.reserve();
        EducationDO educationDO$$2 = new EducationDO();
        identityCollection.put(reserve, educationDO$$2);
        educationDO$$2.finalAggDO = EducationFinalAggDO$$Parcelable.read(parcel, identityCollection);
        if (parcel.readInt()<0) {
            educationDO$$2.docCount = null;
            } else {
            educationDO$$2.docCount = parcel.readDouble();
        }
        identityCollection.put(identity, educationDO$$2);
        return educationDO$$2;
        }
    }
