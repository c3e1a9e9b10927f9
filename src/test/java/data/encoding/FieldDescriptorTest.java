/*
 * Checks that descriptors from FieldDescriptor.of compare and hash by their name, so two calls
 * with the same name give equal descriptors.
 */
package data.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void descriptorsOfTheSameNameAreEqual() {
        assertEquals(FieldDescriptor.of("sdkVersion"), FieldDescriptor.of("sdkVersion"));
        assertEquals(FieldDescriptor.of("sdkVersion").hashCode(), FieldDescriptor.of("sdkVersion").hashCode());
        assertNotEquals(FieldDescriptor.of("sdkVersion"), FieldDescriptor.of("model"));
    }
}
