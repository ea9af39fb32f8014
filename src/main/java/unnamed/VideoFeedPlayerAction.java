/*
 * A one-argument callback bound to a VideoFeedPageFragment that takes a string and, by case index,
 * either shows a placeholder image or sets up looping playback of a video URL. The playback case
 * reads the fragment's playerHelper and builds an ExoPlayer media item from the parsed URI. It
 * then picks a media source factory by stream type and wraps the source so it loops. Finally it
 * replaces the player's playlist with that source and prepares the player. Both source kinds are
 * built on the helper's data source factory.
 */
package unnamed;

import android.net.Uri;
import androidx.appcompat.widget.AppCompatImageView;
import app.ui.util.ImageLoader;
import app.ui.util.VideoFeedState;
import co.mellaren.app.video_feed.page.VideoFeedPageFragment;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.util.Util;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoFeedPlayerAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final int caseIndex;
    public final Object fragment;

    public VideoFeedPlayerAction(int caseIndex, Object fragment) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object input) {
        switch (caseIndex) {
            case 0:
                String text = (String) input;
                AppCompatImageView view = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPagePlaceholderImg;
                Intrinsics.checkNotNullExpressionValue(view, "binding.videoFeedPagePlaceholderImg");
                ImageLoader.loadImage(view, text, 0, 2);
                return Unit.INSTANCE;
            case 1:
                String url = (String) input;
                // A null URL or a missing playerHelper leaves the player untouched.
                if (url != null) {
                    VideoFeedState player = ((VideoFeedPageFragment) fragment).playerHelper;
                    if (player != null) {
                        Uri uri = Uri.parse(url);
                        // The stream type comes from the URI path alone: DASH, SmoothStreaming,
                        // HLS, or progressive for anything else.
                        int type = Util.inferContentType(uri);
                        MediaItem mediaItem = player.buildMediaItem(uri);
                        MediaSource mediaSource;
                        if (type == C.TYPE_OTHER) {
                            // Progressive files use the default extractors and check whether to
                            // keep loading every 1048576 bytes (1 MiB) read.
                            mediaSource = new ProgressiveMediaSource.Factory(player.getDataSourceFactory(), new DefaultExtractorsFactory())
                                    .setContinueLoadingCheckIntervalBytes(1048576)
                                    .createMediaSource(mediaItem);
                        } else {
                            // DASH, SmoothStreaming and HLS go through the factory that picks the
                            // matching module for the type.
                            mediaSource = new DefaultMediaSourceFactory(player.getDataSourceFactory()).createMediaSource(mediaItem);
                        }
                        // The flag is set before the sources are replaced and prepare is called,
                        // so it is already true when the new item starts preparing.
                        player.setAwaitingFirstReady(true);
                        // The video loops: the single playlist entry is the source wrapped in a
                        // LoopingMediaSource.
                        player.getPlayer().setMediaSources(Collections.singletonList(new LoopingMediaSource(mediaSource)));
                        // Calling prepare after the sources are set makes the player load them; an
                        // idle player would otherwise stay idle.
                        player.getPlayer().prepare();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Indices other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
