/*
 * Moves a SalaryInfoDO through an Android Parcel via Parceler. write first emits an identity key
 * from the shared IdentityCollection, then five fields in this order: expected format, current
 * salary, current format, normalized current salary, expected salary. read consumes them in the
 * same order. Each nullable Integer and Long field carries a marker int before its value, while
 * the String relies on Parcel's own null handling. Both sides must change together, since one
 * extra or missing int shifts every value after it.
 */
package com.brasator.candidate.ui.authentication.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalaryInfoDO$$Parcelable implements Parcelable, ParcelWrapper<com.brasator.candidate.ui.authentication.models.SalaryInfoDO> {

    /**
     * The wrapped object, returned unchanged by getParcel.
     */
    private com.brasator.candidate.ui.authentication.models.SalaryInfoDO salaryInfoDO$$0;

    public SalaryInfoDO$$Parcelable(com.brasator.candidate.ui.authentication.models.SalaryInfoDO salaryInfoDO$$2) {
        salaryInfoDO$$0 = salaryInfoDO$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(salaryInfoDO$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(com.brasator.candidate.ui.authentication.models.SalaryInfoDO salaryInfoDO$$3, Parcel parcel$$5, int flags, IdentityCollection identityMap$$2) {
        int identity$$4 = identityMap$$2.getKey(salaryInfoDO$$3);
        // Already seen in this pass: only the key is written, and read turns it back into the same
        // instance.
        if (identity$$4 != -1) {
            parcel$$5.writeInt(identity$$4);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(salaryInfoDO$$3));
            // Marker -1 means null with no value; marker 1 is followed by the value. For example,
            // expectedSalaryFormat 2 with currentSalary null writes 1 and 2, then -1, with nothing
            // else for the salary.
            if (salaryInfoDO$$3.expectedSalaryFormat == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(salaryInfoDO$$3.expectedSalaryFormat);
            }
            if (salaryInfoDO$$3.currentSalary == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                // Salaries are Longs written with writeLong, and formats are Integers written with
                // writeInt; read must use the matching width.
                parcel$$5.writeLong(salaryInfoDO$$3.currentSalary);
            }
            if (salaryInfoDO$$3.currentSalaryFormat == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(salaryInfoDO$$3.currentSalaryFormat);
            }
            // No marker here, because writeString records null itself.
            parcel$$5.writeString(salaryInfoDO$$3.normalizedCurrentSalary);
            if (salaryInfoDO$$3.expectedSalary == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeLong(salaryInfoDO$$3.expectedSalary);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.brasator.candidate.ui.authentication.models.SalaryInfoDO getParcel() {
        return salaryInfoDO$$0;
    }

    public static com.brasator.candidate.ui.authentication.models.SalaryInfoDO read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$7 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$7)) {
            // A reserved key that comes back before its object is complete means a reference loop,
            // so reading stops with ParcelerRuntimeException.
            if (identityMap$$3.isReserved(identity$$7)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brasator.candidate.ui.authentication.models.SalaryInfoDO) identityMap$$3.get(identity$$7);
        }
        int reservation$$5 = identityMap$$3.reserve();
        // The new instance is registered under a reservation before any field is read.
        com.brasator.candidate.ui.authentication.models.SalaryInfoDO salaryInfoDO$$4 = new com.brasator.candidate.ui.authentication.models.SalaryInfoDO();
        identityMap$$3.put(reservation$$5, salaryInfoDO$$4);
        // The ternary reads the marker first. A negative marker gives null, and the next readInt
        // belongs to the following field; otherwise the int value is read. Tracing the example
        // above: 1 then 2 gives expectedSalaryFormat 2, then -1 gives currentSalary null.
        salaryInfoDO$$4.expectedSalaryFormat = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readInt();
        salaryInfoDO$$4.currentSalary = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readLong();
        salaryInfoDO$$4.currentSalaryFormat = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readInt();
        salaryInfoDO$$4.normalizedCurrentSalary = parcel$$6.readString();
        salaryInfoDO$$4.expectedSalary = (parcel$$6.readInt() < 0)
            ? null
            : parcel$$6.readLong();
        // The object is registered under the key from the stream, so back-references to it resolve
        // to this instance.
        identityMap$$3.put(identity$$7, salaryInfoDO$$4);
        return salaryInfoDO$$4;
    }

    public static final Creator<SalaryInfoDO$$Parcelable> CREATOR = new Creator<SalaryInfoDO$$Parcelable>() {
        @Override
        public SalaryInfoDO$$Parcelable createFromParcel(Parcel parcel$$7) {
            // A fresh identity map for each top-level read, matching writeToParcel.
            return new SalaryInfoDO$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public SalaryInfoDO$$Parcelable[] newArray(int size) {
            return new SalaryInfoDO$$Parcelable[size];
        }
    };
}
