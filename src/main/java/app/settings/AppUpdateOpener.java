/*
 * Opens a release link through an android.intent.action.VIEW intent started from the stored
 * context. It prefers the latest release's downloadUrl and falls back to the version check's
 * downloadPage; when neither gives a link it returns without starting anything. Modes 0 and 1
 * reach the same target by slightly different steps.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.VersionCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Opens the latest release download, or the download page when the release has no usable URL.
 */
public final class AppUpdateOpener implements Function0 {
    public final int mode;
    public final Context context;
    /**
     * Read on every call, so the link comes from the VersionCheck bound when this object was
     * built.
     */
    public final VersionCheck versionCheck;

    public AppUpdateOpener(Context context, VersionCheck versionCheck, int mode) {
        this.mode = mode;
        this.context = context;
        this.versionCheck = versionCheck;
    }

    @Override
    public final Object invoke() {
        AppRelease release;
        String downloadUrl;
        String target;
        switch (this.mode) {
            case 0:
                Context context = this.context;
                VersionCheck versionCheck = this.versionCheck;
                AppRelease latest = versionCheck.latest;
                // A null latest, a null downloadUrl, or a downloadUrl for which StringsKt.isBlank returns
                // true all fall back to downloadPage; for example, a release with downloadUrl null
                // and a downloadPage set opens the page.
                if (latest == null || (downloadUrl = latest.downloadUrl) == null || (target = !StringsKt.isBlank(downloadUrl) ? downloadUrl : null) == null) {
                    String downloadPage = versionCheck.downloadPage;
                    if (downloadPage == null) {
                        return Unit.INSTANCE;
                    }
                    target = downloadPage;
                }
                try {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)).addFlags(268435456));
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException ignored) {
                    return Unit.INSTANCE;
                }
            default:
                Context context2 = this.context;
                VersionCheck versionCheck2 = this.versionCheck;
                AppRelease latest2 = versionCheck2.latest;
                if (latest2 != null) {
                    String candidate = latest2.downloadUrl;
                    // The release is kept only when its URL is non-null and isBlank is false, so link
                    // below is either that URL or null.
                    release = (candidate == null || StringsKt.isBlank(candidate)) ? null : latest2;
                } else {
                    release = null;
                }
                String link = release != null ? release.downloadUrl : null;
                if (link == null) {
                    link = versionCheck2.downloadPage;
                    if (link == null) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(268435456));
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException ignored) {
                    return Unit.INSTANCE;
                }
        }
    }
}
