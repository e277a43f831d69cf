/*
 * Holds direct references to the views of the item_community_commend layout, so callers can reach
 * them without repeated lookups. Both inflate methods build the layout and hand its root to bind.
 * bind looks up twenty-two child views by ID in a fixed order, then passes them to the private
 * constructor along with the root cast to RelativeLayout. After that, the binding only stores
 * those references and returns the root from getRoot. If any ID is missing from the layout, bind
 * throws rather than returning a partly filled binding, so every public field is non-null whenever
 * an instance exists.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.EmojiTextView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class ItemCommunityCommendBinding implements ViewBinding {
  /**
   * This is the top-level view of the inflated layout, kept private and exposed only through
   * getRoot. bind casts it to RelativeLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from the view bind found under
   * the matching ID. It keeps pointing to that same view object for the whole life of the binding.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RoundImageView ivHead02;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLikeState;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSecondContainer;

  @NonNull
  public final LinearLayout llSpoiler;

  @NonNull
  public final LinearLayout llState02;

  @NonNull
  public final RelativeLayout rlSpoiler;

  @NonNull
  public final TextView tvCommendBack01;

  @NonNull
  public final TextView tvCommendBack02;

  @NonNull
  public final TextView tvComplaint01;

  @NonNull
  public final TextView tvComplaint02;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final EmojiTextView tvContent02;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final RoundTextView tvMoreMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime02;

  /**
   * Private, so bind is the only place an instance is created. It does no checks of its own and
   * relies on bind having already rejected every null view.
   */
  private ItemCommunityCommendBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull RoundImageView ivHead02, @NonNull ImageView ivIcon, @NonNull ImageView ivLikeState,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSecondContainer, @NonNull LinearLayout llSpoiler,
      @NonNull LinearLayout llState02, @NonNull RelativeLayout rlSpoiler,
      @NonNull TextView tvCommendBack01, @NonNull TextView tvCommendBack02,
      @NonNull TextView tvComplaint01, @NonNull TextView tvComplaint02,
      @NonNull EmojiTextView tvContent, @NonNull EmojiTextView tvContent02,
      @NonNull TextView tvLikeNum, @NonNull RoundTextView tvMoreMsg, @NonNull TextView tvName,
      @NonNull TextView tvName02, @NonNull TextView tvTime, @NonNull TextView tvTime02) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHead02 = ivHead02;
    this.ivIcon = ivIcon;
    this.ivLikeState = ivLikeState;
    this.llContainer = llContainer;
    this.llLike = llLike;
    this.llSecondContainer = llSecondContainer;
    this.llSpoiler = llSpoiler;
    this.llState02 = llState02;
    this.rlSpoiler = rlSpoiler;
    this.tvCommendBack01 = tvCommendBack01;
    this.tvCommendBack02 = tvCommendBack02;
    this.tvComplaint01 = tvComplaint01;
    this.tvComplaint02 = tvComplaint02;
    this.tvContent = tvContent;
    this.tvContent02 = tvContent02;
    this.tvLikeNum = tvLikeNum;
    this.tvMoreMsg = tvMoreMsg;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvTime = tvTime;
    this.tvTime02 = tvTime02;
  }

  /**
   * Returns the root passed to the constructor, typed as RelativeLayout so callers need no cast
   * from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityCommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ItemCommunityCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is used only to build
    // the root's LayoutParams, and the inflater returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_community_commend, parent, false);
    if (attachToParent) {
      // Adding after inflation places the root as the parent's last child.
      parent.addView(root);
    }
    // If any child ID is missing, bind throws, so the caller never receives a binding for an
    // incomplete layout. When attachToParent was true, the root has already been added to parent
    // by then.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere from this layout. Each call builds a new
   * binding, so binding the same view twice yields two bindings over the same view objects.
   */
  @NonNull
  public static ItemCommunityCommendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so it always names the one being tried. Example: if
      // the layout lacks tvContent, the fourteen earlier lookups succeed, the break runs with id
      // equal to R.id.tvContent, and the seven later lookups are skipped.
      id = R.id.ivHead;
      // The result is typed by the assignment target, so a view with this ID but an incompatible
      // class fails here with a ClassCastException rather than with the missing-view message.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead02;
      RoundImageView ivHead02 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead02 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLikeState;
      ImageView ivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeState == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llSecondContainer;
      LinearLayout llSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSecondContainer == null) {
        break missingId;
      }

      id = R.id.llSpoiler;
      LinearLayout llSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (llSpoiler == null) {
        break missingId;
      }

      id = R.id.llState02;
      LinearLayout llState02 = ViewBindings.findChildViewById(rootView, id);
      if (llState02 == null) {
        break missingId;
      }

      id = R.id.rlSpoiler;
      RelativeLayout rlSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (rlSpoiler == null) {
        break missingId;
      }

      id = R.id.tvCommendBack01;
      TextView tvCommendBack01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendBack01 == null) {
        break missingId;
      }

      id = R.id.tvCommendBack02;
      TextView tvCommendBack02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendBack02 == null) {
        break missingId;
      }

      id = R.id.tvComplaint01;
      TextView tvComplaint01 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint01 == null) {
        break missingId;
      }

      id = R.id.tvComplaint02;
      TextView tvComplaint02 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint02 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent02;
      EmojiTextView tvContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvMoreMsg;
      RoundTextView tvMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName02;
      TextView tvName02 = ViewBindings.findChildViewById(rootView, id);
      if (tvName02 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime02;
      TextView tvTime02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime02 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups return non-null. The cast assumes the layout's
      // root is a RelativeLayout.
      return new ItemCommunityCommendBinding((RelativeLayout) rootView, ivHead, ivHead02, ivIcon,
          ivLikeState, llContainer, llLike, llSecondContainer, llSpoiler, llState02, rlSpoiler,
          tvCommendBack01, tvCommendBack02, tvComplaint01, tvComplaint02, tvContent, tvContent02,
          tvLikeNum, tvMoreMsg, tvName, tvName02, tvTime, tvTime02);
    }
    // Runs only after a break, when id names the view that was not found. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
