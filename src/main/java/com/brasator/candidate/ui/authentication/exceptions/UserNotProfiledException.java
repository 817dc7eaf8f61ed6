/*
 * Throwable that carries a CandidateSourceDO. OtpUseCase raises it when the repository reports the
 * fetched source as not profiled, so handlers can still read that source.
 */
package com.brasator.candidate.ui.authentication.exceptions;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public class UserNotProfiledException extends Throwable {
    private final CandidateSourceDO sourceDO;

    public UserNotProfiledException(CandidateSourceDO sourceDO) {
        this.sourceDO = sourceDO;
    }

    public CandidateSourceDO getSourceDO() {
        return sourceDO;
    }

    public static UserNotProfiledException createInstance(CandidateSourceDO csdo) {
        return new UserNotProfiledException(csdo);
    }
}
