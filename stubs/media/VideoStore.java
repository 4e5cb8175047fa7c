// Stand-in for the device's media store, which Robolectric lacks: a content provider for the
// "media" authority that answers video queries (the list, and one video by its URI) from the video
// files under external storage, through an in-memory SQLite table as the device's store does.
// Tests and the start register it; the app's manifest does not name it.
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Video.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoStore extends ContentProvider {
    private static final String TABLE = "video";

    private static void collect(File folder, List<File> videos) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                collect(file, videos);
            } else if (file.getName().matches("(?i).*\\.(mp4|3gp|mkv|webm)")) {
                videos.add(file);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (" + Media._ID + " INTEGER PRIMARY KEY, " + Media.DATA + " TEXT, "
                + Media.DISPLAY_NAME + " TEXT, " + Media.SIZE + " INTEGER, " + Media.DURATION + " INTEGER, "
                + Media.DATE_ADDED + " INTEGER, " + Media.DATE_TAKEN + " INTEGER)");
        List<File> videos = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), videos);
        Collections.sort(videos);
        for (File video : videos) {
            ContentValues row = new ContentValues();
            row.put(Media.DATA, video.getAbsolutePath());
            row.put(Media.DISPLAY_NAME, video.getName());
            row.put(Media.SIZE, video.length());
            row.put(Media.DURATION, 0);
            row.put(Media.DATE_ADDED, video.lastModified() / 1000);
            row.put(Media.DATE_TAKEN, video.lastModified());
            db.insert(TABLE, null, row);
        }
        if (!uri.equals(Media.EXTERNAL_CONTENT_URI)) {
            selection = Media._ID + " = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        MatrixCursor result;
        try (Cursor rows = db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder)) {
            result = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] values = new Object[rows.getColumnCount()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                }
                result.addRow(values);
            }
        }
        db.close();
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
