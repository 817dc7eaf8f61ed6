/*
 * Connects a ChooseExistingViewHolder's annotated fields to the views inside its row, and releases
 * them later. The constructor looks up each id in the row view and assigns the result to the
 * holder. unbind nulls the same fields so the holder stops referencing the views. Binding must
 * happen before bindData touches any field, and each binding can be unbound once.
 */
package com.brasator.candidate.ui.contacts.recyclerviewadapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ChooseExistingViewHolder_ViewBinding implements Unbinder {
  private ChooseExistingViewHolder target;

  @UiThread
  public ChooseExistingViewHolder_ViewBinding(ChooseExistingViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.backgroundLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'backgroundLinearLayout'", LinearLayout.class);
        // The list reuses the three text views bound above, so textViewList holds the same objects
        // as tvEmail, tvMobile and tvContactName.
        target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'textViewList'", TextView.class)
        ,Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'textViewList'", TextView.class)
        ,Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseExistingViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContact = null;
    target.tvEmail = null;
    target.tvContactName = null;
    target.tvMobile = null;
    target.backgroundLinearLayout = null;
    target.textViewList = null;
  }
}
