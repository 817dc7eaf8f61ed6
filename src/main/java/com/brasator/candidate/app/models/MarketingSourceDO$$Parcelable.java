/*
 * Parceler wrapper that writes a MarketingSourceDO into an Android Parcel and rebuilds it. Each
 * object is written as an identity int followed by utmCampaign, utmMedium and utmSource; an object
 * already seen in the same write is written as its identity int alone. read mirrors this order
 * through an IdentityCollection, so the fields must be read in exactly the order they were
 * written.
 */
package com.brasator.candidate.app.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "deprecation"})
public class MarketingSourceDO$$Parcelable implements Parcelable, ParcelWrapper<MarketingSourceDO> {

    private MarketingSourceDO marketingSourceDO$$0;

    public MarketingSourceDO$$Parcelable(MarketingSourceDO marketingSourceDO$$2) {
        marketingSourceDO$$0 = marketingSourceDO$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(marketingSourceDO$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    // A getKey of -1 means the object is new in this IdentityCollection; put gives it a new key,
    // and that key is written ahead of the fields. If the same instance appears twice in one
    // write, the second appearance writes only the key.
    public static void write(MarketingSourceDO marketingSourceDO$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(marketingSourceDO$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(marketingSourceDO$$1));
            // This order is the wire format; read takes the three strings back in the same
            // sequence, and any change must be made on both sides.
            parcel$$1.writeString(marketingSourceDO$$1.utmCampaign);
            parcel$$1.writeString(marketingSourceDO$$1.utmMedium);
            parcel$$1.writeString(marketingSourceDO$$1.utmSource);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MarketingSourceDO getParcel() {
        return marketingSourceDO$$0;
    }

    public static final Creator<MarketingSourceDO$$Parcelable> CREATOR = new Creator<MarketingSourceDO$$Parcelable>() {
        @Override
        public MarketingSourceDO$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new MarketingSourceDO$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public MarketingSourceDO$$Parcelable[] newArray(int size) {
            return new MarketingSourceDO$$Parcelable[size];
        }
    };

    // An identity already in the map returns the instance built earlier, so shared references come
    // back as one object.
    public static MarketingSourceDO read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is still reserved belongs to an object whose fields are still being read,
            // so the stream loops back into itself and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MarketingSourceDO) identityMap$$1.get(identity$$1);
        }
        MarketingSourceDO marketingSourceDO$$4 = new MarketingSourceDO();
        // The new object is put under a reserved slot before its fields are read, and again under
        // the parcel's identity once complete, so later references to that identity resolve to
        // this instance.
        int reservation$$0 = identityMap$$1.reserve();
        identityMap$$1.put(reservation$$0, marketingSourceDO$$4);
        marketingSourceDO$$4.utmCampaign = parcel$$3.readString();
        marketingSourceDO$$4.utmMedium = parcel$$3.readString();
        marketingSourceDO$$4.utmSource = parcel$$3.readString();
        identityMap$$1.put(identity$$1, marketingSourceDO$$4);
        return marketingSourceDO$$4;
    }
}
