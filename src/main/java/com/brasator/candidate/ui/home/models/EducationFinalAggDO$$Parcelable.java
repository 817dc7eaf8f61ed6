/*
 * Writes an EducationFinalAggDO to a Parcel and reads it back, sharing an IdentityCollection with
 * its caller so a repeated instance becomes a back-reference key. A record is the identity int,
 * then sumOtherDocCount and docCountErrorUpperBound, each as a marker int (-1 null, 1 present)
 * plus a double, then the buckets list handed to EducationBucketConverter. The bucket list is the
 * last thing written and read. EducationDO writes its docCount right after this record, so the
 * converter's toParcel and fromParcel must agree on the list's layout.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EducationFinalAggDO$$Parcelable implements Parcelable, ParcelWrapper<EducationFinalAggDO> {

public static final Parcelable.Creator<EducationFinalAggDO$$Parcelable> CREATOR = new Parcelable.Creator<EducationFinalAggDO$$Parcelable>() {
@Override
public EducationFinalAggDO$$Parcelable createFromParcel(Parcel parcel) {
            return new EducationFinalAggDO$$Parcelable(read(parcel, new IdentityCollection()));
            }
@Override
public EducationFinalAggDO$$Parcelable[] newArray(int size) {
            return new EducationFinalAggDO$$Parcelable[size];
            }
            };
    private EducationFinalAggDO educationFinalAggDO$$0;

    public EducationFinalAggDO$$Parcelable(EducationFinalAggDO educationFinalAggDO$$2) {
        educationFinalAggDO$$0 = educationFinalAggDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(educationFinalAggDO$$0, parcel, flags, new IdentityCollection());
        }

    public static void write(EducationFinalAggDO educationFinalAggDO$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(educationFinalAggDO$$2);
        // Seen earlier in this pass: only the key is written, so its fields and buckets are not
        // repeated.
        if (key!=-1) {
            parcel.writeInt(key);
            } else {
            int key1 = identityCollection.put(educationFinalAggDO$$2);
            parcel.writeInt(key1);
            if (educationFinalAggDO$$2.sumOtherDocCount == null) {
                parcel.writeInt(-1);
                } else {
                parcel.writeInt(1);
                parcel.writeDouble(educationFinalAggDO$$2.sumOtherDocCount.doubleValue());
            }
            if (educationFinalAggDO$$2.docCountErrorUpperBound == null) {
                parcel.writeInt(-1);
                } else {
                parcel.writeInt(1);
                parcel.writeDouble(educationFinalAggDO$$2.docCountErrorUpperBound.doubleValue());
            }
            // A new converter is created on each call, and the bucket list does not pass through
            // this method's identity table.
            new EducationBucketConverter().toParcel(educationFinalAggDO$$2.buckets, parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EducationFinalAggDO getParcel() {
        return educationFinalAggDO$$0;
    }

    public static EducationFinalAggDO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            EducationFinalAggDO educationFinalAggDO$$1 = (EducationFinalAggDO) identityCollection.get(identity);
            return educationFinalAggDO$$1;
            }
        // Registered in a reserved slot before its fields are read, so a record reaching back to
        // it mid-build is caught by the reserved check above.
        int reserve = identityCollection.reserve();
        EducationFinalAggDO educationFinalAggDO$$2 = new EducationFinalAggDO();
        identityCollection.put(reserve, educationFinalAggDO$$2);
        // A negative marker restores null; for example, the int 1 followed by the double 3.0 gives
        // sumOtherDocCount 3.0.
        if (parcel.readInt()<0) {
            educationFinalAggDO$$2.sumOtherDocCount = null;
            } else {
            educationFinalAggDO$$2.sumOtherDocCount = parcel.readDouble();
        }
        if (parcel.readInt()<0) {
            educationFinalAggDO$$2.docCountErrorUpperBound = null;
            } else {
            educationFinalAggDO$$2.docCountErrorUpperBound = parcel.readDouble();
        }
        // The converter's result is cast to a raw List, so the element type is not checked here.
        educationFinalAggDO$$2.buckets = (List) new EducationBucketConverter().fromParcel(parcel);
        identityCollection.put(identity, educationFinalAggDO$$2);
        return educationFinalAggDO$$2;
        }
    }
