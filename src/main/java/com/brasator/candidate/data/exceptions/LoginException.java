/*
 * Throwable with no message or cause, obtained through createInstance.
 */
package com.brasator.candidate.data.exceptions;

public class LoginException extends Throwable {

  public static LoginException createInstance(){
    return new LoginException();
  }
}
