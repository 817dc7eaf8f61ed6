/*
 * Warns before an account type change: it reads the user from the AuthViewModel shared with the
 * hosting AuthenticationActivity and fills the warning text with the current type. It forwards a
 * proceed tap to the view model and a go-back tap to the activity's back handling.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.brasator.candidate.R
import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.base.views.fragments.BaseFragment
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity

class SwitchUserWarningFragment : BaseFragment() {
    private lateinit var viewModel : AuthViewModel
    override fun getLayoutResource() = R.layout.fragment_partner_notice

    override fun onViewCreated(view: View, data: Bundle?) {
        super.onViewCreated(view, data)
        // The cast throws ClassCastException if any other activity hosts this fragment. Scoping
        // the view model to the activity gives every fragment of that activity the same instance.
        val authenticationActivity =activity as AuthenticationActivity
        viewModel = ViewModelProviders.of(authenticationActivity).get(AuthViewModel::class.java)
        // "P" marks a partner account
        val userType = if(viewModel.user.userType == "P") "Partner" else "Employer"
        val tvWarningInfo =getView()!!.findViewById<TextView>(R.id.tv_warning_info)
        tvWarningInfo.text = getString(R.string.changing_account, userType)
        getView()!!.findViewById<Button>(R.id.bt_proceed).setOnClickListener {
            viewModel.proceedWithChangeRequest()
        }

        getView()!!.findViewById<Button>(R.id.bt_go_back).setOnClickListener {
            authenticationActivity.onBackPressed()
        }

        Analytics.pageLoad("Switch User Type Warning")


    }

}
