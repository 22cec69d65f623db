/*
 * Names a field to encode, along with a map of extra properties keyed by class. Equality and
 * hashing cover both the name and the map. As a result, of("id") equals any descriptor named "id"
 * whose property map is empty.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

import util.StringHelper;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Create a field descriptor by specifying only its name. */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) obj;
    // The two maps are compared by content, so property maps of different kinds but equal contents
    // still compare as equal.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their class keys.
    return StringHelper.startBuilder("FieldDescriptor{name=")
        .append(this.name)
        .append(", properties=")
        .append(this.properties.values())
        .append("}")
        .toString();
  }
}
