/*
 * Describes one place result read from JSON: identifiers, name, addresses, phone numbers, location
 * geometry, rating and related details, bound by Gson through snake_case keys. Unlike the
 * neighbouring DO classes, it carries no @Parcel annotation. Every setter returns this, so several
 * fields can be filled in one chained expression. toString gives a short multi-line summary of the
 * identifying fields.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultDO {
    @Expose
    @SerializedName("formatted_phone_number")
    public String formattedPhoneNumber;
    /**
     * A nested Geometry object; it stays null when the JSON has no geometry key.
     */
    @Expose
    @SerializedName("geometry")
    public Geometry geometry;
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("international_phone_number")
    public String internationalPhoneNumber;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("place_id")
    public String placeId;
    /**
     * Boxed Integer and Double fields stay null when the key is missing, instead of defaulting to
     * 0.
     */
    @Expose
    @SerializedName("price_level")
    public Integer priceLevel;
    @Expose
    @SerializedName("rating")
    public Double rating;
    @Expose
    @SerializedName("reference")
    public String reference;
    @Expose
    @SerializedName("scope")
    public String scope;
    /**
     * The explicit null initializer matches Java's default; the list stays null, not empty, when
     * the JSON has no types array.
     */
    @Expose
    @SerializedName("types")
    public List<String> types = null;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("utc_offset")
    public Integer utcOffset;
    @Expose
    @SerializedName("vicinity")
    public String vicinity;
    @Expose
    @SerializedName("website")
    public String website;
    @Expose
    @SerializedName("adr_address")
    public String adrAddress;
    @Expose
    @SerializedName("formatted_address")
    public String formattedAddress;

    /**
     * Has no Gson annotations, so it has no snake_case JSON key; it can be filled from code
     * through the chained setter.
     */
    public String autoCompleteText;

    public String getAdrAddress() {
        return adrAddress;
    }

    /**
     * Returning this allows chains such as new ResultDO().setName("Cafe").setPlaceId("p1"), which
     * gives back the same object with both fields set.
     */
    public ResultDO setAdrAddress(String adrAddress) {
        this.adrAddress = adrAddress;
        return this;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public ResultDO setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
        return this;
    }


    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public ResultDO setFormattedPhoneNumber(String formattedPhoneNumber) {
        this.formattedPhoneNumber = formattedPhoneNumber;
        return this;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public ResultDO setGeometry(Geometry geometry) {
        this.geometry = geometry;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public ResultDO setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getId() {
        return id;
    }

    public ResultDO setId(String id) {
        this.id = id;
        return this;
    }

    public String getInternationalPhoneNumber() {
        return internationalPhoneNumber;
    }

    public ResultDO setInternationalPhoneNumber(String internationalPhoneNumber) {
        this.internationalPhoneNumber = internationalPhoneNumber;
        return this;
    }

    public String getName() {
        return name;
    }

    public ResultDO setName(String name) {
        this.name = name;
        return this;
    }

    public String getPlaceId() {
        return placeId;
    }

    public ResultDO setPlaceId(String placeId) {
        this.placeId = placeId;
        return this;
    }

    public Integer getPriceLevel() {
        return priceLevel;
    }

    public ResultDO setPriceLevel(Integer priceLevel) {
        this.priceLevel = priceLevel;
        return this;
    }

    public Double getRating() {
        return rating;
    }

    public ResultDO setRating(Double rating) {
        this.rating = rating;
        return this;
    }

    public String getReference() {
        return reference;
    }

    public ResultDO setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public String getScope() {
        return scope;
    }

    public ResultDO setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public List<String> getTypes() {
        return types;
    }

    public ResultDO setTypes(List<String> types) {
        this.types = types;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ResultDO setUrl(String url) {
        this.url = url;
        return this;
    }

    public Integer getUtcOffset() {
        return utcOffset;
    }

    public ResultDO setUtcOffset(Integer utcOffset) {
        this.utcOffset = utcOffset;
        return this;
    }

    public String getVicinity() {
        return vicinity;
    }

    public ResultDO setVicinity(String vicinity) {
        this.vicinity = vicinity;
        return this;
    }

    public String getWebsite() {
        return website;
    }

    public ResultDO setWebsite(String website) {
        this.website = website;
        return this;
    }

    public String getAutoCompleteText() {
        return autoCompleteText;
    }

    public ResultDO setAutoCompleteText(String autoCompleteText) {
        this.autoCompleteText = autoCompleteText;
        return this;
    }

    /**
     * Only four fields are printed, each on its own tab-indented line. String concatenation prints
     * absent fields as null: placeId "p1" and name "Cafe" with no addresses gives Result, then
     * place_id:p1, name:Cafe, formatted_address:null and vicinity:null.
     */
    @Override
    public String toString() {
        return "Result\n" +
                "\tplace_id:" + placeId + "\n" +
                "\tname:" + name + "\n" +
                "\tformatted_address:" + formattedAddress + "\n" +
                "\tvicinity:" + vicinity;

    }
}
