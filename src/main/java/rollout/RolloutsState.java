/*
 * Value class holding a set of rollout assignments, with equality, hash code and text based on
 * that set alone; any RolloutsStateBase with an equal set is equal to it.
 */
package rollout;

import java.util.Set;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

public final class RolloutsState extends RolloutsStateBase {
  public final Set<RolloutAssignment> rolloutAssignments;

  @Override
  public Set<RolloutAssignment> getRolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutsStateBase) {
      RolloutsStateBase that = (RolloutsStateBase) o;
      return this.rolloutAssignments.equals(that.getRolloutAssignments());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR-ed with the set's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rolloutAssignments.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "RolloutsState{"
        + "rolloutAssignments=" + rolloutAssignments
        + "}";
  }

  public RolloutsState(
      Set<RolloutAssignment> rolloutAssignments) {
    // Null is rejected at construction; the set is stored by reference, so later changes to the
    // caller's set show up here.
    if (rolloutAssignments == null) {
      throw new NullPointerException("Null rolloutAssignments");
    }
    this.rolloutAssignments = rolloutAssignments;
  }
}
