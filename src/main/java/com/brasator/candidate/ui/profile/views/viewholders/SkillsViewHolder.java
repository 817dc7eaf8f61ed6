/*
 * Shows a SkillDO's name in tv_skills. It uses the same bean type as the suggestion row but writes
 * into a different layout view.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.SkillDO;

public class SkillsViewHolder extends ReactiveViewHolder<SkillDO> {
    
    @BindView(R.id.tv_skills)
    TextView tvSkills;
    
    public SkillsViewHolder(Context context, View view) {
        super(context, view);
    }
    
    @Override
    protected void bindData(SkillDO bean) {
        tvSkills.setText(bean.getName());
    }
}
