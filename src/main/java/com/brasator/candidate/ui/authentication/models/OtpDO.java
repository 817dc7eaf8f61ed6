/*
 * Request body for submitting a one-time password, sent by Gson with every field marked @Expose,
 * including the nested device and marketing source objects. Unlike LoginOrCreateDO, its setters
 * return nothing, so they cannot be chained.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpDO {

	@Expose
	@SerializedName("mobile")
	public String mobile;

	/**
	 * The field name differs from its JSON key: loginOtp is sent as otp.
	 */
	@Expose
	@SerializedName("otp")
	public String loginOtp;

	/**
	 * Current and requested user types go out as two separate keys and both stay null until set.
	 */
	@Expose
	@SerializedName("current_user_type")
	public String currentUserType;

	@Expose
	@SerializedName("requested_user_type")
	public String requestedUserType;

	@Expose
	@SerializedName("user_id")
	public String userId;

	@Expose
	@SerializedName("gcm_device")
	public GCMDeviceDO deviceDO;

	@Expose
	@SerializedName("marketing_source")
	public MarketingSourceDO marketingSourceDO;

	/**
	 * Starts with a fixed literal that is sent unless setClientId replaces it.
	 */
	@Expose
	@SerializedName("client_id")
	public String clientId = "YOUR_CLIENT_ID";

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

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getLoginOtp() {
		return loginOtp;
	}

	public void setLoginOtp(String loginOtp) {
		this.loginOtp = loginOtp;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCurrentUserType() {
		return currentUserType;
	}

	public void setCurrentUserType(String currentUserType) {
		this.currentUserType = currentUserType;
	}

	public String getRequestedUserType() {
		return requestedUserType;
	}

	public void setRequestedUserType(String requestedUserType) {
		this.requestedUserType = requestedUserType;
	}
}
