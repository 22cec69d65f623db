// Stand-in for Firebase Remote Config (firebase-config, not served here): the task that hands a rollouts state to one subscriber, under the name the app's merged code imports.
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class NotifyTask implements Runnable {
    private final RolloutsStateSubscriber subscriber;
    private final RolloutsState state;

    public NotifyTask(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
