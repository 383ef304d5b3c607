package app.callback;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import cn.com.jw.data.ApiResult;
import app.core.PrefsStore;
import app.util.CommonUtils;
import audio.ColorFlags;
import cn.com.jw.data.Response;
import codec.CodecInfo;
import codec.MediaCodecUtil;
import collect.ImmutableCollection;
import collect.ImmutableList;
import collect.RegularImmutableList;
import drm.DrmInitData;
import drm.ExtractorHolder;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import extractor.ExtractorsSource;
import firstformat.ExtractorA;
import functions.DataCallback;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import mediautil.BundleUtils;
import mediautil.EventDispatcher;
import mediautil.Preconditions;
import mediautil.Provider;
import metadata.Metadata;
import player.Bundleable;
import player.ClipConfig;
import player.Format;
import player.PlaybackParameters;
import player.PlayerHost;
import player.Timeline;
import player.TrackGroupInfo;
import refs.ValueHolder;
import secondformat.ExtractorB;
import source.Playlist;
import streamformat.ExtractorC;
import streamformat.ExtractorD;
import video.PlaybackParams;

/**
 * One class implements many callback interfaces; type picks the behaviour in fromBundle and
 * createDefaultExtractors, and the shared FACTORY constants are the instances to reuse.
 */
public final class MultiFactory implements DataCallback, Observer, Bundleable.Creator, EventDispatcher.EventListener, Provider, ExtractorsFactory.Listener.Sink, ExtractorsSource, MediaCodecUtil.DecoderSelector {
    public static final MultiFactory FACTORY_0 = new MultiFactory(0);
    public static final MultiFactory FACTORY_1 = new MultiFactory(1);
    public static final MultiFactory FACTORY_2 = new MultiFactory(2);
    public static final MultiFactory FACTORY_3 = new MultiFactory(3);
    public static final MultiFactory FACTORY_4 = new MultiFactory(4);
    public static final MultiFactory FACTORY_5 = new MultiFactory(5);
    public static final MultiFactory FACTORY_10 = new MultiFactory(10);
    public static final MultiFactory FACTORY_11 = new MultiFactory(11);
    public static final MultiFactory FACTORY_12 = new MultiFactory(12);
    public static final MultiFactory FACTORY_13 = new MultiFactory(13);
    public static final MultiFactory FACTORY_14 = new MultiFactory(14);
    public static final MultiFactory FACTORY_15 = new MultiFactory(15);
    public static final MultiFactory FACTORY_16 = new MultiFactory(16);
    public final int type;

    public MultiFactory(int i) {
        this.type = i;
    }

    @Override // functions.DataCallback
    public final Object apply(Object obj) {
        CaptureController.CaptureConfig captureConfig = CaptureController.DEFAULT_CONFIG;
        return null;
    }

    @Override // codec.MediaCodecUtil.DecoderSelector
    public final int codecPriority(Object obj) {
        Pattern pattern = MediaCodecUtil.PATTERN;
        // Codecs whose name starts with "OMX.google" get priority 1 and all others 0.
        return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Objects.toString(apiResult);
        // The raw result is stored under "citys" before the code is checked, so failed responses
        // are stored too.
        PrefsStore.getInstance().put("citys", apiResult.toString());
        if (apiResult.code.equals("200")) {
            Response response = (Response) apiResult.data;
            if (response != null) {
                ValueHolder valueHolder = new ValueHolder();
                valueHolder.value = response.getCityList();
                // The city list is handed to a new thread in a holder.
                new Thread(new androidx.activity.d_2(valueHolder, 3)).start();
            }
        }
    }

    @Override // mediautil.Provider
    public final void closeHandle(Object obj) {
        ((ExtractorHolder.ExtractorEvent) obj).dispatch();
    }

    @Override // mediautil.EventDispatcher.EventListener
    public final void notifyListener(Object obj) {
        ((PlayerHost.PlayerCallback) obj).onComplete();
    }

    @Override // player.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 2:
                return new TrackGroupInfo(bundle.getInt(TrackGroupInfo.KEY_0, 0), bundle.getInt(TrackGroupInfo.KEY_1, 0), bundle.getInt(TrackGroupInfo.KEY_2, 0));
            case 4:
                Format format = Format.DEFAULT;
                Format.Builder builder = new Format.Builder();
                // The class loader has to be set before the parcelable metadata and DRM data are
                // read; the null check does not stop the later reads from throwing on a null
                // bundle.
                if (bundle != null) {
                    bundle.setClassLoader(BundleUtils.class.getClassLoader());
                }
                String string = bundle.getString(Format.KEY_ID);
                Format format2 = Format.DEFAULT;
                // Every absent key falls back to the matching field of Format.DEFAULT.
                if (string == null) {
                    string = format2.id;
                }
                builder.id = string;
                String string2 = bundle.getString(Format.KEY_LABEL);
                if (string2 == null) {
                    string2 = format2.label;
                }
                builder.label = string2;
                String string3 = bundle.getString(Format.KEY_LANGUAGE);
                if (string3 == null) {
                    string3 = format2.language;
                }
                builder.language = string3;
                builder.selectionFlags = bundle.getInt(Format.KEY_SELECTION_FLAGS, format2.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.KEY_ROLE_FLAGS, format2.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.KEY_AVERAGE_BITRATE, format2.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.KEY_PEAK_BITRATE, format2.peakBitrate);
                String string4 = bundle.getString(Format.KEY_CODECS);
                if (string4 == null) {
                    string4 = format2.codecs;
                }
                builder.codecs = string4;
                Metadata metadata = (Metadata) bundle.getParcelable(Format.KEY_METADATA);
                if (metadata == null) {
                    metadata = format2.metadata;
                }
                builder.metadata = metadata;
                String string5 = bundle.getString(Format.KEY_CONTAINER_MIME);
                if (string5 == null) {
                    string5 = format2.containerMimeType;
                }
                builder.containerMimeType = string5;
                String string6 = bundle.getString(Format.KEY_SAMPLE_MIME);
                if (string6 == null) {
                    string6 = format2.sampleMimeType;
                }
                builder.sampleMimeType = string6;
                builder.maxInputSize = bundle.getInt(Format.KEY_MAX_INPUT_SIZE, format2.maxInputSize);
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                // Initialization data is stored as consecutive indexed keys; reading stops at the
                // first missing index, so a gap drops every later entry. For example, keys 0, 1
                // and 3 give two entries.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(Format.keyForInitializationData(i2));
                    if (byteArray == null) {
                        builder.initializationData = arrayList;
                        builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.KEY_DRM_INIT);
                        builder.subsampleOffsetUs = bundle.getLong(Format.KEY_SUBSAMPLE_OFFSET_US, format2.subsampleOffsetUs);
                        builder.width = bundle.getInt(Format.KEY_WIDTH, format2.width);
                        builder.height = bundle.getInt(Format.KEY_HEIGHT, format2.height);
                        builder.frameRate = bundle.getFloat(Format.KEY_FRAME_RATE, format2.frameRate);
                        builder.rotationDegrees = bundle.getInt(Format.KEY_ROTATION, format2.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(Format.KEY_PIXEL_RATIO, format2.pixelWidthHeightRatio);
                        // Projection data has no default and stays null when absent, as does the
                        // DRM data.
                        builder.projectionData = bundle.getByteArray(Format.KEY_PROJECTION);
                        builder.stereoMode = bundle.getInt(Format.KEY_STEREO_MODE, format2.stereoMode);
                        Bundle bundle2 = bundle.getBundle(Format.KEY_COLOR_INFO);
                        if (bundle2 != null) {
                            builder.colorInfo = (PlaybackParams) PlaybackParams.CREATOR.fromBundle(bundle2);
                        }
                        builder.channelCount = bundle.getInt(Format.KEY_CHANNEL_COUNT, format2.channelCount);
                        builder.sampleRate = bundle.getInt(Format.KEY_SAMPLE_RATE, format2.sampleRate);
                        builder.pcmEncoding = bundle.getInt(Format.KEY_PCM_ENCODING, format2.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(Format.KEY_ENCODER_DELAY, format2.encoderDelay);
                        builder.encoderPadding = bundle.getInt(Format.KEY_ENCODER_PADDING, format2.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(Format.KEY_ACCESSIBILITY, format2.accessibilityChannel);
                        builder.cryptoType = bundle.getInt(Format.KEY_CRYPTO_TYPE, format2.cryptoType);
                        builder.tileCountHorizontal = bundle.getInt(Format.KEY_TILE_H, format2.tileCountHorizontal);
                        builder.tileCountVertical = bundle.getInt(Format.KEY_TILE_V, format2.tileCountVertical);
                        return new Format(builder);
                    }
                    arrayList.add(byteArray);
                    i2++;
                }
            case 5:
                ClipConfig.Config config = ClipConfig.Defaults.DEFAULT;
                ClipConfig.Defaults.Builder builder2 = new ClipConfig.Defaults.Builder();
                String str = ClipConfig.Defaults.KEY_START_MS;
                ClipConfig.Config config2 = ClipConfig.Defaults.DEFAULT;
                long j = bundle.getLong(str, config2.startMs);
                // The start must be non-negative; the end may be Long.MIN_VALUE or non-negative,
                // and anything else makes checkArgument throw.
                Preconditions.checkArgument(j >= 0);
                builder2.startMs = j;
                long j2 = bundle.getLong(ClipConfig.Defaults.KEY_END_MS, config2.endMs);
                Preconditions.checkArgument(j2 == Long.MIN_VALUE || j2 >= 0);
                builder2.endMs = j2;
                builder2.startsAtKeyframe = bundle.getBoolean(ClipConfig.Defaults.KEY_STARTS_AT_KEYFRAME, config2.startsAtKeyframe);
                builder2.endsAtKeyframe = bundle.getBoolean(ClipConfig.Defaults.KEY_ENDS_AT_KEYFRAME, config2.endsAtKeyframe);
                builder2.removeAfterPlayback = bundle.getBoolean(ClipConfig.Defaults.KEY_REMOVE_AFTER_PLAYBACK, config2.removeAfterPlayback);
                return new ClipConfig.Config(builder2);
            case 6:
                // Speed and pitch both default to 1.0 when absent.
                return new PlaybackParameters(bundle.getFloat(PlaybackParameters.KEY_SPEED, 1.0f), bundle.getFloat(PlaybackParameters.KEY_PITCH, 1.0f));
            case 7:
                ImmutableList fromBundleList = Timeline.fromBundleList(Timeline.WindowKeys.WINDOWS, CommonUtils.getBinderCompat(bundle, Timeline.KEY_WINDOWS));
                ImmutableList fromBundleList2 = Timeline.fromBundleList(Timeline.PeriodKeys.PERIODS, CommonUtils.getBinderCompat(bundle, Timeline.KEY_PERIODS));
                int[] intArray = bundle.getIntArray(Timeline.KEY_SHUFFLE_ORDER);
                // Without a stored shuffle order the identity order is used; for example, three
                // windows give [0, 1, 2].
                if (intArray == null) {
                    intArray = new int[fromBundleList.size()];
                    for (int i3 = 0; i3 < intArray.length; i3++) {
                        intArray[i3] = i3;
                    }
                }
                return new Timeline.Snapshot(fromBundleList, fromBundleList2, intArray);
            case 8:
                String str2 = ColorFlags.KEY_0;
                int i4 = bundle.containsKey(str2) ? bundle.getInt(str2) : 0;
                String str3 = ColorFlags.KEY_1;
                int i5 = bundle.containsKey(str3) ? bundle.getInt(str3) : 0;
                String str4 = ColorFlags.KEY_2;
                // The third and fourth values default to 1 and the others to 0 when the key is
                // absent.
                int i6 = bundle.containsKey(str4) ? bundle.getInt(str4) : 1;
                String str5 = ColorFlags.KEY_3;
                int i7 = bundle.containsKey(str5) ? bundle.getInt(str5) : 1;
                String str6 = ColorFlags.KEY_4;
                return new ColorFlags(i4, i5, i6, i7, bundle.containsKey(str6) ? bundle.getInt(str6) : 0);
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Playlist.KEY_ITEMS);
                // A missing list gives an empty playlist, and a missing title gives "".
                ImmutableCollection fromBundleList3 = parcelableArrayList == null ? RegularImmutableList.EMPTY : BundleUtils.fromBundleList(Format.CREATOR, parcelableArrayList);
                String string7 = bundle.getString(Playlist.KEY_TITLE, "");
                return new Playlist(string7, (Format[]) fromBundleList3.toArray(new Format[0]));
        }
    }

    @Override // extractor.ExtractorsFactory.Listener.Sink
    public final Constructor getMidiConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] iArr = ExtractorsFactory.FLAGS;
        // The extractor is loaded by name through reflection, so a missing class or a missing
        // no-argument constructor raises the declared exceptions.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override // extractor.ExtractorsSource
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    public final Extractor[] createDefaultExtractors() {
        // Types 11 to 13 each pick one extractor; every other type, including the unnumbered ones,
        // gets ExtractorD.
        switch (this.type) {
            case 11:
                return new Extractor[]{new ExtractorA()};
            case 12:
                return new Extractor[]{new ExtractorB()};
            case 13:
                return new Extractor[]{new ExtractorC()};
            default:
                return new Extractor[]{new ExtractorD()};
        }
    }
}
