/*
 * Receives named fields of an object being encoded. Every add returns a context so that calls can
 * be chained. Java overload resolution picks the variant, so add(fd, 5) binds to int and add(fd,
 * 5L) to long.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {

  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException;

  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException;

  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException;

  ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
