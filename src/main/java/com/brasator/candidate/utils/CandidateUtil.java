/*
 * Reads user, referral and place details from a candidate object through its source and the nested
 * user, address and place records. Each getter starts from a default of "" or false and replaces
 * it only after guarding every link of the chain against null and checking that the value is not
 * empty. Any exception raised while reading is printed and swallowed, so the caller gets the
 * default instead. The place getters share their guards through two private presence checks.
 */
package com.brasator.candidate.utils;

import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.UserDO;

public class CandidateUtil {
    /**
     * Returns the nested user's id, or "" when the candidate, source or user is null or the id is
     * empty.
     */
    public static String getCandidateUserId(CandidateDO candidateDO) {
        String userId = "";

        if (candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getUser() != null) {
            if (!StringUtils.isEmpty(candidateDO.getSource().getUser().getId())) {
                try {
                    userId = candidateDO.getSource().getUser().getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return userId;
    }

    /**
     * Returns the user's email, or "" when any link is null or the email is empty.
     */
    public static String getUserEmail(CandidateDO candidateDO) {
        String email = "";
        if (candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getUser() != null
                ) {
            try {
                String temp = candidateDO.getSource().getUser().getEmail();
                if (StringUtils.notEmpty(temp)) {
                    email = temp;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return email;
    }

    /**
     * Needs only the source, not the user, since the referral account id sits directly on the
     * source.
     */
    public static String getReferralId(CandidateDO candidateDO) {
        String referralId = "";
        if (candidateDO != null
                && candidateDO.getSource() != null
                && !StringUtils.isEmpty(candidateDO.getSource().getReferralAccountId())) {
            try {
                referralId = candidateDO.getSource().getReferralAccountId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return referralId;
    }

    /**
     * True only when the user's email-verified flag is set and the user also has a non-empty
     * email.
     */
    public static boolean getEmailVerified(CandidateDO candidateDO) {
        boolean verified = false;
        if (candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getUser() != null) {
            try {
                UserDO user = candidateDO.getSource().getUser();
                Boolean emailVerified = user.getEmailVerified();
                // The Boolean is unboxed here, so a null flag throws NullPointerException; the
                // catch below then leaves the result false.
                if (emailVerified) {
                    String temp = user.getEmail();
                    if (StringUtils.notEmpty(temp)) {
                        verified = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return verified;
    }

    /**
     * Returns the user's mobile number, or "" when any link is null or the number is empty.
     */
    public static String getUserMobile(CandidateDO candidateDO) {
        String mobile = "";
        if (candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getUser() != null
                ) {
            try {
                String temp = candidateDO.getSource().getUser().getMobile();
                if (StringUtils.notEmpty(temp)) {
                    mobile = temp;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mobile;
    }

    /**
     * True only when the user has a non-empty mobile number and a verified flag that is true.
     */
    public static boolean getMobileVerified(CandidateDO candidateDO) {
        boolean verified = false;
        if (candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getUser() != null) {
            try {
                UserDO user = candidateDO.getSource().getUser();
                Boolean mobileVerified = user.getMobileVerified();

                String temp = user.getMobile();
                // The null check on the flag comes before unboxing, so a missing flag gives false
                // without reaching the catch.
                if (StringUtils.notEmpty(temp) && mobileVerified != null && mobileVerified) {
                    verified = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return verified;
    }

    /**
     * Returns the place id, or "" when placeIdPresent fails.
     */
    public static String getPlaceId(CandidateDO candidateDO) {
        String placeId = "";
        try {
            if (placeIdPresent(candidateDO)) {
                placeId = candidateDO.getSource().getAddress().getPlace().getPlaceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return placeId;
    }

    /**
     * Walks candidate, source, address and place and requires a non-empty place id, so the getter
     * above can read the whole chain directly.
     */
    private static boolean placeIdPresent(CandidateDO candidateDO) {
        return candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getAddress() != null
                && candidateDO.getSource().getAddress().getPlace() != null
                && StringUtils.notEmpty(candidateDO.getSource().getAddress().getPlace().getPlaceId()
        );
    }

    /**
     * Returns the last comma-separated part of the short formatted address, trimmed. For example,
     * "Andheri, Mumbai, Maharashtra" splits into three parts and gives "Maharashtra", while
     * "Mumbai" has no comma and is only trimmed.
     */
    public static String getPlaceName(CandidateDO candidateDO) {
        String value = "";
        try {
            if (placeNamePresent(candidateDO)) {
                value = candidateDO.getSource().getAddress().getPlace().getShortFormattedAddress();
                if (value.contains(",")) {
                    String[] x = value.split(",");
                    value = x[x.length - 1].trim();
                } else {
                    value = value.trim();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Same chain as placeIdPresent, but requires a non-empty short formatted address instead of a
     * place id.
     */
    private static boolean placeNamePresent(CandidateDO candidateDO) {
        return candidateDO != null
                && candidateDO.getSource() != null
                && candidateDO.getSource().getAddress() != null
                && candidateDO.getSource().getAddress().getPlace() != null
                && StringUtils.notEmpty(candidateDO.getSource().getAddress().getPlace().getShortFormattedAddress());
    }
}
