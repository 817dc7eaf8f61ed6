/*
 * Shows a LanguageDO's name in the single tv_languages text view. The view is read from the
 * ButterKnife field rather than through findView, so the binding must have filled that field
 * before bindData runs.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.LanguageDO;

public class LanguageViewHolder extends ReactiveViewHolder<LanguageDO> {
    
    @BindView(R.id.tv_languages)
    TextView tvLanguages;
    
    public LanguageViewHolder(Context context, View view) {
        super(context, view);
    }
    
    @Override
    protected void bindData(LanguageDO bean) {
        tvLanguages.setText(bean.getName());
    }
}
