package vc;

import android.telecom.CallScreeningService;

/**
 * Base of the app's call-screening service (Telecom binds it for each incoming call while the app
 * holds the call-screening or dialer role); subclasses decide in onScreenCall.
 */
public abstract class BaseCallScreeningService extends CallScreeningService {
}
