package wrappers;

import subscription.ConfigSource;

/** A config source that is read only while enabled. */
public class Wrapper {
    /**
     * The class stores enabled but checks it nowhere itself.
     */
    public final ConfigSource config;
    public final boolean enabled;
    public final boolean flag;

    public Wrapper(ConfigSource config, boolean enabled, boolean flag) {
        this.config = config;
        this.enabled = enabled;
        this.flag = flag;
    }
}
