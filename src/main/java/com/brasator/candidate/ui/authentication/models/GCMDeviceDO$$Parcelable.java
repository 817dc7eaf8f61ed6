/*
 * Wraps a GCMDeviceDO so it can travel in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read, which must agree field for field. Every record begins with an int identity key. An
 * instance already written in the same pass is sent as that key alone, and read returns the object
 * it built earlier for that key.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public class GCMDeviceDO$$Parcelable implements Parcelable, ParcelWrapper<GCMDeviceDO> {

    private GCMDeviceDO gCMDeviceDO$$0;

    public GCMDeviceDO$$Parcelable(GCMDeviceDO gCMDeviceDO$$2) {
        gCMDeviceDO$$0 = gCMDeviceDO$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(gCMDeviceDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(GCMDeviceDO gCMDeviceDO$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen; put then assigns its key, which is written
        // ahead of the five fields.
        int identity$$0 = identityMap$$0.getKey(gCMDeviceDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(gCMDeviceDO$$1));
            // read consumes these in the same order: registration id, device id, version code,
            // version name, platform. Changing one side alone shifts every later value.
            parcel$$1.writeString(gCMDeviceDO$$1.registrationId);
            parcel$$1.writeString(gCMDeviceDO$$1.deviceId);
            parcel$$1.writeInt(gCMDeviceDO$$1.versionCode);
            parcel$$1.writeString(gCMDeviceDO$$1.versionName);
            parcel$$1.writeString(gCMDeviceDO$$1.platform);
        }
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public GCMDeviceDO getParcel() {
        return gCMDeviceDO$$0;
    }

    public static final Creator<GCMDeviceDO$$Parcelable> CREATOR = new Creator<GCMDeviceDO$$Parcelable>() {
        @Override
        public GCMDeviceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new GCMDeviceDO$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public GCMDeviceDO$$Parcelable[] newArray(int size) {
            return new GCMDeviceDO$$Parcelable[size];
        }
    };

    public static GCMDeviceDO read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is still reserved signals an instance loop, so reading stops with an
            // exception instead of returning that instance.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GCMDeviceDO) identityMap$$1.get(identity$$1);
        }
        GCMDeviceDO gCMDeviceDO$$4 = new GCMDeviceDO();
        int reservation$$0 = identityMap$$1.reserve();
        identityMap$$1.put(reservation$$0, gCMDeviceDO$$4);
        gCMDeviceDO$$4.registrationId = parcel$$3.readString();
        gCMDeviceDO$$4.deviceId = parcel$$3.readString();
        gCMDeviceDO$$4.versionCode = parcel$$3.readInt();
        gCMDeviceDO$$4.versionName = parcel$$3.readString();
        gCMDeviceDO$$4.platform = parcel$$3.readString();
        identityMap$$1.put(identity$$1, gCMDeviceDO$$4);
        return gCMDeviceDO$$4;
    }
}
