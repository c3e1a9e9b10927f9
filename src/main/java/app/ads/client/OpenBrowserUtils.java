package app.ads.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class OpenBrowserUtils {
    public static final ResolveInfo getDefaultBrowserResolver(Intent intent, ArrayList<ResolveInfo> arrayList, Context context, AdContext adContext, View view) {
        ResolveInfo resolveActivity;
        ResolveInfo resolveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                resolveActivity = packageManager.resolveActivity(intent, 65536);
                if (queryIntentActivities != null && resolveActivity != null) {
                    int i = 0;
                    while (true) {
                        if (i >= queryIntentActivities.size()) {
                            break;
                        }
                        ResolveInfo resolveInfo2 = queryIntentActivities.get(i);
                        if (resolveActivity.activityInfo.name.equals(resolveInfo2.activityInfo.name)) {
                            resolveInfo = resolveActivity;
                            break;
                        }
                        i++;
                    }
                }
                arrayList.addAll(queryIntentActivities);
            }
            resolveActivity = resolveInfo;
        } catch (Throwable e) {
            AppState appState = y3.AdServices.INSTANCE.appState;
            ErrorReporter.forContext(appState.context, appState.versionInfo).report(e, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
            resolveActivity = resolveInfo;
        }
        return resolveActivity;
    }

    public static final Intent createBrowserIntent(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    public static final Intent setIntentComponent(Intent intent, ResolveInfo resolveInfo, Context context) {
        Intent intent2 = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent2.setClassName(activityInfo.packageName, activityInfo.name);
        return intent2;
    }

}
