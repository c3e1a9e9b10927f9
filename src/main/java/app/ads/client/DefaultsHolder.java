/*
 * Holds one static shared Pool, created with argument 2.
 */
package app.ads.client;

public final class DefaultsHolder {
    public static final Pool DEFAULT_POOL = new Pool(2);
}
