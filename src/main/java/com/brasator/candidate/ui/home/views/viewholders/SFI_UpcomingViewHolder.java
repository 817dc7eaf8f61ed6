/*
 * Shows an upcoming application row by passing each ApplicationDO to an SFI_ViewModel that works
 * on the v_sfi view. The holder itself keeps only that view and the two action buttons.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.views.viewmodels.SFI_ViewModel;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

public class SFI_UpcomingViewHolder extends ReactiveViewHolder<ApplicationDO> {

    @BindView(com.brasator.candidate.R.id.v_sfi)
    View sfiView;
    /**
     * The list holds the not-going button first, then the SMS-details button.
     */
    @BindViews({R.id.bt_not_going, com.brasator.candidate.R.id.bt_sms_details})
    List<Button> buttons;

    /**
     * Java runs field initializers after super(...) returns, so the model is built once per holder
     * from context and sfiView as they stand at that moment. Every later bind reuses it.
     */
    public final SFI_ViewModel viewModel = new SFI_ViewModel(context, sfiView);

    public SFI_UpcomingViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(ApplicationDO applicationDO) {
        viewModel.bind(applicationDO);
    }
}
