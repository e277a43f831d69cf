/*
 * Wraps one inflated instance of the gamedata layout and exposes its child views as typed,
 * non-null fields. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing root view to bind. Both paths end in bind, which looks up every required id in
 * a fixed order and builds the object only when all lookups succeed. If any lookup fails, bind
 * throws before a binding exists, so a caller never receives a partly filled instance.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mellelia.ayaspace.R;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Each field is final and set once by the private constructor, so a binding always points at the
 * same view objects for its whole life; to show a fresh copy of the layout, a new binding must be
 * created.
 */
public final class GamedataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are the intended access path; there are no getters for child views, so callers
   * read these references directly.
   */
  @NonNull
  public final RelativeLayout afterplaygame;

  @NonNull
  public final RoundLinearLayout bannercontainer;

  @NonNull
  public final TextView firstlikeuser;

  @NonNull
  public final FrameLayout flBannerContainer;

  /**
   * These three fields use RoundFrameLayout from the roundcorners library, so the matching layout
   * elements must be that class or a subclass, or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout flFlowHead01;

  @NonNull
  public final RoundFrameLayout flFlowHead02;

  @NonNull
  public final RoundFrameLayout flFlowHead03;

  @NonNull
  public final Button forwardgamestore;

  @NonNull
  public final TextView gameduring;

  @NonNull
  public final TextView gameinfo;

  @NonNull
  public final TextView gamelabel;

  @NonNull
  public final TextView gamelikeuseramount;

  @NonNull
  public final ImageView ivFlowHead01;

  @NonNull
  public final ImageView ivFlowHead02;

  @NonNull
  public final ImageView ivFlowHead03;

  @NonNull
  public final ImageView ivGameCover;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView likedplayernum;

  /**
   * The field name is the camel-case form of the layout id ll_indicator1, so searching the layout
   * for the field name will not find it; the same holds for every field whose id contains
   * underscores.
   */
  @NonNull
  public final LinearLayout llIndicator1;

  @NonNull
  public final LinearLayout llIndicator2;

  @NonNull
  public final LinearLayout llIndicator3;

  @NonNull
  public final LinearLayout llSecondGame;

  @NonNull
  public final LinearLayout llThirdGame;

  @NonNull
  public final LinearLayout noplaygame;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final LinearLayout numcountview;

  /**
   * Declared as plain View, so the layout element with this id can be any widget type without
   * breaking the lookup.
   */
  @NonNull
  public final View secondGameLine;

  @NonNull
  public final View secondGameLineGrey;

  @NonNull
  public final TextView secondKindFlag;

  @NonNull
  public final TextView secondKindGame;

  @NonNull
  public final TextView secondKindGameDuring;

  @NonNull
  public final TextView secondKindGameLabel;

  @NonNull
  public final View thirdGameLine;

  @NonNull
  public final View thirdGameLineGrey;

  @NonNull
  public final TextView thirdKindFlag;

  @NonNull
  public final TextView thirdKindGame;

  @NonNull
  public final TextView thirdKindGameDuring;

  @NonNull
  public final TextView thirdKindGameLabel;

  /**
   * RoundTextView fields carry the same type requirement as the RoundFrameLayout ones: the layout
   * element must be that class or a subclass.
   */
  @NonNull
  public final RoundTextView tvFlowHeadCount;

  @NonNull
  public final RoundTextView tvNoPraise;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout userheadcontainer;

  /**
   * A ViewPager2 from androidx; the lookup casts to this type, so the layout element must be a
   * ViewPager2.
   */
  @NonNull
  public final ViewPager2 vpTest;

  private GamedataBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout afterplaygame,
      @NonNull RoundLinearLayout bannercontainer, @NonNull TextView firstlikeuser,
      @NonNull FrameLayout flBannerContainer, @NonNull RoundFrameLayout flFlowHead01,
      @NonNull RoundFrameLayout flFlowHead02, @NonNull RoundFrameLayout flFlowHead03,
      @NonNull Button forwardgamestore, @NonNull TextView gameduring, @NonNull TextView gameinfo,
      @NonNull TextView gamelabel, @NonNull TextView gamelikeuseramount,
      @NonNull ImageView ivFlowHead01, @NonNull ImageView ivFlowHead02,
      @NonNull ImageView ivFlowHead03, @NonNull ImageView ivGameCover, @NonNull TextView label,
      @NonNull TextView likedplayernum, @NonNull LinearLayout llIndicator1,
      @NonNull LinearLayout llIndicator2, @NonNull LinearLayout llIndicator3,
      @NonNull LinearLayout llSecondGame, @NonNull LinearLayout llThirdGame,
      @NonNull LinearLayout noplaygame, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull LinearLayout numcountview,
      @NonNull View secondGameLine, @NonNull View secondGameLineGrey,
      @NonNull TextView secondKindFlag, @NonNull TextView secondKindGame,
      @NonNull TextView secondKindGameDuring, @NonNull TextView secondKindGameLabel,
      @NonNull View thirdGameLine, @NonNull View thirdGameLineGrey,
      @NonNull TextView thirdKindFlag, @NonNull TextView thirdKindGame,
      @NonNull TextView thirdKindGameDuring, @NonNull TextView thirdKindGameLabel,
      @NonNull RoundTextView tvFlowHeadCount, @NonNull RoundTextView tvNoPraise,
      @NonNull TextView tvRight, @NonNull LinearLayout userheadcontainer,
      @NonNull ViewPager2 vpTest) {
    // Parameters are matched by position, not by name, and many share the TextView type. Swapping
    // two arguments in the call inside bind would still compile but would silently wire one field
    // to another view, so the parameter list, the assignments here and that call must keep the
    // same order.
    this.rootView = rootView;
    this.afterplaygame = afterplaygame;
    this.bannercontainer = bannercontainer;
    this.firstlikeuser = firstlikeuser;
    this.flBannerContainer = flBannerContainer;
    this.flFlowHead01 = flFlowHead01;
    this.flFlowHead02 = flFlowHead02;
    this.flFlowHead03 = flFlowHead03;
    this.forwardgamestore = forwardgamestore;
    this.gameduring = gameduring;
    this.gameinfo = gameinfo;
    this.gamelabel = gamelabel;
    this.gamelikeuseramount = gamelikeuseramount;
    this.ivFlowHead01 = ivFlowHead01;
    this.ivFlowHead02 = ivFlowHead02;
    this.ivFlowHead03 = ivFlowHead03;
    this.ivGameCover = ivGameCover;
    this.label = label;
    this.likedplayernum = likedplayernum;
    this.llIndicator1 = llIndicator1;
    this.llIndicator2 = llIndicator2;
    this.llIndicator3 = llIndicator3;
    this.llSecondGame = llSecondGame;
    this.llThirdGame = llThirdGame;
    this.noplaygame = noplaygame;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.numcountview = numcountview;
    this.secondGameLine = secondGameLine;
    this.secondGameLineGrey = secondGameLineGrey;
    this.secondKindFlag = secondKindFlag;
    this.secondKindGame = secondKindGame;
    this.secondKindGameDuring = secondKindGameDuring;
    this.secondKindGameLabel = secondKindGameLabel;
    this.thirdGameLine = thirdGameLine;
    this.thirdGameLineGrey = thirdGameLineGrey;
    this.thirdKindFlag = thirdKindFlag;
    this.thirdKindGame = thirdKindGame;
    this.thirdKindGameDuring = thirdKindGameDuring;
    this.thirdKindGameLabel = thirdKindGameLabel;
    this.tvFlowHeadCount = tvFlowHeadCount;
    this.tvNoPraise = tvNoPraise;
    this.tvRight = tvRight;
    this.userheadcontainer = userheadcontainer;
    this.vpTest = vpTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed as LinearLayout rather than
    // View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static GamedataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument overload when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets LayoutInflater use parent to build layout
    // params for the root, while returning the root view itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.gamedata, parent, false);
    // When attachToParent is true, parent must not be null; with a null parent the addView call
    // throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated or not, the view goes through the same lookup and validation as an externally
    // supplied root.
    return bind(root);
  }

  @NonNull
  public static GamedataBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a failed lookup reports the missing view.
    int id;
    // The labeled block gives a single exit for every failed lookup: each null result breaks out
    // to the error code after the block, and only the path where all lookups succeed reaches the
    // return inside it.
    missingId: {
      id = R.id.afterplaygame;
      // The target type is inferred from the variable, so an element with this id but of an
      // unrelated class throws a ClassCastException here rather than yielding null.
      RelativeLayout afterplaygame = ViewBindings.findChildViewById(rootView, id);
      if (afterplaygame == null) {
        // Breaking here leaves id holding R.id.afterplaygame, which the code after the block turns
        // into the error message.
        break missingId;
      }

      id = R.id.bannercontainer;
      RoundLinearLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.firstlikeuser;
      TextView firstlikeuser = ViewBindings.findChildViewById(rootView, id);
      if (firstlikeuser == null) {
        break missingId;
      }

      id = R.id.flBannerContainer;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.flFlowHead01;
      RoundFrameLayout flFlowHead01 = ViewBindings.findChildViewById(rootView, id);
      if (flFlowHead01 == null) {
        break missingId;
      }

      id = R.id.flFlowHead02;
      RoundFrameLayout flFlowHead02 = ViewBindings.findChildViewById(rootView, id);
      if (flFlowHead02 == null) {
        break missingId;
      }

      id = R.id.flFlowHead03;
      RoundFrameLayout flFlowHead03 = ViewBindings.findChildViewById(rootView, id);
      if (flFlowHead03 == null) {
        break missingId;
      }

      id = R.id.forwardgamestore;
      Button forwardgamestore = ViewBindings.findChildViewById(rootView, id);
      if (forwardgamestore == null) {
        break missingId;
      }

      id = R.id.gameduring;
      TextView gameduring = ViewBindings.findChildViewById(rootView, id);
      if (gameduring == null) {
        break missingId;
      }

      id = R.id.gameinfo;
      TextView gameinfo = ViewBindings.findChildViewById(rootView, id);
      if (gameinfo == null) {
        break missingId;
      }

      id = R.id.gamelabel;
      TextView gamelabel = ViewBindings.findChildViewById(rootView, id);
      if (gamelabel == null) {
        break missingId;
      }

      id = R.id.gamelikeuseramount;
      TextView gamelikeuseramount = ViewBindings.findChildViewById(rootView, id);
      if (gamelikeuseramount == null) {
        break missingId;
      }

      id = R.id.ivFlowHead01;
      ImageView ivFlowHead01 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowHead01 == null) {
        break missingId;
      }

      id = R.id.ivFlowHead02;
      ImageView ivFlowHead02 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowHead02 == null) {
        break missingId;
      }

      id = R.id.ivFlowHead03;
      ImageView ivFlowHead03 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowHead03 == null) {
        break missingId;
      }

      id = R.id.ivGameCover;
      ImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.likedplayernum;
      TextView likedplayernum = ViewBindings.findChildViewById(rootView, id);
      if (likedplayernum == null) {
        break missingId;
      }

      // The lookup uses the underscore id ll_indicator1 while the local and field use
      // llIndicator1; renaming the id in the layout requires changing this reference, not the
      // field name.
      id = R.id.ll_indicator1;
      LinearLayout llIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator1 == null) {
        break missingId;
      }

      id = R.id.ll_indicator2;
      LinearLayout llIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator2 == null) {
        break missingId;
      }

      id = R.id.ll_indicator3;
      LinearLayout llIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator3 == null) {
        break missingId;
      }

      id = R.id.ll_second_game;
      LinearLayout llSecondGame = ViewBindings.findChildViewById(rootView, id);
      if (llSecondGame == null) {
        break missingId;
      }

      id = R.id.ll_third_game;
      LinearLayout llThirdGame = ViewBindings.findChildViewById(rootView, id);
      if (llThirdGame == null) {
        break missingId;
      }

      id = R.id.noplaygame;
      LinearLayout noplaygame = ViewBindings.findChildViewById(rootView, id);
      if (noplaygame == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first null. For example, if num2 and
      // vpTest were both absent, the break fires at num2, id still holds R.id.num2, and only num2
      // appears in the message; vpTest is never checked.
      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.numcountview;
      LinearLayout numcountview = ViewBindings.findChildViewById(rootView, id);
      if (numcountview == null) {
        break missingId;
      }

      // Typed as View, so any element with this id passes; only absence can fail this step.
      id = R.id.second_game_line;
      View secondGameLine = ViewBindings.findChildViewById(rootView, id);
      if (secondGameLine == null) {
        break missingId;
      }

      id = R.id.second_game_line_grey;
      View secondGameLineGrey = ViewBindings.findChildViewById(rootView, id);
      if (secondGameLineGrey == null) {
        break missingId;
      }

      id = R.id.second_kind_flag;
      TextView secondKindFlag = ViewBindings.findChildViewById(rootView, id);
      if (secondKindFlag == null) {
        break missingId;
      }

      id = R.id.second_kind_game;
      TextView secondKindGame = ViewBindings.findChildViewById(rootView, id);
      if (secondKindGame == null) {
        break missingId;
      }

      id = R.id.second_kind_game_during;
      TextView secondKindGameDuring = ViewBindings.findChildViewById(rootView, id);
      if (secondKindGameDuring == null) {
        break missingId;
      }

      id = R.id.second_kind_game_label;
      TextView secondKindGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondKindGameLabel == null) {
        break missingId;
      }

      id = R.id.third_game_line;
      View thirdGameLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdGameLine == null) {
        break missingId;
      }

      id = R.id.third_game_line_grey;
      View thirdGameLineGrey = ViewBindings.findChildViewById(rootView, id);
      if (thirdGameLineGrey == null) {
        break missingId;
      }

      id = R.id.third_kind_flag;
      TextView thirdKindFlag = ViewBindings.findChildViewById(rootView, id);
      if (thirdKindFlag == null) {
        break missingId;
      }

      id = R.id.third_kind_game;
      TextView thirdKindGame = ViewBindings.findChildViewById(rootView, id);
      if (thirdKindGame == null) {
        break missingId;
      }

      id = R.id.third_kind_game_during;
      TextView thirdKindGameDuring = ViewBindings.findChildViewById(rootView, id);
      if (thirdKindGameDuring == null) {
        break missingId;
      }

      id = R.id.third_kind_game_label;
      TextView thirdKindGameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdKindGameLabel == null) {
        break missingId;
      }

      id = R.id.tvFlowHeadCount;
      RoundTextView tvFlowHeadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowHeadCount == null) {
        break missingId;
      }

      id = R.id.tvNoPraise;
      RoundTextView tvNoPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPraise == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.userheadcontainer;
      LinearLayout userheadcontainer = ViewBindings.findChildViewById(rootView, id);
      if (userheadcontainer == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all required views are known to be non-null and the code
      // falls through to construction.
      id = R.id.vpTest;
      ViewPager2 vpTest = ViewBindings.findChildViewById(rootView, id);
      if (vpTest == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; a root of another type throws a
      // ClassCastException at this point even though every child lookup succeeded.
      return new GamedataBinding((LinearLayout) rootView, afterplaygame, bannercontainer,
          firstlikeuser, flBannerContainer, flFlowHead01, flFlowHead02, flFlowHead03,
          forwardgamestore, gameduring, gameinfo, gamelabel, gamelikeuseramount, ivFlowHead01,
          ivFlowHead02, ivFlowHead03, ivGameCover, label, likedplayernum, llIndicator1,
          llIndicator2, llIndicator3, llSecondGame, llThirdGame, noplaygame, num1, num2, num3,
          num4, numcountview, secondGameLine, secondGameLineGrey, secondKindFlag, secondKindGame,
          secondKindGameDuring, secondKindGameLabel, thirdGameLine, thirdGameLineGrey,
          thirdKindFlag, thirdKindGame, thirdKindGameDuring, thirdKindGameLabel, tvFlowHeadCount,
          tvNoPraise, tvRight, userheadcontainer, vpTest);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // returns a qualified name of the form package:type/entry, such as one ending in id/num2,
    // which makes the message name the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return type of
    // bind holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
