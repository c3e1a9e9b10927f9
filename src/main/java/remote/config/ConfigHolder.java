/*
 * Gives access to the Firebase Remote Config instance and defines ConfigProperty, which pairs a
 * config key with the Kotlin class that Gson parses its JSON value into.
 */
package remote.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.reflect.KClass;

public interface ConfigHolder {

    FirebaseRemoteConfig getRemoteConfig();

    public final class ConfigProperty<T> {

        public final String key;

        public final KClass<? extends T> valueClass;

        public final Gson parser;

        public ConfigProperty(final String key, final KClass<? extends T> valueClass) {
            this.key = key;
            this.valueClass = valueClass;
            this.parser = new Gson();
        }

    }

}
