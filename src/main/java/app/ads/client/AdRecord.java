/*
 * A final class with no fields or methods, so instances carry no data.
 */
package app.ads.client;

public final class AdRecord {
}
