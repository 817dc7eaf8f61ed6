/*
 * Turns a language and a proficiency level into a sentence and a set of visible read, write and
 * speak labels. The binding class supplies the three labels as one list, and bindData walks that
 * list, showing or hiding each label by its id.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.models.LanguageCriteriaValueDO;

import java.util.List;

public class LanguageCriteriaValueViewHolder extends ReactiveViewHolder<LanguageCriteriaValueDO> {
    @BindView(R.id.tv_language) TextView tvLanguage;
    /**
     * The loops below pick labels by id, not by their position in this list.
     */
    @BindViews({ R.id.tv_read, R.id.tv_write, R.id.tv_speak }) List<TextView> textViews;

    public LanguageCriteriaValueViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(LanguageCriteriaValueDO languageCriteriaValueDO) {

        int languageProficiency = languageCriteriaValueDO.getProficiency();
        String language = languageCriteriaValueDO.getLanguage();

        String leaningProficiency;

        switch (languageProficiency) {

            // Level 1 leaves only the read label visible.
            case 1:
                leaningProficiency = "Should be good in " + language;
                for (TextView tvProficiency : textViews) {
                    if (tvProficiency.getId() == R.id.tv_read) {
                        tvProficiency.setVisibility(View.VISIBLE);
                    } else {
                        tvProficiency.setVisibility(View.GONE);
                    }
                }
                break;
            // Level 2 hides read and shows write and speak.
            case 2:
                leaningProficiency = "Should be fluent in " + language;
                for (TextView tvProficiency : textViews) {
                    if (tvProficiency.getId() == R.id.tv_read) {
                        tvProficiency.setVisibility(View.GONE);
                    } else {
                        tvProficiency.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Level 3 shows all three labels.
            case 3:
                leaningProficiency = "Should be Excellent in " + language;
                for (TextView tvProficiency : textViews) {
                    tvProficiency.setVisibility(View.VISIBLE);
                }
                break;
            // Any other value, such as 0 or 4, gets the same text and labels as level 2.
            default:
                leaningProficiency = "Should be fluent in " + language;
                for (TextView tvProficiency : textViews) {
                    if (tvProficiency.getId() == R.id.tv_read) {
                        tvProficiency.setVisibility(View.GONE);
                    } else {
                        tvProficiency.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

        // With proficiency 3 and language "French", the text reads "Should be Excellent in
        // French". Each branch sets the visibility of all three labels, so a reused holder does
        // not keep the labels from an earlier row.
        tvLanguage.setText(leaningProficiency);

    }
}
