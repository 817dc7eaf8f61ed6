/*
 * Carries a TextHighlightsDO across an Android Parcel through Parceler's ParcelWrapper:
 * writeToParcel and CREATOR each start a pass with a new IdentityCollection, and the static write
 * and read do the field work. Both walk the seven string lists in one fixed order (orgName,
 * minWorkExperience, skillsName, functionalAreaName, orgPopularName, descriptionText, title), so
 * any change to that order must be made on both sides, or every later field is read from the wrong
 * place. The IdentityCollection maps each object to an int key, so an instance met twice in one
 * pass is written once and read back as one shared object.
 */
package com.brasator.candidate.ui.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TextHighlightsDO$$Parcelable implements Parcelable, ParcelWrapper<TextHighlightsDO> {

    /**
     * The wrapped instance that writeToParcel writes and getParcel returns unchanged.
     */
    private TextHighlightsDO textHighlightsDO;

    public TextHighlightsDO$$Parcelable(TextHighlightsDO thdo) {
        textHighlightsDO = thdo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each parcel write starts an empty identity map, so keys only mean something within this
        // one pass.
        write(textHighlightsDO, parcel, flags, new IdentityCollection());
    }

    public static void write(TextHighlightsDO thdo, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 for an object not yet seen in this pass; an object already seen is
        // written as its key alone, with no field data after it.
        int key = collection.getKey(thdo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the object and returns its new key, which is written first so read can
            // register the same key before reading fields.
            parcel.writeInt(collection.put(thdo));
            // Each list is written as its size and then its strings in order, and -1 marks null so
            // read can tell null from an empty list; e.g. ["a", "b"] becomes 2, "a", "b", and null
            // becomes -1 with nothing after it.
            if (thdo.orgName == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.orgName.size());
                for (String aOrgName : thdo.orgName) {
                    parcel.writeString(aOrgName);
                }
            }
            if (thdo.minWorkExperience == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.minWorkExperience.size());
                for (String aMinWorkExperience : thdo.minWorkExperience) {
                    parcel.writeString(aMinWorkExperience);
                }
            }
            if (thdo.skillsName == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.skillsName.size());
                for (String aSkillsName : thdo.skillsName) {
                    parcel.writeString(aSkillsName);
                }
            }
            if (thdo.functionalAreaName == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.functionalAreaName.size());
                for (String aFunctionalAreaName : thdo.functionalAreaName) {
                    parcel.writeString(aFunctionalAreaName);
                }
            }
            if (thdo.orgPopularName == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.orgPopularName.size());
                for (String anOrgPopularName : thdo.orgPopularName) {
                    parcel.writeString(anOrgPopularName);
                }
            }
            if (thdo.descriptionText == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.descriptionText.size());
                for (String aDescriptionText : thdo.descriptionText) {
                    parcel.writeString(aDescriptionText);
                }
            }
            if (thdo.title == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(thdo.title.size());
                for (String aTitle : thdo.title) {
                    parcel.writeString(aTitle);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public TextHighlightsDO getParcel() {
        return textHighlightsDO;
    }

    public static final Creator<TextHighlightsDO$$Parcelable> CREATOR = new Creator<TextHighlightsDO$$Parcelable>() {
        public TextHighlightsDO$$Parcelable createFromParcel(Parcel parcel) {
            // Unparceling also starts an empty identity map, matching the write side.
            return new TextHighlightsDO$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TextHighlightsDO$$Parcelable[] newArray(int size) {
            return new TextHighlightsDO$$Parcelable[size];
        }
    };

    public static TextHighlightsDO read(Parcel parcel, IdentityCollection collection) {
        // The first int is the identity key that write put ahead of the fields.
        int key = parcel.readInt();
        // A known key means this object was already read in this pass, so the earlier instance is
        // returned; a key that is only reserved points to an object still being built, which is
        // reported as a loop.
        if(collection.containsKey(key)) {
            if (collection.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (TextHighlightsDO) collection.get(key);
        }
        // The empty instance is stored under a reservation before any field is read, so a
        // reference met while reading can resolve to it instead of recursing.
        int reservation = collection.reserve();
        TextHighlightsDO thdo = new TextHighlightsDO();
        collection.put(reservation, thdo);
        int orgNameSize = parcel.readInt();
        ArrayList<String> orgName = null;
        // A negative size is the null marker and leaves the field null, while 0 gives an empty
        // list; e.g. the values 2, "a", "b" produce [a, b], with the size also used as the initial
        // capacity.
        if (orgNameSize >= 0) {
            orgName = new ArrayList<>(orgNameSize);
            for (int orgNameIndex = 0; orgNameIndex < orgNameSize; orgNameIndex++) {
                orgName.add(parcel.readString());
            }
        }
        thdo.orgName = orgName;
        int minWorkExperienceSize = parcel.readInt();
        ArrayList<String> minWorkExperience = null;
        if (minWorkExperienceSize >= 0) {
            minWorkExperience = new ArrayList<>(minWorkExperienceSize);
            for (int minWorkExperienceIndex = 0; minWorkExperienceIndex < minWorkExperienceSize; minWorkExperienceIndex++) {
                minWorkExperience.add(parcel.readString());
            }
        }
        thdo.minWorkExperience = minWorkExperience;
        int skillsNameSize = parcel.readInt();
        ArrayList<String> skillsName = null;
        if (skillsNameSize >= 0) {
            skillsName = new ArrayList<>(skillsNameSize);
            for (int skillsNameIndex = 0; skillsNameIndex < skillsNameSize; skillsNameIndex++) {
                skillsName.add(parcel.readString());
            }
        }
        thdo.skillsName = skillsName;
        int functionalAreaNameSize = parcel.readInt();
        ArrayList<String> functionalAreaName = null;
        if (functionalAreaNameSize >= 0) {
            functionalAreaName = new ArrayList<>(functionalAreaNameSize);
            for (int functionalAreaNameIndex = 0; functionalAreaNameIndex < functionalAreaNameSize; functionalAreaNameIndex++) {
                functionalAreaName.add(parcel.readString());
            }
        }
        thdo.functionalAreaName = functionalAreaName;
        int orgPopularNameSize = parcel.readInt();
        ArrayList<String> orgPopularName = null;
        if (orgPopularNameSize >= 0) {
            orgPopularName = new ArrayList<>(orgPopularNameSize);
            for (int orgPopularNameIndex = 0; orgPopularNameIndex < orgPopularNameSize; orgPopularNameIndex++) {
                orgPopularName.add(parcel.readString());
            }
        }
        thdo.orgPopularName = orgPopularName;
        int descriptionTextSize = parcel.readInt();
        ArrayList<String> descriptionText = null;
        if (descriptionTextSize >= 0) {
            descriptionText = new ArrayList<>(descriptionTextSize);
            for (int descriptionTextIndex = 0; descriptionTextIndex < descriptionTextSize; descriptionTextIndex++) {
                descriptionText.add(parcel.readString());
            }
        }
        thdo.descriptionText = descriptionText;
        int titleSize = parcel.readInt();
        ArrayList<String> title = null;
        if (titleSize >= 0) {
            title = new ArrayList<>(titleSize);
            for (int titleIndex = 0; titleIndex < titleSize; titleIndex++) {
                title.add(parcel.readString());
            }
        }
        thdo.title = title;
        // The finished instance is also stored under the key read from the parcel, so later
        // occurrences of that key in the same pass return this object.
        collection.put(key, thdo);
        return thdo;
    }

}
