package app.text.process;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps that handle ACTION_PROCESS_TEXT, as labels and package names in the same
 * order.
 */
public class TextProcessApps {

    public final List<String> appNames = new ArrayList<>();
    public final List<String> packageNames = new ArrayList<>();

    public static TextProcessApps query(Context context) {
        TextProcessApps apps = new TextProcessApps();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            // One entry per app, even when it has several activities for the action.
            if (!apps.packageNames.contains(packageName)) {
                apps.appNames.add(String.valueOf(info.loadLabel(packageManager)));
                apps.packageNames.add(packageName);
            }
        }
        return apps;
    }
}
