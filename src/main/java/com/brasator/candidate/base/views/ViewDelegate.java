package com.brasator.candidate.base.views;

import android.content.Intent;

/**
 * @param <T> the generic type in case we need this viewDelegate to show a data,
 *            the generic type decides the datatype to bind.
 */
public interface ViewDelegate<T> {

  /**
   * These mirror the host's lifecycle callbacks; the host must forward each one for the delegate
   * to see it.
   */
  void onCreate();

  void show();

  void hide();

  void bind(T t);

  void onActivityResult(int requestCode,
                        int resultCode,
                        Intent data);

  void onStop();

  void onResume();

  void onPause();
}
