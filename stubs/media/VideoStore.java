// Stand-in for the device's media store, which Robolectric lacks: a content provider for the
// "media" authority that answers video queries (the list, and one video by its URI) from the video
// files under external storage, through an in-memory SQLite table as the device's store does. Each
// query adds the files not yet listed and drops the rows of files gone; a video keeps its id.
// Tests and the start register it; the app's manifest does not name it.
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Video.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoStore extends ContentProvider {
    private static final String TABLE = "video";
    /** One table for the provider's life, so that a video keeps its id while it exists. */
    private SQLiteDatabase db;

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

    /** Brings the table up to date: new files get new ids, gone files lose their rows, the rest keep theirs. */
    private void scan() {
        Set<String> gone = new HashSet<>();
        try (Cursor rows = db.query(TABLE, new String[]{Media.DATA}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                gone.add(rows.getString(0));
            }
        }
        List<File> videos = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), videos);
        Collections.sort(videos);
        for (File video : videos) {
            if (gone.remove(video.getAbsolutePath())) {
                continue;
            }
            ContentValues row = new ContentValues();
            row.put(Media.DATA, video.getAbsolutePath());
            row.put(Media.DISPLAY_NAME, video.getName());
            row.put(Media.SIZE, video.length());
            // Duration is always 0 here, while the device's store records each video's real
            // length.
            row.put(Media.DURATION, 0);
            // Taken from the file's modified time, in seconds, while the device's store records
            // when the item was first added.
            row.put(Media.DATE_ADDED, video.lastModified() / 1000);
            row.put(Media.DATE_TAKEN, video.lastModified());
            db.insert(TABLE, null, row);
        }
        for (String path : gone) {
            db.delete(TABLE, Media.DATA + " = ?", new String[]{path});
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        if (!uri.equals(Media.EXTERNAL_CONTENT_URI)) {
            selection = Media._ID + " = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (" + Media._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + Media.DATA + " TEXT, "
                + Media.DISPLAY_NAME + " TEXT, " + Media.SIZE + " INTEGER, " + Media.DURATION + " INTEGER, "
                + Media.DATE_ADDED + " INTEGER, " + Media.DATE_TAKEN + " INTEGER)");
        return true;
    }

    /**
     * Null for every URI here, while the device's store answers with a type string.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Insert, delete and update change nothing here, while the device's store writes its table.
     */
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
