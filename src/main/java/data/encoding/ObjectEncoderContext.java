/*
 * Receives one object's fields, each written under a FieldDescriptor as a long, int, boolean or
 * nested object; every method returns a context so calls can be chained.
 */
package data.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext encodeLong(FieldDescriptor f, long l) throws IOException;

    ObjectEncoderContext encodeInt(FieldDescriptor f, int i) throws IOException;

    ObjectEncoderContext encodeBoolean(FieldDescriptor f, boolean b) throws IOException;

    ObjectEncoderContext encodeObject(FieldDescriptor f, Object o) throws IOException;
}
