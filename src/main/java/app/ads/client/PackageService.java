package app.ads.client;

import android.os.IInterface;

public interface PackageService extends IInterface {

  boolean isEnabled(String str);

  StatusBinder getStatus(String str);

  boolean isBlocked(String str);

  SessionBinder getSession(String str);
}
