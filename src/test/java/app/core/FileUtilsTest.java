/*
 * Checks how FileUtils.getPath turns a picked URI into a file path: a file URI gives its own path,
 * an http URI gives null, and a media document URI is answered by a content provider under the
 * "media" authority. The nested provider keeps two rows and filters them by the first selection
 * argument, so the path returned shows which id getPath asked for.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import cn.com.jw.AppTestBase;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The path rules the picker results rest on (feedback screenshots, avatar, style photos). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilsTest {
    @Test
    public void pathOfFileUriAndNoneForOtherSchemes() {
        Application app = RuntimeEnvironment.getApplication();
        // A file URI's path is returned as it stands, with no provider involved.
        assertEquals("/sdcard/a.jpg", FileUtils.getPath(app, Uri.parse("file:///sdcard/a.jpg")));
        // Any scheme other than file or content resolves to no path.
        assertNull(FileUtils.getPath(app, Uri.parse("http://example.invalid/x.png")));
    }

    @Test
    public void mediaDocumentIsTheRowOfItsId() {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo documents = new ProviderInfo();
        documents.authority = "com.android.providers.media.documents";
        documents.packageName = "com.android.providers.media";
        documents.name = "MediaDocumentsProvider";
        // DocumentsContract.isDocumentUri accepts an authority only when the package manager lists
        // a provider for it that handles PROVIDER_INTERFACE, so both this registration and the
        // intent filter below are needed.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(documents);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(
                new ComponentName(documents.packageName, documents.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // getPath looks the document's row up through the "media" authority, which this provider
        // now answers.
        Robolectric.setupContentProvider(MediaStore.class, "media");
        Uri picked = DocumentsContract.buildDocumentUri(documents.authority, "image:42");
        // With document id "image:42", only id "42" in args[0] yields 42.jpg; a query that passed
        // no arguments would get both rows, with 7.jpg first.
        assertEquals("/sdcard/DCIM/42.jpg", FileUtils.getPath(app, picked));
    }

    /** The media store's images: a query names one by its id, or lists them all. */
    public static class MediaStore extends AppTestBase.PickedImages {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_data"});
            for (String id : new String[]{"7", "42"}) {
                // Null or empty args list every row; otherwise only the row whose id equals the
                // first argument is kept.
                if (args == null || args.length == 0 || args[0].equals(id)) {
                    rows.addRow(new Object[]{"/sdcard/DCIM/" + id + ".jpg"});
                }
            }
            return rows;
        }
    }
}
