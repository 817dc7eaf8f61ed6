/*
 * Wraps a CandidateSourceDO as the source held by BaseDO and offers null-safe shortcuts into its
 * nested user data. Equality and hash both rest on the source id, so two candidates with the same
 * id count as one in sets and maps. Each accessor walks source, then user, then the field, and
 * falls back to an empty string or false when any step is missing.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.utils.StringUtils;

public class CandidateDO extends BaseDO<CandidateSourceDO> {

    public CandidateDO() {

    }

    /**
     * A null UserDO leaves source null; otherwise a new source is made and the user data set on
     * it.
     */
    public CandidateDO(UserDO udo) {
        if(udo != null) {
            if(this.source == null) {
                this.source = new CandidateSourceDO();
            }
            source.setUserData(udo);
        }
    }

    public CandidateDO(CandidateSourceDO source) {
        this.source = source;
        // Copies the source id up to the inherited id field.
        this.id = this.source.id;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null) return false;

        if (obj instanceof CandidateDO) {
            CandidateDO cdo = (CandidateDO) obj;
            return getSource().getId().equals(cdo.getSource().getId());
        }

        return false;

    }

    @Override
    public int hashCode() {
        // Returns 0 when the source or its id is null, so instances without an id share one hash.
        return source != null && source.getId() != null ? source.getId().hashCode() : 0;
    }

    public String userId() {
        if (this.source != null
                && this.source.getUser() != null
                && !StringUtils.isEmpty(this.source.getUser().getId())) {

            return this.source.getUser().getId();

        } else {

            return "";

        }
    }

    public String referralAccountId() {
        if (this.source != null
                && !StringUtils.isEmpty(this.source.getReferralAccountId())) {

            return this.source.getReferralAccountId();

        } else {

            return "";

        }
    }

    public boolean isMobileVerified() {

        // getMobileVerified is a nullable Boolean, so null is checked before unboxing and counts
        // as not verified.
        if (this.source != null
                && this.source.getUser() != null
                && this.source.getUser().getMobileVerified() != null
                && this.source.getUser().getMobileVerified()) {

            return true;

        } else {

            return false;

        }

    }

    public boolean isEmailVerified() {

        if (this.source != null
                && this.source.getUser() != null
                && this.source.getUser().getEmailVerified() != null
                && this.source.getUser().getEmailVerified()) {

            return true;

        } else {

            return false;

        }

    }

    public String userEmail() {
        if (this.source != null
                && this.source.getUser() != null
                && !StringUtils.isEmpty(this.source.getUser().getEmail())) {

            return this.source.getUser().getEmail();

        } else {

            return "";

        }
    }

    public String userMobile() {
        if (this.source != null
                && this.source.getUser() != null
                && !StringUtils.isEmpty(this.source.getUser().getMobile())) {

            return this.source.getUser().getMobile();

        } else {

            return "";

        }

    }

}
