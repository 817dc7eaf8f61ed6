/*
 * Fills a ViewPager with three how-it-works pages, each a HowItWorksFragment built from a matching
 * pair of drawable and string ids. The bound HowItWorksVO is not read. Every bind rebuilds the
 * same three fragments and a fresh adapter on the activity's support fragment manager, so the
 * holder's context must be an AppCompatActivity.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.HowItWorksVO;
import com.brasator.candidate.ui.referandearn.views.adapters.HowItWorksViewPagerAdapter;
import com.brasator.candidate.ui.referandearn.views.fragments.HowItWorksFragment;

import java.util.ArrayList;
import java.util.List;

public class HowItWorksViewHolder extends ReactiveViewHolder<HowItWorksVO> {

    @BindView(R.id.vp_how_it_works)
    ViewPager viewPager;

    /**
     * imageIds and contentIds are paired by index, so both must keep the same order and at least
     * three entries for the loop in bindData.
     */
    private final int[] imageIds = {R.drawable.ic_idcard, R.drawable.ic_notebook, R.drawable.ic_success};

    private final int[] contentIds = {R.string.how_it_works_1, R.string.how_it_works_2, R.string.how_it_works_3};

    public HowItWorksViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(HowItWorksVO data) {
        // With clipping off and 200 pixels of right padding, the next page shows at the right edge
        // beside the current one, and the 20 pixel page margin keeps them apart.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, 200, 0);
        viewPager.setPageMargin(20);

        List<Fragment> fragments = new ArrayList<>();

        // The count of 3 is fixed here, so changing the arrays' length needs this bound changed
        // too.
        for (int i = 0; i < 3; i++) {
            fragments.add(HowItWorksFragment.newInstance(imageIds[i], contentIds[i]));
        }

        // The cast throws ClassCastException if the holder was built with a context that is not an
        // AppCompatActivity.
        HowItWorksViewPagerAdapter adapter = new HowItWorksViewPagerAdapter(
                ((AppCompatActivity)context).getSupportFragmentManager(), fragments
        );

        viewPager.setAdapter(adapter);
    }
}
