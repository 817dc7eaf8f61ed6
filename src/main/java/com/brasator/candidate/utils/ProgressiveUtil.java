/*
 * Supplies data and checks for a step-by-step profile flow. It gives page indexes; day, month,
 * year and gender lists for pickers; a Saripaar validator set up for the flow's custom
 * annotations; file-name and upload-date text for the resume step; and three completeness tests.
 * Each test has a CandidateDO overload that returns false for a missing candidate or source and
 * otherwise delegates to the CandidateSourceDO version, which treats any exception as incomplete.
 */
package com.brasator.candidate.utils;

import android.widget.EditText;

import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SalaryInfoDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NullableMobilePattern;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryPattern;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.mobsandgeeks.saripaar.Validator;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProgressiveUtil {

    /**
     * Indexes of the flow's three pages, in order.
     */
    public static final int REVIEW_PROFILE_PAGE = 0;
    public static final int UPLOAD_RESUME_PAGE = 1;
    public static final int SALARY_NOTICE_PERIOD_PAGE = 2;

    public static final String PROFILE_PAGE = "profilePage";
    /**
     * Inclusive bounds for getYears, which therefore yields 55 years.
     */
    public static final int MAX_YEAR = 2004;
    public static final int MIN_YEAR = 1950;

    public static List<Integer> getDaysOfMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. Setting the day to 1 stops a current
        // day such as the 31st rolling into the next month before the maximum is read. Month 2 of
        // a leap year gives 1 to 29.
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= lastDay; i++) {
            days.add(i);
        }
        return days;
    }

    public static List<Integer> getMonths() {
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(i);
        }
        return months;
    }

    public static List<Integer> getYears() {
        List<Integer> years = new ArrayList<>();
        for (int i = MIN_YEAR; i <= MAX_YEAR; i++) {
            years.add(i);
        }
        return years;
    }

    public static List<String> getGenderList() {
        List<String> genderList = new ArrayList<>();
        genderList.add("Male");
        genderList.add("Female");
        return genderList;
    }

    public static Validator getValidator(BaseFragment fragment) {
        Validator validator = new Validator(fragment);
        // Registration goes through a static Saripaar method, so it applies beyond this Validator,
        // and it is repeated on every call.
        registerValidators(NamePattern.class,MobilePattern.class,NullableMobilePattern.class,SalaryPattern.class, SalaryRange.class);
        // A fragment that does not implement ValidationListener gets no listener here.
        if (fragment instanceof Validator.ValidationListener) {
            validator.setValidationListener((Validator.ValidationListener) fragment);
        }
        return validator;
    }

    @SafeVarargs
    private static void registerValidators(Class<? extends Annotation>... annotations) {
        for (Class<? extends Annotation> annotation : annotations) {
            Validator.registerAnnotation(annotation, EditText.class, new EditTextStringAdapter());
        }
    }

    public static String getFileNameFromPath(String filePath) {
        String name = "";
        // A path without a slash gives an empty name; a/b/cv.pdf gives cv.pdf.
        if (!StringUtils.isEmpty(filePath) && filePath.contains("/")) {
            name = getFileSubstring(filePath);
        }
        return name;
    }

    public static String getFileSubstring(String filePath) {
        // With no slash, lastIndexOf returns -1 and the whole string comes back.
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    public static String getLastUploadedDate(CandidateSourceDO sourceDO) {
        // A stored timestamp in yyyy-MM-dd'T'HH:mm:ss form is rewritten as dd/MM/yy by DateUtils.
        // Without a source or timestamp, the label ends after the colon.
        return
                String.format("Uploaded on : %s"
                        , (sourceDO!=null && StringUtils.notEmpty(sourceDO.getResumeUploadedOn()))?DateUtils.getFormattedDateTime(sourceDO.getResumeUploadedOn()
                                ,"yyyy-MM-dd'T'HH:mm:ss","dd/MM/yy"):"");
    }

    public static boolean isProfiledProgressivePersonal(CandidateDO candidateDO) {
        if (candidateDO == null || candidateDO.getSource() == null)
            return false;
        return isProfiledProgressivePersonal(candidateDO.getSource());
    }

    public static boolean isProfiledProgressivePersonal(CandidateSourceDO sourceDO) {
        // The source is dereferenced outside the try, so it must be non-null, as the CandidateDO
        // overload ensures. First name, last name, mobile, email, gender and an address place with
        // a place id must all be present.
        if(sourceDO.getUser() == null)
            return false;
        UserDO userDO = sourceDO.getUser();
        try {
            if (StringUtils.isEmpty(userDO.getFirstName()))
                return false;

            if (StringUtils.isEmpty(userDO.getLastName()))
                return false;

            if (StringUtils.isEmpty(userDO.getMobile()))
                return false;

            if (StringUtils.isEmpty(userDO.getEmail()))
                return false;

            if (StringUtils.isEmpty(userDO.getGender()))
                return false;

            if (sourceDO.getAddress() == null || sourceDO.getAddress().getPlace() == null
                    || StringUtils.isEmpty(sourceDO.getAddress().getPlace().getPlaceId()))
                return false;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isProfiledProgressiveProfessional(CandidateDO candidateDO) {
        if (candidateDO == null || candidateDO.getSource() == null)
            return false;
        return isProfiledProgressiveProfessional(candidateDO.getSource());
    }

    public static boolean isProfiledProgressiveProfessional(CandidateSourceDO candidateSourceDO){
        if(candidateSourceDO.getSalaryInfoDO() == null)
            return false;
        try {
            SalaryInfoDO salaryInfoDO = candidateSourceDO.getSalaryInfoDO();
            // A non-zero current salary is required only for experienced candidates. A non-zero
            // expected salary, an expectation and its notice period are required for everyone. The
            // source is dereferenced before the try, as in the personal check.
            if (candidateSourceDO.getExperienced() && (salaryInfoDO.getCurrentSalary() == null || salaryInfoDO.getCurrentSalary().longValue() == 0L))
                return false;
            if(salaryInfoDO.getExpectedSalary() == null || salaryInfoDO.getExpectedSalary().longValue() == 0L)
                return false;
            if(candidateSourceDO.getExpectation() == null)
                return false;
            if(candidateSourceDO.getExpectation().getNoticePeriod() == null)
                return false;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static boolean isProfiledProgressiveResume(CandidateDO candidateDO) {
        if (candidateDO == null || candidateDO.getSource() == null)
            return false;
        return isProfiledProgressiveResume(candidateDO.getSource());
    }

    public static boolean isProfiledProgressiveResume(CandidateSourceDO candidateSourceDO){
        boolean hasResume;
        try {
            // A null source throws inside the try and so reports no resume.
            hasResume = !StringUtils.isEmpty(candidateSourceDO.getResume());
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
        return hasResume;
    }
}
