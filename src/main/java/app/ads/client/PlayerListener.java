package app.ads.client;

public interface PlayerListener {
}
