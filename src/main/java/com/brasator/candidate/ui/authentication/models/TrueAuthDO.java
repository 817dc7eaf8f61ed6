/*
 * Carries a sign-in request that Gson maps to snake_case JSON keys: a user id, a payload with its
 * signature and signature algorithm, a client id, a request nonce, and nested device and
 * marketing-source objects. The fields are public and also reachable through getters and setters,
 * and both routes change the same state. The constructor presets clientId, so a caller only calls
 * setClientId to use a different value.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrueAuthDO {
    @SerializedName("user_id")
    @Expose
    public String userId;

    @SerializedName("payload")
    @Expose
    public String payload;

    @SerializedName("signature")
    @Expose
    public String signature;

    @SerializedName("signature_algorithm")
    @Expose
    public String signatureAlgorithm;

    @SerializedName("client_id")
    @Expose
    public String clientId;

    /**
     * Serialized as a nested JSON object under gcm_device, using GCMDeviceDO's own field mapping.
     */
    @SerializedName("gcm_device")
    @Expose
    public GCMDeviceDO deviceDO;

    @SerializedName("request_nonce")
    @Expose
    public String requestNonce;

    @SerializedName("marketing_source")
    @Expose
    public MarketingSourceDO marketingSourceDO;

    /**
     * Each new instance starts with the preset client id. All other fields stay null until they
     * are set.
     */
    public TrueAuthDO() {
        clientId = "YOUR_CLIENT_ID";
    }

    public GCMDeviceDO getDeviceDO() {
        return deviceDO;
    }

    public void setDeviceDO(GCMDeviceDO deviceDO) {
        this.deviceDO = deviceDO;
    }

    public MarketingSourceDO getMarketingSourceDO() {
        return marketingSourceDO;
    }

    public void setMarketingSourceDO(MarketingSourceDO marketingSourceDO) {
        this.marketingSourceDO = marketingSourceDO;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getRequestNonce() {
        return requestNonce;
    }

    public void setRequestNonce(String requestNonce) {
        this.requestNonce = requestNonce;
    }
}
