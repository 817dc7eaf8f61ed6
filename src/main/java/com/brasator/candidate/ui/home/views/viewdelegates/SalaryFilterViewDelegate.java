/*
 * Builds the salary filter: a distribution graph of salary buckets drawn above a two-thumb
 * seekbar, with labels for the selected range and the overall range. bind first inserts the graph
 * and sets the upper bound from the last bucket, then sets the lower bound from the first bucket
 * with a non-zero midpoint, applies any values given earlier through setInitValues, and wires the
 * header's clear action to a reset. Each seekbar change sends the thumb x positions to the graph
 * through minSubject and maxSubject and the selected salaries through the salary subjects; a reset
 * sends -1 on both salary subjects.
 */
package com.brasator.candidate.ui.home.views.viewdelegates;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.widgets.DoubleSeekbar;
import com.brasator.candidate.base.views.widgets.SalaryFilterView;
import com.brasator.candidate.ui.home.exceptions.InvalidPointException;
import com.brasator.candidate.ui.home.models.SalariesBucketDO;
import com.brasator.candidate.ui.home.models.SalariesDO;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.SalaryUtil;
import com.brasator.candidate.utils.TypeFaceUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SalaryFilterViewDelegate extends BaseViewModel<SalariesDO> {
    /**
     * Carry the thumbs' horizontal pixel positions; both are handed to the graph view when it is
     * built.
     */
    private final PublishSubject<Float> minSubject = PublishSubject.create();
    private final PublishSubject<Float> maxSubject = PublishSubject.create();
    /**
     * Carry the selected salary bounds as whole numbers, or -1 after a reset.
     */
    private final PublishSubject<Integer> minSalarySubject = PublishSubject.create();
    private final PublishSubject<Integer> maxSalarySubject = PublishSubject.create();

    @BindView(R.id.ll_salary_filter)
    LinearLayout llSalaryFilter;
    @BindView(R.id.sb_salary)
    DoubleSeekbar seekbar;
    @BindView(R.id.tv_salary_min)
    TextView tvSalaryMin;
    @BindView(R.id.tv_salary_max)
    TextView tvSalaryMax;
    @BindView(R.id.fh_salary)
    FilterHeaderView fhSalary;
    @BindView(R.id.tv_seekbar_start)
    TextView tvSeekbarStart;
    @BindView(R.id.tv_seekbar_end)
    TextView tvSeekbarEnd;

    public int width;
    public int height;

    /**
     * Despite the constant-style names these change on bind: the maximum stays 10000 only when the
     * last bucket ends at 0, and the minimum stays 0 only when every bucket midpoint is 0.
     */
    private float START_MIN_VALUE = 0;
    private float START_MAX_VALUE = 10000;

    /**
     * Set through setInitValues; they only affect the seekbar if set before bind, because
     * setSeekbarRange reads them there.
     */
    private Integer maxSalaryPreSelected;
    private Integer minSalaryPreSelected;
    private Integer maximumAvailableSalary;

    public SalaryFilterViewDelegate(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    public PublishSubject<Float> getMinSubject() {
        return minSubject;
    }

    public PublishSubject<Float> getMaxSubject() {
        return maxSubject;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(SalariesDO data) {
        super.bind(data);
        initSalaryFilterView(data);
        initSeekbar(data);
        fhSalary.getClearObservable().subscribe(ignore -> resetSalary(), Throwable::printStackTrace);
    }

    private void initSalaryFilterView(SalariesDO data) {
        // The graph goes in at child index 2, so the layout must already hold at least two
        // children.
        llSalaryFilter.addView(salaryFilterView(), 2);

        setStartMaxValue(data);

        // Steps are computed before setStartMinValue runs, so the minimum here is whatever the
        // field holds at this point (0 on first bind); a 0 to 50000 range passes 25.
        seekbar.setSteps((START_MAX_VALUE - START_MIN_VALUE) / 2000.0f);
        seekbar.apply();
        LinearLayout.LayoutParams seekParam = (LinearLayout.LayoutParams) seekbar.getLayoutParams();
        // The negative top margin lifts the seekbar by half the sum of bar and thumb heights, e.g.
        // 10 and 30 give -20.
        seekParam.setMargins(0, -Float.valueOf((seekbar.getBarHeight() + seekbar.getThumbHeight()) / 2.0f).intValue(), 0, 0);
        try {
            seekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> seekbarValueChanged());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSeekbar(SalariesDO data) {
        setStartMinValue(data);
        setSeekbarRange();
        // Runs the update 50 ms later on the calling thread's looper instead of immediately, after
        // the range above has been applied.
        new Handler().postDelayed(this::seekbarValueChanged, 50);
        setSeekbarRangeLabel();
    }

    private void resetSalary() {
        seekbar.setMinStartValue(START_MIN_VALUE);
        seekbar.setMaxStartValue(START_MAX_VALUE);
        seekbar.apply();
        // Same delayed read as in initSeekbar, but seekbarReset reports -1 salaries rather than
        // the seekbar values.
        new Handler().postDelayed(this::seekbarReset, 50);
    }

    private SalaryFilterView salaryFilterView() {
        SalaryFilterView view = new SalaryFilterView(context, generateTestPoints(), minSubject, maxSubject);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200);
        parms.setMargins(0, 0, 0, 0);
        view.setLayoutParams(parms);
        return view;
    }

    private void setStartMaxValue(SalariesDO data) {
        // Uses the last bucket's upper end, falling back to its lower end when the upper end is
        // open; a last bucket from 80000 with no upper end gives 80000. A result of 0 keeps the
        // previous maximum.
        Integer maxSalaryBracketEnd = maxSalaryBracketEnd(data);
        if (maxSalaryBracketEnd == null)
            maxSalaryBracketEnd = maxSalaryBracketStart(data);
        if (maxSalaryBracketEnd != 0)
            START_MAX_VALUE = Float.valueOf(maxSalaryBracketEnd);
    }

    private void seekbarValueChanged() {
        float leftX = seekbar.getLeftThumbRect().centerX();
        // The right position is shifted by half the thumb height, and a zero left position is
        // replaced by 45.
        Float rightX = seekbar.getRightThumbRect().centerX() + seekbar.getThumbHeight() / 2.0f;

        if (leftX == 0)
            leftX = 45;

        tvSalaryMin.setText(SalaryUtil.format(context, Long.valueOf(seekbar.getSelectedMinValue().longValue())));
        tvSalaryMax.setText(SalaryUtil.format(context, Long.valueOf(seekbar.getSelectedMaxValue().longValue())));

        minSubject.onNext(leftX);
        maxSubject.onNext(rightX);

        minSalarySubject.onNext(seekbar.getSelectedMinValue().intValue());
        maxSalarySubject.onNext(seekbar.getSelectedMaxValue().intValue());
    }

    private void setStartMinValue(SalariesDO data) {
        // Only the first bucket with a non-zero midpoint sets the minimum; the zero check skips
        // the rest, so midpoints 0 and 5000 give 5000. A value left non-zero by an earlier bind is
        // kept. A NullPointerException from a bucket is reported and the loop moves on.
        for (int i = 0; i < data.finalAggDO.bucketDOs.size(); i++) {
            if (START_MIN_VALUE == 0) {
                try {
                    START_MIN_VALUE = salaryBracketAverageValue(data.finalAggDO.bucketDOs.get(i));
                } catch (NullPointerException e) {
                    Analytics.handleError(e);
                }
            }
        }
    }

    private void setSeekbarRange() {
        seekbar.setMinValue(START_MIN_VALUE);
        seekbar.setMaxValue(START_MAX_VALUE);

        // Preselected values take priority over the computed bounds for the starting thumb
        // positions, and their labels are written at once.
        if (minSalaryPreSelected != null) {
            seekbar.setMinStartValue(minSalaryPreSelected);
        } else {
            seekbar.setMinStartValue(START_MIN_VALUE);
        }

        if (maxSalaryPreSelected != null) {
            seekbar.setMaxStartValue(maxSalaryPreSelected);
        } else {
            seekbar.setMaxStartValue(START_MAX_VALUE);
        }

        seekbar.apply();

        if (minSalaryPreSelected != null) {
            tvSalaryMin.setText(SalaryUtil.format(context, (long) (int) minSalaryPreSelected));
        }

        if (maxSalaryPreSelected != null) {
            tvSalaryMax.setText(SalaryUtil.format(context, (long) (int) maxSalaryPreSelected));
        }
    }


    private void setSeekbarRangeLabel() {
        tvSeekbarStart.setText(String.valueOf(SalaryUtil.format(context, (long) START_MIN_VALUE)));
        tvSeekbarStart.setTypeface(TypeFaceUtil.getTypeFace(context, Typeface.BOLD));
        tvSeekbarEnd.setTypeface(TypeFaceUtil.getTypeFace(context, Typeface.BOLD));
        // The upper label gets a trailing plus sign after the formatted maximum.
        tvSeekbarEnd.setText(SalaryUtil.format(context, (long) START_MAX_VALUE) + "+");
    }

    private List<PointF> generateTestPoints() {
        // Uses the inherited data field, not a parameter; in bind this runs only after super.bind.
        return getPointsFromSalariesDO(data);
    }

    private Integer maxSalaryBracketEnd(SalariesDO data) {
        return data.finalAggDO.bucketDOs.get(data.finalAggDO.bucketDOs.size() - 1).to;
    }

    private Integer maxSalaryBracketStart(SalariesDO data) {
        return data.finalAggDO.bucketDOs.get(data.finalAggDO.bucketDOs.size() - 1).from;
    }

    private int salaryBracketAverageValue(SalariesBucketDO bucketDO) {
        // Integer midpoint with open ends counted as 0: 15000 and 20000 give 17500, and an open
        // lower end with 10000 gives 5000.
        return (minSal(bucketDO) + maxSal(bucketDO)) / 2;
    }


    public List<PointF> getPointsFromSalariesDO(SalariesDO data) {
        List<PointF> points = new ArrayList<>();

        Integer rawMinEarned = 0;
        int maxCount = getMaxDocCount(data);
        // When the last bucket has no upper end, the scale falls back to the second-to-last
        // bucket's upper end, which needs at least two buckets. Buckets that fail to convert are
        // reported and left out, so the point list can be shorter than the bucket list.
        Integer maxEarned = maxSalaryBracketEnd(data);

        if (maxEarned == null)
            maxEarned = Double.valueOf(data.finalAggDO.bucketDOs.get(data.finalAggDO.bucketDOs.size() - 2).to).intValue();

        maximumAvailableSalary = maxEarned;
        for (SalariesBucketDO bucketDO : data.finalAggDO.bucketDOs) {
            try {
                points.add(getPointFromSalaryBucket(
                        bucketDO,
                        rawMinEarned,
                        maxEarned,
                        maxCount
                ));
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }
        return points;
    }

    private int minSal(SalariesBucketDO bucketDO) {
        if (bucketDO.from != null)
            return bucketDO.from;
        return 0;
    }

    private int maxSal(SalariesBucketDO bucketDO) {
        if (bucketDO.to != null)
            return bucketDO.to;
        return 0;
    }

    public int getMaxDocCount(SalariesDO data) {
        int maxCount = 0;

        for (SalariesBucketDO bucketDO : data.finalAggDO.bucketDOs) {
            if (bucketDO.docCount > maxCount)
                maxCount = bucketDO.docCount;
        }
        return maxCount;
    }

    private PointF getPointFromSalaryBucket(SalariesBucketDO bucketDO, Integer rawMinEarned, Integer rawMaxEarned, Integer count) throws InvalidPointException {
        Integer minEarned = (rawMinEarned == null ? 0 : rawMinEarned);
        Integer maxEarning = (rawMaxEarned == null ? Double.valueOf(maximumAvailableSalary).intValue() : rawMaxEarned);
        Integer bracketMinEarned = bucketDO.from;
        Integer bracketMaxEarned = bucketDO.to;

        // An open lower end counts as 0 and an open upper end as the overall maximum, so a last
        // bucket with no upper end reaches that maximum.
        if (bracketMinEarned == null) {
            bracketMinEarned = 0;
        }

        if (bracketMaxEarned == null) {
            bracketMaxEarned = maxEarning;
        }

        //Invalidate if both ends of the bucket resolve to zero
        if (bracketMinEarned == 0 && bracketMaxEarned == 0) {
            throw new InvalidPointException();
        }

        // x is the bucket midpoint over the whole salary span, y the count over 1.25 times the
        // largest count, so the tallest bucket sits at 0.8. A 10000 to 20000 bucket with maximum
        // 50000 gives x 0.3; 40 of a largest 100 gives y 0.32.
        float xPoint = ((bracketMinEarned + bracketMaxEarned) / 2.0f) / (maxEarning - minEarned);
        float yPoint = bucketDO.docCount / (count * 1.25f);

        return new PointF(xPoint, yPoint);
    }

    @Override
    public void clear() {
        resetSalary();
    }

    private void seekbarReset() {
        float leftX = seekbar.getLeftThumbRect().centerX();
        Float rightX = seekbar.getRightThumbRect().centerX() + seekbar.getThumbHeight() / 2.0f;

        if (leftX == 0)
            leftX = 45;

        tvSalaryMin.setText(SalaryUtil.format(context, Long.valueOf(seekbar.getSelectedMinValue().longValue())));
        tvSalaryMax.setText(SalaryUtil.format(context, Long.valueOf(seekbar.getSelectedMaxValue().longValue())));

        minSubject.onNext(leftX);
        maxSubject.onNext(rightX);

        // Sends -1 for both bounds instead of the seekbar values, unlike seekbarValueChanged.
        minSalarySubject.onNext(-1);
        maxSalarySubject.onNext(-1);
    }

    public void setInitValues(Integer minSalaryPreSelected,Integer maxSalaryPreSelected){
        this.minSalaryPreSelected = minSalaryPreSelected;
        this.maxSalaryPreSelected = maxSalaryPreSelected;
    }

    public Observable<Integer> getMinSalarySubject() {
        return minSalarySubject;
    }

    public Observable<Integer> getMaxSalarySubject() {
        return maxSalarySubject;
    }
}
