/*
 * Gives typed access to the eleven views of the takenotefeed layout: a submit button, a container,
 * four text inputs, three labels, a status image and a RecyclerView. bind looks up those ids one
 * by one in a fixed order under a given root and stops at the first one that is absent. Only when
 * every lookup succeeds does it build an instance holding the views and the root. The inflate
 * overloads create the layout from resources and route it through bind, so both ways in run the
 * same checks.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;

/**
 * A view binding for layout/takenotefeed.xml.
 */
public final class TakenotefeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout containerQuestion;

  @NonNull
  public final TextView contentLinktip;

  @NonNull
  public final EditText devicemodelno;

  @NonNull
  public final ImageView ivCheckstatus;

  @NonNull
  public final EditText linkphoneno;

  @NonNull
  public final RecyclerView photoGirdviewshow;

  @NonNull
  public final TextView questionFeed;

  @NonNull
  public final TextView suggest;

  @NonNull
  public final EditText textidea;

  @NonNull
  public final EditText version;

  private TakenotefeedBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout containerQuestion, @NonNull TextView contentLinktip,
      @NonNull EditText devicemodelno, @NonNull ImageView ivCheckstatus,
      @NonNull EditText linkphoneno, @NonNull RecyclerView photoGirdviewshow,
      @NonNull TextView questionFeed, @NonNull TextView suggest, @NonNull EditText textidea,
      @NonNull EditText version) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.containerQuestion = containerQuestion;
    this.contentLinktip = contentLinktip;
    this.devicemodelno = devicemodelno;
    this.ivCheckstatus = ivCheckstatus;
    this.linkphoneno = linkphoneno;
    this.photoGirdviewshow = photoGirdviewshow;
    this.questionFeed = questionFeed;
    this.suggest = suggest;
    this.textidea = textidea;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakenotefeedBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the id that
    // failed, so the order of the checks decides which name is reported. If both suggest and
    // version are missing, the exception names suggest because its check comes first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_question;
      LinearLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.content_linktip;
      TextView contentLinktip = ViewBindings.findChildViewById(rootView, id);
      if (contentLinktip == null) {
        break missingId;
      }

      id = R.id.devicemodelno;
      EditText devicemodelno = ViewBindings.findChildViewById(rootView, id);
      if (devicemodelno == null) {
        break missingId;
      }

      id = R.id.iv_checkstatus;
      ImageView ivCheckstatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckstatus == null) {
        break missingId;
      }

      id = R.id.linkphoneno;
      EditText linkphoneno = ViewBindings.findChildViewById(rootView, id);
      if (linkphoneno == null) {
        break missingId;
      }

      id = R.id.photo_girdviewshow;
      // The RecyclerView is only found and stored here; bind sets no adapter or layout manager on
      // it.
      RecyclerView photoGirdviewshow = ViewBindings.findChildViewById(rootView, id);
      if (photoGirdviewshow == null) {
        break missingId;
      }

      id = R.id.question_feed;
      TextView questionFeed = ViewBindings.findChildViewById(rootView, id);
      if (questionFeed == null) {
        break missingId;
      }

      id = R.id.suggest;
      TextView suggest = ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.textidea;
      EditText textidea = ViewBindings.findChildViewById(rootView, id);
      if (textidea == null) {
        break missingId;
      }

      id = R.id.version;
      EditText version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new TakenotefeedBinding((LinearLayout) rootView, btnSubmit, containerQuestion,
          contentLinktip, devicemodelno, ivCheckstatus, linkphoneno, photoGirdviewshow,
          questionFeed, suggest, textidea, version);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TakenotefeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent generates layout params from the
    // root element's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakenotefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent while not attaching lets parent generate layout params from the root's
    // attributes. Attaching is then done by addView below, and a true attachToRoot with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.takenotefeed, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
