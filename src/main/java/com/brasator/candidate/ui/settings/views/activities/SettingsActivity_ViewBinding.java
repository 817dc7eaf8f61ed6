/*
 * Connects SettingsActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each id in the given root (the window's decor view by default), casts it to
 * the field's type and stores it on the activity. For the four switches it also installs a
 * debouncing click listener that calls toggleEmail, toggleSMS, toggleWhatsApp or toggleJob. The
 * row layouts get no listener here, because their taps are handled by the RxView streams in the
 * activity. unbind reverses all of this and may be called only once.
 */
package com.brasator.candidate.ui.settings.views.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.ToolbarActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends ToolbarActivity_ViewBinding {

  /**
   * Kept so that unbind can clear the activity's fields; it is set to null to mark the binding as
   * cleared.
   */
  private SettingsActivity target;

  /**
   * These switch references are kept only so that unbind can remove the listeners set on them.
   */
  private View toggleEmailView;
  private View toggleSmsView;
  private View toggleWhatsAppView;
  private View toggleJobView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the quoted field description goes into the
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rv_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.rlChangeEmail = Utils.findRequiredViewAsType(source, R.id.rv_change_email, "field 'rlChangeEmail'", RelativeLayout.class);
    target.rlChangeMobile = Utils.findRequiredViewAsType(source, R.id.rv_change_mobile, "field 'rlChangeMobile'", RelativeLayout.class);
    target.rlEmailNotifications = Utils.findRequiredViewAsType(source, R.id.rl_email_preferences, "field 'rlEmailNotifications'", RelativeLayout.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tb_email_preferences, "field 'tbEmailNotifications' and method 'toggleEmail'");
    target.tbEmailNotifications = Utils.castView(view, R.id.tb_email_preferences, "field 'tbEmailNotifications'", SwitchCompat.class);
    toggleEmailView = view;
    // toggleEmail runs on click, and by then the switch has already flipped its own state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEmail();
      }
    });
    target.rlSMSNotifications = Utils.findRequiredViewAsType(source, R.id.rl_sms_preferences, "field 'rlSMSNotifications'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_sms_preferences, "field 'tbSmsNotifications' and method 'toggleSMS'");
    target.tbSmsNotifications = Utils.castView(view, R.id.tb_sms_preferences, "field 'tbSmsNotifications'", SwitchCompat.class);
    toggleSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSMS();
      }
    });
    target.rlWhatsAppNotifications = Utils.findRequiredViewAsType(source, R.id.rl_whatsapp_preferences, "field 'rlWhatsAppNotifications'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_whatsapp_preferences, "field 'tbWhatsAppNotifications' and method 'toggleWhatsApp'");
    target.tbWhatsAppNotifications = Utils.castView(view, R.id.tb_whatsapp_preferences, "field 'tbWhatsAppNotifications'", SwitchCompat.class);
    toggleWhatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleWhatsApp();
      }
    });
    target.rlJobPreferences = Utils.findRequiredViewAsType(source, R.id.rl_job_preferences, "field 'rlJobPreferences'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tb_job_preferences, "field 'tbLookingForJob' and method 'toggleJob'");
    target.tbLookingForJob = Utils.castView(view, R.id.tb_job_preferences, "field 'tbLookingForJob'", SwitchCompat.class);
    toggleJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleJob();
      }
    });
    // The labels are collected in the order listed in the @BindViews annotation.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_change_email, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_change_mobile, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_change_password, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_email_preferences, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sms_preferences, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_job_preferences, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_whatsapp_preferences, "field 'textViews'", TextView.class)
        );
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbar = null;
    target.rlChangePassword = null;
    target.rlChangeEmail = null;
    target.rlChangeMobile = null;
    target.rlEmailNotifications = null;
    target.tbEmailNotifications = null;
    target.rlSMSNotifications = null;
    target.tbSmsNotifications = null;
    target.rlWhatsAppNotifications = null;
    target.tbWhatsAppNotifications = null;
    target.rlJobPreferences = null;
    target.tbLookingForJob = null;
    target.textViews = null;

    // The listeners are removed so the switches stop calling into the activity after unbinding.
    toggleEmailView.setOnClickListener(null);
    toggleEmailView = null;
    toggleSmsView.setOnClickListener(null);
    toggleSmsView = null;
    toggleWhatsAppView.setOnClickListener(null);
    toggleWhatsAppView = null;
    toggleJobView.setOnClickListener(null);
    toggleJobView = null;

    // The parent class's bindings are released last.
    super.unbind();
  }
}
