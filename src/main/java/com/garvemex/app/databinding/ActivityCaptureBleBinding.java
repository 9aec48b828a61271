/*
 * Binds the thirteen views of the activity_capture_ble layout, rooted at a RelativeLayout, to
 * final fields. The inflate overloads inflate that layout and pass its root to bind. bind checks
 * the ids one by one and throws a NullPointerException naming the first absent view. Only when all
 * are present does it call the private constructor with the root cast to RelativeLayout. It looks
 * up the same ten ids as ActivityCaptureBinding, with matching field types, plus bleImg, bleTv and
 * linearLayoutCompatBle.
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

public final class ActivityCaptureBleBinding implements ViewBinding {
  /**
   * Holds the root reference set by bind's cast and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView albumIv;

  @NonNull
  public final LinearLayoutCompat albumLayout;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * bleImg, bleTv and linearLayoutCompatBle are the fields this binding adds; like the rest, they
   * are non-null once bind has returned.
   */
  @NonNull
  public final AppCompatImageView bleImg;

  @NonNull
  public final TextView bleTv;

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

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatBle;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private; bind is its only caller and supplies the fourteen arguments in this order.
   */
  private ActivityCaptureBleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView albumIv, @NonNull LinearLayoutCompat albumLayout,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView bleImg,
      @NonNull TextView bleTv, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatImageView flashLightIv, @NonNull LinearLayoutCompat flashLightLayout,
      @NonNull TextView flashLightTv, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayoutCompat linearLayoutCompatBle, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.backIv = backIv;
    this.bleImg = bleImg;
    this.bleTv = bleTv;
    this.bottomLayout = bottomLayout;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.flashLightTv = flashLightTv;
    this.headerLayout = headerLayout;
    this.linearLayoutCompatBle = linearLayoutCompatBle;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root rather than parent, and bind can search it directly.
    View root = inflater.inflate(R.layout.activity_capture_ble, parent, false);
    if (attachToParent) {
      // Only here must parent be non-null; with attachToParent true and a null parent, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing these ids, not only one from inflate, because findViewById
   * searches rootView and its descendants.
   */
  @NonNull
  public static ActivityCaptureBleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block with id holding the missing view's id; success exits
    // through the return at its end.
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

      // The first of the three added lookups: a layout lacking any of them fails even if every
      // view shared with the activity_capture layout exists.
      id = R.id.bleImg;
      AppCompatImageView bleImg = rootView.findViewById(id);
      if (bleImg == null) {
        break missingId;
      }

      id = R.id.bleTv;
      TextView bleTv = rootView.findViewById(id);
      if (bleTv == null) {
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

      id = R.id.linearLayoutCompatBle;
      LinearLayoutCompat linearLayoutCompatBle = rootView.findViewById(id);
      if (linearLayoutCompatBle == null) {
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

      // Reached only if all thirteen lookups succeeded; rootView must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityCaptureBleBinding((RelativeLayout) rootView, albumIv, albumLayout, backIv,
          bleImg, bleTv, bottomLayout, flashLightIv, flashLightLayout, flashLightTv, headerLayout,
          linearLayoutCompatBle, previewView, viewfinderView);
    }
    // Example: with albumIv present but albumLayout missing, the second check breaks, id equals
    // R.id.albumLayout, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
