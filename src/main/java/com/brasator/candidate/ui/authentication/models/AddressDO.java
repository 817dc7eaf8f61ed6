/*
 * Address record that Gson maps from the keys id, pin_code, place_id, address_text and place, and
 * that AddressDO$$Parcelable copies by reading and writing its package-private fields directly.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AddressDO {

    /**
     * Kept boxed so a missing id stays null, which the parcel code encodes with a -1 flag.
     */
    @SerializedName("id")
    @Expose
    Double id;
    @SerializedName("pin_code")
    @Expose
    String pinCode;
    @SerializedName("place_id")
    @Expose
    String placeId;
    @SerializedName("address_text")
    @Expose
    String addressText;
    @SerializedName("place")
    @Expose
    PlaceDO place;

    /**
     * The parcel reader uses this constructor to create an empty address before filling its
     * fields.
     */
    public AddressDO() { }

    public AddressDO(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public PlaceDO getPlace() {
        return place;
    }

    public void setPlace(PlaceDO place) {
        this.place = place;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
