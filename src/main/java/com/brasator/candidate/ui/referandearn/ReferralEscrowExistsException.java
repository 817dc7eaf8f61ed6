/*
 * Exception for referrals whose getMessage returns the message field inherited from BaseException,
 * set through the optional error-response constructor.
 */
package com.brasator.candidate.ui.referandearn;

import com.brasator.candidate.base.exceptions.BaseException;

public class ReferralEscrowExistsException extends BaseException {

  public ReferralEscrowExistsException() {
    super();
  }

  public ReferralEscrowExistsException(String errorResponse) {
    super(errorResponse);
  }

  @Override
  public String getMessage() {
    return message;
  }

  public static ReferralEscrowExistsException create() {
    return new ReferralEscrowExistsException();
  }
}
