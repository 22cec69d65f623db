/*
 * Immutable value implementing the Firebase interop RolloutAssignment, with five fields set by the
 * constructor and returned by the getters. equals accepts any interop RolloutAssignment and
 * compares all five values through its getters, so an instance of another implementation can equal
 * this one.
 */
package rollout;

public final class RolloutAssignment extends com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment {
  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  @Override
  public String getParameterKey() {
    return parameterKey;
  }

  @Override
  public String getParameterValue() {
    return parameterValue;
  }

  @Override
  public String getRolloutId() {
    return rolloutId;
  }

  @Override
  public long getTemplateVersion() {
    return templateVersion;
  }

  @Override
  public String getVariantId() {
    return variantId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment) {
      com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment that = (com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment) o;
      // The four string fields must be non-null, because equals and hashCode call methods on them
      // and the constructor does not check.
      return this.rolloutId.equals(that.getRolloutId())
          && this.variantId.equals(that.getVariantId())
          && this.parameterKey.equals(that.getParameterKey())
          && this.parameterValue.equals(that.getParameterValue())
          && this.templateVersion == that.getTemplateVersion();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying the running value by 1000003 and XOR-ing in its hash;
    // int overflow simply wraps.
    h$ *= 1000003;
    h$ ^= rolloutId.hashCode();
    h$ *= 1000003;
    h$ ^= variantId.hashCode();
    h$ *= 1000003;
    h$ ^= parameterKey.hashCode();
    h$ *= 1000003;
    h$ ^= parameterValue.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XOR-ing its high and low halves: 5 gives 5, while 4294967297
    // (high 1, low 1) gives 0.
    h$ ^= (int) ((templateVersion >>> 32) ^ templateVersion);
    return h$;
  }

  @Override
  public String toString() {
    // Output looks like RolloutAssignment{rolloutId=r, variantId=v, parameterKey=k,
    // parameterValue=p, templateVersion=3}.
    return "RolloutAssignment{"
        + "rolloutId=" + rolloutId + ", "
        + "variantId=" + variantId + ", "
        + "parameterKey=" + parameterKey + ", "
        + "parameterValue=" + parameterValue + ", "
        + "templateVersion=" + templateVersion
        + "}";
  }

  public RolloutAssignment(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion,
      com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment.Builder builder) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }
}
