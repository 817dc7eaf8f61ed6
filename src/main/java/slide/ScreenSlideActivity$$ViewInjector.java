/*
 * Binds the views of a ScreenSlideActivity's layout to its fields and wires their clicks to its
 * handler methods through ButterKnife. inject looks up each view by id in source, casts it into
 * the matching field and, for all but one, attaches a click listener that calls a method on
 * target; reset clears every field afterwards. inject must run after the layout exists, since
 * every lookup is required.
 */
package slide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;
import com.facebook.login.widget.LoginButton;

/**
 * T lets one injector serve ScreenSlideActivity and its subclasses.
 */
public class ScreenSlideActivity$$ViewInjector<T extends ScreenSlideActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the binding
    // in that error.
    view = finder.findRequiredView(source, R.id.skip_text, "field 'skip' and method 'skipIntro'");
    target.skip = finder.castView(view, R.id.skip_text, "field 'skip'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a fast double tap calls skipIntro once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.skipIntro();
        }
    });
    view = finder.findRequiredView(source, R.id.proceed_to_job_search, "field 'proceed' and method 'onProceedClick'");
    target.proceed = finder.castView(view, R.id.proceed_to_job_search, "field 'proceed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onProceedClick();
        }
    });
    view = finder.findRequiredView(source, R.id.google_login_button, "field 'googleLoginButton' and method 'onGoogleLoginClick'");
    target.googleLoginButton = finder.castView(view, R.id.google_login_button, "field 'googleLoginButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onGoogleLoginClick();
        }
    });
    view = finder.findRequiredView(source, R.id.facebook_login_button, "field 'faceBookLoginButton' and method 'onFacebookButtonClick'");
    target.faceBookLoginButton = finder.castView(view, R.id.facebook_login_button, "field 'faceBookLoginButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFacebookButtonClick();
        }
    });
    // Only the facebook field gets no click listener; the facebook_login_button view is the one
    // bound to onFacebookButtonClick.
    view = finder.findRequiredView(source, R.id.login_with_facebook, "field 'facebook'");
    target.facebook = finder.castView(view, R.id.login_with_facebook, "field 'facebook'");
    view = finder.findRequiredView(source, R.id.sign_in, "field 'login' and method 'onSignInClick'");
    target.login = finder.castView(view, R.id.sign_in, "field 'login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSignInClick();
        }
    });
    view = finder.findRequiredView(source, R.id.sign_up, "field 'signUp' and method 'onSignUpClick'");
    target.signUp = finder.castView(view, R.id.sign_up, "field 'signUp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSignUpClick();
        }
    });
    // The list order fixes the indices: icons.get(0) is slide_progress_1 and icons.get(3) is
    // slide_progree_4, four TextViews in all.
    target.icons = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.slide_progress_1, "field 'icons'"), 
        finder.<TextView>findRequiredView(source, R.id.slide_progress_2, "field 'icons'"), 
        finder.<TextView>findRequiredView(source, R.id.slide_progree_3, "field 'icons'"), 
        finder.<TextView>findRequiredView(source, R.id.slide_progree_4, "field 'icons'")
    );
  }

  /**
   * Nulls every field that inject set, so target holds no view references; any of these fields
   * read after reset is null.
   */
  @Override public void reset(T target) {
    target.skip = null;
    target.proceed = null;
    target.googleLoginButton = null;
    target.faceBookLoginButton = null;
    target.facebook = null;
    target.login = null;
    target.signUp = null;
    target.icons = null;
  }
}
