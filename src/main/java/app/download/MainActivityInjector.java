package app.download;

import com.evnero.reelsdownloader.MainActivity;

/**
 * Injects the main activity's fields.
 */
public interface MainActivityInjector {
    /**
     * The activity component implements this, so it fills MainActivity's fields.
     */
    void injectMainActivity(MainActivity mainActivity);
}
