/*
 * Writes one unnamed string or boolean value; each method returns a context for chaining.
 */
package data.encoding;

import java.io.IOException;

public interface PrimitiveEncoderContext {
    PrimitiveEncoderContext encodeString(String value) throws IOException;

    PrimitiveEncoderContext encodeBool(boolean value) throws IOException;
}
