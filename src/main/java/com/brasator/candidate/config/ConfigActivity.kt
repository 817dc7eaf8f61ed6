/*
 * Lets the user switch the API base URL among four numbered choices and then restarts the session.
 * onCreate first wires the radio group so that url follows the checked button. It then wires the
 * submit button and checks the button that matches the network service's current base URL. On
 * submit, url is stored on the network service and the saved profile is cleared. A snackbar is
 * shown, and after 1200 ms the activity starts the logout intent and finishes.
 */
package com.brasator.candidate.config

import android.os.Bundle
import android.os.Handler
import android.widget.RadioGroup
import com.brasator.candidate.R
import com.brasator.candidate.app.CandidateApp
import com.brasator.candidate.base.views.activities.ToolbarActivity
import com.brasator.candidate.data.network.NetworkService
import kotlinx.android.synthetic.main.activity_config.*

class ConfigActivity : ToolbarActivity() {

  // Holds the pending choice; bindCurrentUrl and the radio listener overwrite it, and only the
  // submit click applies it.
  var url = Key.STAGING_3

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindRadioCheckAction()
    bindSubmitAction()
    // This runs after the listener is set, so checking the matching button also goes through the
    // listener.
    bindCurrentUrl()
  }

  private fun bindCurrentUrl() {
    val networkService: NetworkService? = CandidateApp.component().getNetworkService()
    networkService?.let {
      url = it.getBaseUrl()

      when (url) {
        Key.PROD -> rb_api_prod.isChecked = true
        Key.STAGING_1 -> rb_api_staging_1.isChecked = true
        Key.STAGING_2 -> rb_api_staging_2.isChecked = true
        Key.STAGING_3 -> rb_api_staging_3.isChecked = true
        else -> rb_api_staging_3.isChecked = true
      }
    }
  }

  private fun bindRadioCheckAction() {
    if (rg_api_urls != null) {

      rg_api_urls.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
          url = when (checkedId) {
            R.id.rb_api_prod -> Key.PROD
            R.id.rb_api_staging_1 -> Key.STAGING_1
            R.id.rb_api_staging_2 -> Key.STAGING_2
            R.id.rb_api_staging_3 -> Key.STAGING_3
            else -> Key.STAGING_3
          }
        }
      })
    }
  }

  private fun bindSubmitAction() {
    bt_apply.setOnClickListener {
      CandidateApp.component().getNetworkService()?.setBaseUrl(url)


      try {
        // If clearing the profile fails, the exception is handled and the restart still goes
        // ahead.
        getComponent().repository().clearProfile()
      } catch (ex: Exception) {
        handleException(ex)
      }

      showSnackBar(parent_view, "Restarting session with API:$url")

      // Delay exit
      Handler().postDelayed({
        startActivity(getLogoutIntent())
        finish()
      }, 1200)
    }
  }

  override fun getLayoutRes() = R.layout.activity_config

  private object Key {
    const val PROD = 0
    const val STAGING_1 = 1
    const val STAGING_2 = 2
    const val STAGING_3 = 3
  }
}
