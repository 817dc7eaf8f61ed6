// Stand-in for com.linkedin.platform.utils.Scope (LinkedIn Mobile SDK, not served).
package com.linkedin.platform.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds an unmodifiable permission list, and toString joins the names with spaces, so both
 * permissions give "r_basicprofile r_emailaddress".
 */
public class Scope {

    public static final LIPermission R_BASICPROFILE = new LIPermission("r_basicprofile");
    public static final LIPermission R_EMAILADDRESS = new LIPermission("r_emailaddress");

    private final List<LIPermission> permissions;

    private Scope(LIPermission... permissions) {
        this.permissions = Collections.unmodifiableList(Arrays.asList(permissions));
    }

    public static Scope build(LIPermission... permissions) {
        return new Scope(permissions);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (LIPermission p : permissions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(p.getName());
        }
        return sb.toString();
    }

    public static final class LIPermission {
        private final String name;

        LIPermission(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
