package app.ads.client;

public interface Marker {}
