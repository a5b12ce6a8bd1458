/*
 * Gives typed, non-null references to the widgets of the captureimage_launch_layout layout, whose
 * root must be a RelativeLayout. Both inflate overloads turn the layout resource into a view tree
 * and hand it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up every required view by ID in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. Otherwise it passes all of the views to the private constructor. An
 * instance holds only final references set at construction, so it stays tied to one view tree for
 * its whole life.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Instances come only from bind, the single place that checks every view exists, so each public
 * field can be used without a null check. Every field is final and set once. If views are later
 * removed from the tree and replaced, these fields still point at the old views.
 */
public final class CaptureimageLaunchLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a layout with a
   * root of another type fails with ClassCastException, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lineffects0 to Lineffects10 are LinearLayouts bound to the IDs Lineffects_0 to Lineffects_10.
   * bind looks them up in the order 0, 1, 10, 2 and on to 9. When several are missing, the one
   * reported follows that order rather than numeric order.
   */
  @NonNull
  public final LinearLayout Lineffects0;

  @NonNull
  public final LinearLayout Lineffects1;

  @NonNull
  public final LinearLayout Lineffects10;

  @NonNull
  public final LinearLayout Lineffects2;

  @NonNull
  public final LinearLayout Lineffects3;

  @NonNull
  public final LinearLayout Lineffects4;

  @NonNull
  public final LinearLayout Lineffects5;

  @NonNull
  public final LinearLayout Lineffects6;

  @NonNull
  public final LinearLayout Lineffects7;

  @NonNull
  public final LinearLayout Lineffects8;

  @NonNull
  public final LinearLayout Lineffects9;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final ImageView animationzoom;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView bgheadertext;

  /**
   * Bound to R.id.cross_icon_text_ (with a trailing underscore) as an ImageView. crossIconText1
   * below is the RelativeLayout with R.id.cross_icon_text, and the two are easy to swap when
   * matching fields to layout IDs.
   */
  @NonNull
  public final ImageView crossIconText;

  @NonNull
  public final RelativeLayout crossIconText1;

  @NonNull
  public final EditText edittext1;

  @NonNull
  public final TextView edittextcancel;

  @NonNull
  public final TextView edittextsave;

  /**
   * effects0 and effects1 are ImageViews, but effects2 to effects9 are TextViews. Code that
   * handles all the effects fields the same way can rely only on their common View type.
   */
  @NonNull
  public final ImageView effects0;

  @NonNull
  public final ImageView effects1;

  @NonNull
  public final TextView effects2;

  @NonNull
  public final TextView effects3;

  @NonNull
  public final TextView effects4;

  @NonNull
  public final TextView effects5;

  @NonNull
  public final TextView effects6;

  @NonNull
  public final TextView effects7;

  @NonNull
  public final TextView effects8;

  @NonNull
  public final TextView effects9;

  @NonNull
  public final LinearLayout effectslayout;

  @NonNull
  public final FrameLayout finalLayout;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBrightness;

  @NonNull
  public final ImageView imageEditText;

  @NonNull
  public final ImageView imageRotate;

  /**
   * If the root view itself carries R.id.main, findViewById returns the root, and this field and
   * getRoot() would then be the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final RelativeLayout relOkBtn;

  @NonNull
  public final RelativeLayout relText;

  @NonNull
  public final RelativeLayout relTextMain;

  @NonNull
  public final RelativeLayout relativeSaved;

  @NonNull
  public final RelativeLayout rlToolsContainer;

  @NonNull
  public final RelativeLayout rotateBottom;

  @NonNull
  public final RelativeLayout saveApplyLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView seekcount;

  /**
   * A widget class from the com.xiaopo.flying.sticker library. bind requires the view with
   * R.id.stickerView to be this class or a subclass.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final RelativeLayout textEdit;

  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final ImageView transimage;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView undo;

  /**
   * Receives every view after bind has already checked that it is non-null, and stores each one
   * unchanged; no lookup or validation happens here.
   */
  private CaptureimageLaunchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Lineffects0, @NonNull LinearLayout Lineffects1,
      @NonNull LinearLayout Lineffects10, @NonNull LinearLayout Lineffects2,
      @NonNull LinearLayout Lineffects3, @NonNull LinearLayout Lineffects4,
      @NonNull LinearLayout Lineffects5, @NonNull LinearLayout Lineffects6,
      @NonNull LinearLayout Lineffects7, @NonNull LinearLayout Lineffects8,
      @NonNull LinearLayout Lineffects9, @NonNull LinearLayout adsbanner,
      @NonNull ImageView animationzoom, @NonNull TextView applyBtn, @NonNull ImageView backArrow,
      @NonNull TextView bgheadertext, @NonNull ImageView crossIconText,
      @NonNull RelativeLayout crossIconText1, @NonNull EditText edittext1,
      @NonNull TextView edittextcancel, @NonNull TextView edittextsave, @NonNull ImageView effects0,
      @NonNull ImageView effects1, @NonNull TextView effects2, @NonNull TextView effects3,
      @NonNull TextView effects4, @NonNull TextView effects5, @NonNull TextView effects6,
      @NonNull TextView effects7, @NonNull TextView effects8, @NonNull TextView effects9,
      @NonNull LinearLayout effectslayout, @NonNull FrameLayout finalLayout,
      @NonNull ImageView imageBg, @NonNull ImageView imageBrightness,
      @NonNull ImageView imageEditText, @NonNull ImageView imageRotate, @NonNull RelativeLayout main,
      @NonNull ImageView redo, @NonNull RelativeLayout relOkBtn, @NonNull RelativeLayout relText,
      @NonNull RelativeLayout relTextMain, @NonNull RelativeLayout relativeSaved,
      @NonNull RelativeLayout rlToolsContainer, @NonNull RelativeLayout rotateBottom,
      @NonNull RelativeLayout saveApplyLayout, @NonNull TextView saveBtn, @NonNull SeekBar seekbar,
      @NonNull TextView seekcount, @NonNull StickerView stickerView,
      @NonNull RelativeLayout textEdit, @NonNull RelativeLayout tool, @NonNull ImageView transimage,
      @NonNull TextView tvBg, @NonNull TextView tvFilter, @NonNull TextView tvFrame,
      @NonNull TextView tvText, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.Lineffects0 = Lineffects0;
    this.Lineffects1 = Lineffects1;
    this.Lineffects10 = Lineffects10;
    this.Lineffects2 = Lineffects2;
    this.Lineffects3 = Lineffects3;
    this.Lineffects4 = Lineffects4;
    this.Lineffects5 = Lineffects5;
    this.Lineffects6 = Lineffects6;
    this.Lineffects7 = Lineffects7;
    this.Lineffects8 = Lineffects8;
    this.Lineffects9 = Lineffects9;
    this.adsbanner = adsbanner;
    this.animationzoom = animationzoom;
    this.applyBtn = applyBtn;
    this.backArrow = backArrow;
    this.bgheadertext = bgheadertext;
    this.crossIconText = crossIconText;
    this.crossIconText1 = crossIconText1;
    this.edittext1 = edittext1;
    this.edittextcancel = edittextcancel;
    this.edittextsave = edittextsave;
    this.effects0 = effects0;
    this.effects1 = effects1;
    this.effects2 = effects2;
    this.effects3 = effects3;
    this.effects4 = effects4;
    this.effects5 = effects5;
    this.effects6 = effects6;
    this.effects7 = effects7;
    this.effects8 = effects8;
    this.effects9 = effects9;
    this.effectslayout = effectslayout;
    this.finalLayout = finalLayout;
    this.imageBg = imageBg;
    this.imageBrightness = imageBrightness;
    this.imageEditText = imageEditText;
    this.imageRotate = imageRotate;
    this.main = main;
    this.redo = redo;
    this.relOkBtn = relOkBtn;
    this.relText = relText;
    this.relTextMain = relTextMain;
    this.relativeSaved = relativeSaved;
    this.rlToolsContainer = rlToolsContainer;
    this.rotateBottom = rotateBottom;
    this.saveApplyLayout = saveApplyLayout;
    this.saveBtn = saveBtn;
    this.seekbar = seekbar;
    this.seekcount = seekcount;
    this.stickerView = stickerView;
    this.textEdit = textEdit;
    this.tool = tool;
    this.transimage = transimage;
    this.tvBg = tvBg;
    this.tvFilter = tvFilter;
    this.tvFrame = tvFrame;
    this.tvText = tvText;
    this.undo = undo;
  }

  /**
   * Returns the same view that was passed to bind, whether it came from inflate or from a tree
   * supplied by the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent can turn the root's layout_* attributes into
   * LayoutParams and they are dropped. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CaptureimageLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureimageLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true. The parent is passed only so
    // that its LayoutParams apply to the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.captureimage_launch_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Checks an existing tree instead of inflating one, so it works on a root set with
   * setContentView or on a fragment's view. Each lookup searches rootView and all of its
   * descendants.
   */
  @NonNull
  public static CaptureimageLaunchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each ID goes through the shared id variable rather than being written inline, because the
      // error path after the block reads id to name the view that was not found.
      id = R.id.Lineffects_0;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with the right ID but the wrong class throws ClassCastException here, not the
      // NullPointerException at the end.
      LinearLayout Lineffects0 = rootView.findViewById(id);
      if (Lineffects0 == null) {
        break missingId;
      }

      id = R.id.Lineffects_1;
      LinearLayout Lineffects1 = rootView.findViewById(id);
      if (Lineffects1 == null) {
        break missingId;
      }

      id = R.id.Lineffects_10;
      LinearLayout Lineffects10 = rootView.findViewById(id);
      if (Lineffects10 == null) {
        break missingId;
      }

      id = R.id.Lineffects_2;
      LinearLayout Lineffects2 = rootView.findViewById(id);
      if (Lineffects2 == null) {
        break missingId;
      }

      id = R.id.Lineffects_3;
      LinearLayout Lineffects3 = rootView.findViewById(id);
      if (Lineffects3 == null) {
        break missingId;
      }

      id = R.id.Lineffects_4;
      LinearLayout Lineffects4 = rootView.findViewById(id);
      if (Lineffects4 == null) {
        break missingId;
      }

      id = R.id.Lineffects_5;
      LinearLayout Lineffects5 = rootView.findViewById(id);
      if (Lineffects5 == null) {
        break missingId;
      }

      id = R.id.Lineffects_6;
      LinearLayout Lineffects6 = rootView.findViewById(id);
      if (Lineffects6 == null) {
        break missingId;
      }

      id = R.id.Lineffects_7;
      LinearLayout Lineffects7 = rootView.findViewById(id);
      if (Lineffects7 == null) {
        break missingId;
      }

      id = R.id.Lineffects_8;
      LinearLayout Lineffects8 = rootView.findViewById(id);
      if (Lineffects8 == null) {
        break missingId;
      }

      id = R.id.Lineffects_9;
      LinearLayout Lineffects9 = rootView.findViewById(id);
      if (Lineffects9 == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If this view and undo are both absent, the break here
      // means only adsbanner's ID is reported, and undo shows up only once adsbanner exists.
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.animationzoom;
      ImageView animationzoom = rootView.findViewById(id);
      if (animationzoom == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      TextView applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bgheadertext;
      TextView bgheadertext = rootView.findViewById(id);
      if (bgheadertext == null) {
        break missingId;
      }

      id = R.id.cross_icon_text_;
      ImageView crossIconText = rootView.findViewById(id);
      if (crossIconText == null) {
        break missingId;
      }

      id = R.id.cross_icon_text;
      RelativeLayout crossIconText1 = rootView.findViewById(id);
      if (crossIconText1 == null) {
        break missingId;
      }

      id = R.id.edittext1;
      EditText edittext1 = rootView.findViewById(id);
      if (edittext1 == null) {
        break missingId;
      }

      id = R.id.edittextcancel;
      TextView edittextcancel = rootView.findViewById(id);
      if (edittextcancel == null) {
        break missingId;
      }

      id = R.id.edittextsave;
      TextView edittextsave = rootView.findViewById(id);
      if (edittextsave == null) {
        break missingId;
      }

      id = R.id.effects_0;
      ImageView effects0 = rootView.findViewById(id);
      if (effects0 == null) {
        break missingId;
      }

      id = R.id.effects_1;
      ImageView effects1 = rootView.findViewById(id);
      if (effects1 == null) {
        break missingId;
      }

      id = R.id.effects_2;
      TextView effects2 = rootView.findViewById(id);
      if (effects2 == null) {
        break missingId;
      }

      id = R.id.effects_3;
      TextView effects3 = rootView.findViewById(id);
      if (effects3 == null) {
        break missingId;
      }

      id = R.id.effects_4;
      TextView effects4 = rootView.findViewById(id);
      if (effects4 == null) {
        break missingId;
      }

      id = R.id.effects_5;
      TextView effects5 = rootView.findViewById(id);
      if (effects5 == null) {
        break missingId;
      }

      id = R.id.effects_6;
      TextView effects6 = rootView.findViewById(id);
      if (effects6 == null) {
        break missingId;
      }

      id = R.id.effects_7;
      TextView effects7 = rootView.findViewById(id);
      if (effects7 == null) {
        break missingId;
      }

      id = R.id.effects_8;
      TextView effects8 = rootView.findViewById(id);
      if (effects8 == null) {
        break missingId;
      }

      id = R.id.effects_9;
      TextView effects9 = rootView.findViewById(id);
      if (effects9 == null) {
        break missingId;
      }

      id = R.id.effectslayout;
      LinearLayout effectslayout = rootView.findViewById(id);
      if (effectslayout == null) {
        break missingId;
      }

      id = R.id.finalLayout;
      FrameLayout finalLayout = rootView.findViewById(id);
      if (finalLayout == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_brightness;
      ImageView imageBrightness = rootView.findViewById(id);
      if (imageBrightness == null) {
        break missingId;
      }

      id = R.id.image_edit_text;
      ImageView imageEditText = rootView.findViewById(id);
      if (imageEditText == null) {
        break missingId;
      }

      id = R.id.image_rotate;
      ImageView imageRotate = rootView.findViewById(id);
      if (imageRotate == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = rootView.findViewById(id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rel_ok_btn;
      RelativeLayout relOkBtn = rootView.findViewById(id);
      if (relOkBtn == null) {
        break missingId;
      }

      id = R.id.rel_text;
      RelativeLayout relText = rootView.findViewById(id);
      if (relText == null) {
        break missingId;
      }

      id = R.id.rel_text_main;
      RelativeLayout relTextMain = rootView.findViewById(id);
      if (relTextMain == null) {
        break missingId;
      }

      id = R.id.relative_saved;
      RelativeLayout relativeSaved = rootView.findViewById(id);
      if (relativeSaved == null) {
        break missingId;
      }

      id = R.id.rl_tools_container;
      RelativeLayout rlToolsContainer = rootView.findViewById(id);
      if (rlToolsContainer == null) {
        break missingId;
      }

      id = R.id.rotate_bottom;
      RelativeLayout rotateBottom = rootView.findViewById(id);
      if (rotateBottom == null) {
        break missingId;
      }

      id = R.id.save_apply_layout;
      RelativeLayout saveApplyLayout = rootView.findViewById(id);
      if (saveApplyLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // The seekbar and the seekcount text are bound as separate views and this binding does not
      // connect them. Keeping the text in step with the bar's progress is up to the caller.
      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekcount;
      TextView seekcount = rootView.findViewById(id);
      if (seekcount == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.text_edit;
      RelativeLayout textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.transimage;
      ImageView transimage = rootView.findViewById(id);
      if (transimage == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every view above was found as
      // well.
      id = R.id.undo;
      ImageView undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast to RelativeLayout only at
      // this point.
      return new CaptureimageLaunchLayoutBinding((RelativeLayout) rootView, Lineffects0, Lineffects1,
          Lineffects10, Lineffects2, Lineffects3, Lineffects4, Lineffects5, Lineffects6,
          Lineffects7, Lineffects8, Lineffects9, adsbanner, animationzoom, applyBtn, backArrow,
          bgheadertext, crossIconText, crossIconText1, edittext1, edittextcancel, edittextsave,
          effects0, effects1, effects2, effects3, effects4, effects5, effects6, effects7, effects8,
          effects9, effectslayout, finalLayout, imageBg, imageBrightness, imageEditText, imageRotate,
          main, redo, relOkBtn, relText, relTextMain, relativeSaved, rlToolsContainer, rotateBottom,
          saveApplyLayout, saveBtn, seekbar, seekcount, stickerView, textEdit, tool, transimage,
          tvBg, tvFilter, tvFrame, tvText, undo);
    }
    // getResourceName returns the full package:type/entry name, so a missing undo view produces a
    // message ending in id/undo.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a null field or a null result, and no binding object
    // exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
