/*
 * Gives typed, non-null access to the views of the activity_game_detail layout. The two-argument
 * inflate builds the view tree from that layout and hands it to bind. bind looks up 42 child views
 * by resource ID in a fixed order and casts each to its declared type. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields. The
 * one-argument inflate takes the same path with no parent, and getRoot returns the RelativeLayout
 * that bind was given; all fields are final, so nothing changes after construction.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.mellelia.ayaspace.view.HeadPhotoFlowLayout;
import com.mellelia.ayaspace.view.ReboundHScrollView;
import com.mellelia.ayaspace.view.ReboundScrollView;
import com.mellelia.ayaspace.view.TitleView;
import com.mellelia.ayaspace.view.expandabletextview.ExpandableTextView;
import com.kproduce.roundcorners.RoundLinearLayout;

public final class ActivityGameDetailBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to RelativeLayout. It is private and is reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Result of the first lookup bind makes (R.id.artwalltitle), cast to LinearLayout. If this
     * view is missing, bind throws an exception naming this ID and searches for none of the
     * others.
     */
    @NonNull
    public final LinearLayout artwalltitle;
    /**
     * Second lookup, R.id.configs_container, cast to FrameLayout. If it is missing, the exception
     * names configs_container even when later IDs are also absent, because the search stops at the
     * first gap.
     */
    @NonNull
    public final FrameLayout configsContainer;
    /**
     * Third lookup (R.id.contributeHeadphoto), cast to ImageView. The layout must declare this ID
     * as an ImageView or a subclass; otherwise the cast in bind throws ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final ImageView contributeHeadphoto;
    /**
     * Fourth lookup, R.id.contributedname, held as a TextView. It is searched only after the first
     * three IDs were all found.
     */
    @NonNull
    public final TextView contributedname;
    /**
     * Fifth lookup, R.id.contributepersonlist, cast to RelativeLayout. Like every child field, it
     * is non-null because the constructor runs only after its null check passed.
     */
    @NonNull
    public final RelativeLayout contributepersonlist;
    /**
     * Sixth lookup, R.id.displayerlike, cast to ImageView.
     */
    @NonNull
    public final ImageView displayerlike;
    /**
     * Seventh lookup, R.id.fitcomplete, held as a TextView.
     */
    @NonNull
    public final TextView fitcomplete;
    /**
     * Eighth lookup (R.id.fitview), kept as a plain View with no cast. Any view type under that ID
     * satisfies bind, and only its presence is checked.
     */
    @NonNull
    public final View fitview;
    /**
     * Ninth lookup, R.id.fl_banner_container, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout flBannerContainer;
    /**
     * Tenth lookup, R.id.fl_time_and_score, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout flTimeAndScore;
    /**
     * Eleventh lookup, R.id.flowlayout, cast to the app's HeadPhotoFlowLayout. A view of any other
     * class under this ID makes the cast in bind fail.
     */
    @NonNull
    public final HeadPhotoFlowLayout flowlayout;
    /**
     * Twelfth lookup, R.id.gameDuringtime, held as a TextView.
     */
    @NonNull
    public final TextView gameDuringtime;
    /**
     * Thirteenth lookup, R.id.gamecontributeplayer, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout gamecontributeplayer;
    /**
     * Fourteenth lookup, R.id.gamename, held as a TextView.
     */
    @NonNull
    public final TextView gamename;
    /**
     * Fifteenth lookup, under R.id.iv, cast to ImageView.
     */
    @NonNull
    public final ImageView iv;
    /**
     * Sixteenth lookup, R.id.iv_change_name, cast to ImageView.
     */
    @NonNull
    public final ImageView ivChangeName;
    /**
     * Seventeenth lookup, R.id.iv_edit_artwall, cast to ImageView.
     */
    @NonNull
    public final ImageView ivEditArtwall;
    /**
     * Eighteenth lookup, R.id.iv_game, cast to ImageView.
     */
    @NonNull
    public final ImageView ivGame;
    /**
     * Nineteenth lookup, R.id.iv_media_comment, cast to ImageView.
     */
    @NonNull
    public final ImageView ivMediaComment;
    /**
     * Twentieth lookup, R.id.label, held as a TextView.
     */
    @NonNull
    public final TextView label;
    /**
     * Twenty-first lookup, R.id.likecountlabel, held as a TextView.
     */
    @NonNull
    public final TextView likecountlabel;
    /**
     * Twenty-second lookup, R.id.likedcount, held as a TextView.
     */
    @NonNull
    public final TextView likedcount;
    /**
     * Twenty-third lookup, R.id.likedplayer, cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout likedplayer;
    /**
     * Twenty-fourth lookup, R.id.likestatusview, cast to ImageView.
     */
    @NonNull
    public final ImageView likestatusview;
    /**
     * Twenty-fifth lookup, R.id.ll_change_artwall_type, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llChangeArtwallType;
    /**
     * Twenty-sixth lookup, R.id.ll_change_name, cast to RelativeLayout. The layout must match that
     * class, or the cast in bind throws.
     */
    @NonNull
    public final RelativeLayout llChangeName;
    /**
     * Twenty-seventh lookup, R.id.ll_no_artwall, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llNoArtwall;
    /**
     * Twenty-eighth lookup, R.id.llPrivateGameTip, cast to RoundLinearLayout from the roundcorners
     * library. The layout has to declare that class under this ID.
     */
    @NonNull
    public final RoundLinearLayout llPrivateGameTip;
    /**
     * Twenty-ninth lookup, R.id.ll_tag_container, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llTagContainer;
    /**
     * Thirtieth lookup, R.id.mReboundScrollView, cast to the app's ReboundScrollView.
     */
    @NonNull
    public final ReboundScrollView mReboundScrollView;
    /**
     * Thirty-first lookup, R.id.mask, cast to ImageView.
     */
    @NonNull
    public final ImageView mask;
    /**
     * Thirty-second lookup, R.id.mediarating, held as a TextView.
     */
    @NonNull
    public final TextView mediarating;
    /**
     * Thirty-third lookup, R.id.mediaratingvalue, held as a TextView.
     */
    @NonNull
    public final TextView mediaratingvalue;
    /**
     * Thirty-fourth lookup, R.id.rlNoPraise, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlNoPraise;
    /**
     * Thirty-fifth lookup, R.id.rvArtwalls, cast to RecyclerView. bind only finds it and sets no
     * adapter or layout manager, so the caller must configure it.
     */
    @NonNull
    public final RecyclerView rvArtwalls;
    /**
     * Thirty-sixth lookup, R.id.second_contribute, held as a TextView.
     */
    @NonNull
    public final TextView secondContribute;
    /**
     * Thirty-seventh lookup, R.id.tagcontainer, cast to the app's ReboundHScrollView.
     */
    @NonNull
    public final ReboundHScrollView tagcontainer;
    /**
     * Thirty-eighth lookup, R.id.titleView, cast to the app's TitleView.
     */
    @NonNull
    public final TitleView titleView;
    /**
     * Thirty-ninth lookup, R.id.tv_change_artwall_type, held as a TextView.
     */
    @NonNull
    public final TextView tvChangeArtwallType;
    /**
     * Fortieth lookup, R.id.tvItem, cast to the app's ExpandableTextView rather than a plain
     * TextView.
     */
    @NonNull
    public final ExpandableTextView tvItem;
    /**
     * Forty-first lookup, R.id.tvWantContribute, held as a TextView.
     */
    @NonNull
    public final TextView tvWantContribute;
    /**
     * Last of the 42 lookups, R.id.v_dialog_bg, kept as a plain View with no cast. Its null check
     * is the final gate before the constructor runs.
     */
    @NonNull
    public final View vDialogBg;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there. The 43 parameters come in the same order as the lookups, with the root
     * first.
     */
    private ActivityGameDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout artwalltitle, @NonNull FrameLayout configsContainer, @NonNull ImageView contributeHeadphoto, @NonNull TextView contributedname, @NonNull RelativeLayout contributepersonlist, @NonNull ImageView displayerlike, @NonNull TextView fitcomplete, @NonNull View fitview, @NonNull FrameLayout flBannerContainer, @NonNull FrameLayout flTimeAndScore, @NonNull HeadPhotoFlowLayout flowlayout, @NonNull TextView gameDuringtime, @NonNull LinearLayout gamecontributeplayer, @NonNull TextView gamename, @NonNull ImageView iv, @NonNull ImageView ivChangeName, @NonNull ImageView ivEditArtwall, @NonNull ImageView ivGame, @NonNull ImageView ivMediaComment, @NonNull TextView label, @NonNull TextView likecountlabel, @NonNull TextView likedcount, @NonNull FrameLayout likedplayer, @NonNull ImageView likestatusview, @NonNull LinearLayout llChangeArtwallType, @NonNull RelativeLayout llChangeName, @NonNull RelativeLayout llNoArtwall, @NonNull RoundLinearLayout llPrivateGameTip, @NonNull LinearLayout llTagContainer, @NonNull ReboundScrollView mReboundScrollView, @NonNull ImageView mask, @NonNull TextView mediarating, @NonNull TextView mediaratingvalue, @NonNull RelativeLayout rlNoPraise, @NonNull RecyclerView rvArtwalls, @NonNull TextView secondContribute, @NonNull ReboundHScrollView tagcontainer, @NonNull TitleView titleView, @NonNull TextView tvChangeArtwallType, @NonNull ExpandableTextView tvItem, @NonNull TextView tvWantContribute, @NonNull View vDialogBg) {
        // These are plain field stores with no checks or copies. The binding holds references to
        // the live views, so later changes made to them show through these fields.
        this.rootView = rootView;
        this.artwalltitle = artwalltitle;
        this.configsContainer = configsContainer;
        this.contributeHeadphoto = contributeHeadphoto;
        this.contributedname = contributedname;
        this.contributepersonlist = contributepersonlist;
        this.displayerlike = displayerlike;
        this.fitcomplete = fitcomplete;
        this.fitview = fitview;
        this.flBannerContainer = flBannerContainer;
        this.flTimeAndScore = flTimeAndScore;
        this.flowlayout = flowlayout;
        this.gameDuringtime = gameDuringtime;
        this.gamecontributeplayer = gamecontributeplayer;
        this.gamename = gamename;
        this.iv = iv;
        this.ivChangeName = ivChangeName;
        this.ivEditArtwall = ivEditArtwall;
        this.ivGame = ivGame;
        this.ivMediaComment = ivMediaComment;
        this.label = label;
        this.likecountlabel = likecountlabel;
        this.likedcount = likedcount;
        this.likedplayer = likedplayer;
        this.likestatusview = likestatusview;
        this.llChangeArtwallType = llChangeArtwallType;
        this.llChangeName = llChangeName;
        this.llNoArtwall = llNoArtwall;
        this.llPrivateGameTip = llPrivateGameTip;
        this.llTagContainer = llTagContainer;
        this.mReboundScrollView = mReboundScrollView;
        this.mask = mask;
        this.mediarating = mediarating;
        this.mediaratingvalue = mediaratingvalue;
        this.rlNoPraise = rlNoPraise;
        this.rvArtwalls = rvArtwalls;
        this.secondContribute = secondContribute;
        this.tagcontainer = tagcontainer;
        this.titleView = titleView;
        this.tvChangeArtwallType = tvChangeArtwallType;
        this.tvItem = tvItem;
        this.tvWantContribute = tvWantContribute;
        this.vDialogBg = vDialogBg;
    }

    /**
     * Wraps an already inflated tree after checking that it holds every required ID, and throws
     * NullPointerException when one is missing. Each step looks up one ID and nests the next step
     * inside its null check, so the lookups stop at the first absent view.
     */
    @NonNull
    public static ActivityGameDetailBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so after a failed check it names exactly the
        // missing view. For example, if artwalltitle, configs_container and contributeHeadphoto
        // are found but contributedname is not, i is R.id.contributedname when control falls out
        // of the nesting, and the message names that resource.
        int i = R.id.artwalltitle;
        // ViewBindings.findChildViewById searches below view rather than view itself and returns
        // null when nothing matches. The cast comes before the null check, so a view of the wrong
        // type throws ClassCastException instead of the missing-view error.
        LinearLayout artwalltitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.artwalltitle);
        if (artwalltitle != null) {
            i = R.id.configs_container;
            FrameLayout configsContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.configs_container);
            if (configsContainer != null) {
                i = R.id.contributeHeadphoto;
                ImageView contributeHeadphoto = (ImageView) ViewBindings.findChildViewById(view, R.id.contributeHeadphoto);
                if (contributeHeadphoto != null) {
                    i = R.id.contributedname;
                    TextView contributedname = (TextView) ViewBindings.findChildViewById(view, R.id.contributedname);
                    if (contributedname != null) {
                        i = R.id.contributepersonlist;
                        RelativeLayout contributepersonlist = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.contributepersonlist);
                        if (contributepersonlist != null) {
                            i = R.id.displayerlike;
                            ImageView displayerlike = (ImageView) ViewBindings.findChildViewById(view, R.id.displayerlike);
                            if (displayerlike != null) {
                                i = R.id.fitcomplete;
                                TextView fitcomplete = (TextView) ViewBindings.findChildViewById(view, R.id.fitcomplete);
                                if (fitcomplete != null) {
                                    i = R.id.fitview;
                                    // No cast here, because the field is declared as View, so only
                                    // presence is checked.
                                    View fitview = ViewBindings.findChildViewById(view, R.id.fitview);
                                    if (fitview != null) {
                                        i = R.id.fl_banner_container;
                                        FrameLayout flBannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_banner_container);
                                        if (flBannerContainer != null) {
                                            i = R.id.fl_time_and_score;
                                            FrameLayout flTimeAndScore = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_time_and_score);
                                            if (flTimeAndScore != null) {
                                                i = R.id.flowlayout;
                                                HeadPhotoFlowLayout flowlayout = (HeadPhotoFlowLayout) ViewBindings.findChildViewById(view, R.id.flowlayout);
                                                if (flowlayout != null) {
                                                    i = R.id.gameDuringtime;
                                                    TextView gameDuringtime = (TextView) ViewBindings.findChildViewById(view, R.id.gameDuringtime);
                                                    if (gameDuringtime != null) {
                                                        i = R.id.gamecontributeplayer;
                                                        LinearLayout gamecontributeplayer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.gamecontributeplayer);
                                                        if (gamecontributeplayer != null) {
                                                            i = R.id.gamename;
                                                            TextView gamename = (TextView) ViewBindings.findChildViewById(view, R.id.gamename);
                                                            if (gamename != null) {
                                                                i = R.id.iv;
                                                                ImageView iv = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
                                                                if (iv != null) {
                                                                    i = R.id.iv_change_name;
                                                                    ImageView ivChangeName = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_change_name);
                                                                    if (ivChangeName != null) {
                                                                        i = R.id.iv_edit_artwall;
                                                                        ImageView ivEditArtwall = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit_artwall);
                                                                        if (ivEditArtwall != null) {
                                                                            i = R.id.iv_game;
                                                                            ImageView ivGame = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_game);
                                                                            if (ivGame != null) {
                                                                                i = R.id.iv_media_comment;
                                                                                ImageView ivMediaComment = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_media_comment);
                                                                                if (ivMediaComment != null) {
                                                                                    i = R.id.label;
                                                                                    TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                                                                                    if (label != null) {
                                                                                        i = R.id.likecountlabel;
                                                                                        TextView likecountlabel = (TextView) ViewBindings.findChildViewById(view, R.id.likecountlabel);
                                                                                        if (likecountlabel != null) {
                                                                                            i = R.id.likedcount;
                                                                                            TextView likedcount = (TextView) ViewBindings.findChildViewById(view, R.id.likedcount);
                                                                                            if (likedcount != null) {
                                                                                                i = R.id.likedplayer;
                                                                                                FrameLayout likedplayer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.likedplayer);
                                                                                                if (likedplayer != null) {
                                                                                                    i = R.id.likestatusview;
                                                                                                    ImageView likestatusview = (ImageView) ViewBindings.findChildViewById(view, R.id.likestatusview);
                                                                                                    if (likestatusview != null) {
                                                                                                        i = R.id.ll_change_artwall_type;
                                                                                                        LinearLayout llChangeArtwallType = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_change_artwall_type);
                                                                                                        if (llChangeArtwallType != null) {
                                                                                                            i = R.id.ll_change_name;
                                                                                                            RelativeLayout llChangeName = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_change_name);
                                                                                                            if (llChangeName != null) {
                                                                                                                i = R.id.ll_no_artwall;
                                                                                                                RelativeLayout llNoArtwall = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_no_artwall);
                                                                                                                if (llNoArtwall != null) {
                                                                                                                    i = R.id.llPrivateGameTip;
                                                                                                                    RoundLinearLayout llPrivateGameTip = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.llPrivateGameTip);
                                                                                                                    if (llPrivateGameTip != null) {
                                                                                                                        i = R.id.ll_tag_container;
                                                                                                                        LinearLayout llTagContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tag_container);
                                                                                                                        if (llTagContainer != null) {
                                                                                                                            i = R.id.mReboundScrollView;
                                                                                                                            ReboundScrollView mReboundScrollView = (ReboundScrollView) ViewBindings.findChildViewById(view, R.id.mReboundScrollView);
                                                                                                                            if (mReboundScrollView != null) {
                                                                                                                                i = R.id.mask;
                                                                                                                                ImageView mask = (ImageView) ViewBindings.findChildViewById(view, R.id.mask);
                                                                                                                                if (mask != null) {
                                                                                                                                    i = R.id.mediarating;
                                                                                                                                    TextView mediarating = (TextView) ViewBindings.findChildViewById(view, R.id.mediarating);
                                                                                                                                    if (mediarating != null) {
                                                                                                                                        i = R.id.mediaratingvalue;
                                                                                                                                        TextView mediaratingvalue = (TextView) ViewBindings.findChildViewById(view, R.id.mediaratingvalue);
                                                                                                                                        if (mediaratingvalue != null) {
                                                                                                                                            i = R.id.rlNoPraise;
                                                                                                                                            RelativeLayout rlNoPraise = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlNoPraise);
                                                                                                                                            if (rlNoPraise != null) {
                                                                                                                                                i = R.id.rvArtwalls;
                                                                                                                                                RecyclerView rvArtwalls = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvArtwalls);
                                                                                                                                                if (rvArtwalls != null) {
                                                                                                                                                    i = R.id.second_contribute;
                                                                                                                                                    TextView secondContribute = (TextView) ViewBindings.findChildViewById(view, R.id.second_contribute);
                                                                                                                                                    if (secondContribute != null) {
                                                                                                                                                        i = R.id.tagcontainer;
                                                                                                                                                        ReboundHScrollView tagcontainer = (ReboundHScrollView) ViewBindings.findChildViewById(view, R.id.tagcontainer);
                                                                                                                                                        if (tagcontainer != null) {
                                                                                                                                                            i = R.id.titleView;
                                                                                                                                                            TitleView titleView = (TitleView) ViewBindings.findChildViewById(view, R.id.titleView);
                                                                                                                                                            if (titleView != null) {
                                                                                                                                                                i = R.id.tv_change_artwall_type;
                                                                                                                                                                TextView tvChangeArtwallType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_change_artwall_type);
                                                                                                                                                                if (tvChangeArtwallType != null) {
                                                                                                                                                                    i = R.id.tvItem;
                                                                                                                                                                    ExpandableTextView tvItem = (ExpandableTextView) ViewBindings.findChildViewById(view, R.id.tvItem);
                                                                                                                                                                    if (tvItem != null) {
                                                                                                                                                                        i = R.id.tvWantContribute;
                                                                                                                                                                        TextView tvWantContribute = (TextView) ViewBindings.findChildViewById(view, R.id.tvWantContribute);
                                                                                                                                                                        if (tvWantContribute != null) {
                                                                                                                                                                            i = R.id.v_dialog_bg;
                                                                                                                                                                            // This is the final lookup, and like fitview it is
                                                                                                                                                                            // stored uncast as a View.
                                                                                                                                                                            View vDialogBg = ViewBindings.findChildViewById(view, R.id.v_dialog_bg);
                                                                                                                                                                            if (vDialogBg != null) {
                                                                                                                                                                                // Reached only when all 42 lookups returned
                                                                                                                                                                                // non-null. The root is cast to RelativeLayout here,
                                                                                                                                                                                // last, so a root of another type fails with
                                                                                                                                                                                // ClassCastException only after every child was
                                                                                                                                                                                // found.
                                                                                                                                                                                return new ActivityGameDetailBinding((RelativeLayout) view, artwalltitle, configsContainer, contributeHeadphoto, contributedname, contributepersonlist, displayerlike, fitcomplete, fitview, flBannerContainer, flTimeAndScore, flowlayout, gameDuringtime, gamecontributeplayer, gamename, iv, ivChangeName, ivEditArtwall, ivGame, ivMediaComment, label, likecountlabel, likedcount, likedplayer, likestatusview, llChangeArtwallType, llChangeName, llNoArtwall, llPrivateGameTip, llTagContainer, mReboundScrollView, mask, mediarating, mediaratingvalue, rlNoPraise, rvArtwalls, secondContribute, tagcontainer, titleView, tvChangeArtwallType, tvItem, tvWantContribute, vDialogBg);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this single throw. getResourceName turns i into
        // the resource's full name for the message, so the error identifies the first missing view
        // and not the others.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout with no parent and no attachment, then binds it.
     */
    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no ViewGroup to build layout params from, so the
        // root's layout attributes from the XML are not applied until the caller adds the root
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, adds the root to viewGroup when z is true, then binds it.
     */
    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false even when z is true. viewGroup still supplies layout
        // params for the root, and the attaching is done by hand in the next step.
        View inflate = layoutInflater.inflate(R.layout.activity_game_detail, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Attaching happens before bind, so if a required view is missing, the root is already
        // inside viewGroup when the exception is thrown.
        return bind(inflate);
    }

    /**
     * Implements ViewBinding and narrows the return type to RelativeLayout, the type bind cast the
     * root to.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
