/*
 * Gives typed access to every child view with an id in the activity_mellelia_device layout, so
 * callers do not have to repeat lookups. A caller either inflates the layout through one of the
 * two inflate methods, which hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each id in a fixed sequence and stops at the first one that
 * finds no view, throwing with that id's resource name. Only when every lookup succeeds does it
 * call the private constructor. An instance holds nothing beyond final view references, and
 * getRoot returns the LinearLayout at the top of the layout.
 */
package com.mellelia.ayaspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.ReboundHScrollView;

public final class ActivityMelleliaDeviceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to LinearLayout,
   * so the layout's top element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView batteryCapacity;

  @NonNull
  public final LinearLayout bluetoothmouse;

  @NonNull
  public final ImageView bluetoothstatus;

  @NonNull
  public final TextView btMouseLabel;

  /**
   * Field names follow the layout ids, with underscores turned into camel case: container_flet
   * becomes containerFlet, and iv_01 becomes iv01, as the lookups in bind show.
   */
  @NonNull
  public final LinearLayout containerFlet;

  @NonNull
  public final LinearLayout containerPowerconsumption;

  /**
   * The ProgressBar fields cpu, gpu and memory need ProgressBar elements (or subclasses) under
   * those ids; a different class fails with ClassCastException at the matching assignment in bind,
   * not with the missing-view exception.
   */
  @NonNull
  public final ProgressBar cpu;

  @NonNull
  public final TextView cpulabel;

  @NonNull
  public final TextView cpuload;

  @NonNull
  public final TextView cpupower;

  @NonNull
  public final TextView cputemperature;

  @NonNull
  public final TextView currentpowerconsumption;

  @NonNull
  public final RelativeLayout deviceinfo;

  @NonNull
  public final LinearLayout disconnectstatus;

  @NonNull
  public final TextView fanspeed;

  @NonNull
  public final RelativeLayout felt;

  @NonNull
  public final TextView firstFelt;

  @NonNull
  public final TextView firstPowerconsumption;

  @NonNull
  public final TextView fourthFelt;

  @NonNull
  public final TextView fourthPowerconsumption;

  @NonNull
  public final ProgressBar gpu;

  @NonNull
  public final TextView gpulabel;

  @NonNull
  public final TextView gpuload;

  @NonNull
  public final TextView gpupower;

  @NonNull
  public final TextView gputemperature;

  @NonNull
  public final ImageView imagefelt;

  /**
   * Typed as the app's ReboundHScrollView, so the element with id ingamestatus must be that class
   * or a subclass of it; a plain HorizontalScrollView under this id would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final ReboundHScrollView ingamestatus;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView ivCustomLeft;

  @NonNull
  public final ImageView ivCustomRight;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final ImageView ivFan;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelFelt;

  @NonNull
  public final TextView labelPowerconsumption;

  @NonNull
  public final TextView labelcpu;

  @NonNull
  public final TextView labelgpu;

  /**
   * Declared as plain View, like rightBg, so any view class under left_bg satisfies bind; callers
   * get only the View API here unless they cast.
   */
  @NonNull
  public final View leftBg;

  @NonNull
  public final ProgressBar memory;

  @NonNull
  public final TextView memoryfrequency;

  @NonNull
  public final TextView memoryload;

  @NonNull
  public final TextView memorysize;

  @NonNull
  public final ImageView moreparameter;

  @NonNull
  public final RelativeLayout powerconsumption;

  @NonNull
  public final TextView processor;

  @NonNull
  public final View rightBg;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView secondFelt;

  @NonNull
  public final TextView secondPowerconsumption;

  @NonNull
  public final ImageView showrightimageview;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView subMemorysize;

  @NonNull
  public final TextView thirdFelt;

  @NonNull
  public final TextView thirdPowerconsumption;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggleLeft;

  @NonNull
  public final ImageView togglePowerconsumption;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final LinearLayout topviewflet;

  @NonNull
  public final LinearLayout topviewright;

  @NonNull
  public final TextView wifistatus;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself only stores references and validates nothing.
   */
  private ActivityMelleliaDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView batteryCapacity, @NonNull LinearLayout bluetoothmouse,
      @NonNull ImageView bluetoothstatus, @NonNull TextView btMouseLabel,
      @NonNull LinearLayout containerFlet, @NonNull LinearLayout containerPowerconsumption,
      @NonNull ProgressBar cpu, @NonNull TextView cpulabel, @NonNull TextView cpuload,
      @NonNull TextView cpupower, @NonNull TextView cputemperature,
      @NonNull TextView currentpowerconsumption, @NonNull RelativeLayout deviceinfo,
      @NonNull LinearLayout disconnectstatus, @NonNull TextView fanspeed, @NonNull RelativeLayout felt,
      @NonNull TextView firstFelt, @NonNull TextView firstPowerconsumption,
      @NonNull TextView fourthFelt, @NonNull TextView fourthPowerconsumption,
      @NonNull ProgressBar gpu, @NonNull TextView gpulabel, @NonNull TextView gpuload,
      @NonNull TextView gpupower, @NonNull TextView gputemperature, @NonNull ImageView imagefelt,
      @NonNull ReboundHScrollView ingamestatus, @NonNull ImageView iv01, @NonNull ImageView iv02,
      @NonNull ImageView iv03, @NonNull ImageView ivCustomLeft, @NonNull ImageView ivCustomRight,
      @NonNull ImageView ivDeviceImg, @NonNull ImageView ivFan, @NonNull TextView label,
      @NonNull TextView labelFelt, @NonNull TextView labelPowerconsumption,
      @NonNull TextView labelcpu, @NonNull TextView labelgpu, @NonNull View leftBg,
      @NonNull ProgressBar memory, @NonNull TextView memoryfrequency, @NonNull TextView memoryload,
      @NonNull TextView memorysize, @NonNull ImageView moreparameter,
      @NonNull RelativeLayout powerconsumption, @NonNull TextView processor,
      @NonNull View rightBg, @NonNull ImageView scan, @NonNull TextView secondFelt,
      @NonNull TextView secondPowerconsumption, @NonNull ImageView showrightimageview,
      @NonNull ImageView status, @NonNull TextView subMemorysize, @NonNull TextView thirdFelt,
      @NonNull TextView thirdPowerconsumption, @NonNull TextView title,
      @NonNull ImageView toggleLeft, @NonNull ImageView togglePowerconsumption,
      @NonNull LinearLayout topview, @NonNull LinearLayout topviewflet,
      @NonNull LinearLayout topviewright, @NonNull TextView wifistatus) {
    // Each parameter is stored in the field of the same name; since many parameters share a type,
    // a reordered call in bind would still compile and quietly wire the wrong views, so parameter
    // order here and argument order there must match.
    this.rootView = rootView;
    this.back = back;
    this.batteryCapacity = batteryCapacity;
    this.bluetoothmouse = bluetoothmouse;
    this.bluetoothstatus = bluetoothstatus;
    this.btMouseLabel = btMouseLabel;
    this.containerFlet = containerFlet;
    this.containerPowerconsumption = containerPowerconsumption;
    this.cpu = cpu;
    this.cpulabel = cpulabel;
    this.cpuload = cpuload;
    this.cpupower = cpupower;
    this.cputemperature = cputemperature;
    this.currentpowerconsumption = currentpowerconsumption;
    this.deviceinfo = deviceinfo;
    this.disconnectstatus = disconnectstatus;
    this.fanspeed = fanspeed;
    this.felt = felt;
    this.firstFelt = firstFelt;
    this.firstPowerconsumption = firstPowerconsumption;
    this.fourthFelt = fourthFelt;
    this.fourthPowerconsumption = fourthPowerconsumption;
    this.gpu = gpu;
    this.gpulabel = gpulabel;
    this.gpuload = gpuload;
    this.gpupower = gpupower;
    this.gputemperature = gputemperature;
    this.imagefelt = imagefelt;
    this.ingamestatus = ingamestatus;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.ivCustomLeft = ivCustomLeft;
    this.ivCustomRight = ivCustomRight;
    this.ivDeviceImg = ivDeviceImg;
    this.ivFan = ivFan;
    this.label = label;
    this.labelFelt = labelFelt;
    this.labelPowerconsumption = labelPowerconsumption;
    this.labelcpu = labelcpu;
    this.labelgpu = labelgpu;
    this.leftBg = leftBg;
    this.memory = memory;
    this.memoryfrequency = memoryfrequency;
    this.memoryload = memoryload;
    this.memorysize = memorysize;
    this.moreparameter = moreparameter;
    this.powerconsumption = powerconsumption;
    this.processor = processor;
    this.rightBg = rightBg;
    this.scan = scan;
    this.secondFelt = secondFelt;
    this.secondPowerconsumption = secondPowerconsumption;
    this.showrightimageview = showrightimageview;
    this.status = status;
    this.subMemorysize = subMemorysize;
    this.thirdFelt = thirdFelt;
    this.thirdPowerconsumption = thirdPowerconsumption;
    this.title = title;
    this.toggleLeft = toggleLeft;
    this.togglePowerconsumption = togglePowerconsumption;
    this.topview = topview;
    this.topviewflet = topviewflet;
    this.topviewright = topviewright;
    this.wifistatus = wifistatus;
  }

  /**
   * Implements ViewBinding, so code that works with any binding can get the root without knowing
   * this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy; it is the view a caller would
    // attach, for example through setContentView.
    return rootView;
  }

  /**
   * Convenience form for a root that will be attached later; with no parent, LayoutInflater
   * ignores the root element's layout_ attributes, which then come from whoever attaches it.
   */
  @NonNull
  public static ActivityMelleliaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never touched by the addView
    // branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true requires a non-null parent, because
   * parent.addView is then called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityMelleliaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, because with true it returns the parent instead of
    // the inflated root, and bind must receive the layout's own LinearLayout; a non-null parent
    // still lets LayoutInflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_mellelia_device, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attachToRoot
    // true, while keeping a handle on the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the view may already have been added to parent; the
    // exception propagates and the added view stays in place.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree; every id below must resolve under rootView, otherwise a
   * NullPointerException naming the first absent id is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityMelleliaDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into a readable name.
    int id;
    // A labeled block rather than nested ifs: each failed lookup breaks straight past the return
    // to the throw at the end, so there is one exit for success and one for failure.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches; the result is cast to the
      // declared local type, which fails if the layout uses another class.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batteryCapacity;
      TextView batteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacity == null) {
        break missingId;
      }

      id = R.id.bluetoothmouse;
      LinearLayout bluetoothmouse = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothmouse == null) {
        break missingId;
      }

      id = R.id.bluetoothstatus;
      ImageView bluetoothstatus = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothstatus == null) {
        break missingId;
      }

      id = R.id.btMouseLabel;
      TextView btMouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (btMouseLabel == null) {
        break missingId;
      }

      id = R.id.container_flet;
      LinearLayout containerFlet = ViewBindings.findChildViewById(rootView, id);
      if (containerFlet == null) {
        break missingId;
      }

      id = R.id.container_powerconsumption;
      LinearLayout containerPowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (containerPowerconsumption == null) {
        break missingId;
      }

      id = R.id.cpu;
      // Lookups run strictly in this order. For example, if the layout lacked id cpu but had every
      // earlier one, the block breaks here with id set to R.id.cpu, the message names that id, and
      // no later id is checked.
      ProgressBar cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.cpulabel;
      TextView cpulabel = ViewBindings.findChildViewById(rootView, id);
      if (cpulabel == null) {
        break missingId;
      }

      id = R.id.cpuload;
      TextView cpuload = ViewBindings.findChildViewById(rootView, id);
      if (cpuload == null) {
        break missingId;
      }

      id = R.id.cpupower;
      TextView cpupower = ViewBindings.findChildViewById(rootView, id);
      if (cpupower == null) {
        break missingId;
      }

      id = R.id.cputemperature;
      TextView cputemperature = ViewBindings.findChildViewById(rootView, id);
      if (cputemperature == null) {
        break missingId;
      }

      id = R.id.currentpowerconsumption;
      TextView currentpowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (currentpowerconsumption == null) {
        break missingId;
      }

      id = R.id.deviceinfo;
      RelativeLayout deviceinfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceinfo == null) {
        break missingId;
      }

      id = R.id.disconnectstatus;
      LinearLayout disconnectstatus = ViewBindings.findChildViewById(rootView, id);
      if (disconnectstatus == null) {
        break missingId;
      }

      id = R.id.fanspeed;
      TextView fanspeed = ViewBindings.findChildViewById(rootView, id);
      if (fanspeed == null) {
        break missingId;
      }

      id = R.id.felt;
      RelativeLayout felt = ViewBindings.findChildViewById(rootView, id);
      if (felt == null) {
        break missingId;
      }

      id = R.id.firstFelt;
      TextView firstFelt = ViewBindings.findChildViewById(rootView, id);
      if (firstFelt == null) {
        break missingId;
      }

      id = R.id.first_powerconsumption;
      TextView firstPowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (firstPowerconsumption == null) {
        break missingId;
      }

      id = R.id.fourthFelt;
      TextView fourthFelt = ViewBindings.findChildViewById(rootView, id);
      if (fourthFelt == null) {
        break missingId;
      }

      id = R.id.fourth_powerconsumption;
      TextView fourthPowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (fourthPowerconsumption == null) {
        break missingId;
      }

      id = R.id.gpu;
      ProgressBar gpu = ViewBindings.findChildViewById(rootView, id);
      if (gpu == null) {
        break missingId;
      }

      id = R.id.gpulabel;
      TextView gpulabel = ViewBindings.findChildViewById(rootView, id);
      if (gpulabel == null) {
        break missingId;
      }

      id = R.id.gpuload;
      TextView gpuload = ViewBindings.findChildViewById(rootView, id);
      if (gpuload == null) {
        break missingId;
      }

      id = R.id.gpupower;
      TextView gpupower = ViewBindings.findChildViewById(rootView, id);
      if (gpupower == null) {
        break missingId;
      }

      id = R.id.gputemperature;
      TextView gputemperature = ViewBindings.findChildViewById(rootView, id);
      if (gputemperature == null) {
        break missingId;
      }

      id = R.id.imagefelt;
      ImageView imagefelt = ViewBindings.findChildViewById(rootView, id);
      if (imagefelt == null) {
        break missingId;
      }

      id = R.id.ingamestatus;
      // The cast to ReboundHScrollView happens on this assignment, so a class mismatch in the
      // layout surfaces here as ClassCastException, not as the missing-view exception below.
      ReboundHScrollView ingamestatus = ViewBindings.findChildViewById(rootView, id);
      if (ingamestatus == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_custom_left;
      ImageView ivCustomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomLeft == null) {
        break missingId;
      }

      id = R.id.iv_custom_right;
      ImageView ivCustomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomRight == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_fan;
      ImageView ivFan = ViewBindings.findChildViewById(rootView, id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_felt;
      TextView labelFelt = ViewBindings.findChildViewById(rootView, id);
      if (labelFelt == null) {
        break missingId;
      }

      id = R.id.label_powerconsumption;
      TextView labelPowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (labelPowerconsumption == null) {
        break missingId;
      }

      id = R.id.labelcpu;
      TextView labelcpu = ViewBindings.findChildViewById(rootView, id);
      if (labelcpu == null) {
        break missingId;
      }

      id = R.id.labelgpu;
      TextView labelgpu = ViewBindings.findChildViewById(rootView, id);
      if (labelgpu == null) {
        break missingId;
      }

      id = R.id.left_bg;
      // Assigned to plain View, so no class check applies to left_bg; only its presence is
      // checked.
      View leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.memory;
      // Same pattern as cpu and gpu: presence is checked by the null test below and the class by
      // the implicit cast in this assignment.
      ProgressBar memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.memoryfrequency;
      TextView memoryfrequency = ViewBindings.findChildViewById(rootView, id);
      if (memoryfrequency == null) {
        break missingId;
      }

      id = R.id.memoryload;
      TextView memoryload = ViewBindings.findChildViewById(rootView, id);
      if (memoryload == null) {
        break missingId;
      }

      id = R.id.memorysize;
      TextView memorysize = ViewBindings.findChildViewById(rootView, id);
      if (memorysize == null) {
        break missingId;
      }

      id = R.id.moreparameter;
      ImageView moreparameter = ViewBindings.findChildViewById(rootView, id);
      if (moreparameter == null) {
        break missingId;
      }

      id = R.id.powerconsumption;
      RelativeLayout powerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (powerconsumption == null) {
        break missingId;
      }

      id = R.id.processor;
      TextView processor = ViewBindings.findChildViewById(rootView, id);
      if (processor == null) {
        break missingId;
      }

      id = R.id.right_bg;
      View rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.secondFelt;
      TextView secondFelt = ViewBindings.findChildViewById(rootView, id);
      if (secondFelt == null) {
        break missingId;
      }

      id = R.id.second_powerconsumption;
      TextView secondPowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (secondPowerconsumption == null) {
        break missingId;
      }

      id = R.id.showrightimageview;
      ImageView showrightimageview = ViewBindings.findChildViewById(rootView, id);
      if (showrightimageview == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subMemorysize;
      TextView subMemorysize = ViewBindings.findChildViewById(rootView, id);
      if (subMemorysize == null) {
        break missingId;
      }

      id = R.id.thirdFelt;
      TextView thirdFelt = ViewBindings.findChildViewById(rootView, id);
      if (thirdFelt == null) {
        break missingId;
      }

      id = R.id.third_powerconsumption;
      TextView thirdPowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (thirdPowerconsumption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_left;
      ImageView toggleLeft = ViewBindings.findChildViewById(rootView, id);
      if (toggleLeft == null) {
        break missingId;
      }

      id = R.id.toggle_powerconsumption;
      ImageView togglePowerconsumption = ViewBindings.findChildViewById(rootView, id);
      if (togglePowerconsumption == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.topviewflet;
      LinearLayout topviewflet = ViewBindings.findChildViewById(rootView, id);
      if (topviewflet == null) {
        break missingId;
      }

      id = R.id.topviewright;
      LinearLayout topviewright = ViewBindings.findChildViewById(rootView, id);
      if (topviewright == null) {
        break missingId;
      }

      id = R.id.wifistatus;
      // Last required id; reaching the return below means every lookup above found a non-null view
      // of an assignable class.
      TextView wifistatus = ViewBindings.findChildViewById(rootView, id);
      if (wifistatus == null) {
        break missingId;
      }

      // Builds the binding from the checked views; rootView is cast to LinearLayout here, so
      // passing a view of any other class throws ClassCastException even when all children were
      // found.
      return new ActivityMelleliaDeviceBinding((LinearLayout) rootView, back, batteryCapacity,
          bluetoothmouse, bluetoothstatus, btMouseLabel, containerFlet, containerPowerconsumption,
          cpu, cpulabel, cpuload, cpupower, cputemperature, currentpowerconsumption, deviceinfo,
          disconnectstatus, fanspeed, felt, firstFelt, firstPowerconsumption, fourthFelt,
          fourthPowerconsumption, gpu, gpulabel, gpuload, gpupower, gputemperature, imagefelt,
          ingamestatus, iv01, iv02, iv03, ivCustomLeft, ivCustomRight, ivDeviceImg, ivFan, label,
          labelFelt, labelPowerconsumption, labelcpu, labelgpu, leftBg, memory, memoryfrequency,
          memoryload, memorysize, moreparameter, powerconsumption, processor, rightBg, scan,
          secondFelt, secondPowerconsumption, showrightimageview, status, subMemorysize, thirdFelt,
          thirdPowerconsumption, title, toggleLeft, togglePowerconsumption, topview, topviewflet,
          topviewright, wifistatus);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry form, so a missing cpu view is reported as something like
    // com.mellelia.ayaspace:id/cpu rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never holds a partly
    // filled binding; every public field of a returned instance refers to a view found in the
    // tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
