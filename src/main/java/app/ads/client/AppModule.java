/*
 * A final class with no fields or methods; instances carry no state.
 */
package app.ads.client;

public final class AppModule {
}
