// Stand-in for com.truecaller.android.sdk.TrueSdkScope (Truecaller SDK, not served).
package com.truecaller.android.sdk;

import android.content.Context;

/**
 * Only callback is read, by TrueSDK. The consent and footer settings have no effect here, unlike
 * the real SDK, where they shape its consent screen.
 */
public class TrueSdkScope {

    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int consentTitleOption;
    final int footerType;

    TrueSdkScope(Builder b) {
        this.context = b.context;
        this.callback = b.callback;
        this.consentMode = b.consentMode;
        this.consentTitleOption = b.consentTitleOption;
        this.footerType = b.footerType;
    }

    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int consentTitleOption;
        private int footerType;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        public Builder consentTitleOption(int consentTitleOption) {
            this.consentTitleOption = consentTitleOption;
            return this;
        }

        public Builder footerType(int footerType) {
            this.footerType = footerType;
            return this;
        }

        public TrueSdkScope build() {
            return new TrueSdkScope(this);
        }
    }
}
