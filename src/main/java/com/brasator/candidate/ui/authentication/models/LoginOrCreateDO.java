/*
 * Request body for a login-or-create call, serialized by Gson under snake_case keys. Setters
 * return this so a caller can chain them, and three fields start with defaults that are sent
 * unless overwritten.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginOrCreateDO {

	@Expose
	@SerializedName("first_name")
	public String firstName;

	@Expose
	@SerializedName("last_name")
	public String lastName;

	@Expose
	@SerializedName("mobile")
	public String mobile;

	@Expose
	@SerializedName("email")
	public String email;

	/**
	 * Sent as "CA" unless setUserType replaces it; registrationSource works the same way with "M".
	 */
	@Expose
	@SerializedName("user_type")
	public String userType = "CA";

	@Expose
	@SerializedName("registration_source")
	public String registrationSource = "M";

	/**
	 * Defaults to true, so the key is sent as true unless a caller clears it.
	 */
	@Expose
	@SerializedName("send_otp_or_code")
	public boolean sendOtpOrCode = true;

	/**
	 * Nested device object, serialized as its own JSON object under gcm_device.
	 */
	@Expose
	@SerializedName("gcm_device")
	public GCMDeviceDO deviceDO;

	@SerializedName("marketing_source")
	public MarketingSourceDO marketingSourceDO;

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Returns this for chaining, as every setter in this class does.
	 */
	public LoginOrCreateDO setFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	public String getLastName() {
		return lastName;
	}

	public LoginOrCreateDO setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public String getMobile() {
		return mobile;
	}

	public LoginOrCreateDO setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public String getEmail() {
		return email;
	}

	public LoginOrCreateDO setEmail(String email) {
		this.email = email;
		return this;
	}

	public String getUserType() {
		return userType;
	}

	public LoginOrCreateDO setUserType(String userType) {
		this.userType = userType;
		return this;
	}

	public String getRegistrationSource() {
		return registrationSource;
	}

	public LoginOrCreateDO setRegistrationSource(String registrationSource) {
		this.registrationSource = registrationSource;
		return this;
	}

	public boolean isSendOtpOrCode() {
		return sendOtpOrCode;
	}

	public LoginOrCreateDO setSendOtpOrCode(boolean sendOtpOrCode) {
		this.sendOtpOrCode = sendOtpOrCode;
		return this;
	}

	public GCMDeviceDO getDeviceDO() {
		return deviceDO;
	}

	public LoginOrCreateDO setDeviceDO(GCMDeviceDO deviceDO) {
		this.deviceDO = deviceDO;
		return this;
	}

	public MarketingSourceDO getMarketingSourceDO() {
		return marketingSourceDO;
	}

	public LoginOrCreateDO setMarketingSourceDO(MarketingSourceDO marketingSourceDO) {
		this.marketingSourceDO = marketingSourceDO;
		return this;
	}
}
