/*
 * Connects the spray row's views to the fields of a D20RelayContentAdapter.ViewHolderSparay and
 * disconnects them again. Construction is reached through ButterKnife.bind in the holder's
 * constructor and resolves eight ids from the row view, including the two nested list views the
 * adapter later fills. unbind nulls those same fields, once.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class D20RelayContentAdapter$ViewHolderSparay_ViewBinding implements Unbinder {
  private D20RelayContentAdapter.ViewHolderSparay target;

  @UiThread
  public D20RelayContentAdapter$ViewHolderSparay_ViewBinding(
      D20RelayContentAdapter.ViewHolderSparay target, View source) {
    this.target = target;

    // Both nested lists are typed as SwipeRecyclerView, so the layout must use that class for
    // these ids or the lookup fails with an error naming the field.
    target.swipeRecyclerView_paraSprayCurve = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView_paraSprayCurve, "field 'swipeRecyclerView_paraSprayCurve'", SwipeRecyclerView.class);
    target.swipeRecyclerView_paraSprayCurveMilking = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView_paraSprayCurveMilking, "field 'swipeRecyclerView_paraSprayCurveMilking'", SwipeRecyclerView.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.feedbackAlarmFlag = Utils.findRequiredViewAsType(source, R.id.feedbackAlarmFlag, "field 'feedbackAlarmFlag'", ImageView.class);
    target.temTransition = Utils.findRequiredViewAsType(source, R.id.temTransition, "field 'temTransition'", BaseEditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgTb2 = Utils.findRequiredViewAsType(source, R.id.imgTb2, "field 'imgTb2'", ImageView.class);
    target.imgXf2 = Utils.findRequiredViewAsType(source, R.id.imgXf2, "field 'imgXf2'", ImageView.class);
  }

  @Override
  public void unbind() {
    D20RelayContentAdapter.ViewHolderSparay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the null check above and
    // throws.
    this.target = null;

    target.swipeRecyclerView_paraSprayCurve = null;
    target.swipeRecyclerView_paraSprayCurveMilking = null;
    target.flag = null;
    target.feedbackAlarmFlag = null;
    target.temTransition = null;
    target.tvTime = null;
    target.imgTb2 = null;
    target.imgXf2 = null;
  }
}
