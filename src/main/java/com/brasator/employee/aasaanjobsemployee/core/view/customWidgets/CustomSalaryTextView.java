/*
 * Text view that formats salary strings into a single line of text. The appendSalaryIcon layout
 * attribute switches both the font (an icon font instead of the Roboto attribute) and the text
 * (the rupee_icon string plus a space as prefix). Callers use setSalary or setSalaryRange, which
 * validate input, then build text from CommonMethodSUtil comma formatting and a period suffix from
 * SalarySlab; invalid input clears the text.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;

public class CustomSalaryTextView extends CustomRobotoTextView {


    /**
     * Maps the codes M and Y to the suffix words appended after the amount.
     */
    private enum SalarySlab
    {
        M("Monthly"),
        Y("Yearly");

        private String salarySlab;

        public String getSalarySlab() {
            return salarySlab;
        }

        SalarySlab(String salarySlab) {

            this.salarySlab = salarySlab;
        }
    }

    /**
     * Read in retrieveCustomParams and left false for the Context-only constructor. Its
     * initializer runs after the super constructor, so when CustomRobotoTextView's constructor
     * calls parseAttribute it is still false.
     */
    private boolean appendSalaryIcon = false;
    /**
     * Used to look up the rupee_icon string when building text.
     */
    private Context context;
    public CustomSalaryTextView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomSalaryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        retrieveCustomParams(context, attrs);
    }

    public CustomSalaryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        retrieveCustomParams(context, attrs);

    }

    private void retrieveCustomParams(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSalaryTextView);

        // A missing attribute means no icon.
        appendSalaryIcon = typedArray.getBoolean(R.styleable.CustomSalaryTextView_appendSalaryIcon, false);
        typedArray.recycle();

        // Second typeface pass: the first, from the super constructor, ran before appendSalaryIcon
        // was read and so always took the Roboto branch.
        parseAttribute(context, attrs);
    }

    @Override
    public void parseAttribute(Context context, AttributeSet attrs) {

        if(appendSalaryIcon){
            // Loaded straight from assets rather than through the TypeFaceUtil cache, so each such
            // view creates its own Typeface.
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf"));
        }
        else {

            super.parseAttribute(context, attrs);
        }

    }


    /**
     * Example: salary null, empty or "null" clears the text; otherwise the amount is formatted and
     * the slab suffix added.
     */
    public void setSalary(String salary, String salarySlab) {

        if(isAppropriateSalary(salary))
        {
            setSalaryText(CommonMethodSUtil.convertToCommaSeparatedSalary(salary), salarySlab);
        }
        else
        {
            setText("");
        }

    }

    private void setSalaryText(String salary, String salarySlab) {
        if(appendSalaryIcon)
        {
            // With the icon on, the text is the rupee_icon string, a space, the formatted amount
            // and the slab suffix.
            setText(context.getString(R.string.rupee_icon) + " "+ CommonMethodSUtil.convertToCommaSeparatedSalary(salary) + getSalarySlab(salarySlab));
        }
        else
        {
            setText(CommonMethodSUtil.convertToCommaSeparatedSalary(salary) + getSalarySlab(salarySlab));
        }
    }

    /**
     * Example: "M" gives " Monthly", "Y" gives " Yearly"; null or any other code such as "m" makes
     * valueOf throw, which is caught and gives no suffix.
     */
    private String getSalarySlab(String salarySlab) {

        String salarySlabValue;

        try {
            salarySlabValue = " "+SalarySlab.valueOf(salarySlab).getSalarySlab();
        } catch (Exception e) {
            e.printStackTrace();
            salarySlabValue = "";
        }
        return salarySlabValue;
    }

    private boolean isAppropriateSalary(String salary) {
        // Rejects the literal string "null" as well as null and empty; whitespace such as " "
        // still passes.
        return salary != null && salary.length() > 0 && !salary.equals("null");
    }

    /**
     * A missing minimum clears the text even if a maximum is given; a missing maximum falls back
     * to showing the minimum alone.
     */
    public void setSalaryRange(String minSalary, String maxSalary, String salarySlab) {

        if(isAppropriateSalary(minSalary) )
        {
            if(isAppropriateSalary(maxSalary))
                setSalaryText(minSalary, maxSalary, salarySlab);
            else
                setSalaryText(minSalary, salarySlab);
        }
        else
        {
            setText("");
        }
    }

    private void setSalaryText(String minSalary, String maxSalary, String salarySlab) {

        if(appendSalaryIcon)
        {
            // The icon form joins the bounds with a bare "-", while the plain form below uses " -
            // " with spaces.
            setText(context.getString(R.string.rupee_icon) + " "+ CommonMethodSUtil.convertToCommaSeparatedSalary(minSalary) + "-"+CommonMethodSUtil.convertToCommaSeparatedSalary(maxSalary) + getSalarySlab(salarySlab));
        }
        else
        {
            setText(CommonMethodSUtil.convertToCommaSeparatedSalary(minSalary) +" - "+CommonMethodSUtil.convertToCommaSeparatedSalary(maxSalary)+getSalarySlab(salarySlab));
        }
    }



}
