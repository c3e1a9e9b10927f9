package remote.config;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.evnero.reelsdownloader.R;

import h9.h_2;

import i9.f_2;

import java.io.IOException;
import java.util.HashMap;

import models.UpgradePackages;

import n5.l_2;

import o3.p_2;
import o3.q_2;
import o3.s_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import sa.i_2;
import sa.n_2;

public final class RemoteConfigImpl implements ConfigFetcher, ConfigHolder {

    public static final wa.e_2[] properties;

    /**
     * Key "upgrade_packages"; getUpgradePackages parses its string value into UpgradePackages.
     */
    public final ConfigProperty upgradePackagesProperty =
            new ConfigProperty("upgrade_packages", n_2.a(UpgradePackages.class));

    @Override
    public void fetch() {
        h_2.b_2 settingsBuilder = new h_2.b_2();
        // Minimum fetch interval of 12 hours.
        settingsBuilder.a = 43200L;
        h_2 configSettings = new h_2(settingsBuilder, null);
        h9.c_2 remoteConfig = this.getRemoteConfig();
        l_2.b(remoteConfig.c, new h9.a_2(remoteConfig, configSettings));

        // Read the key/value defaults from the bundled XML resource.
        h9.c_2 defaultsConfig = this.getRemoteConfig();
        Context context = defaultsConfig.a;
        // Defaults are collected here; a repeated key keeps the last value seen.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Event types: 1 = end of document, 2 = start tag, 3 = end tag, 4 = text.
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after every entry so an entry missing a key or value cannot
                            // reuse the previous entry's text.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text between tags is never taken as a key
                        // or value.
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
            // Entries read before a parse error are kept and still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The container is built and set even when no defaults were read.
            i9.e_2 defaultsContainer = new i9.e_2(new JSONObject(defaults), i9.e_2.f, new JSONArray(), new JSONObject());
            defaultsConfig.f.c(defaultsContainer).r(p_2.v);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            l_2.d(null);
        }

        h9.c_2 fetchConfig = this.getRemoteConfig();
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = fetchConfig.g;
        // The interval comes from stored settings, falling back to the handler's default when none
        // is saved.
        long minimumFetchIntervalInSeconds = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // The chained task's outcome goes only to the shared listeners: success is ignored and
        // failure is printed.
        fetchHandler.e_4.b().j(fetchHandler.c, new s_2(fetchHandler, minimumFetchIntervalInSeconds)).r(q_2.t)
                .q(fetchConfig.c, new h9.b_2(fetchConfig, 0)).c(SuccessListener.INSTANCE).e(FailureListener.INSTANCE);
    }

    @Override
    public h9.c_2 getRemoteConfig() {
        // Looked up from the default app on every call rather than cached.
        c7.d_2 app = c7.d_2.c();
        app.a();
        h9.c_2 remoteConfig = app.d.a(h9.l_2.class).c();
        return remoteConfig;
    }

    @Override
    public UpgradePackages getUpgradePackages() {
        ConfigProperty property = this.upgradePackagesProperty;
        h9.c_2 remoteConfig = this.getRemoteConfig();
        String key = property.key;
        f_2 getHandler = remoteConfig.h;
        // Active values are checked first, then cached defaults, then an empty string.
        i9.e_2 activeConfigs = f_2.a(getHandler.c);
        String valueString;
        if (activeConfigs != null) {
            try {
                valueString = activeConfigs.b.getString(key);
            } catch (JSONException e) {
                valueString = null;
            }
        } else {
            valueString = null;
        }

        if (valueString != null) {
            i9.e_2 activeCache = f_2.a(getHandler.c);
            if (activeCache != null) {
                // Listeners are notified on the handler's executor only when an active value is
                // used; the listener collection stays locked while it is iterated.
                synchronized (getHandler.a) {
                    for (u4.b_2<String, i9.e_2> listener : getHandler.a) {
                        getHandler.b.execute(new androidx.emoji2.text.e_2(listener, key, activeCache));
                    }
                }
            }
        } else {
            i9.e_2 cachedDefaults = f_2.a(getHandler.d);
            if (cachedDefaults != null) {
                try {
                    valueString = cachedDefaults.b.getString(key);
                } catch (JSONException e) {
                    valueString = null;
                }
            } else {
                valueString = null;
            }
            // When the key is missing everywhere, this logs a warning and passes an empty string
            // to the parser.
            if (valueString == null) {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                valueString = "";
            }
        }

        // Stays null if parsing throws, so callers must handle a null result.
        Object parseResult = null;
        try {
            parseResult = property.parser.c(valueString, ((sa.b_2) property.valueClass).a());
        } catch (j9.q_2 e) {
            // An unparsable value yields null.
        }

        return (UpgradePackages) parseResult;
    }

    static {
        // Metadata for the single delegated property upgradePackages, backed by
        // getUpgradePackages.
        wa.e_2[] delegatedProperties = new wa.e_2[1];
        delegatedProperties[0] = new i_2(RemoteConfigImpl.class, "upgradePackages",
                "getUpgradePackages()Lcom/example/reelsdownloader/remoteConfig/models/UpgradePackages;", 0);
        properties = delegatedProperties;
    }
}
