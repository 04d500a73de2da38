/*
 * Gives the content-detail screen typed access to the views of R.layout.activity_content_detail,
 * which holds image, video, audio and PDF sections alongside header controls and detail text
 * fields. inflate builds the tree and defers to bind, which looks up each of the 29 children by ID
 * in a fixed order and stops at the first one it cannot find. Every child is held as a plain view
 * with no nested binding, so the header views are looked up directly on this root.
 */
package com.braveno.privorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braveno.privorio.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.skydoves.elasticviews.ElasticButton;

public final class ActivityContentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  private final LinearLayout rootView;

  /**
   * The audio, image, PDF and video sections are all required by bind, so each must stay in the
   * layout even on screens that show only one kind of content.
   */
  public final LinearLayout audioPlayerLayout;

  public final ProgressBar audioProgress;

  public final Button btnCopyCaption;

  /**
   * Declared as ElasticButton from the elasticviews library rather than Button, so the layout must
   * use that class under btnDownload or the assignment in bind fails with ClassCastException.
   */
  public final ElasticButton btnDownload;

  public final Button btnOpenPdf;

  public final ImageView btnPlayPause;

  /**
   * Kept as a plain View, so any widget class placed under this ID is accepted.
   */
  public final View divider2;

  public final ImageView headerActionButton;

  public final ImageView headerBackButton;

  public final LinearLayout headerContent;

  public final FrameLayout imageContainer;

  public final ProgressBar imageProgress;

  public final ImageView ivFullImage;

  public final LinearLayout pdfLayout;

  /**
   * Holds ExoPlayer's StyledPlayerView; the binding only stores the reference and attaches no
   * player to it.
   */
  public final StyledPlayerView playerView;

  public final SeekBar seekBar;

  public final TextView toolbarTitle;

  public final TextView tvAudioTitle;

  public final TextView tvCaption;

  public final TextView tvCreatedBy;

  public final TextView tvDetailDate;

  public final TextView tvDetailDepartment;

  public final TextView tvDetailFileSize;

  public final TextView tvDetailTag;

  public final TextView tvDetailTitle;

  public final TextView tvDuration;

  public final TextView tvRemark;

  public final FrameLayout videoContainer;

  public final ProgressBar videoProgress;

  /**
   * Private, so only bind can build a binding. The parameters follow alphabetical ID order, and
   * since eleven of them are TextView, swapping two would still compile but wire the wrong views.
   */
  private ActivityContentDetailBinding(LinearLayout rootView,
      LinearLayout audioPlayerLayout, ProgressBar audioProgress,
      Button btnCopyCaption, ElasticButton btnDownload,
      Button btnOpenPdf, ImageView btnPlayPause, View divider2,
      ImageView headerActionButton, ImageView headerBackButton,
      LinearLayout headerContent, FrameLayout imageContainer,
      ProgressBar imageProgress, ImageView ivFullImage,
      LinearLayout pdfLayout, StyledPlayerView playerView,
      SeekBar seekBar, TextView toolbarTitle, TextView tvAudioTitle,
      TextView tvCaption, TextView tvCreatedBy, TextView tvDetailDate,
      TextView tvDetailDepartment, TextView tvDetailFileSize,
      TextView tvDetailTag, TextView tvDetailTitle, TextView tvDuration,
      TextView tvRemark, FrameLayout videoContainer,
      ProgressBar videoProgress) {
    this.rootView = rootView;
    this.audioPlayerLayout = audioPlayerLayout;
    this.audioProgress = audioProgress;
    this.btnCopyCaption = btnCopyCaption;
    this.btnDownload = btnDownload;
    this.btnOpenPdf = btnOpenPdf;
    this.btnPlayPause = btnPlayPause;
    this.divider2 = divider2;
    this.headerActionButton = headerActionButton;
    this.headerBackButton = headerBackButton;
    this.headerContent = headerContent;
    this.imageContainer = imageContainer;
    this.imageProgress = imageProgress;
    this.ivFullImage = ivFullImage;
    this.pdfLayout = pdfLayout;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.toolbarTitle = toolbarTitle;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCaption = tvCaption;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDetailDate = tvDetailDate;
    this.tvDetailDepartment = tvDetailDepartment;
    this.tvDetailFileSize = tvDetailFileSize;
    this.tvDetailTag = tvDetailTag;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDuration = tvDuration;
    this.tvRemark = tvRemark;
    this.videoContainer = videoContainer;
    this.videoProgress = videoProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityContentDetailBinding inflate(LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are dropped rather than turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityContentDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand afterwards so
    // that bind always gets the layout's own root, not the parent the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_content_detail, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContentDetailBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the error path,
    // with id left at the ID whose lookup failed.
    missingId: {
      // Lookups run in alphabetical ID order and stop at the first miss, so if seekBar and
      // tvRemark were both absent, the error would name only seekBar.
      id = R.id.audioPlayerLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      LinearLayout audioPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerLayout == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      ProgressBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.btnCopyCaption;
      Button btnCopyCaption = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCaption == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      // The cast to ElasticButton happens on assignment, so a view of the wrong class under this
      // ID throws ClassCastException instead of reaching the missing-ID message.
      ElasticButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnOpenPdf;
      Button btnOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPdf == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.headerActionButton;
      // The three header views are found directly on this root rather than through a nested header
      // binding, so they may sit at any depth inside it.
      ImageView headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.headerBackButton;
      ImageView headerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (headerBackButton == null) {
        break missingId;
      }

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.ivFullImage;
      ImageView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Follows the same cast rule as btnDownload: the layout must declare StyledPlayerView under
      // this ID.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAudioTitle;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvDetailDate;
      TextView tvDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDate == null) {
        break missingId;
      }

      id = R.id.tvDetailDepartment;
      TextView tvDetailDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDepartment == null) {
        break missingId;
      }

      id = R.id.tvDetailFileSize;
      TextView tvDetailFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFileSize == null) {
        break missingId;
      }

      id = R.id.tvDetailTag;
      TextView tvDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTag == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      // videoProgress is the last lookup, so once it passes, every field handed to the constructor
      // is known to be non-null.
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the LinearLayout cast throws ClassCastException
      // if the root is another type.
      return new ActivityContentDetailBinding((LinearLayout) rootView, audioPlayerLayout,
          audioProgress, btnCopyCaption, btnDownload, btnOpenPdf, btnPlayPause, divider2,
          headerActionButton, headerBackButton, headerContent, imageContainer, imageProgress,
          ivFullImage, pdfLayout, playerView, seekBar, toolbarTitle, tvAudioTitle, tvCaption,
          tvCreatedBy, tvDetailDate, tvDetailDepartment, tvDetailFileSize, tvDetailTag,
          tvDetailTitle, tvDuration, tvRemark, videoContainer, videoProgress);
    }
    // Turns the numeric ID into its full name, for example "com.braveno.privorio:id/tvRemark"
    // when tvRemark is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate methods end in bind, this exception also escapes from them, so a screen
    // never receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
