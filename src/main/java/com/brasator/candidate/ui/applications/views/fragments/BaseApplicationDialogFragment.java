/*
 * Base for dialogs that act on one job application and emit it as their reactive result. onCreate
 * rebuilds the application's source from the parcelled "applicationSource" argument, and
 * onViewCreated then shows its job title and organization name. That order matters because the
 * text is read from the source set in onCreate, so every subclass instance needs that argument.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;

import java.util.List;

import org.parceler.Parcels;

public abstract class BaseApplicationDialogFragment extends ReactiveDialog<ApplicationDO> {


    @BindViews({R.id.tv_title, com.brasator.employee.aasaanjobsemployee.R.id.tv_org})
    List<TextView> textViews;
    /**
     * Created empty in the constructor and given its source only in onCreate, so it must not be
     * read for display before then.
     */
    protected final ApplicationDO applicationDO;

    public BaseApplicationDialogFragment() {
        super();
        applicationDO = new ApplicationDO();


    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findView(R.id.tv_title)).setText(applicationDO.getSource().getJob().getTitle());
        ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org)).setText(applicationDO.getSource().getJob().getOrganization().getPopularName());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no argument bundle was set, which would make this line
        // throw.
        ApplicationSourceDO asdo = Parcels.unwrap(getArguments().getParcelable("applicationSource"));
        applicationDO.setSource(asdo);
    }
}
