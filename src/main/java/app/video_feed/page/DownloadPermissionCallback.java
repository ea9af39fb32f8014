/*
 * Handles the result of a permission request made to save the page's video. When permission is
 * granted and the view model holds a download URI, it builds a DownloadManager request, publishes
 * it through the view model's downloadRequest LiveData and shows a message. A denial or a missing
 * URI leaves everything unchanged and shows nothing.
 */
package app.video_feed.page;

import android.app.DownloadManager;
import android.os.Environment;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import app.profile.SafeUserProfile;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPermissionCallback implements ActivityResultCallback<Boolean> {

    public final VideoFeedPageFragment fragment;

    public DownloadPermissionCallback(VideoFeedPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        final VideoFeedPageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Throws if the result is null, then unboxes it.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted) {
            VideoFeedPageViewModel vm = this$0.getVm();
            if (vm.downloadUri != null) {
                MutableLiveData<DownloadManager.Request> downloadRequest = vm.downloadRequest;
                // Allows Wi-Fi and mobile data but not roaming; the title is whatever description
                // currently holds.
                DownloadManager.Request downloadRequestValue = 
                    new DownloadManager.Request(vm.downloadUri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                        .setAllowedOverRoaming(false)
                        .setMimeType("video/mp4")
                        .setTitle(vm.description.getValue());
                
                StringBuilder sb = new StringBuilder();
                sb.append("Video made by @");
                SafeUserProfile value = vm.creatorState.getValue();
                // If creatorState has no value, StringBuilder writes the text null where the
                // username would go.
                sb.append(value == null ? null : value.getUsername());
                sb.append(" downloaded from Streamora");
                
                // A random UUID names each file, so repeated downloads of one video land in
                // separate files in the public Downloads folder; the notification stays visible
                // during and after the download.
                DownloadManager.Request downloadRequestValue2 = 
                    downloadRequestValue
                        .setDescription(sb.toString())
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, UUID.randomUUID() + ".mp4");
                
                // The request is only published here; enqueuing it is left to whatever observes
                // downloadRequest.
                downloadRequest.setValue(downloadRequestValue2);
                vm.showMessage("The video is downloading");
            }
        }
    }

}
