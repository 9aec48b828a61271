/*
 * Gives typed access to the views of the fragment_fx_waterline_warn layout, so callers reach each
 * input, label, icon, row and list without doing their own lookups. Both inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up 73 child views by id in a
 * fixed order, then hands them and the root, cast to LinearLayout, to the private constructor.
 * Since only bind calls the constructor, and only after every lookup has succeeded, every public
 * field of a built instance refers to a view. If any id is absent, no instance is made and bind
 * throws, naming the first id it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds only final view references set once at construction; nothing here reassigns or clears
 * them, so an instance stays tied to one inflated tree and a new tree needs a new bind call.
 */
public final class FragmentFxWaterlineWarnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the root
   * it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditTextBase fields are looked up with that type, so a view that has this id but is of another
   * class makes bind throw ClassCastException at the assignment rather than the missing-view
   * exception.
   */
  @NonNull
  public final EditTextBase accessSensorsNum;

  @NonNull
  public final EditTextBase addMedicineDuration;

  @NonNull
  public final EditTextBase addMedicineWaterControlDuration;

  @NonNull
  public final EditTextBase alarmDelay;

  /**
   * A plain TextView, unlike the EditTextBase inputs around it, so only TextView members are
   * reachable through this field without a cast.
   */
  @NonNull
  public final TextView cageType;

  /**
   * Is a LinearLayout, while cardView10, cardView11 and cardView12 below are CardView; code that
   * handles all four together can only rely on their shared ViewGroup type.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final EditTextBase colNumber;

  @NonNull
  public final EditTextBase controlNum;

  /**
   * flag and flag1 through flag16 make 17 ImageView fields, declared in text order of their names,
   * so flag10 to flag16 come before flag2; bind checks them in the same order.
   */
  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView flag10;

  @NonNull
  public final ImageView flag11;

  @NonNull
  public final ImageView flag12;

  @NonNull
  public final ImageView flag13;

  @NonNull
  public final ImageView flag14;

  @NonNull
  public final ImageView flag15;

  @NonNull
  public final ImageView flag16;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final ImageView flag3;

  @NonNull
  public final ImageView flag4;

  @NonNull
  public final ImageView flag5;

  @NonNull
  public final ImageView flag6;

  @NonNull
  public final ImageView flag7;

  @NonNull
  public final ImageView flag8;

  @NonNull
  public final ImageView flag9;

  @NonNull
  public final EditTextBase flushDuration;

  @NonNull
  public final EditTextBase harvesterNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView layerControlFlag;

  @NonNull
  public final LinearLayout layerControlFlagLinearLayout;

  @NonNull
  public final EditTextBase layersNum;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line11;

  /**
   * The line-prefixed LinearLayouts are fields separate from the inputs with similar names, such
   * as pulseOnDuration or timedRinseCycle; this class sets up no link between a row and its input,
   * so any pairing is left to the caller.
   */
  @NonNull
  public final LinearLayout linePulseOnDuration;

  @NonNull
  public final LinearLayout linePulseStaticDuration;

  @NonNull
  public final LinearLayout lineTimedMedicineAddingCycle;

  @NonNull
  public final LinearLayout lineTimedMedicineAddingTime;

  @NonNull
  public final LinearLayout lineTimedRinseCycle;

  @NonNull
  public final LinearLayout lineTimedRinseTime;

  /**
   * linearFlag1 through linearFlag16 are 16 LinearLayout fields that share their numbers with
   * flag1 to flag16 by name only; nothing in this class ties a row to an image.
   */
  @NonNull
  public final LinearLayout linearFlag1;

  @NonNull
  public final LinearLayout linearFlag10;

  @NonNull
  public final LinearLayout linearFlag11;

  @NonNull
  public final LinearLayout linearFlag12;

  @NonNull
  public final LinearLayout linearFlag13;

  @NonNull
  public final LinearLayout linearFlag14;

  @NonNull
  public final LinearLayout linearFlag15;

  @NonNull
  public final LinearLayout linearFlag16;

  @NonNull
  public final LinearLayout linearFlag2;

  @NonNull
  public final LinearLayout linearFlag3;

  @NonNull
  public final LinearLayout linearFlag4;

  @NonNull
  public final LinearLayout linearFlag5;

  @NonNull
  public final LinearLayout linearFlag6;

  @NonNull
  public final LinearLayout linearFlag7;

  @NonNull
  public final LinearLayout linearFlag8;

  @NonNull
  public final LinearLayout linearFlag9;

  @NonNull
  public final LinearLayout linearFlagLinearLayout;

  @NonNull
  public final EditTextBase pulseOnDuration;

  @NonNull
  public final ImageView pulseRinseFlag;

  @NonNull
  public final EditTextBase pulseStaticDuration;

  @NonNull
  public final ImageView rinseAfterAddingMedicineFlag;

  @NonNull
  public final EditTextBase singleFlushWaterLineCount;

  @NonNull
  public final ImageView status;

  /**
   * The field name is a camel-case form of the id swipeRecyclerView_head that bind looks up, so
   * searching the code for one spelling won't find the other.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final EditTextBase timedMedicineAddingCycle;

  @NonNull
  public final ImageView timedMedicineAddingFlag;

  /**
   * Typed TextView while the matching cycle field timedMedicineAddingCycle is EditTextBase;
   * timedRinseTime and timedRinseCycle split the same way.
   */
  @NonNull
  public final TextView timedMedicineAddingTime;

  @NonNull
  public final EditTextBase timedRinseCycle;

  @NonNull
  public final ImageView timedRinseFlag;

  @NonNull
  public final TextView timedRinseTime;

  @NonNull
  public final EditTextBase waterLineNum;

  /**
   * Private so that an instance exists only after bind has found every view. Parameters follow the
   * field order and the call in bind; with 17 ImageView, 27 child LinearLayout and many
   * EditTextBase parameters, swapping two of one type still compiles and silently binds the wrong
   * view to a field.
   */
  private FragmentFxWaterlineWarnBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase accessSensorsNum, @NonNull EditTextBase addMedicineDuration,
      @NonNull EditTextBase addMedicineWaterControlDuration, @NonNull EditTextBase alarmDelay,
      @NonNull TextView cageType, @NonNull LinearLayout cardView, @NonNull CardView cardView10,
      @NonNull CardView cardView11, @NonNull CardView cardView12, @NonNull EditTextBase colNumber,
      @NonNull EditTextBase controlNum, @NonNull ImageView flag, @NonNull ImageView flag1,
      @NonNull ImageView flag10, @NonNull ImageView flag11, @NonNull ImageView flag12,
      @NonNull ImageView flag13, @NonNull ImageView flag14, @NonNull ImageView flag15,
      @NonNull ImageView flag16, @NonNull ImageView flag2, @NonNull ImageView flag3,
      @NonNull ImageView flag4, @NonNull ImageView flag5, @NonNull ImageView flag6,
      @NonNull ImageView flag7, @NonNull ImageView flag8, @NonNull ImageView flag9,
      @NonNull EditTextBase flushDuration, @NonNull EditTextBase harvesterNum,
      @NonNull ImageView icon, @NonNull ImageView layerControlFlag,
      @NonNull LinearLayout layerControlFlagLinearLayout, @NonNull EditTextBase layersNum,
      @NonNull LinearLayout line1, @NonNull LinearLayout line11,
      @NonNull LinearLayout linePulseOnDuration, @NonNull LinearLayout linePulseStaticDuration,
      @NonNull LinearLayout lineTimedMedicineAddingCycle,
      @NonNull LinearLayout lineTimedMedicineAddingTime,
      @NonNull LinearLayout lineTimedRinseCycle, @NonNull LinearLayout lineTimedRinseTime,
      @NonNull LinearLayout linearFlag1, @NonNull LinearLayout linearFlag10,
      @NonNull LinearLayout linearFlag11, @NonNull LinearLayout linearFlag12,
      @NonNull LinearLayout linearFlag13, @NonNull LinearLayout linearFlag14,
      @NonNull LinearLayout linearFlag15, @NonNull LinearLayout linearFlag16,
      @NonNull LinearLayout linearFlag2, @NonNull LinearLayout linearFlag3,
      @NonNull LinearLayout linearFlag4, @NonNull LinearLayout linearFlag5,
      @NonNull LinearLayout linearFlag6, @NonNull LinearLayout linearFlag7,
      @NonNull LinearLayout linearFlag8, @NonNull LinearLayout linearFlag9,
      @NonNull LinearLayout linearFlagLinearLayout, @NonNull EditTextBase pulseOnDuration,
      @NonNull ImageView pulseRinseFlag, @NonNull EditTextBase pulseStaticDuration,
      @NonNull ImageView rinseAfterAddingMedicineFlag,
      @NonNull EditTextBase singleFlushWaterLineCount, @NonNull ImageView status,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead,
      @NonNull EditTextBase timedMedicineAddingCycle, @NonNull ImageView timedMedicineAddingFlag,
      @NonNull TextView timedMedicineAddingTime, @NonNull EditTextBase timedRinseCycle,
      @NonNull ImageView timedRinseFlag, @NonNull TextView timedRinseTime,
      @NonNull EditTextBase waterLineNum) {
    // Stores the reference as given; the fields share the live views of the tree, so changes made
    // through them show on screen.
    this.rootView = rootView;
    this.accessSensorsNum = accessSensorsNum;
    this.addMedicineDuration = addMedicineDuration;
    this.addMedicineWaterControlDuration = addMedicineWaterControlDuration;
    this.alarmDelay = alarmDelay;
    this.cageType = cageType;
    this.cardView = cardView;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.colNumber = colNumber;
    this.controlNum = controlNum;
    this.flag = flag;
    this.flag1 = flag1;
    this.flag10 = flag10;
    this.flag11 = flag11;
    this.flag12 = flag12;
    this.flag13 = flag13;
    this.flag14 = flag14;
    this.flag15 = flag15;
    this.flag16 = flag16;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.flag6 = flag6;
    this.flag7 = flag7;
    this.flag8 = flag8;
    this.flag9 = flag9;
    this.flushDuration = flushDuration;
    this.harvesterNum = harvesterNum;
    this.icon = icon;
    this.layerControlFlag = layerControlFlag;
    this.layerControlFlagLinearLayout = layerControlFlagLinearLayout;
    this.layersNum = layersNum;
    this.line1 = line1;
    this.line11 = line11;
    this.linePulseOnDuration = linePulseOnDuration;
    this.linePulseStaticDuration = linePulseStaticDuration;
    this.lineTimedMedicineAddingCycle = lineTimedMedicineAddingCycle;
    this.lineTimedMedicineAddingTime = lineTimedMedicineAddingTime;
    this.lineTimedRinseCycle = lineTimedRinseCycle;
    this.lineTimedRinseTime = lineTimedRinseTime;
    this.linearFlag1 = linearFlag1;
    this.linearFlag10 = linearFlag10;
    this.linearFlag11 = linearFlag11;
    this.linearFlag12 = linearFlag12;
    this.linearFlag13 = linearFlag13;
    this.linearFlag14 = linearFlag14;
    this.linearFlag15 = linearFlag15;
    this.linearFlag16 = linearFlag16;
    this.linearFlag2 = linearFlag2;
    this.linearFlag3 = linearFlag3;
    this.linearFlag4 = linearFlag4;
    this.linearFlag5 = linearFlag5;
    this.linearFlag6 = linearFlag6;
    this.linearFlag7 = linearFlag7;
    this.linearFlag8 = linearFlag8;
    this.linearFlag9 = linearFlag9;
    this.linearFlagLinearLayout = linearFlagLinearLayout;
    this.pulseOnDuration = pulseOnDuration;
    this.pulseRinseFlag = pulseRinseFlag;
    this.pulseStaticDuration = pulseStaticDuration;
    this.rinseAfterAddingMedicineFlag = rinseAfterAddingMedicineFlag;
    this.singleFlushWaterLineCount = singleFlushWaterLineCount;
    this.status = status;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.timedMedicineAddingCycle = timedMedicineAddingCycle;
    this.timedMedicineAddingFlag = timedMedicineAddingFlag;
    this.timedMedicineAddingTime = timedMedicineAddingTime;
    this.timedRinseCycle = timedRinseCycle;
    this.timedRinseFlag = timedRinseFlag;
    this.timedRinseTime = timedRinseTime;
    this.waterLineNum = waterLineNum;
  }

  /**
   * Returns the exact object that bind received, so it is the view that inflate created when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater can't build layout
   * params for the root, so the root's own width and height attributes only take effect once a
   * parent gives it params.
   */
  @NonNull
  public static FragmentFxWaterlineWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, which runs the same inflate, attach and bind steps.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView;
   * when false, parent may be null and serves only to size the root.
   */
  @NonNull
  public static FragmentFxWaterlineWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent rather
    // than the new view, and bind would then search and cast the parent; passing parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_fx_waterline_warn, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after addView, so when bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 73 ids; findViewById checks the view itself and its
   * descendants, and if an id occurs more than once, the first match found is the one bound. The
   * root must be a LinearLayout, but that cast happens only after every lookup succeeds.
   */
  @NonNull
  public static FragmentFxWaterlineWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // break missingId jumps past the return to the code after this block; the block ends in a
    // return, so falling out of it normally can't happen and the throw runs only after a break.
    missingId: {
      // Lookups run in the same order as the fields, and the first null stops the scan, so the
      // later ids are not checked at all.
      id = R.id.accessSensorsNum;
      EditTextBase accessSensorsNum = rootView.findViewById(id);
      if (accessSensorsNum == null) {
        break missingId;
      }

      id = R.id.addMedicineDuration;
      EditTextBase addMedicineDuration = rootView.findViewById(id);
      if (addMedicineDuration == null) {
        break missingId;
      }

      id = R.id.addMedicineWaterControlDuration;
      EditTextBase addMedicineWaterControlDuration = rootView.findViewById(id);
      if (addMedicineWaterControlDuration == null) {
        break missingId;
      }

      id = R.id.alarmDelay;
      EditTextBase alarmDelay = rootView.findViewById(id);
      if (alarmDelay == null) {
        break missingId;
      }

      id = R.id.cageType;
      TextView cageType = rootView.findViewById(id);
      if (cageType == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, matching its field, while the next three ids are looked up as
      // CardView.
      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = rootView.findViewById(id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.cardView12;
      CardView cardView12 = rootView.findViewById(id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.colNumber;
      EditTextBase colNumber = rootView.findViewById(id);
      if (colNumber == null) {
        break missingId;
      }

      id = R.id.controlNum;
      EditTextBase controlNum = rootView.findViewById(id);
      if (controlNum == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag10;
      ImageView flag10 = rootView.findViewById(id);
      if (flag10 == null) {
        break missingId;
      }

      id = R.id.flag11;
      ImageView flag11 = rootView.findViewById(id);
      if (flag11 == null) {
        break missingId;
      }

      id = R.id.flag12;
      ImageView flag12 = rootView.findViewById(id);
      if (flag12 == null) {
        break missingId;
      }

      id = R.id.flag13;
      ImageView flag13 = rootView.findViewById(id);
      if (flag13 == null) {
        break missingId;
      }

      id = R.id.flag14;
      ImageView flag14 = rootView.findViewById(id);
      if (flag14 == null) {
        break missingId;
      }

      id = R.id.flag15;
      ImageView flag15 = rootView.findViewById(id);
      if (flag15 == null) {
        break missingId;
      }

      id = R.id.flag16;
      ImageView flag16 = rootView.findViewById(id);
      if (flag16 == null) {
        break missingId;
      }

      // The order decides which id is reported: if both flag2 and flag10 are missing, flag10 is
      // checked first and reported; once it is restored, the next call reports flag2.
      id = R.id.flag2;
      ImageView flag2 = rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      ImageView flag3 = rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag4;
      ImageView flag4 = rootView.findViewById(id);
      if (flag4 == null) {
        break missingId;
      }

      id = R.id.flag5;
      ImageView flag5 = rootView.findViewById(id);
      if (flag5 == null) {
        break missingId;
      }

      id = R.id.flag6;
      ImageView flag6 = rootView.findViewById(id);
      if (flag6 == null) {
        break missingId;
      }

      id = R.id.flag7;
      ImageView flag7 = rootView.findViewById(id);
      if (flag7 == null) {
        break missingId;
      }

      id = R.id.flag8;
      ImageView flag8 = rootView.findViewById(id);
      if (flag8 == null) {
        break missingId;
      }

      id = R.id.flag9;
      ImageView flag9 = rootView.findViewById(id);
      if (flag9 == null) {
        break missingId;
      }

      id = R.id.flushDuration;
      EditTextBase flushDuration = rootView.findViewById(id);
      if (flushDuration == null) {
        break missingId;
      }

      id = R.id.harvesterNum;
      EditTextBase harvesterNum = rootView.findViewById(id);
      if (harvesterNum == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layerControlFlag;
      ImageView layerControlFlag = rootView.findViewById(id);
      if (layerControlFlag == null) {
        break missingId;
      }

      id = R.id.layerControlFlagLinearLayout;
      LinearLayout layerControlFlagLinearLayout = rootView.findViewById(id);
      if (layerControlFlagLinearLayout == null) {
        break missingId;
      }

      id = R.id.layersNum;
      EditTextBase layersNum = rootView.findViewById(id);
      if (layersNum == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.linePulseOnDuration;
      LinearLayout linePulseOnDuration = rootView.findViewById(id);
      if (linePulseOnDuration == null) {
        break missingId;
      }

      id = R.id.linePulseStaticDuration;
      LinearLayout linePulseStaticDuration = rootView.findViewById(id);
      if (linePulseStaticDuration == null) {
        break missingId;
      }

      id = R.id.lineTimedMedicineAddingCycle;
      LinearLayout lineTimedMedicineAddingCycle = rootView.findViewById(id);
      if (lineTimedMedicineAddingCycle == null) {
        break missingId;
      }

      id = R.id.lineTimedMedicineAddingTime;
      LinearLayout lineTimedMedicineAddingTime = rootView.findViewById(id);
      if (lineTimedMedicineAddingTime == null) {
        break missingId;
      }

      id = R.id.lineTimedRinseCycle;
      LinearLayout lineTimedRinseCycle = rootView.findViewById(id);
      if (lineTimedRinseCycle == null) {
        break missingId;
      }

      id = R.id.lineTimedRinseTime;
      LinearLayout lineTimedRinseTime = rootView.findViewById(id);
      if (lineTimedRinseTime == null) {
        break missingId;
      }

      // The same text order holds for the rows, so linearFlag10 to linearFlag16 are checked before
      // linearFlag2.
      id = R.id.linearFlag1;
      LinearLayout linearFlag1 = rootView.findViewById(id);
      if (linearFlag1 == null) {
        break missingId;
      }

      id = R.id.linearFlag10;
      LinearLayout linearFlag10 = rootView.findViewById(id);
      if (linearFlag10 == null) {
        break missingId;
      }

      id = R.id.linearFlag11;
      LinearLayout linearFlag11 = rootView.findViewById(id);
      if (linearFlag11 == null) {
        break missingId;
      }

      id = R.id.linearFlag12;
      LinearLayout linearFlag12 = rootView.findViewById(id);
      if (linearFlag12 == null) {
        break missingId;
      }

      id = R.id.linearFlag13;
      LinearLayout linearFlag13 = rootView.findViewById(id);
      if (linearFlag13 == null) {
        break missingId;
      }

      id = R.id.linearFlag14;
      LinearLayout linearFlag14 = rootView.findViewById(id);
      if (linearFlag14 == null) {
        break missingId;
      }

      id = R.id.linearFlag15;
      LinearLayout linearFlag15 = rootView.findViewById(id);
      if (linearFlag15 == null) {
        break missingId;
      }

      id = R.id.linearFlag16;
      LinearLayout linearFlag16 = rootView.findViewById(id);
      if (linearFlag16 == null) {
        break missingId;
      }

      id = R.id.linearFlag2;
      LinearLayout linearFlag2 = rootView.findViewById(id);
      if (linearFlag2 == null) {
        break missingId;
      }

      id = R.id.linearFlag3;
      LinearLayout linearFlag3 = rootView.findViewById(id);
      if (linearFlag3 == null) {
        break missingId;
      }

      id = R.id.linearFlag4;
      LinearLayout linearFlag4 = rootView.findViewById(id);
      if (linearFlag4 == null) {
        break missingId;
      }

      id = R.id.linearFlag5;
      LinearLayout linearFlag5 = rootView.findViewById(id);
      if (linearFlag5 == null) {
        break missingId;
      }

      id = R.id.linearFlag6;
      LinearLayout linearFlag6 = rootView.findViewById(id);
      if (linearFlag6 == null) {
        break missingId;
      }

      id = R.id.linearFlag7;
      LinearLayout linearFlag7 = rootView.findViewById(id);
      if (linearFlag7 == null) {
        break missingId;
      }

      id = R.id.linearFlag8;
      LinearLayout linearFlag8 = rootView.findViewById(id);
      if (linearFlag8 == null) {
        break missingId;
      }

      id = R.id.linearFlag9;
      LinearLayout linearFlag9 = rootView.findViewById(id);
      if (linearFlag9 == null) {
        break missingId;
      }

      id = R.id.linearFlagLinearLayout;
      LinearLayout linearFlagLinearLayout = rootView.findViewById(id);
      if (linearFlagLinearLayout == null) {
        break missingId;
      }

      id = R.id.pulseOnDuration;
      EditTextBase pulseOnDuration = rootView.findViewById(id);
      if (pulseOnDuration == null) {
        break missingId;
      }

      id = R.id.pulseRinseFlag;
      ImageView pulseRinseFlag = rootView.findViewById(id);
      if (pulseRinseFlag == null) {
        break missingId;
      }

      id = R.id.pulseStaticDuration;
      EditTextBase pulseStaticDuration = rootView.findViewById(id);
      if (pulseStaticDuration == null) {
        break missingId;
      }

      id = R.id.rinseAfterAddingMedicineFlag;
      ImageView rinseAfterAddingMedicineFlag = rootView.findViewById(id);
      if (rinseAfterAddingMedicineFlag == null) {
        break missingId;
      }

      id = R.id.singleFlushWaterLineCount;
      EditTextBase singleFlushWaterLineCount = rootView.findViewById(id);
      if (singleFlushWaterLineCount == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The id keeps its underscore while the local and the field use swipeRecyclerViewHead.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.timedMedicineAddingCycle;
      EditTextBase timedMedicineAddingCycle = rootView.findViewById(id);
      if (timedMedicineAddingCycle == null) {
        break missingId;
      }

      id = R.id.timedMedicineAddingFlag;
      ImageView timedMedicineAddingFlag = rootView.findViewById(id);
      if (timedMedicineAddingFlag == null) {
        break missingId;
      }

      // The check is only against TextView, so any view of a TextView subclass with this id passes
      // and is stored here.
      id = R.id.timedMedicineAddingTime;
      TextView timedMedicineAddingTime = rootView.findViewById(id);
      if (timedMedicineAddingTime == null) {
        break missingId;
      }

      id = R.id.timedRinseCycle;
      EditTextBase timedRinseCycle = rootView.findViewById(id);
      if (timedRinseCycle == null) {
        break missingId;
      }

      id = R.id.timedRinseFlag;
      ImageView timedRinseFlag = rootView.findViewById(id);
      if (timedRinseFlag == null) {
        break missingId;
      }

      id = R.id.timedRinseTime;
      TextView timedRinseTime = rootView.findViewById(id);
      if (timedRinseTime == null) {
        break missingId;
      }

      // Last lookup; only when this one is non-null does control reach the constructor call.
      id = R.id.waterLineNum;
      EditTextBase waterLineNum = rootView.findViewById(id);
      if (waterLineNum == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the non-null annotations of the constructor
      // hold; a root that is not a LinearLayout throws ClassCastException here, after all lookups.
      return new FragmentFxWaterlineWarnBinding((LinearLayout) rootView, accessSensorsNum,
          addMedicineDuration, addMedicineWaterControlDuration, alarmDelay, cageType, cardView,
          cardView10, cardView11, cardView12, colNumber, controlNum, flag, flag1, flag10, flag11,
          flag12, flag13, flag14, flag15, flag16, flag2, flag3, flag4, flag5, flag6, flag7, flag8,
          flag9, flushDuration, harvesterNum, icon, layerControlFlag, layerControlFlagLinearLayout,
          layersNum, line1, line11, linePulseOnDuration, linePulseStaticDuration,
          lineTimedMedicineAddingCycle, lineTimedMedicineAddingTime, lineTimedRinseCycle,
          lineTimedRinseTime, linearFlag1, linearFlag10, linearFlag11, linearFlag12, linearFlag13,
          linearFlag14, linearFlag15, linearFlag16, linearFlag2, linearFlag3, linearFlag4,
          linearFlag5, linearFlag6, linearFlag7, linearFlag8, linearFlag9, linearFlagLinearLayout,
          pulseOnDuration, pulseRinseFlag, pulseStaticDuration, rinseAfterAddingMedicineFlag,
          singleFlushWaterLineCount, status, swipeRecyclerViewHead, timedMedicineAddingCycle,
          timedMedicineAddingFlag, timedMedicineAddingTime, timedRinseCycle, timedRinseFlag,
          timedRinseTime, waterLineNum);
    }
    // id holds the last id assigned before the break, which is the id that was not found.
    // getResourceName returns a "package:type/entry" string such as "com.garvemex.app:id/alarmDelay".
    // If the id has no resource name, this call throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a partial binding; a layout
    // variant that lacks any one of these 73 views can't be used with this class without catching
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
