/*
 * View callback that receives the access token the social presenter obtains.
 */
package com.brasator.candidate.ui.newauth.presenters;

import com.brasator.candidate.base.presenters.BaseView;

public interface SocialPluginView extends BaseView {

    void onGoogleAccessTokenReceive(String accessToken);

}
