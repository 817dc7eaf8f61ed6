package com.brasator.candidate.ui.applications.views.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.brasator.candidate.base.views.widgets.EmployeeButton;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.ApplicationDO;

/**
 * Base for application action buttons. Subclasses supply the text, text color and click action,
 * and these are read during construction.
 */
public abstract class ApplicationCTAButton extends EmployeeButton {


    protected ApplicationDO applicationDO;

    protected ApplicationCTAPresenter presenter;

    /**
     * Fields are assigned before init, because init calls subclass hooks whose listeners read
     * presenter and applicationDO.
     */
    public ApplicationCTAButton(Context context, ApplicationCTAPresenter presenter, ApplicationDO applicationDO) {
        super(context);
        this.presenter = presenter;
        this.applicationDO = applicationDO;
        init();
    }

    /**
     * This runs from the constructor before subclass constructors finish, so overrides must not
     * depend on subclass fields. The XML constructors never call it.
     */
    protected void init() {
        setText(getCTAText());
        setOnClickListener(getOnClickListener());
        setTextColor(getCustomTextColor());
        setAllCaps(false);
        // setStateListAnimator exists only from API 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null); // disable click animation
        }
    }


    public ApplicationCTAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApplicationCTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getCTAText();

    protected abstract int getCustomTextColor();

    protected abstract View.OnClickListener getOnClickListener();
}
