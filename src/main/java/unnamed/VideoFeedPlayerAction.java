package unnamed;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.util.ImageLoader;
import app.ui.util.VideoFeedState;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import h0.j.a.b.e1;
import h0.j.a.b.g1;
import h0.j.a.b.i2.n0_2;
import h0.j.a.b.m1;
import h0.j.a.b.m2.e0_2;
import h0.j.a.b.n2.h0_2;
import h0.j.a.b.p0_2;
import h0.j.a.b.r0_2;
import h0.j.a.b.t1;
import h0.j.a.b.v0;
import h0.j.a.b.y0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * This is a one-argument callback on a VideoFeedPageFragment. Case 0 loads the placeholder image.
 * Case 1 builds a media source from a URL and installs it as the player's only playlist entry.
 */
public final class VideoFeedPlayerAction extends m0.y.c.n implements m0.y.b.l {

    public final int caseIndex;
    public final Object fragment;

    public VideoFeedPlayerAction(int caseIndex, Object fragment) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0:
                String text = (String) input;
                AppCompatImageView view = VideoFeedPageFragment.bindingOf((VideoFeedPageFragment) fragment).videoFeedPagePlaceholderImg;
                m0.y.c.l.d(view, "binding.videoFeedPagePlaceholderImg");
                ImageLoader.loadImage(view, text, 0, 2);
                return m0.r.a;
            case 1:
                String url = (String) input;
                // A null URL, or a fragment whose playerHelper is null, leaves the player
                // untouched, and the callback still returns normally.
                if (url != null) {
                    VideoFeedState player = ((VideoFeedPageFragment) fragment).playerHelper;
                    if (player != null) {
                        m0.y.c.l.e(url, "url");
                        Uri uri = Uri.parse(url);
                        m0.y.c.l.d(uri, "parse(url)");
                        int ignored = h0_2.a_4;
                        // The stream type comes from the URI path alone. A URI with no path falls
                        // back to progressive (3).
                        String path = uri.getPath();
                        // 0 = DASH, 1 = SmoothStreaming, 2 = HLS, 3 = progressive
                        int type;
                        // Examples: "/clip.mpd" gives 0 and "/live/index.m3u8" gives 2. A path
                        // ending in neither and not matching h0_2.j gives 3.
                        if (path != null) {
                            String lowerPath = h0_2.W(path);
                            if (!lowerPath.endsWith(".mpd")) {
                                if (!lowerPath.endsWith(".m3u8")) {
                                    Matcher matcher = h0_2.j.matcher(lowerPath);
                                    if (matcher.matches()) {
                                        // For a path matching h0_2.j, group 2 is searched for a
                                        // DASH or HLS format marker. With no group 2, or no
                                        // marker, the result is SmoothStreaming (1).
                                        String formatGroup = matcher.group(2);
                                        if (formatGroup != null) {
                                            if (formatGroup.contains("format=mpd-time-csf")) {
                                                type = 0;
                                            } else if (formatGroup.contains("format=m3u8-aapl")) {
                                                type = 2;
                                            } else {
                                                type = 1;
                                            }
                                        } else {
                                            type = 1;
                                        }
                                    } else {
                                        type = 3;
                                    }
                                } else {
                                    type = 2;
                                }
                            } else {
                                type = 0;
                            }
                        } else {
                            type = 3;
                        }
                        h0.j.a.b.i2.k mediaSource;
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    // type is always 0 to 3 at this point, so this throw fires
                                    // only if the mapping above gains a value without a matching
                                    // branch.
                                    if (type != 3) {
                                        String message = m0.y.c.l.k("Unsupported type: ", type);
                                        throw new IllegalStateException(message);
                                    }
                                    h0.j.a.b.m2.l.a dataSourceFactory = player.dataSourceFactory;
                                    h0.j.a.b.e2.f extractorsFactory = new h0.j.a.b.e2.f();
                                    h0.j.a.b.m2.u loadErrorPolicy = new h0.j.a.b.m2.u();
                                    y0 mediaItem = player.createMediaItem(uri);
                                    // createMediaItem must return an item whose playback
                                    // properties are set; otherwise this fails with
                                    // NullPointerException. All four branches make the same check.
                                    Objects.requireNonNull(mediaItem.b);
                                    y0.g playbackProperties = mediaItem.b;
                                    Uri itemUri = playbackProperties.a;
                                    Object tag = playbackProperties.h;
                                    Object resolvedTag = tag != null ? tag : null;
                                    mediaSource = new h0.j.a.b.i2.t(itemUri, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1048576, resolvedTag, null);
                                    m0.y.c.l.d(mediaSource, "Factory(dataSourceFactory).createMediaSource(uri.createMediaItem())");
                                } else {
                                    h0.j.a.b.m2.l.a dataSourceFactory = player.dataSourceFactory;
                                    HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                                    y0 mediaItem = player.createMediaItem(uri);
                                    Objects.requireNonNull(mediaItem.b);
                                    h0.j.a.b.i2.t0.u.j parserFactory = factory.c;
                                    List<StreamKey> streamKeys;
                                    // Stream keys on the media item take precedence, and the
                                    // factory's keys are used only when the item has none. A
                                    // non-empty result wraps the playlist parser factory so
                                    // parsing is limited to those keys.
                                    if (mediaItem.b.e.isEmpty()) {
                                        streamKeys = factory.i;
                                    } else {
                                        streamKeys = mediaItem.b.e;
                                    }
                                    if (!streamKeys.isEmpty()) {
                                        parserFactory = new h0.j.a.b.i2.t0.u.e(parserFactory, streamKeys);
                                    }
                                    y0.g playbackProperties = mediaItem.b;
                                    Object tag = playbackProperties.h;
                                    // When the keys came from the factory, they are also written
                                    // into a rebuilt media item, so the item and the parser agree
                                    // on the same keys.
                                    if (playbackProperties.e.isEmpty() && !streamKeys.isEmpty()) {
                                        y0.c builder = mediaItem.a();
                                        builder.b(streamKeys);
                                        mediaItem = builder.a();
                                    }
                                    h0.j.a.b.i2.t0.j hlsDataSourceFactory = factory.a;
                                    h0.j.a.b.i2.t0.k extractorFactory = factory.b_4;
                                    h0.j.a.b.i2.q compositeFactory = factory.e;
                                    // DRM is resolved from the final media item, so this has to
                                    // follow the rebuild above.
                                    h0.j.a.b.d2.v drmManager = ((h0.j.a.b.d2.r) factory.f).b(mediaItem);
                                    e0_2 loadErrorPolicy = factory.g;
                                    h0.j.a.b.i2.t0.u.k.a trackerFactory = factory.d_4;
                                    h0.j.a.b.i2.t0.j trackerDataSourceFactory = factory.a;
                                    Objects.requireNonNull((h0.j.a.b.i2.t0.u.b) trackerFactory);
                                    // The tracker gets the possibly wrapped parser factory, so the
                                    // stream-key filtering also applies to the playlists it loads.
                                    h0.j.a.b.i2.t0.u.d playlistTracker = new h0.j.a.b.i2.t0.u.d(trackerDataSourceFactory, loadErrorPolicy, parserFactory);
                                    long elapsedRealtimeOffset = factory.j;
                                    int metadataType = factory.h;
                                    mediaSource = new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, compositeFactory, drmManager, loadErrorPolicy, playlistTracker, elapsedRealtimeOffset, false, metadataType, false, null);
                                    m0.y.c.l.d(mediaSource, "Factory(dataSourceFactory).createMediaSource(uri.createMediaItem())");
                                }
                            } else {
                                h0.j.a.b.m2.l.a dataSourceFactory = player.dataSourceFactory;
                                SsMediaSource.Factory factory = new SsMediaSource.Factory(dataSourceFactory);
                                y0 mediaItem = player.createMediaItem(uri);
                                Objects.requireNonNull(mediaItem.b);
                                h0.j.a.b.i2.u0.e.b manifestParser = new h0.j.a.b.i2.u0.e.b();
                                List streamKeys;
                                // The precedence is the same as for HLS: item keys first, then
                                // factory keys. The manifest parser is wrapped only when the
                                // chosen list is non-empty.
                                if (!mediaItem.b.e.isEmpty()) {
                                    streamKeys = mediaItem.b.e;
                                } else {
                                    streamKeys = factory.g;
                                }
                                h0.j.a.b.m2.h0_2.a parser = !streamKeys.isEmpty() ? new h0.j.a.b.h2.b<>(manifestParser, streamKeys) : manifestParser;
                                y0.g playbackProperties = mediaItem.b;
                                Object tag = playbackProperties.h;
                                if (playbackProperties.e.isEmpty() && !streamKeys.isEmpty()) {
                                    y0.c builder = mediaItem.a();
                                    builder.b(streamKeys);
                                    mediaItem = builder.a();
                                }
                                h0.j.a.b.m2.l.a manifestDataSourceFactory = factory.b;
                                h0.j.a.b.i2.u0.c.a chunkSourceFactory = factory.a;
                                h0.j.a.b.i2.q compositeFactory = factory.c;
                                // This is resolved after the rebuild, so DRM sees the item that
                                // carries the stream keys.
                                h0.j.a.b.d2.v drmManager = ((h0.j.a.b.d2.r) factory.d).b(mediaItem);
                                e0_2 loadErrorPolicy = factory.e;
                                long livePresentationDelay = factory.f;
                                mediaSource = new SsMediaSource(mediaItem, null, manifestDataSourceFactory, parser, chunkSourceFactory, compositeFactory, drmManager, loadErrorPolicy, livePresentationDelay, null);
                                m0.y.c.l.d(mediaSource, "Factory(dataSourceFactory).createMediaSource(uri.createMediaItem())");
                            }
                        } else {
                            h0.j.a.b.m2.l.a dataSourceFactory = player.dataSourceFactory;
                            DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                            y0 mediaItem = player.createMediaItem(uri);
                            Objects.requireNonNull(mediaItem.b);
                            h0.j.a.b.i2.s0.k.c manifestParser = new h0.j.a.b.i2.s0.k.c();
                            List streamKeys;
                            // DASH uses the same stream-key precedence: the item's keys win and
                            // the factory's keys are the fallback.
                            if (mediaItem.b.e.isEmpty()) {
                                streamKeys = factory.h;
                            } else {
                                streamKeys = mediaItem.b.e;
                            }
                            h0.j.a.b.m2.h0_2.a parser = !streamKeys.isEmpty() ? new h0.j.a.b.h2.b<>(manifestParser, streamKeys) : manifestParser;
                            y0.g playbackProperties = mediaItem.b;
                            Object tag = playbackProperties.h;
                            boolean needsStreamKeys = playbackProperties.e.isEmpty() && !streamKeys.isEmpty();
                            // -9223372036854775807L is Long.MIN_VALUE + 1, ExoPlayer's unset-time
                            // marker. factory.f is copied into the item only when the item's own
                            // value is unset and f is set, so a value already on the item is kept.
                            boolean needsLiveOffset = mediaItem.c.a == -9223372036854775807L && factory.f != -9223372036854775807L;
                            // The item is rebuilt at most once, applying both changes together.
                            if (needsStreamKeys || needsLiveOffset) {
                                y0.c builder = mediaItem.a();
                                if (needsStreamKeys) {
                                    builder.b(streamKeys);
                                }
                                if (needsLiveOffset) {
                                    builder.w = factory.f;
                                }
                                mediaItem = builder.a();
                            }
                            h0.j.a.b.m2.l.a manifestDataSourceFactory = factory.b;
                            h0.j.a.b.i2.s0.c.a chunkSourceFactory = factory.a;
                            h0.j.a.b.i2.q compositeFactory = factory.d;
                            // This comes after the rebuild, so DRM sees the item with the keys and
                            // the offset applied.
                            h0.j.a.b.d2.v drmManager = ((h0.j.a.b.d2.r) factory.c).b(mediaItem);
                            e0_2 loadErrorPolicy = factory.e;
                            long fallbackLiveOffset = factory.g;
                            mediaSource = new DashMediaSource(mediaItem, null, manifestDataSourceFactory, parser, chunkSourceFactory, compositeFactory, drmManager, loadErrorPolicy, fallbackLiveOffset, null);
                            m0.y.c.l.d(mediaSource, "Factory(dataSourceFactory).createMediaSource(uri.createMediaItem())");
                        }
                        player.mediaSource = mediaSource;
                        player.exoPlayer.r(false);
                        player.mediaLoaded = true;
                        // The raw source just stored is wrapped straight away, so
                        // player.mediaSource ends up holding the h0.j.a.b.i2.x wrapper rather than
                        // the source built above.
                        h0.j.a.b.i2.e0_2 currentSource = player.mediaSource;
                        m0.y.c.l.c(currentSource);
                        h0.j.a.b.i2.x wrappedSource = new h0.j.a.b.i2.x(currentSource);
                        player.mediaSource = wrappedSource;
                        t1 exoPlayer = player.exoPlayer;
                        m0.y.c.l.c(wrappedSource);
                        exoPlayer.Z();
                        // This list holds exactly one source, so the playlist built below has one
                        // entry.
                        List sources = Collections.singletonList(wrappedSource);
                        exoPlayer.Z();
                        Objects.requireNonNull(exoPlayer.k_2);
                        p0_2 internal = exoPlayer.d;
                        internal.b();
                        internal.K();
                        internal.s++;
                        // Existing entries are removed first, so this replaces the playlist
                        // instead of appending to it.
                        if (!internal.j.isEmpty()) {
                            internal.Q(0, internal.j.size());
                        }
                        ArrayList holders = new ArrayList<>();
                        // Each holder is added to holders and its snapshot is inserted into
                        // internal.j at the same index, starting from 0, which keeps the two lists
                        // aligned one to one.
                        for (int index = 0; index < sources.size(); index++) {
                            h0.j.a.b.i2.e0_2 source = (h0.j.a.b.i2.e0_2) sources.get(index);
                            boolean lazyPreparation = internal.k_2;
                            e1.c holder = new e1.c(source, lazyPreparation);
                            holders.add(holder);
                            List<p0_2.a> holderSnapshots = internal.j;
                            Object uid = holder.b;
                            h0.j.a.b.i2.z.a sourceTimeline = holder.a.v;
                            holderSnapshots.add(index + 0, new p0_2.a(uid, sourceTimeline));
                        }
                        // The shuffle order is extended over the inserted range: start 0, length
                        // holders.size(), which is 1 here.
                        n0_2 shuffleOrder = internal.w = internal.w.f(0, holders.size());
                        List<p0_2.a> snapshots = internal.j;
                        m1 timeline = new m1(snapshots, shuffleOrder);
                        // This throws v0 with window 0 and the unset time when q() is false and e
                        // is 0 or less. internal.j has already changed by then, but nothing has
                        // been sent to the internal player.
                        if (!timeline.q() && timeline.e <= 0) {
                            throw new v0(timeline, 0, -9223372036854775807L);
                        }
                        g1 newInfo = internal.O(internal.x, timeline, internal.M(timeline, 0, -9223372036854775807L));
                        int state = newInfo.e;
                        // A state of 1 is kept. Otherwise the state becomes 2 when the timeline
                        // has entries and 4 when it does not. For example, one source with e = 1
                        // gives 2.
                        if (state != 1) {
                            if (!timeline.q() && timeline.e > 0) {
                                state = 2;
                            } else {
                                state = 4;
                            }
                        }
                        g1 updatedInfo = newInfo.g(state);
                        r0_2 internalPlayer = internal.g;
                        long startPosition = h0.j.a.b.h0_2.a(-9223372036854775807L);
                        n0_2 currentShuffleOrder = internal.w;
                        // This is sent only after the local playlist and shuffle order are
                        // updated, so the message carries the same holders and shuffle order,
                        // starting at window 0.
                        internalPlayer.o.c(17, new r0_2.a(holders, currentShuffleOrder, 0, startPosition, null)).sendToTarget();
                        internal.S(updatedInfo, false, 4, 0, 1, false);
                        exoPlayer.d();
                    }
                }
                return m0.r.a;
            default:
                throw null;
        }
    }
}
