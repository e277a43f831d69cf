/*
 * Holds typed references into the single_game_screenshot_activity layout: a FrameLayout root plus
 * bottomoption, containerShare, download and viewPagerPhoto. Both inflate forms end in bind, so a
 * freshly inflated tree and an existing one pass the same check. In that check each required child
 * is looked up by id, and a NullPointerException naming the first absent one stops construction.
 * Once built, the fields are final and none of them is null.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.PhotoViewPager;

public final class SingleGameScreenshotActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomoption;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final PhotoViewPager viewPagerPhoto;

  private SingleGameScreenshotActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomoption, @NonNull LinearLayout containerShare,
      @NonNull LinearLayout download, @NonNull PhotoViewPager viewPagerPhoto) {
    this.rootView = rootView;
    this.bottomoption = bottomoption;
    this.containerShare = containerShare;
    this.download = download;
    this.viewPagerPhoto = viewPagerPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleGameScreenshotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes set on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleGameScreenshotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_game_screenshot_activity, parent, false);
    // The view is added after inflation instead of by the inflater, so the returned root is the
    // layout itself in both cases and bind can search under it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleGameScreenshotActivityBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomoption;
      LinearLayout bottomoption = ViewBindings.findChildViewById(rootView, id);
      if (bottomoption == null) {
        break missingId;
      }

      id = R.id.container_share;
      LinearLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.view_pager_photo;
      PhotoViewPager viewPagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a different root type throws
      // ClassCastException even though all four children were found.
      return new SingleGameScreenshotActivityBinding((FrameLayout) rootView, bottomoption,
          containerShare, download, viewPagerPhoto);
    }
    // If download is the first lookup to fail, id still holds R.id.download here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
