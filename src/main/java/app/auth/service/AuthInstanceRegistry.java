/*
 * Looks up the instance registered for an API key, with reads guarded by a lock on the instances
 * map, and gives the Identity Toolkit relying-party base URL when no instance is registered.
 */
package app.auth.service;

import java.lang.ref.WeakReference;
import java.util.Map;

import androidx.collection.ArrayMap;

public final class AuthInstanceRegistry {

  public static final Map<String, AuthInstance> instances =
      new ArrayMap<>();

  public static final Map<String, WeakReference<AuthUser>>
      weakInstances = new ArrayMap<>();

  /**
   * The URL is assembled from constant parts, so every key without a registered instance gets the
   * same value.
   */
  public static String getRelyingPartyUrl(String apiKey) {
    AuthInstance authInstance;
    synchronized (instances) {
      authInstance = instances.get(apiKey);
    }

    if (authInstance != null) {
      throw null;
    } else {
      return "https"
          + "://"
          + "www.googleapis.com"
          + "/identitytoolkit/v3/relyingparty";
    }
  }
}
