// Stands for protobuf's obfuscated UnsafeUtil: e tells whether sun.misc.Unsafe array access is available.
package com.google.android.gms.internal.ads;

public final class p1_2 {
  public static final boolean e = hasUnsafe();

  private static boolean hasUnsafe() {
    try {
      Class.forName("sun.misc.Unsafe");
      return true;
    } catch (Throwable t) {
      return false;
    }
  }
}
