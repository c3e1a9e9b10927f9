/*
 * Holds a field name plus a property map keyed by class; equals and hashCode cover both parts, so
 * descriptors with the same name and the same properties compare equal.
 */
package data.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    private FieldDescriptor(String n, Map<Class<?>, Object> p) {
        name = n;
        properties = p;
    }

    public static FieldDescriptor of(String n) {
        // Uses the shared immutable empty map, so a descriptor built here carries no properties.
        return new FieldDescriptor(n, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o){
        if(this == o) return true;
        if(!(o instanceof FieldDescriptor s)) return false;
        return name.equals(s.name) && properties.equals(s.properties);
    }

    @Override
    public int hashCode(){
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
