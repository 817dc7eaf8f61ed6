/*
 * Shows a FixInterviewFragment for a ShortApplication read from the intent, sliding in from the
 * bottom under a toolbar with a close icon. The click source from the intent is stored first and
 * then handed to both the fragment and the "Special Click" analytics event, so
 * configureAnalyticsEventSource must run before the fragment is built and before sendSpecial.
 */
package com.brasator.candidate.ui.applications.views.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.applications.views.fragments.FixInterviewFragment;
import com.brasator.candidate.utils.AnalyticsUtil;

import java.util.HashMap;

import org.parceler.Parcels;

public class FixInterviewActivity extends BaseActivity {

    public static final String CLICK_SRC = "clickSource";
    /**
     * Stays "NA" unless the intent supplies a click source.
     */
    private String sfiClickSource = "NA";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_fade_out);
        ShortApplication shortApplication = Parcels.unwrap(getIntent().getParcelableExtra("applicationSource"));
        // Runs before the fragment is built, since setClickSrc reads sfiClickSource at that
        // moment.
        configureAnalyticsEventSource();
        FixInterviewFragment fixInterviewFragment = new FixInterviewFragment().setClickSrc(sfiClickSource);
        fixInterviewFragment.setApplication(shortApplication);
        // Any arguments the fragment already has are kept, and the application is added to them
        // rather than replacing them.
        Bundle bundle = fixInterviewFragment.getArguments() == null ? new Bundle() : fixInterviewFragment.getArguments();
        // The application goes both to the setter above and into the argument bundle.
        bundle.putParcelable("applicationSource", Parcels.wrap(shortApplication));
        fixInterviewFragment.setArguments(bundle);
        navigator.showFragment(R.id.fragment_container, fixInterviewFragment);
        initToolbar();
        sendSpecial(shortApplication);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_fix_interview;
    }

    /**
     * With no intent the field is left as it was; a missing extra sets it to "NA", any other value
     * is stored as given.
     */
    void configureAnalyticsEventSource() {
        if(getIntent()==null){
            return;
        }
        String source=  getIntent().getStringExtra(CLICK_SRC);
        if(source==null) {
            setSfiClickSource( "NA");
        }else {
            setSfiClickSource(source);
        }
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Deprecated
    public void sendSpecial(ShortApplication shortApplication) {
        // Tags the job map with this screen's type and the click source stored earlier, e.g. "NA"
        // when the intent gave none.
        HashMap map = AnalyticsUtil.applicationJobMap(shortApplication);
        map.put("Type", "Fix Interview");
        map.put("Page", sfiClickSource);
        Analytics.event("Special Click", map);
    }

    public void setSfiClickSource(String sfiClickSource) {
        this.sfiClickSource = sfiClickSource;
    }
}
