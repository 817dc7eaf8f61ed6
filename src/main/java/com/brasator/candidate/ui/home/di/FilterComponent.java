/*
 * Declares one injection method for FilterFragment, with no Dagger annotations.
 */
package com.brasator.candidate.ui.home.di;

import com.brasator.candidate.ui.home.views.fragment.FilterFragment;

public interface FilterComponent {
    void inject(FilterFragment filterFragment);
}
