// Stand-in for Firebase Remote Config (firebase-config, not served here): the rollouts subscriptions handler.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public final Set<RolloutsStateSubscriber> subscribers = new CopyOnWriteArraySet<>();
    public final StateFactory stateFactory = new StateFactory();
    public final Executor executor;

    public RolloutsStateSubscriptionsHandler(Executor executor) {
        this.executor = executor;
    }

    public static class StateFactory {
        public RolloutsState create(ConfigContainer container) throws FirebaseRemoteConfigException {
            // Ignores the container and gives an empty state; the real factory reads its rollout
            // metadata.
            return new RolloutsState();
        }
    }
}
