// Stands for the obfuscated synthetic class a compiler adds to reach private constructors.
package o;

public final class AccessMarker {}
