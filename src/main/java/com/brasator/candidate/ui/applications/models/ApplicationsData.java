/*
 * Defines an interface that joins HomeData and JobDetailsData and declares nothing of its own, and
 * nests the family of value objects that implement it. ApplicationVO is the shared base: it keeps
 * the ApplicationDO it was built from and copies its id at construction. The concrete subclasses
 * add no data beyond that, except a today flag in two of them, so the cases can be told apart only
 * by their runtime type. NoApplicationImpl stands outside that base and holds nothing.
 */
package com.brasator.candidate.ui.applications.models;

import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.views.HomeData;

public interface ApplicationsData extends HomeData, JobDetailsData
{
    /**
     * Base for every nested case that wraps an application; both fields are final, so each value
     * is fixed once constructed.
     */
    abstract class ApplicationVO implements ApplicationsData
    {
        protected final ApplicationDO applicationDO;
        protected final String id;

        public ApplicationVO(ApplicationDO applicationDO)
        {
            this.applicationDO = applicationDO;
            // Reads id directly from the given ApplicationDO, so a null argument throws
            // NullPointerException here; reassigning that object's id later does not change this
            // copy.
            this.id = applicationDO.id;
        }

        /**
         * Returns the same instance passed to the constructor, so changes made through it are
         * visible to every holder of it.
         */
        public ApplicationDO getApplicationDO()
        {
            return applicationDO;
        }

        public String getId()
        {
            return id;
        }
    }

    class UnhandledApplicationVO extends ApplicationVO
    {
        public UnhandledApplicationVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    /**
     * Not an ApplicationVO, so it has no ApplicationDO or id; callers must check its type before
     * reaching for either.
     */
    class NoApplicationImpl implements ApplicationsData
    {
        /**
         * The private constructor means instances come only from the factory below, which returns
         * a new object on each call.
         */
        private NoApplicationImpl() { }

        public static NoApplicationImpl createNoApplicationImpl()
        {
            return new NoApplicationImpl();
        }
    }


    /**
     * Extends ES_VO, which is declared further down; the order of nested declarations does not
     * matter in Java.
     */
    class ES_WithoutSlotsVO extends ES_VO
    {
        public ES_WithoutSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class ES_WithSlotsVO extends ES_VO
    {
        public ES_WithSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class JobClosedVO extends ApplicationVO
    {
        public JobClosedVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    /**
     * An abstract grouping, like SFI_VO and TBSI_VO, so one instanceof check covers the whole
     * family.
     */
    abstract class ES_VO extends ApplicationVO
    {
        public ES_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class Q_VO extends ApplicationVO
    {
        public Q_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    abstract class SFI_VO extends ApplicationVO
    {
        public SFI_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    abstract class TBSI_VO extends ApplicationVO
    {
        public TBSI_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_UpcomingWithSlotsVO extends SFI_VO
    {
        public SFI_UpcomingWithSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_UpcomingWithoutSlotsVO extends SFI_VO
    {
        public SFI_UpcomingWithoutSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    /**
     * One of two SFI cases that also carry a today flag, set once in the constructor and never
     * changed.
     */
    class SFI_TodayTomorrowVO extends SFI_VO
    {
        private final boolean isToday;

        public SFI_TodayTomorrowVO(ApplicationDO ado, boolean isToday)
        {
            super(ado);
            this.isToday = isToday;
        }

        public boolean isToday()
        {
            return isToday;
        }
    }

    /**
     * Has the same shape as SFI_TodayTomorrowVO but is a distinct type, so an instanceof check for
     * one never matches the other.
     */
    class SFI_GoingVO extends SFI_VO
    {
        private final boolean isToday;

        public SFI_GoingVO(ApplicationDO ado, boolean isToday)
        {
            super(ado);
            this.isToday = isToday;
        }

        public boolean isToday()
        {
            return isToday;
        }
    }

    class SFI_MarkAttendanceVO extends SFI_VO
    {
        public SFI_MarkAttendanceVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_InterviewDoneVO extends SFI_VO
    {
        public SFI_InterviewDoneVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_InterviewTimeOverVO extends SFI_VO
    {
        public SFI_InterviewTimeOverVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_CancelledWithoutSlotsVO extends SFI_VO
    {
        public SFI_CancelledWithoutSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_CancelledWithSlotsVO extends SFI_VO
    {
        public SFI_CancelledWithSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_AbsentWithSlotsVO extends SFI_VO
    {
        public SFI_AbsentWithSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SFI_AbsentWithoutSlotsVO extends SFI_VO
    {
        public SFI_AbsentWithoutSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    /**
     * The TBSI cases come in pairs, with slots and without, and each pair differs only by type.
     */
    class TBSI_NoSlotsVO extends TBSI_VO
    {
        public TBSI_NoSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class TBSI_SlotsVO extends TBSI_VO
    {
        public TBSI_SlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class TBSI_ClientApprovalSlotsVO extends TBSI_VO
    {
        public TBSI_ClientApprovalSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class TBSI_ClientApprovalNoSlotsVO extends TBSI_VO
    {
        public TBSI_ClientApprovalNoSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class TBSI_ShortlistedForNextRoundWithSlotsVO extends TBSI_VO
    {
        public TBSI_ShortlistedForNextRoundWithSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class TBSI_ShortlistedForNextRoundWithoutSlotsVO extends TBSI_VO
    {
        public TBSI_ShortlistedForNextRoundWithoutSlotsVO(ApplicationDO ado)
        {
            super(ado);
        }
    }


    /**
     * From here down, each case extends ApplicationVO directly and belongs to no abstract group.
     */
    class LJ_VO extends ApplicationVO
    {
        public LJ_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class DNJ_VO extends ApplicationVO
    {
        public DNJ_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class J_VO extends ApplicationVO
    {
        public J_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class DNATJ_VO extends ApplicationVO
    {
        public DNATJ_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class ATJ_VO extends ApplicationVO
    {
        public ATJ_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class SEL_VO extends ApplicationVO
    {
        public SEL_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class NI_VO extends ApplicationVO
    {
        public NI_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class RJ_VO extends ApplicationVO
    {
        public RJ_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }

    class CAP_VO extends ApplicationVO
    {
        public CAP_VO(ApplicationDO ado)
        {
            super(ado);
        }
    }
}
