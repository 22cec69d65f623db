package rollout;

import com.google.auto.value.AutoValue;

import java.util.Set;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

/**
 * Holds the current set of {@link RolloutAssignmentBase} entries.
 */
@AutoValue
public abstract class RolloutsStateBase {

  /**
   * RolloutsState compares and hashes this set, and it is never null there.
   */
  public abstract Set<RolloutAssignment> getRolloutAssignments();
}
