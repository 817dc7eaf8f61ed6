/*
 * Request body with a single value, sent by Gson under the key reset_code_type; the getter and
 * setter just expose the public field.
 */
package com.brasator.candidate.ui.authentication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOtpDO {

	@Expose
	@SerializedName("reset_code_type")
	public String resetCodeType;

	public String getResetCodeType() {
		return resetCodeType;
	}

	public void setResetCodeType(String resetCodeType) {
		this.resetCodeType = resetCodeType;
	}
}
