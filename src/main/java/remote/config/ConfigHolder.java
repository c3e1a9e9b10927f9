package remote.config;

import j9.h_2;

public interface ConfigHolder {

    h9.c_2 getRemoteConfig();

    /**
     * Pairs a remote config key with its target type; each property gets its own parser.
     */
    public final class ConfigProperty<T> {

        public final String key;

        public final wa.b_2<? extends T> valueClass;

        public final h_2 parser;

        public ConfigProperty(final String key, final wa.b_2<? extends T> valueClass) {
            this.key = key;
            this.valueClass = valueClass;
            this.parser = new h_2();
        }

    }

}
