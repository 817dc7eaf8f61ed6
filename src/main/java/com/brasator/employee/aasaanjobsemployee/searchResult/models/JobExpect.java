/*
 * Holds the experience range and the city and places a job expects. Jackson fills it from JSON and
 * skips unknown keys, and it moves between Android components as a Parcelable. The private Parcel
 * constructor, reached through CREATOR, reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobExpect implements Parcelable {


    public List<Place> place;
    public City city;
    public String max_experience;
    public String min_experience;

    public JobExpect() {}

    /**
     * Reads city, place, max_experience and min_experience in exactly the order writeToParcel
     * writes them; changing one side without the other shifts every later field onto the wrong
     * value.
     */
    private JobExpect(Parcel in) {
        city = (City) in.readValue(null);
        place = in.readArrayList(Place.class.getClassLoader());
        max_experience = in.readString();
        min_experience = in.readString();
    }

    public static final Creator<JobExpect> CREATOR = new Creator<JobExpect>() {
        @Override
        public JobExpect createFromParcel(Parcel in) {
            return new JobExpect(in);
        }

        @Override
        public JobExpect[] newArray(int size) {
            return new JobExpect[size];
        }
    };

    public List<Place> getPlace() {
        return place;
    }

    public void setPlace(List<Place> place) {
        this.place = place;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getMax_experience() {
        return max_experience;
    }

    public void setMax_experience(String max_experience) {
        this.max_experience = max_experience;
    }

    public String getMin_experience() {
        return min_experience;
    }

    public void setMin_experience(String min_experience) {
        this.min_experience = min_experience;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // City goes through writeValue and the place list through writeList, so both rely on City
        // and Place being values a Parcel can write.
        dest.writeValue(city);
        dest.writeList(place);
        dest.writeString(max_experience);
        dest.writeString(min_experience);
    }
}
