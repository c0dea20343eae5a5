// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here). Called members
// only.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
