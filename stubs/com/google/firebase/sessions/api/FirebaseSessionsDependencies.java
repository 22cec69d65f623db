// Stand-in for Firebase Sessions (firebase-sessions, not served here): FirebaseSessionsDependencies; keeps one subscriber per name.
package com.google.firebase.sessions.api;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

public final class FirebaseSessionsDependencies {
    public static final FirebaseSessionsDependencies INSTANCE = new FirebaseSessionsDependencies();
    private final Map<SessionSubscriber.Name, Dependency> dependencies = new EnumMap<>(SessionSubscriber.Name.class);

    public synchronized Dependency getDependency(SessionSubscriber.Name name) {
        // Creates a missing entry; the real getDependency throws when the name was never added.
        Dependency dependency = dependencies.get(name);
        if (dependency == null) {
            dependency = new Dependency();
            dependencies.put(name, dependency);
        }
        return dependency;
    }

    public static final class Dependency {
        public SessionSubscriber subscriber;
        public final Mutex mutex = new Mutex();
    }

    /** Released once the subscriber is registered. */
    public static final class Mutex {
        private final Semaphore semaphore = new Semaphore(0);

        public void release(Object owner) {
            semaphore.release();
        }
    }
}
