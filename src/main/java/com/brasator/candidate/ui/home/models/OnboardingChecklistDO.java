/*
 * Holds nine onboarding flags, each a nullable Boolean bound by Gson to an upper-case JSON key
 * such as "OO" or "IDP". Null means the key was absent and is kept separate from false, both in
 * JSON and through the Parcelable wrapper. The fields are package-private and there is no declared
 * constructor, because the wrapper in this package creates the object with new and writes each
 * flag directly. The getters and setters follow the JSON key spelling, for example getIDP, rather
 * than the field names, and return null when a flag was never set.
 */
package com.brasator.candidate.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OnboardingChecklistDO {

    @Expose
    @SerializedName("OO")
    Boolean oO;
    @Expose
    @SerializedName("PP")
    Boolean pP;
    @Expose
    @SerializedName("BAO")
    Boolean bAO;
    @Expose
    @SerializedName("ABA")
    Boolean aBA;
    @Expose
    @SerializedName("IDP")
    Boolean iDP;
    @Expose
    @SerializedName("TL")
    Boolean tL;
    @Expose
    @SerializedName("AL")
    Boolean aL;
    @Expose
    @SerializedName("EC")
    Boolean eC;
    @Expose
    @SerializedName("AP")
    Boolean aP;

    public Boolean getIDP() {
        return iDP;
    }

    public void setIDP(Boolean iDP) {
        this.iDP = iDP;
    }

    public Boolean getOO() {
        return oO;
    }

    public void setOO(Boolean oO) {
        this.oO = oO;
    }

    public Boolean getBAO() {
        return bAO;
    }

    public void setBAO(Boolean bAO) {
        this.bAO = bAO;
    }

    public Boolean getTL() {
        return tL;
    }

    public void setTL(Boolean tL) {
        this.tL = tL;
    }

    public Boolean getEC() {
        return eC;
    }

    public void setEC(Boolean eC) {
        this.eC = eC;
    }

    public Boolean getAL() {
        return aL;
    }

    public void setAL(Boolean aL) {
        this.aL = aL;
    }

    public Boolean getAP() {
        return aP;
    }

    public void setAP(Boolean aP) {
        this.aP = aP;
    }

    public Boolean getABA() {
        return aBA;
    }

    public void setABA(Boolean aBA) {
        this.aBA = aBA;
    }

    public Boolean getPP() {
        return pP;
    }

    public void setPP(Boolean pP) {
        this.pP = pP;
    }

}
