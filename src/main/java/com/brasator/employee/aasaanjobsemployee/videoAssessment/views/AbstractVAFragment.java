/*
 * Base for the video-assessment fragments: it connects each fragment to its host activity through
 * OnVAEventListener and calls three hooks that subclasses fill in. The listener is set when the
 * fragment attaches and cleared when it detaches, so subclasses may use mListener only between
 * those two points. setup runs once in each onCreate, after the parent class's onCreate, and
 * releaseViews runs on detach after the listener has been cleared.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;

/**
 * Abstract class for any VA related Fragments to extend
 *
 */
public abstract class AbstractVAFragment extends AbstractFragment {

    public static final String QUESTIONS_KEY = "questions";

    protected OnVAEventListener mListener;

    protected abstract void setup();
    protected abstract void releaseViews();
    protected abstract void initViews();

    public AbstractVAFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnVAEventListener; any other activity makes this cast
        // throw ClassCastException during attach.
        mListener = (OnVAEventListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;

        releaseViews();
    }

    public interface OnVAEventListener {

        /**
         * Handle events from Fragments
         *
         * @param identifier
         * @param object Object which can be VAQuestionDO | null
         */
        public void handleEvent(VANavigationIdentifier identifier, Object object);

        /**
         * Alter Activity's AppBar
         *
         * @param configuration
         */
        public void alterAppBar(Bundle configuration);

    }

}
