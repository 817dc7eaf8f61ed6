/*
 * Row holder for ApplicationFilterVO items with no bound views, and its bindData leaves the row
 * untouched.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.applications.models.ApplicationFilterVO;

public class ApplicationFilterViewHolder extends ReactiveViewHolder<ApplicationFilterVO> {
    public ApplicationFilterViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * Empty on purpose: any ApplicationFilterVO, null included, passes through this method without
     * effect.
     */
    @Override
    protected void bindData(ApplicationFilterVO data) {

    }
}
