package app.auth.service;

import java.security.GeneralSecurityException;

/**
 * Pseudorandom function primitive.
 */
public interface PseudoRandomFunction {

  /**
   * Computes the output for {@code inputData} and {@code context}.
   */
  byte[] compute(byte[] inputData, byte[] context) throws GeneralSecurityException;
}
