/*
 * Builds a full-screen VideoView in code, with no layout file, attaches the standard playback
 * controls and starts playing as soon as the activity is created.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video file named by the "videourl" extra.
 */
public class moviemaker_VideoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        // VideoView begins actual playback only once the file is prepared, so calling start right
        // after setVideoPath is enough.
        videoView.setVideoPath(getIntent().getStringExtra("videourl"));
        videoView.start();
    }
}
