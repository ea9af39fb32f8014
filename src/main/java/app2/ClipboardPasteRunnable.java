/*
 * Acts only while the first-open preference is true: it clears that preference, reads the first
 * clipboard item as text, and hands the text, parsed as a Uri, to the activity's deep-link handler
 * to shorten. Every step tolerates a missing clipboard service, clip, item or text by ending with
 * no action.
 */
package app2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;

import app.preferences.AppPreferences;
import app.deeplink.DeepLinkHandler;

import co.mellaren.app.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardPasteRunnable implements Runnable {
    public final MainActivity activity;

    public ClipboardPasteRunnable(MainActivity fieldPrefManager) {
        this.activity = fieldPrefManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity = this.activity;
        int i = MainActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "$this_run");
        AppPreferences prefManager = activity.getPrefManager();
        // The flag is cleared before the clipboard is read, so later runs do nothing even when
        // this run finds no usable text.
        if (prefManager.getFirstOpen()) {
            prefManager.setFirstOpen(false);
            Intrinsics.checkNotNullParameter(activity, "<this>");
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
            ClipData clip = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
            // A clip with zero items becomes null here, so getItemAt(0) is never called on an
            // empty clip.
            ClipData clipData = clip == null ? null : clip.getItemCount() > 0 ? clip : null;
            ClipData.Item itemAt = clipData == null ? null : clipData.getItemAt(0);
            CharSequence charSequence = itemAt == null ? null : itemAt.getText();
            String obj = charSequence == null ? null : charSequence.toString();
            // A first item without text yields null and is skipped; any string found, link or not,
            // goes to Uri.parse, which does not validate it.
            if (obj != null) {
                DeepLinkHandler deeplinkHandler = activity.getDeeplinkHandler();
                Uri parse = Uri.parse(obj);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(uriString)");
                deeplinkHandler.shortenLink(parse);
            }
        }
    }
}
