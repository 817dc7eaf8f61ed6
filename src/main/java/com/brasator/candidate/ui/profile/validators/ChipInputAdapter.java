/*
 * Lets the Saripaar validator read a ChipsInput field as its list of selected chips. That is the
 * list type the skill, language and job-role rules check for at least one entry.
 */
package com.brasator.candidate.ui.profile.validators;

import com.brasator.candidate.base.views.chips.ChipsInput;
import com.brasator.candidate.base.views.chips.model.ChipInterface;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

import java.util.List;

public class ChipInputAdapter implements ViewDataAdapter<ChipsInput, List<? extends ChipInterface>> {
    @Override
    public List<? extends ChipInterface> getData(ChipsInput chipsInput) {
        return chipsInput.getSelectedChipList();
    }
}
