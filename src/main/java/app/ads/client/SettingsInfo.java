package app.ads.client;

/** The settings a {@link SettingsHolder} exposes. */
public final class SettingsInfo {}
