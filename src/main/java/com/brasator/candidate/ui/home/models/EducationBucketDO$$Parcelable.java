/*
 * Flattens an EducationBucketDO into an Android Parcel and rebuilds it, wrapped so the platform
 * can pass it between components. The static write and read share an IdentityCollection, so an
 * instance seen twice in one pass is stored once and later only as an integer key, and comes back
 * as the same object. Each record is the identity int, then docCount, then key. Each nullable
 * field is a marker int (-1 for null, 1 for present) followed by its int value, and read must
 * consume the fields in exactly this order.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EducationBucketDO$$Parcelable implements Parcelable, ParcelWrapper<EducationBucketDO> {

/**
 * Required by Parcelable; each top-level read starts with an empty IdentityCollection, matching
 * the fresh one that writeToParcel uses.
 */
public static final Parcelable.Creator<EducationBucketDO$$Parcelable> CREATOR = new Parcelable.Creator<EducationBucketDO$$Parcelable>() {
@Override
public EducationBucketDO$$Parcelable createFromParcel(Parcel parcel) {
            return new EducationBucketDO$$Parcelable(read(parcel, new IdentityCollection()));
            }
@Override
public EducationBucketDO$$Parcelable[] newArray(int size) {
            return new EducationBucketDO$$Parcelable[size];
            }
            };
    private EducationBucketDO educationBucketDO$$0;

    public EducationBucketDO$$Parcelable(EducationBucketDO educationBucketDO$$2) {
        educationBucketDO$$0 = educationBucketDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(educationBucketDO$$0, parcel, flags, new IdentityCollection());
        }

    public static void write(EducationBucketDO educationBucketDO$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is emitted as a back-reference and its fields are not repeated.
        int key = identityCollection.getKey(educationBucketDO$$2);
        if (key!=-1) {
            parcel.writeInt(key);
            } else {
            int key1 = identityCollection.put(educationBucketDO$$2);
            parcel.writeInt(key1);
            if (educationBucketDO$$2.docCount == null) {
                parcel.writeInt(-1);
                } else {
                parcel.writeInt(1);
                parcel.writeInt(educationBucketDO$$2.docCount.intValue());
            }
            if (educationBucketDO$$2.key == null) {
                parcel.writeInt(-1);
                } else {
                parcel.writeInt(1);
                parcel.writeInt(educationBucketDO$$2.key.intValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EducationBucketDO getParcel() {
        return educationBucketDO$$0;
    }

    public static EducationBucketDO read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
            EducationBucketDO educationBucketDO$$1 = (EducationBucketDO) identityCollection.get(identity);
            return educationBucketDO$$1;
            }
        // The instance is registered under a reserved slot before its fields are read; meeting an
        // identity that is still reserved above means a record refers to an object that is still
        // being built, which is rejected.
        int reserve = identityCollection.reserve();
        EducationBucketDO educationBucketDO$$2 = new EducationBucketDO();
        identityCollection.put(reserve, educationBucketDO$$2);
        // Any negative marker means null; otherwise the value int follows, so the ints 1 and 7
        // give docCount 7.
        if (parcel.readInt()<0) {
            educationBucketDO$$2.docCount = null;
            } else {
            educationBucketDO$$2.docCount = parcel.readInt();
        }
        if (parcel.readInt()<0) {
            educationBucketDO$$2.key = null;
            } else {
            educationBucketDO$$2.key = parcel.readInt();
        }
        // Stored under the identity read from the stream, so later back-references to it return
        // this same object.
        identityCollection.put(identity, educationBucketDO$$2);
        return educationBucketDO$$2;
        }
    }
