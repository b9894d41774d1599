package com.cysalor.exoplayer.presentation.view.activity;

/**
 * Injects VideoPlayerActivity from the activity component, as Hilt does for every
 * @AndroidEntryPoint activity.
 */
public interface VideoPlayerActivity_GeneratedInjector {
  /**
   * inject() casts the activity component to this interface.
   */
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
