/*
 * Exception created through create whose message is turned into user-facing text prefixed with
 * "Oops!".
 */
package com.brasator.candidate.data.exceptions;

import com.brasator.candidate.base.exceptions.BaseException;

public class CustomException extends BaseException {
  CustomException() {
    super();
  }

  private CustomException(String message) {
    super(message);
  }

  public String getToastMessage() {
    // A null, empty or literal "null" message is replaced in the field itself, so later calls see
    // the fallback as well. Example: a message of "null" yields "Oops! Something went wrong".
    if (message == null || message.equalsIgnoreCase("") || message.equalsIgnoreCase("null")){
      message = "Something went wrong";
    }
    return String.format("Oops! %s", message);
  }

  public static CustomException create(String msg) {
    return new CustomException(msg);
  }
}
