/*
 * Shows one content item passed in the launching Intent: onCreate binds the views, then fills in
 * the text details and opens at most one media panel chosen by content type. Images load through
 * Glide, video plays in ExoPlayer over a shared disk cache, audio plays in a MediaPlayer whose
 * seek bar is polled on a Handler, and documents are handed to another app. A download button asks
 * for confirmation and then queues the file with the system DownloadManager, and a copy button
 * puts the caption on the clipboard. The lifecycle methods pause both players, resume only video,
 * and release players and pending seek-bar updates.
 */
package com.braveno.privorio.ui.SocialMediaContent;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.braveno.privorio.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.skydoves.elasticviews.ElasticButton;

import java.io.File;

public class ContentDetailActivity extends AppCompatActivity {

    /**
     * Read once in onCreate; every setup method and click listener dereferences it, so they run
     * only after the null check there.
     */
    private ContentItem contentItem;
    private TextView toolbarTitle, tvDetailTitle, tvDetailTag, tvDetailDepartment;
    private TextView tvCaption, tvRemark, tvCreatedBy, tvDetailDate;
    private View divider2;
    private FrameLayout imageContainer;
    private ImageView ivFullImage;
    private ProgressBar imageProgress;
    private FrameLayout videoContainer;
    private StyledPlayerView playerView;
    private ProgressBar videoProgress;
    private LinearLayout audioPlayerLayout, pdfLayout;
    private ProgressBar audioProgress;
    private ImageView btnPlayPause;
    private SeekBar seekBar;
    private TextView tvDuration, tvAudioTitle;
    private Button btnOpenPdf;
    private Button btnDownload, btnCopyCaption;
    /**
     * Created only for video content with a path; otherwise it stays null, which every lifecycle
     * method checks before use.
     */
    private ExoPlayer exoPlayer;
    /**
     * Static, so one cache is shared by every instance of this activity in the process; ExoPlayer
     * rejects a second SimpleCache on the same directory, so it must be built only once.
     */
    private static SimpleCache simpleCache;
    private TextView tvDetailFileSize;

    // Audio Handling
    private MediaPlayer mediaPlayer;
    /**
     * The play state is tracked here rather than asked of the player; the play button toggles it,
     * completion and onPause clear it, and the polling runnable stops rescheduling once it is
     * false.
     */
    private boolean isAudioPlaying = false;
    /**
     * Set once the player is prepared; before that, or after a failed preparation, start() would
     * throw, so play does nothing.
     */
    private boolean isAudioPrepared = false;
    /**
     * Created only in setupAudio, so it is null for other content types, hence the null checks
     * before removeCallbacks.
     */
    private Handler handler;
    /**
     * Replaced each time play starts, so removeCallbacks elsewhere cancels only the most recently
     * posted runnable.
     */
    private Runnable updateSeekBarRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_detail);

        ImageView backImage = findViewById(R.id.headerBackButton);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Initialize toolbar
        toolbarTitle = findViewById(R.id.toolbarTitle);

        // Initialize views
        imageContainer = findViewById(R.id.imageContainer);
        ivFullImage = findViewById(R.id.ivFullImage);
        imageProgress = findViewById(R.id.imageProgress);

        videoContainer = findViewById(R.id.videoContainer);
        playerView = findViewById(R.id.playerView);
        videoProgress = findViewById(R.id.videoProgress);

        audioPlayerLayout = findViewById(R.id.audioPlayerLayout);
        audioProgress = findViewById(R.id.audioProgress);
        pdfLayout = findViewById(R.id.pdfLayout);

        btnPlayPause = findViewById(R.id.btnPlayPause);
        seekBar = findViewById(R.id.seekBar);
        tvDuration = findViewById(R.id.tvDuration);
        tvAudioTitle = findViewById(R.id.tvAudioTitle);

        btnOpenPdf = findViewById(R.id.btnOpenPdf);
        btnDownload = findViewById(R.id.btnDownload);
        btnCopyCaption = findViewById(R.id.btnCopyCaption);

        tvDetailTitle = findViewById(R.id.tvDetailTitle);
        tvDetailTag = findViewById(R.id.tvDetailTag);
        tvDetailDepartment = findViewById(R.id.tvDetailDepartment);
        tvCaption = findViewById(R.id.tvCaption);
        tvRemark = findViewById(R.id.tvRemark);
        tvCreatedBy = findViewById(R.id.tvCreatedBy);
        tvDetailDate = findViewById(R.id.tvDetailDate);
        tvDetailFileSize = findViewById(R.id.tvDetailFileSize);
        divider2 = findViewById(R.id.divider2);

        // Get content item from intent
        contentItem = (ContentItem) getIntent().getSerializableExtra("content_item");

        // finish() does not end onCreate by itself; the return keeps the setup calls below from
        // dereferencing a null item.
        if (contentItem == null) {
            Toast.makeText(this, "No content data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        setupDetails();
        setupMediaContent();
        setupDownloadButton();
        setupCopyCaptionButton();
    }

    /**
     * Null text fields become empty strings; caption and remark keep their layout visibility
     * unless non-empty, and either one reveals divider2.
     */
    private void setupDetails() {
        tvDetailTitle.setText(contentItem
                .getTitle() != null ? contentItem.getTitle() : "");
        // Set toolbar title
        String title = contentItem.getTitle();
        // An empty title also falls back here, so "" shows "Content Detail" in the toolbar while
        // tvDetailTitle just shows an empty string.
        toolbarTitle.setText(title != null && !title.isEmpty() ? title : "Content Detail");

        tvDetailTag.setText(contentItem.getTag() != null ? contentItem.getTag() : "");
        tvDetailDepartment.setText(contentItem.getDepartment() != null ? contentItem.getDepartment() : "");

        if (contentItem.getCaption() != null && !contentItem.getCaption().isEmpty()) {
            tvCaption.setVisibility(View.VISIBLE);
            tvCaption.setText(contentItem.getCaption());
            divider2.setVisibility(View.VISIBLE);
        }
        if (contentItem.getRemark() != null && !contentItem.getRemark().isEmpty()) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(contentItem.getRemark());
            divider2.setVisibility(View.VISIBLE);
        }

        // Both the creator object and its name must be non-null; any other case shows "N/A".
        if (contentItem.getCreatedBy() != null && contentItem.getCreatedBy().getName() != null) {
            tvCreatedBy.setText(contentItem.getCreatedBy().getName());  // 👈 Name dikhega
        } else {
            tvCreatedBy.setText("N/A");
        }

        tvDetailDate.setText(contentItem.getCreated_at() != null ? contentItem.getCreated_at() : "");

        // The size value is shown as given with " MB" appended and no unit conversion, e.g. 2.5
        // shows "2.5 MB".
        String size = contentItem.getFile_size() != null ? contentItem.getFile_size() + " MB" : "";
        tvDetailFileSize.setText(size);
    }

    /**
     * The file path is checked at each click rather than once at setup; a null or empty path gives
     * a toast instead of the dialog.
     */
    private void setupDownloadButton() {
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentItem.getFile_path() != null && !contentItem.getFile_path().isEmpty()) {
                    // Pehle confirmation dialog dikhaye
                    showDownloadConfirmation();
                } else {
                    Toast.makeText(ContentDetailActivity.this, "No file to download", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call; cancel, back or an outside tap only dismiss it, and just
     * the confirm button goes on to downloadFile.
     */
    private void showDownloadConfirmation() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_download_confirm);
        // The window fills the screen width and wraps its height, and the transparent background
        // removes the default frame behind the custom layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        TextView tvFileName = dialog.findViewById(R.id.tvDownloadFileName);
        TextView tvSize = dialog.findViewById(R.id.tvDownloadSize);
        ElasticButton btnCancel = dialog.findViewById(R.id.btnCancel);
        ElasticButton btnConfirm = dialog.findViewById(R.id.btnConfirmDownload);

        // File size aur name dikhao
        String fileName = contentItem.getTitle() != null ? contentItem.getTitle() : "Content";
        tvFileName.setText(fileName);

        String size = contentItem.getFile_size() != null ? contentItem.getFile_size() + " MB" : "";
        tvSize.setText(size);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                downloadFile(); // Confirm karne par download shuru
            }
        });

        dialog.show();
    }

    /**
     * Reached only through the confirm button, after the click listener has checked that the path
     * is non-empty.
     */
    private void downloadFile() {
        try {
            String url = contentItem.getFile_path();
            // Keeps the text after the last '/', e.g. ".../media/clip.mp4" gives "clip.mp4"; with
            // no '/', lastIndexOf returns -1 and the whole string is used.
            String fileName = url.substring(url.lastIndexOf('/') + 1);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(contentItem.getTitle() != null ? contentItem.getTitle() : fileName);
            request.setDescription("Downloading...");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file lands in a "BSC1" subfolder of the public Downloads folder, e.g.
            // Download/BSC1/clip.mp4.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "BSC1/" + fileName);
            request.allowScanningByMediaScanner();

            DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            // If the service is unavailable nothing is queued and no toast is shown.
            if (dm != null) {
                dm.enqueue(request);
                Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any throw from Uri.parse or the Request constructor, such as the
            // IllegalArgumentException DownloadManager.Request raises for a non-HTTP(S) URI, ends
            // here with its message in a toast.
            Toast.makeText(this, "Download failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The button is shown and wired only for a non-empty caption; otherwise it keeps its layout
     * visibility and gets no listener.
     */
    private void setupCopyCaptionButton() {
        if (contentItem.getCaption() != null && !contentItem.getCaption().isEmpty()) {
            btnCopyCaption.setVisibility(View.VISIBLE);
            btnCopyCaption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("caption", contentItem.getCaption());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(ContentDetailActivity.this, "Caption copied!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Chooses one panel by exact, case-sensitive match on the content type; a null or unrecognised
     * type leaves every media panel hidden.
     */
    private void setupMediaContent() {
        String type = contentItem.getContent_type();
        String filePath = contentItem.getFile_path();
        String thumbnail = contentItem.getThumbnail();


        if (type == null) return;

        switch (type) {
            case "image":
                // Images fall back to the thumbnail when the file path is null or empty; the other
                // types use only filePath.
                String imagePath = (filePath != null && !filePath.isEmpty()) ? filePath : thumbnail;
                setupImage(imagePath);
                break;
            case "video":
                setupVideo(filePath);
                break;
            case "audio":
                setupAudio(filePath);
                break;
            case "document":
                setupDocument(filePath);
                break;
        }
    }

    /**
     * The container shows even with no path, leaving the image empty; the spinner is visible only
     * while Glide is loading.
     */
    private void setupImage(String imagePath) {
        imageContainer.setVisibility(View.VISIBLE);
        if (imagePath != null && !imagePath.isEmpty()) {
            imageProgress.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imagePath)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageProgress.setVisibility(View.GONE);
                            // Returning false from both callbacks lets Glide continue its default
                            // handling, setting the image or its error drawable, after the spinner
                            // is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageProgress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(ivFullImage);
        } else {
            imageProgress.setVisibility(View.GONE);
        }
    }

    // Cache object banayein (singleton jaisa)
    private SimpleCache getCache() {
        // Created on the first video shown and reused by later videos and later activities; it is
        // called from setupVideo on the main thread.
        if (simpleCache == null) {
            File cacheDir = new File(getCacheDir(), "exo_video_cache");
            // 100 * 1024 * 1024 = 104,857,600 bytes, which fits in int before widening to long;
            // the evictor drops least recently used data once the cache grows past this.
            long cacheSize = 100 * 1024 * 1024; // 100 MB
            simpleCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(cacheSize));
        }
        return simpleCache;
    }

    // CacheDataSource Factory banayein
    private com.google.android.exoplayer2.upstream.DataSource.Factory buildCacheDataSourceFactory() {
        // Network reads time out after 15 seconds for connect and for read, and may follow
        // redirects between http and https.
        com.google.android.exoplayer2.upstream.DataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setConnectTimeoutMs(15000)
                .setReadTimeoutMs(15000);

        // Reads are served from the cache when present and otherwise fetched over HTTP;
        // FLAG_IGNORE_CACHE_ON_ERROR makes a cache error bypass the cache for that request instead
        // of failing playback.
        return new CacheDataSource.Factory()
                .setCache(getCache())
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * A missing path returns before the container is shown, so no player is built and exoPlayer
     * stays null.
     */
    private void setupVideo(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }

        videoContainer.setVisibility(View.VISIBLE);
        videoProgress.setVisibility(View.VISIBLE);

        // CacheDataSource Factory lein
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory = buildCacheDataSourceFactory();

        // Player banayein with DefaultMediaSourceFactory using cache
        exoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();

        playerView.setPlayer(exoPlayer);

        // Because the media source factory is cache-backed, playing the same URI again, even from
        // a later activity, can read from the shared disk cache.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(filePath));
        exoPlayer.setMediaItem(mediaItem);

        // The spinner follows playback state: shown while buffering, hidden when ready, ended or
        // on error.
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    videoProgress.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    videoProgress.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    videoProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                videoProgress.setVisibility(View.GONE);
                Toast.makeText(ContentDetailActivity.this, "Error playing video", Toast.LENGTH_SHORT).show();
            }
        });

        // Set before prepare() so playback begins by itself as soon as the player reaches
        // STATE_READY.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
    }

    /**
     * Like video, a missing path leaves the panel hidden and mediaPlayer null; otherwise the
     * player prepares asynchronously while the play button and seek bar are wired.
     */
    private void setupAudio(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }

        audioPlayerLayout.setVisibility(View.VISIBLE);
        audioProgress.setVisibility(View.VISIBLE);

        String title = contentItem.getTitle() != null ? contentItem.getTitle() : "Audio";
        tvAudioTitle.setText(title);

        // The no-argument Handler binds to the current thread's Looper, the main thread here, so
        // the polling runnable may update views.
        handler = new Handler();
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(filePath);
            // The prepared event arrives later on this thread's looper, after these synchronous
            // calls finish, so the listeners set just below are attached in time.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isAudioPrepared = true;
                    audioProgress.setVisibility(View.GONE);
                    // The seek bar's range is the duration in milliseconds, so its progress values
                    // and seekTo positions share one unit.
                    seekBar.setMax(mediaPlayer.getDuration());
                    // Before playback only the total is shown, e.g. 125000 ms as "02:05"; once
                    // playing, the polling runnable replaces it with "position / total".
                    tvDuration.setText(formatDuration(mediaPlayer.getDuration()));
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isAudioPlaying = false;
                    // This setProgress comes from code, not the user, so the seek listener does
                    // not call seekTo; a later start() after completion plays from the beginning.
                    seekBar.setProgress(0);
                    if (handler != null && updateSeekBarRunnable != null) {
                        handler.removeCallbacks(updateSeekBarRunnable);
                    }
                }
            });

        } catch (Exception e) {
            // setDataSource can throw, e.g. IOException for an unreadable source; the spinner is
            // hidden, and the button and seek bar are still wired below.
            audioProgress.setVisibility(View.GONE);
            Toast.makeText(this, "Error loading audio: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    // Pausing needs only the playing flag, while starting also needs the prepared
                    // flag.
                    if (isAudioPlaying) {
                        mediaPlayer.pause();
                        isAudioPlaying = false;
                        if (handler != null && updateSeekBarRunnable != null) {
                            handler.removeCallbacks(updateSeekBarRunnable);
                        }
                    } else if (isAudioPrepared) {
                        mediaPlayer.start();
                        isAudioPlaying = true;
                        updateSeekBar();
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; progress set by the polling runnable or on completion
                // arrives with fromUser false and is ignored, so the bar never seeks the player to
                // its own position.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Each call builds a new runnable and posts it at once; it then reposts itself every 500 ms
     * while playing and stops by itself once isAudioPlaying is false or mediaPlayer is null.
     */
    private void updateSeekBar() {
        updateSeekBarRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && isAudioPlaying) {
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    tvDuration.setText(formatDuration(mediaPlayer.getCurrentPosition()) + " / " + formatDuration(mediaPlayer.getDuration()));
                    handler.postDelayed(this, 500);
                }
            }
        };
        handler.postDelayed(updateSeekBarRunnable, 0);
    }

    /**
     * Turns milliseconds into minutes and seconds, dropping the remainder: 125400 gives 125 s,
     * shown "02:05". Minutes are not folded into hours, so 3725000 gives "62:05", and -1, which
     * MediaPlayer returns for an unknown duration, gives "00:00".
     */
    private String formatDuration(int duration) {
        int seconds = (duration / 1000) % 60;
        int minutes = (duration / 1000) / 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Unlike the other panels, this one is shown even when the path is null or empty; the path is
     * read only when the button is clicked.
     */
    private void setupDocument(String filePath) {
        pdfLayout.setVisibility(View.VISIBLE);
        btnOpenPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(filePath));
                    startActivity(intent);
                } catch (Exception e) {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the ACTION_VIEW intent, which lands here.
                    Toast.makeText(ContentDetailActivity.this, "No app found to open this file", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Video is paused through playWhenReady, so the player keeps its loaded media; audio is paused
     * only if playing, and its polling stops so the next press of play restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        if (mediaPlayer != null && isAudioPlaying) {
            mediaPlayer.pause();
            isAudioPlaying = false;
            if (handler != null && updateSeekBarRunnable != null) {
                handler.removeCallbacks(updateSeekBarRunnable);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only video resumes on its own; audio stays paused until the user presses play.
        if (exoPlayer != null && videoContainer.getVisibility() == View.VISIBLE) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released and their fields nulled, so the lifecycle methods and the polling
        // runnable see null afterwards.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (mediaPlayer != null) {
            // isPlaying guards stop(), so it is called only while audio is actually playing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Removing the pending runnable stops any queued seek-bar update from running after the
        // player is released.
        if (handler != null && updateSeekBarRunnable != null) {
            handler.removeCallbacks(updateSeekBarRunnable);
        }
    }
}
