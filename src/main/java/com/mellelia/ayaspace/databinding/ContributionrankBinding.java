/*
 * Binds the contributionrank layout, a LinearLayout root with 28 required child views, to typed
 * public fields. Callers inflate the layout or pass an existing tree to bind. bind looks up each
 * child by id, stops at the first one that is missing, and otherwise passes all 28 in order to the
 * private constructor. Among the fields are three groups named first, second and third, each with
 * a LinearLayout, an ImageView head photo, a TextView nick, a TextView count and an ImageView
 * status. The remaining fields are single views such as gamename, label, topview and recyclerView.
 * Every field is final and non-null, so callers need no null checks once they hold a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundImageView;

public final class ContributionrankBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView contributecount;

  /**
   * The first group: this container plus the four views named firstCountPlayerheadphoto,
   * firstCountPlayernick, firstLikescount and firstLikestatus. Each is a separate child lookup,
   * not a search inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView firstCountPlayerheadphoto;

  @NonNull
  public final TextView firstCountPlayernick;

  @NonNull
  public final TextView firstLikescount;

  @NonNull
  public final ImageView firstLikestatus;

  @NonNull
  public final TextView fitcontributecomplete;

  @NonNull
  public final TextView gamename;

  /**
   * Typed as RoundImageView rather than ImageView, so the layout must declare that class for
   * iv_head or binding throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The second group mirrors the first in view types and in how its ids are spelled.
   */
  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ImageView secondCountPlayerheadphoto;

  @NonNull
  public final TextView secondCountPlayernick;

  @NonNull
  public final TextView secondLikescount;

  @NonNull
  public final ImageView secondLikestatus;

  @NonNull
  public final LinearLayout showlikecount;

  /**
   * The third group has the same four view types, but its count view's id is third_likecount and
   * its field is thirdLikecount, without the s that the other two groups use.
   */
  @NonNull
  public final LinearLayout third;

  @NonNull
  public final ImageView thirdCountPlayerheadphoto;

  @NonNull
  public final TextView thirdCountPlayernick;

  @NonNull
  public final TextView thirdLikecount;

  @NonNull
  public final ImageView thirdLikestatus;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvUname;

  /**
   * The 28 arguments follow the same order as the lookups in bind. Many of them are TextView or
   * ImageView, so two transposed arguments of the same type compile silently and bind each field
   * to the other's view. Any edit should keep the parameter list, the field list and the call in
   * bind aligned one to one.
   */
  private ContributionrankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView contributecount, @NonNull LinearLayout first,
      @NonNull ImageView firstCountPlayerheadphoto, @NonNull TextView firstCountPlayernick,
      @NonNull TextView firstLikescount, @NonNull ImageView firstLikestatus,
      @NonNull TextView fitcontributecomplete, @NonNull TextView gamename,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivPraise, @NonNull TextView label,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout second,
      @NonNull ImageView secondCountPlayerheadphoto, @NonNull TextView secondCountPlayernick,
      @NonNull TextView secondLikescount, @NonNull ImageView secondLikestatus,
      @NonNull LinearLayout showlikecount, @NonNull LinearLayout third,
      @NonNull ImageView thirdCountPlayerheadphoto, @NonNull TextView thirdCountPlayernick,
      @NonNull TextView thirdLikecount, @NonNull ImageView thirdLikestatus,
      @NonNull RelativeLayout topview, @NonNull TextView tvAmount, @NonNull TextView tvContribute,
      @NonNull TextView tvUname) {
    this.rootView = rootView;
    this.back = back;
    this.contributecount = contributecount;
    this.first = first;
    this.firstCountPlayerheadphoto = firstCountPlayerheadphoto;
    this.firstCountPlayernick = firstCountPlayernick;
    this.firstLikescount = firstLikescount;
    this.firstLikestatus = firstLikestatus;
    this.fitcontributecomplete = fitcontributecomplete;
    this.gamename = gamename;
    this.ivHead = ivHead;
    this.ivPraise = ivPraise;
    this.label = label;
    this.recyclerView = recyclerView;
    this.second = second;
    this.secondCountPlayerheadphoto = secondCountPlayerheadphoto;
    this.secondCountPlayernick = secondCountPlayernick;
    this.secondLikescount = secondLikescount;
    this.secondLikestatus = secondLikestatus;
    this.showlikecount = showlikecount;
    this.third = third;
    this.thirdCountPlayerheadphoto = thirdCountPlayerheadphoto;
    this.thirdCountPlayernick = thirdCountPlayernick;
    this.thirdLikecount = thirdLikecount;
    this.thirdLikestatus = thirdLikestatus;
    this.topview = topview;
    this.tvAmount = tvAmount;
    this.tvContribute = tvContribute;
    this.tvUname = tvUname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionrankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root keeps no parent-derived LayoutParams until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for LayoutParams. Attaching is done separately with
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contributionrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child missing from the freshly inflated tree makes bind throw, so a layout edit that
    // drops one of the 28 ids breaks every caller of inflate.
    return bind(root);
  }

  @NonNull
  public static ContributionrankBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run alphabetically by field name, from back to tvUname. When several views are
    // missing, only the earliest in that order is named.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contributecount;
      TextView contributecount = ViewBindings.findChildViewById(rootView, id);
      if (contributecount == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_count_playerheadphoto;
      ImageView firstCountPlayerheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (firstCountPlayerheadphoto == null) {
        break missingId;
      }

      id = R.id.first_count_playernick;
      TextView firstCountPlayernick = ViewBindings.findChildViewById(rootView, id);
      if (firstCountPlayernick == null) {
        break missingId;
      }

      id = R.id.first_likescount;
      TextView firstLikescount = ViewBindings.findChildViewById(rootView, id);
      if (firstLikescount == null) {
        break missingId;
      }

      id = R.id.first_likestatus;
      ImageView firstLikestatus = ViewBindings.findChildViewById(rootView, id);
      if (firstLikestatus == null) {
        break missingId;
      }

      id = R.id.fitcontributecomplete;
      TextView fitcontributecomplete = ViewBindings.findChildViewById(rootView, id);
      if (fitcontributecomplete == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = ViewBindings.findChildViewById(rootView, id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_count_playerheadphoto;
      ImageView secondCountPlayerheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (secondCountPlayerheadphoto == null) {
        break missingId;
      }

      id = R.id.second_count_playernick;
      TextView secondCountPlayernick = ViewBindings.findChildViewById(rootView, id);
      if (secondCountPlayernick == null) {
        break missingId;
      }

      id = R.id.second_likescount;
      TextView secondLikescount = ViewBindings.findChildViewById(rootView, id);
      if (secondLikescount == null) {
        break missingId;
      }

      id = R.id.second_likestatus;
      ImageView secondLikestatus = ViewBindings.findChildViewById(rootView, id);
      if (secondLikestatus == null) {
        break missingId;
      }

      id = R.id.showlikecount;
      LinearLayout showlikecount = ViewBindings.findChildViewById(rootView, id);
      if (showlikecount == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_count_playerheadphoto;
      ImageView thirdCountPlayerheadphoto = ViewBindings.findChildViewById(rootView, id);
      if (thirdCountPlayerheadphoto == null) {
        break missingId;
      }

      id = R.id.third_count_playernick;
      TextView thirdCountPlayernick = ViewBindings.findChildViewById(rootView, id);
      if (thirdCountPlayernick == null) {
        break missingId;
      }

      id = R.id.third_likecount;
      // The id has to match third_likecount exactly; a layout using third_likescount would fail
      // here and report this id.
      TextView thirdLikecount = ViewBindings.findChildViewById(rootView, id);
      if (thirdLikecount == null) {
        break missingId;
      }

      id = R.id.third_likestatus;
      ImageView thirdLikestatus = ViewBindings.findChildViewById(rootView, id);
      if (thirdLikestatus == null) {
        break missingId;
      }

      id = R.id.topview;
      // Declared as RelativeLayout, so this lookup also fails with ClassCastException if topview
      // is a different layout class.
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      TextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root cast is the last check, so a
      // root that is not a LinearLayout is reported only after every child has been found.
      return new ContributionrankBinding((LinearLayout) rootView, back, contributecount, first,
          firstCountPlayerheadphoto, firstCountPlayernick, firstLikescount, firstLikestatus,
          fitcontributecomplete, gamename, ivHead, ivPraise, label, recyclerView, second,
          secondCountPlayerheadphoto, secondCountPlayernick, secondLikescount, secondLikestatus,
          showlikecount, third, thirdCountPlayerheadphoto, thirdCountPlayernick, thirdLikecount,
          thirdLikestatus, topview, tvAmount, tvContribute, tvUname);
    }
    // The id left by the break identifies the missing view. For example, if only tv_uname is
    // absent, every earlier lookup succeeds and the message ends in id/tv_uname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
