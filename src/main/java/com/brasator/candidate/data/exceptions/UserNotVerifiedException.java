package com.brasator.candidate.data.exceptions;

public class UserNotVerifiedException extends Throwable {

  public static UserNotVerifiedException createInstance(){
    return new UserNotVerifiedException();
  }
}
