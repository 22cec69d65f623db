// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): FirebaseMessaging (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.Rpc;

import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    public GmsRpc gmsRpc;
    public Executor fileExecutor;

    /** The messaging RPC holder. */
    public static final class GmsRpc {
        public Rpc rpc;
    }

    private FirebaseMessaging() {
    }
}
