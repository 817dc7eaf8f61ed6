/*
 * Drives the refer-a-friend panel. onCreate fills the message text from an HTML string resource,
 * bind records the campaign id of the current data, and a click on the refer-another-friend button
 * opens the contacts screen with that id. campaignId is the state shared between bind and the
 * click handler, so a click before any bind sends a null id.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class ReferAFriendViewDelegate extends BaseViewDelegate<ReferAndEarnData> {
  @BindView(R.id.tv_refer_a_friend) TextView tvReferAFriend;
  /**
   * Written by bind and read by referFriend; stays null until the first bind.
   */
  public String campaignId;

  @Inject public ReferAFriendViewDelegate(@ActivityContext @NonNull Context context,
      @Named("ReferAFriend") @NonNull View rootView) {
    super(context, rootView);
  }

  @OnClick(R.id.bt_refer_another_friend)
  public void referFriend() {
    // Any failure to start the contacts screen is printed and swallowed, so the click then has no
    // visible effect.
    try {
      Intent intent = new Intent(context, ContactsActivity.class);
      intent.putExtra("campaignId", campaignId);
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override public void bind(ReferAndEarnData data) {
    super.bind(data);

    // Only a ReferralDO carries a campaign, reached through getCampaign.
    if(data instanceof ReferralDO){
      campaignId = ((ReferralDO) data).getCampaign().getId();
    }else {
      // Any other data type resets the id to an empty string, so a campaign from an earlier bind
      // is not reused.
      campaignId = "";
    }

  }

  @Override public void onCreate() {
    super.onCreate();
    // The message resource holds HTML markup, converted here into styled text.
    tvReferAFriend.setText(StringUtils.fromHtml(getString(R.string.refer_a_friend_msg)));
  }
}
