/*
 * Shows the success screen after a user-type switch: it records a page-load analytics event and,
 * when the OK button is tapped, starts JobSearchActivity.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.brasator.candidate.R
import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.base.views.fragments.BaseFragment
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity

class SwitchUserSuccessFragment : BaseFragment() {
    override fun getLayoutResource() = R.layout.fragment_partner_change

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside onViewCreated, getView() returns the view just created, so the non-null assertion
        // holds here.
        getView()!!.findViewById<Button>(R.id.bt_ok).setOnClickListener {
            startActivity(Intent(activity, JobSearchActivity::class.java))
        }

        Analytics.pageLoad("Switch User Type Success")
    }
}
