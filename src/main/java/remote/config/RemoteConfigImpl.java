/*
 * Sets up and reads Firebase Remote Config. fetch applies a minimum fetch interval, parses
 * key/value defaults from a bundled XML resource into a map, registers them, and then starts
 * fetch-and-activate with the shared success and failure listeners; these asynchronous calls are
 * not awaited, only issued in that order. getUpgradePackages reads the string stored under
 * upgrade_packages and parses it with Gson into UpgradePackages. Every step goes through
 * getRemoteConfig, which returns the default singleton each time, so all of them act on one shared
 * instance.
 */
package remote.config;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.evnero.reelsdownloader.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import models.UpgradePackages;

import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigImpl implements ConfigFetcher, ConfigHolder {

    /**
     * Filled once in the static initializer with a single property reference named
     * upgradePackages.
     */
    public static final KProperty[] properties;

    /**
     * Key and target class that getUpgradePackages uses to read and parse the value.
     */
    public final ConfigProperty upgradePackagesProperty =
            new ConfigProperty("upgrade_packages", Reflection.getOrCreateKotlinClass(UpgradePackages.class));

    @Override
    public void fetch() {
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Minimum fetch interval of 12 hours.
        settingsBuilder.setMinimumFetchIntervalInSeconds(43200L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        FirebaseRemoteConfig remoteConfig = this.getRemoteConfig();
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Read the key/value defaults from the bundled XML resource.
        FirebaseRemoteConfig defaultsConfig = this.getRemoteConfig();
        // The context comes from the default FirebaseApp, so Firebase must be initialized before
        // fetch runs.
        Context context = FirebaseApp.getInstance().getApplicationContext();
        HashMap<String, Object> defaults = new HashMap<>();
        // Kept null until the resource is opened, so finally closes it only when it exists.
        XmlResourceParser xml = null;
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                // tagName tracks the tag whose text is being read, while key and value gather the
                // parts of one entry.
                String tagName = null;
                String key = null;
                String value = null;
                // Event types: 1 = end of document, 2 = start tag, 3 = end tag, 4 = text.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // A closing entry tag commits its pair, so an entry with key a and value b
                        // maps a to b. If either part is missing nothing is stored; both are then
                        // reset so the next entry starts clean, and a repeated key overwrites the
                        // earlier value.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing at every end tag means text between tags, such as whitespace,
                        // is ignored by the text branch below.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        if (tagName.equals("key")) {
                            key = xml.getText();
                        } else if (tagName.equals("value")) {
                            value = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error the pairs read so far are kept and are still registered below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } finally {
            if (xml != null) {
                xml.close();
            }
        }
        // The map is empty if the resources were missing or no complete entry was read.
        defaultsConfig.setDefaultsAsync(defaults);

        FirebaseRemoteConfig fetchConfig = this.getRemoteConfig();
        fetchConfig.fetchAndActivate().addOnCompleteListener(SuccessListener.INSTANCE)
                .addOnFailureListener(FailureListener.INSTANCE);
    }

    @Override
    public FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        return remoteConfig;
    }

    @Override
    public UpgradePackages getUpgradePackages() {
        ConfigProperty property = this.upgradePackagesProperty;
        FirebaseRemoteConfig remoteConfig = this.getRemoteConfig();
        String key = property.key;
        String valueString = remoteConfig.getString(key);

        Object parseResult = null;
        try {
            // Gson needs a Java Class, so the Kotlin class is unwrapped through
            // ClassBasedDeclarationContainer.
            parseResult = property.parser.fromJson(valueString, ((ClassBasedDeclarationContainer) property.valueClass).getJClass());
        } catch (JsonSyntaxException e) {
            // An unparsable value yields null.
        }

        return (UpgradePackages) parseResult;
    }

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        delegatedProperties[0] = new PropertyReference1Impl(RemoteConfigImpl.class, "upgradePackages",
                "getUpgradePackages()Lcom/example/reelsdownloader/remoteConfig/models/UpgradePackages;", 0);
        properties = delegatedProperties;
    }
}
