/*
 * Shows the contact details of one referred candidate. onCreate sets up the toolbar, reads the
 * "referId" string extra and builds a ReferCandidateDetailsFragment for it. It subscribes to the
 * fragment's referral stream before the navigator places the fragment in fragment_container. Each
 * ReferralDO the stream emits goes to bind, which fills the collapsing toolbar title and the
 * mobile and email rows; errors go to Analytics.handleError.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.jobs.views.widgets.JDCollapsingToolbar;
import com.brasator.candidate.ui.referandearn.models.RefereeDO;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class ReferredCandidateDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.abl_refer)
    AppBarLayout ablSearch;

    @BindView(R.id.collapsing_toolbar)
    JDCollapsingToolbar collapsingToolbarLayout;

    @BindViews({R.id.tv_mobile, R.id.tv_email})
    List<TextView> textViews;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_refer_candidate_details;
    }

    /**
     * The up arrow triggers back navigation, yet the item is still passed to the superclass, and
     * its result is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();

        String referId = getIntent().getStringExtra("referId");
        ReferCandidateDetailsFragment fragment = ReferCandidateDetailsFragment.newInstance(referId);
        fragment.getReferralSubject()
                .subscribe(this::bind, Analytics::handleError);

        navigator.addFragment(R.id.fragment_container, fragment);

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called with
        // the toolbar just above.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void bind(ReferralDO referralDO) {
        RefereeDO refereeDO = referralDO.getReferee();

        String firstName = refereeDO.getFirstName();
        String lastName = refereeDO.getLastName();
        String email = refereeDO.getEmail();
        String mobile = refereeDO.getMobile();

        // The name is built piece by piece: a non-empty first name adds itself plus a space, then
        // a non-empty last name is appended. First "X" and last "Y" give "X Y", only "X" gives "X
        // " with a trailing space, and both empty give an empty title.
        String name = "";
        if (StringUtils.notEmpty(firstName)) {
            name = String.format("%s%s", name, firstName + " ");
        }
        if (StringUtils.notEmpty(lastName)) {
            name = String.format("%s%s", name, lastName);
        }

        collapsingToolbarLayout.setTitleEnabled(true);
        collapsingToolbarLayout.setTitle(name);

        // A non-empty number gets the +91 prefix, so "12345" is shown as "+91 12345"; an empty or
        // null number skips this and its row is hidden below.
        if (StringUtils.notEmpty(mobile)) {
            mobile = String.format("+91 %s", mobile);
        }

        TextView tvMobile = (TextView) findView(R.id.tv_mobile);
        if (StringUtils.notEmpty(mobile)) {
            tvMobile.setText(mobile);
        } else {
            tvMobile.setVisibility(View.GONE);
        }

        TextView tvEmail = (TextView) findView(R.id.tv_email);
        if (StringUtils.notEmpty(email)) {
            tvEmail.setText(email);
        } else {
            tvEmail.setVisibility(View.GONE);
        }
    }

}
