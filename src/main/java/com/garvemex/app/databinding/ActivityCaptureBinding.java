/*
 * Binds the views of the activity_capture layout, rooted at a RelativeLayout, to final fields.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up ten ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it hands every view to the private constructor, the only place instances are made.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yzq.zxinglibrary.view.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Holds the root view given to bind, typed RelativeLayout after bind's cast; getRoot returns
   * this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView albumIv;

  @NonNull
  public final LinearLayoutCompat albumLayout;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatImageView flashLightIv;

  @NonNull
  public final LinearLayoutCompat flashLightLayout;

  @NonNull
  public final TextView flashLightTv;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Bound from id preview_view, as viewfinderView below is bound from viewfinder_view; snake-case
   * ids become camel-case fields, so searching for the id text will not find these names.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private and called only from bind, after each of the ten views was found non-null.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView albumIv, @NonNull LinearLayoutCompat albumLayout,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatImageView flashLightIv, @NonNull LinearLayoutCompat flashLightLayout,
      @NonNull TextView flashLightTv, @NonNull RelativeLayout headerLayout,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.flashLightTv = flashLightTv;
    this.headerLayout = headerLayout;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params, since the parent passed on is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs;
    // attaching through addView afterwards keeps that return value while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block carries id to the code after it; the return inside is reached only
    // when no break fired.
    missingId: {
      id = R.id.albumIv;
      AppCompatImageView albumIv = rootView.findViewById(id);
      if (albumIv == null) {
        break missingId;
      }

      id = R.id.albumLayout;
      LinearLayoutCompat albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.flashLightIv;
      AppCompatImageView flashLightIv = rootView.findViewById(id);
      if (flashLightIv == null) {
        break missingId;
      }

      id = R.id.flashLightLayout;
      LinearLayoutCompat flashLightLayout = rootView.findViewById(id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = R.id.flashLightTv;
      TextView flashLightTv = rootView.findViewById(id);
      if (flashLightTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, so a root of another type throws
      // ClassCastException even when all ten ids are present.
      return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout, backIv,
          bottomLayout, flashLightIv, flashLightLayout, flashLightTv, headerLayout, previewView,
          viewfinderView);
    }
    // Example: a layout without viewfinder_view passes the nine earlier lookups, breaks with id
    // set to R.id.viewfinder_view, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
