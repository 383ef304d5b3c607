/*
 * Combines many small single-method callbacks into one class, where kind selects the behaviour of
 * each interface method and the public constants serve as shared instances. fromBundle rebuilds
 * player value objects from Bundle keys, using fallback values for missing entries. These objects
 * include media entries, ratings, track groups, ad groups, captions, colour settings and video
 * dimensions. createExtractors returns a one-element array holding a new FLV, MP4 or WAV
 * extractor, and getConstructor probes reflectively for an optional FLAC extension. getScore ranks
 * codecs, while accept and invoke ignore kind and forward to a release or seek-processed callback.
 */
package app.ui.handlers;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.StringOutlines;
import androidx.lifecycle.Observer;

import util.BundleUtils;
import util.Constants;
import util.Consumer;
import util.ListenerSet;
import util.Preconditions;

import player.Bundleable;
import player.HeartsRating;
import player.MediaDetails;
import player.MediaEntry;
import player.PercentRating;
import player.PlaybackError;
import player.PlayerHost;
import player.Rating;
import player.StarsRating;
import player.ThumbsRating;
import player.TrackInfo;

import cn.com.jw.SplashActivity;
import cn.com.jw.ui.home.LocationListActivity;
import cn.com.jw.ui.setting.NoticeSettingActivity;

import source.SamplePeriod;
import source.TrackGroupData;

import ads.AdState;
import captions.Caption;
import captions.CaptionGroup;
import codec.CodecInfo;
import codec.CodecUtil;
import collect.ArrayFixedList;
import collect.FixedList;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import extractor.FactoryFlags;
import extractor.StandardExtractors;
import flv.FlvExtractor;
import loading.LoadDispatcher;
import mp4.Mp4Extractor;
import video.ColorSettings;
import video.VideoDimensions;
import wav.WavExtractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.callback.BundleCreator;

/**
 * Instances hold only the final kind, so each shared constant behaves the same on every call.
 */
public final class ExtractorFactory implements Observer, ListenerSet.Event, Bundleable.Creator, StandardExtractors.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, CodecUtil.ScoreProvider, Consumer, LoadDispatcher.Listener {

    public static final ExtractorFactory SPLASH_OBSERVER = new ExtractorFactory(0);
    public static final ExtractorFactory LOCATION_LIST_OBSERVER = new ExtractorFactory(1);
    public static final ExtractorFactory NOTICE_SETTING_OBSERVER = new ExtractorFactory(2);
    public static final ExtractorFactory SEEK_PROCESSED_EVENT = new ExtractorFactory(3);
    public static final ExtractorFactory MEDIA_ENTRY_CREATOR = new ExtractorFactory(4);
    public static final ExtractorFactory PLAYBACK_ERROR_CREATOR = new ExtractorFactory(5);
    public static final ExtractorFactory RATING_CREATOR = new ExtractorFactory(6);
    public static final ExtractorFactory THUMBS_RATING_CREATOR = new ExtractorFactory(7);
    public static final ExtractorFactory TRACK_INFO_GROUP_CREATOR = new ExtractorFactory(8);
    public static final ExtractorFactory VIDEO_DIMENSIONS_CREATOR = new ExtractorFactory(9);
    public static final ExtractorFactory FLV_EXTRACTORS = new ExtractorFactory(10);
    public static final ExtractorFactory MP4_EXTRACTORS = new ExtractorFactory(11);
    public static final ExtractorFactory WAV_EXTRACTORS = new ExtractorFactory(12);
    public static final ExtractorFactory FLAC_CONSTRUCTOR_SUPPLIER = new ExtractorFactory(13);
    public static final ExtractorFactory CODEC_SCORE_PROVIDER = new ExtractorFactory(14);
    public static final ExtractorFactory AD_GROUP_CREATOR = new ExtractorFactory(15);
    public static final ExtractorFactory RELEASE_CONSUMER = new ExtractorFactory(16);
    /**
     * No constant uses kind 17, so the caption branch of fromBundle runs only for an instance
     * built with new ExtractorFactory(17).
     */
    public static final ExtractorFactory COLOR_SETTINGS_CREATOR = new ExtractorFactory(18);

    /**
     * Chooses the branch in fromBundle, createExtractors and onChanged; the methods without a
     * switch behave the same for every kind.
     */
    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a SamplePeriod.Releaser, whose callback is told that the release has
     * happened; any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((SamplePeriod.Releaser) obj).callback.onReleased();
    }

    /**
     * Returns a constructor taking one int only when FlacLibrary.isAvailable() returns true; any
     * other result gives null. If the FLAC extension classes are absent, ClassNotFoundException
     * propagates to the caller.
     */
    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] typeOrder = StandardExtractors.TYPE_ORDER;
        // isAvailable is called as a static method with a null receiver, and Boolean.TRUE.equals
        // treats a null or non-Boolean result as not available.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    /**
     * Codecs whose names start with OMX.google or c2.android score 1, and others score 0, except
     * that before API 26 OMX.MTK.AUDIO.DECODER.RAW scores -1. For example, c2.android.aac.decoder
     * gives 1, while the MTK raw decoder gives -1 on API 25 and 0 on API 26.
     */
    @Override
    public final int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.PROFILE_PATTERN;
        String name = codecInfo.name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        return (Constants.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 4: {
                // Kind 4: a missing media id becomes the empty string, and each absent nested
                // bundle falls back to the UNSET or EMPTY value of its type. A bare Bundle
                // therefore yields an entry with every part at its default.
                String mediaId = bundle.getString(MediaEntry.KEY_MEDIA_ID, "");
                Objects.requireNonNull(mediaId);
                Bundle liveBundle = bundle.getBundle(MediaEntry.KEY_LIVE_SETTINGS);
                MediaEntry.LiveSettings liveSettings = liveBundle == null ? MediaEntry.LiveSettings.UNSET : (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(liveBundle);
                Bundle detailsBundle = bundle.getBundle(MediaEntry.KEY_MEDIA_DETAILS);
                MediaDetails details = detailsBundle == null ? MediaDetails.EMPTY : (MediaDetails) MediaDetails.CREATOR.fromBundle(detailsBundle);
                Bundle clipBundle = bundle.getBundle(MediaEntry.KEY_CLIP_SETTINGS);
                MediaEntry.ClipRange clipRange = clipBundle == null ? MediaEntry.ClipRange.UNSET : (MediaEntry.ClipRange) MediaEntry.ClipSettings.CREATOR.fromBundle(clipBundle);
                Bundle requestBundle = bundle.getBundle(MediaEntry.KEY_REQUEST_DETAILS);
                MediaEntry.RequestDetails requestDetails = requestBundle == null ? MediaEntry.RequestDetails.EMPTY : (MediaEntry.RequestDetails) MediaEntry.RequestDetails.CREATOR.fromBundle(requestBundle);
                // The constructor takes the clip range second, ahead of the live settings, which
                // is not the order the values are read in.
                return new MediaEntry(mediaId, clipRange, liveSettings, details, requestDetails);
            }
            case 5:
                // Kind 5 leaves all key handling to PlaybackError's Bundle constructor.
                return new PlaybackError(bundle);
            case 6: {
                // Kind 6 dispatches on the stored type: 0 is hearts, 1 percent, 2 stars and 3
                // thumbs, and each subtype creator reads the same bundle. A missing key reads as
                // -1, and -1 or any other value throws, for example "Unknown RatingType: -1".
                int ratingType = bundle.getInt(Rating.KEY_RATING_TYPE, -1);
                Rating rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(StringOutlines.concat("Unknown RatingType: ", ratingType));
                            }
                            rating = (Rating) ThumbsRating.CREATOR.fromBundle(bundle);
                        } else {
                            rating = (Rating) StarsRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (Rating) PercentRating.CREATOR.fromBundle(bundle);
                    }
                } else {
                    rating = (Rating) HeartsRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            }
            case 7: {
                String ratedKey = ThumbsRating.KEY_RATED;
                // Kind 7 requires the bundle to carry type 3 and rejects any other through
                // checkArgument. If rated is false the result is an unrated ThumbsRating, and
                // thumbs-up is read only when rated is true.
                Preconditions.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 3);
                return bundle.getBoolean(ThumbsRating.KEY_RATED, false) ? new ThumbsRating(bundle.getBoolean(ThumbsRating.KEY_THUMBS_UP, false)) : new ThumbsRating();
            }
            case 8: {
                String groupKey = TrackInfo.Group.KEY_TRACK_GROUP;
                BundleCreator groupCreator = TrackGroupData.CREATOR;
                // Kind 8: the track group bundle is required, and a missing one throws
                // NullPointerException. The support and selection arrays default to zero-filled
                // arrays sized to the group, so a three-track group without them gets {0,0,0} and
                // {false,false,false}.
                Bundle groupBundle = bundle.getBundle(TrackInfo.Group.KEY_TRACK_GROUP);
                Objects.requireNonNull(groupBundle);
                TrackGroupData trackGroup = (TrackGroupData) groupCreator.fromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(TrackInfo.Group.KEY_TRACK_SUPPORT);
                int[] emptySupport = new int[trackGroup.length];
                int[] trackSupport = intArray == null ? emptySupport : intArray;
                boolean[] booleanArray = bundle.getBooleanArray(TrackInfo.Group.KEY_TRACK_SELECTED);
                boolean[] emptySelected = new boolean[trackGroup.length];
                boolean[] trackSelected = booleanArray == null ? emptySelected : booleanArray;
                boolean adaptiveSupported = bundle.getBoolean(TrackInfo.Group.KEY_ADAPTIVE_SUPPORTED, false);
                return new TrackInfo.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected);
            }
            case 15: {
                // Kind 15: numeric and boolean fields default to zero or false through the Bundle
                // getters, and absent state, URI and duration arrays become empty arrays instead
                // of null.
                long timeUs = bundle.getLong(AdState.AdGroup.KEY_TIME_US);
                int count = bundle.getInt(AdState.AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(AdState.AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList uriList = bundle.getParcelableArrayList(AdState.AdGroup.KEY_URIS);
                int[] states = bundle.getIntArray(AdState.AdGroup.KEY_STATES);
                long[] durationsUs = bundle.getLongArray(AdState.AdGroup.KEY_DURATIONS_US);
                long contentResumeOffsetUs = bundle.getLong(AdState.AdGroup.KEY_CONTENT_RESUME_OFFSET_US);
                boolean serverSideInserted = bundle.getBoolean(AdState.AdGroup.KEY_SERVER_SIDE_INSERTED);
                AdState.AdGroup adGroup;
                // toArray with a zero-length Uri array allocates one the size of the list; a list
                // element that is not a Uri throws ArrayStoreException.
                adGroup = new AdState.AdGroup(timeUs, count, originalCount, states == null ? new int[0] : states,
                        uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, serverSideInserted);
                return adGroup;
            }
            case 17: {
                // Kind 17: without a cue list the group gets the shared empty list; otherwise each
                // cue bundle is rebuilt through Caption.CREATOR.
                ArrayList cueList = bundle.getParcelableArrayList(CaptionGroup.KEY_CUES);
                FixedList cues = cueList == null ? ArrayFixedList.EMPTY : BundleUtils.fromBundleList(Caption.CREATOR, cueList);
                long presentationTimeUs = bundle.getLong(CaptionGroup.KEY_PRESENTATION_TIME_US);
                return new CaptionGroup(cues, presentationTimeUs);
            }
            case 18:
                // Kind 18: an absent colour space, range or transfer reads as -1, and the HDR
                // static info is null when its key is missing.
                return new ColorSettings(bundle.getInt(ColorSettings.KEY_COLOR_SPACE, -1), bundle.getInt(ColorSettings.KEY_COLOR_RANGE, -1),
                        bundle.getInt(ColorSettings.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(ColorSettings.KEY_HDR_STATIC_INFO));
            default: {
                // Every other kind, including 9, decodes video dimensions. Absent width, height
                // and rotation read as 0 and the pixel ratio as 1.0, so an empty bundle gives a
                // 0x0 size with square pixels.
                int width = bundle.getInt(VideoDimensions.KEY_WIDTH, 0);
                int height = bundle.getInt(VideoDimensions.KEY_HEIGHT, 0);
                int rotationDegrees = bundle.getInt(VideoDimensions.KEY_UNAPPLIED_ROTATION_DEGREES, 0);
                float pixelRatio = bundle.getFloat(VideoDimensions.KEY_PIXEL_RATIO, 1.0F);
                return new VideoDimensions(width, height, rotationDegrees, pixelRatio);
            }
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches ignore the URI and the map and return what the no-argument overload
        // returns, so only kind affects the result.
        switch (this.kind) {
            case 11:
                int mp4Flags = FactoryFlags.DEFAULT;
                return createExtractors();
            default:
                int defaultFlags = FactoryFlags.DEFAULT;
                return createExtractors();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                int unsetIndex = SplashActivity.UNSET_INDEX;
                return;
            case 1:
                int initialPage = LocationListActivity.INITIAL_PAGE;
                return;
            default:
                int defaultFlag = NoticeSettingActivity.DEFAULT_FLAG;
                return;
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns new extractor instances: kind 10 gives FLV, kind 11 gives MP4 with
        // flags 0, and any other kind gives WAV.
        switch (this.kind) {
            case 10:
                return new Extractor[]{new FlvExtractor()};
            case 11:
                return new Extractor[]{new Mp4Extractor(0)};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    /**
     * Forwards to the given PlayerCallback's onSeekProcessed; kind plays no part here.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerHost.PlayerCallback) obj).onSeekProcessed();
    }
}
