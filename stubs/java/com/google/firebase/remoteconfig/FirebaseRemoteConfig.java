/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * serves: the members AppModule calls. There is no Remote Config backend here, so a fetch activates
 * nothing new and every value is the in-app default set with setDefaultsAsync (res/xml/remote_config).
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  private static FirebaseRemoteConfig instance;

  private final FirebaseApp app;

  private final Map<String, String> defaults = new HashMap<>();

  private FirebaseRemoteConfig(FirebaseApp app) {
    this.app = app;
  }

  /** The instance of the default FirebaseApp, which must be initialized. */
  public static synchronized FirebaseRemoteConfig getInstance() {
    FirebaseApp app = FirebaseApp.getInstance();
    if (instance == null || instance.app != app) {
      instance = new FirebaseRemoteConfig(app);
    }
    return instance;
  }

  /** Completes with false: no fetched values to activate. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public String getString(String key) {
    synchronized (defaults) {
      String value = defaults.get(key);
      return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
  }

  /**
   * The settings are ignored here, whereas Firebase applies them to later fetches.
   */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Reads the defaults from an XML resource of entry/key/value elements. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    // The XML is parsed on the calling thread before the task returns, whereas Firebase sets
    // defaults in the background.
    Context context = app.getApplicationContext();
    Map<String, String> read = new HashMap<>();
    try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && tag != null) {
          if (tag.equals("key")) key = parser.getText();
          if (tag.equals("value")) value = parser.getText();
        } else if (event == XmlPullParser.END_TAG) {
          if (parser.getName().equals("entry") && key != null && value != null) {
            read.put(key, value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (defaults) {
      defaults.clear();
      defaults.putAll(read);
    }
    return Tasks.forResult(null);
  }
}
