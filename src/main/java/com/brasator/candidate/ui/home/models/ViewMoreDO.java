/*
 * A HomeData entry carrying one of three fixed ViewMoreType values, set once in the constructor
 * and never changed afterwards.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.home.views.HomeData;

public class ViewMoreDO implements HomeData {

        public final ViewMoreType type;

        public ViewMoreDO(ViewMoreType type) {
            this.type = type;
        }

        public ViewMoreType getType() {
            return type;
        }

        public enum ViewMoreType {
            FIXED_INTERVIEW, SCHEDULE_INTERVIEW, JOBS
        }
    }
