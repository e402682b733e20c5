package com.bradaro.msop.medic.utils.choosepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ListAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Handler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Photos are picked from the media store, up to the limit; a browsed picture is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    /**
     * The device's media store, for the test: three pictures in two albums.
     */
    public static class MediaStoreForTest extends ContentProvider {
        /**
         * Each row is {id, file path, album id, album name}; query reads the field when it is
         * called, so it must be set before a screen queries.
         */
        static String[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor has exactly the columns asked for, whatever the uri, selection or sort
            // order.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String[] row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // The value is chosen by column name: DATA gives the path, BUCKET_ID the album
                    // id, BUCKET_DISPLAY_NAME the album name, ORIENTATION and SIZE give 0, and any
                    // other column the id. For row {"1", ".../a.jpg", "10", "Camera"}, asking for
                    // DATA and _ID gives ".../a.jpg" and "1".
                    values[i] = Media.DATA.equals(columns[i]) ? row[1] : Media.BUCKET_ID.equals(columns[i])
                            ? row[2] : Media.BUCKET_DISPLAY_NAME.equals(columns[i]) ? row[3]
                            : Media.ORIENTATION.equals(columns[i]) || Media.SIZE.equals(columns[i]) ? 0 : row[0];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Creates an empty file in the cache dir so the path exists on disk.
     */
    private static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.createNewFile();
        return file.getAbsolutePath();
    }

    /**
     * Asks the adapter for a new view of the position, with no view to reuse, and clicks the child
     * with viewId.
     */
    private static void tap(ListAdapter adapter, GridView grid, int position, int viewId) {
        adapter.getView(position, null, grid).findViewById(viewId).performClick();
    }

    @Test
    public void photosArePickedUpToTheLimit() throws IOException {
        // Three pictures: two in album 10 and one in album 20.
        MediaStoreForTest.rows = new String[][]{
                {"1", picture("a.jpg"), "10", "Camera"},
                {"2", picture("b.jpg"), "10", "Camera"},
                {"3", picture("c.jpg"), "20", "Download"}};
        Robolectric.setupContentProvider(MediaStoreForTest.class, "media");
        // The 2 passed here is the limit that the toast below reports.
        ImageSelection.resetAll(2);
        ActivityController<ChoosePhotosActivity> controller =
                Robolectric.buildActivity(ChoosePhotosActivity.class).setup();
        ChoosePhotosActivity activity = controller.get();
        GridView grid = activity.findViewById(R.id.gridview);
        ListAdapter adapter = grid.getAdapter();
        // All three pictures show, across both albums.
        assertEquals(3, adapter.getCount());

        tap(adapter, grid, 0, R.id.isselected);
        tap(adapter, grid, 1, R.id.isselected);
        // The third tap goes over the limit of 2 and is refused with a toast; idling the looper
        // lets the toast appear.
        tap(adapter, grid, 2, R.id.isselected);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());

        // Tapping the second picture again deselects it, which leaves only a.jpg.
        tap(adapter, grid, 1, R.id.isselected);

        // The header's right button confirms: the selection holds one path, the result is OK and
        // the picker closes.
        activity.findViewById(R.id.lt_header_right).performClick();
        assertEquals(1, ImageSelection.getSelectedPaths().size());
        assertTrue(ImageSelection.getSelectedPaths().get(0).endsWith("a.jpg"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBrowsedPictureIsSavedToThePicturesFolder() {
        // An empty media store is enough here; the provider only has to answer.
        MediaStoreForTest.rows = new String[0][];
        Robolectric.setupContentProvider(MediaStoreForTest.class, "media");
        String path = "upload/test/browse.png";
        StandIn.server().store().putFile(path, new Handler.Raw("image/png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserActivity.class)
                .putExtra("position", 0)
                .putStringArrayListExtra("picsList", new ArrayList<>(List.of(StandIn.server().baseUrl() + path)));
        ImageBrowserActivity activity = Robolectric.buildActivity(ImageBrowserActivity.class, intent).setup().get();
        // The storage write permission is granted after setup but before the tap, so the download
        // can save the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.lt_img_download).performClick();
        String saved = activity.getString(R.string.picture_save_to);
        // The dialog may not exist yet, hence the null checks; the wait ends when its message
        // equals the saved-to string.
        StandIn.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(R.id.alert_message);
            return message != null && saved.contentEquals(message.getText());
        });
    }
}
