/*
 * Base fragment that gives subclasses helpers for swapping fragments, showing or hiding the action
 * bar, setting the title and hiding the soft keyboard. It also reports its start and stop to the
 * monitoring agent's ApplicationStateMonitor. The action bar helpers cast the host activity to
 * AbstractActionBarActivity, so they need that host type. Every helper goes through getActivity(),
 * so the fragment must be attached.
 */
package com.brasator.employee.aasaanjobsemployee.core.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class AbstractFragment extends Fragment implements TraceFieldInterface {

    /**
     * Trace slot filled by the monitoring agent through _nr_setTrace; this class only stores it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * Replaces whatever is in containerViewId using the activity's support fragment manager.
     * commit() applies the change asynchronously and adds no back-stack entry, so Back does not
     * return to the old fragment.
     */
    public void replaceWithFragment(int containerViewId, Fragment newFragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(containerViewId, newFragment)
                .commit();
    }

    public void showActionBar() {
        AbstractActionBarActivity actionBarActivity = ((AbstractActionBarActivity) getActivity());
        if (actionBarActivity.getSupportActionBar() != null) {
            actionBarActivity.getSupportActionBar().show();
        }
    }

    public void hideActionBar() {
        AbstractActionBarActivity actionBarActivity = ((AbstractActionBarActivity) getActivity());
        // A detached fragment gives a null activity here, and the resulting NullPointerException
        // is logged instead of thrown.
        try {
            ActionBar actionBar = actionBarActivity.getSupportActionBar();
            if (actionBar != null)
                actionBar.hide();
        } catch (NullPointerException e) {
            Log.e("error", e.getMessage());
        }
    }

    protected void showBackButton() {
        showActionBar();
        AbstractActionBarActivity actionBarActivity = ((AbstractActionBarActivity) getActivity());
        actionBarActivity.getSupportActionBar();
    }

    public void setActionBarTitle(String title) {
        getActivity().setTitle(title);
    }

    protected void setActionBarTitle(int resourceId) {
        String s = getResources().getString(resourceId);
        setActionBarTitle(s);
    }

    protected void hideKeyBoard(EditText editText){
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for an unconditional hide, and the token ties the request to the window
        // that holds editText.
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Paired with onStop so the agent counts this fragment's visibility as an activity start and
     * stop.
     */
    @Override public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
