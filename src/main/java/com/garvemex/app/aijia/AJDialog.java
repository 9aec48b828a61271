/*
 * Shows the quality-egg breakdown of one daily report in a centered dialog. The constructor
 * serializes the report into the arguments. initView reads it back, titles the dialog with farm
 * and house names and fills five fields. The confirm button only closes the dialog.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAjBinding;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.dialog.CenterDialog;

public class AJDialog extends CenterDialog<DialogAjBinding> implements View.OnClickListener {

  PoultryBatchHouseBean.Data.DayReport dayReport;

  public AJDialog() {
  }

  /**
   * The report travels in the arguments as a Serializable, so initView can rebuild it whichever
   * constructor created the dialog.
   */
  public AJDialog(PoultryBatchHouseBean.Data.DayReport dayReport) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("dayReport", dayReport);
    setArguments(bundle);
  }

  @Override
  protected void initView() {
    dayReport = (PoultryBatchHouseBean.Data.DayReport) getArguments().getSerializable("dayReport");
    getViewBinding().title.setText(dayReport.getFarmName() + "-" + dayReport.getHouseName());
    getViewBinding().affirm.setOnClickListener(this);

    // Each field shows weight, a slash, then count; a weight of 1.5 and a count of 3 display as
    // "1.5/3", even though some view ids name only the count and others only the weight.
    getViewBinding().ineligibleEggNum.setText(dayReport.getIneligibleEggWeight() + "/" + dayReport.getIneligibleEggNum());
    getViewBinding().brokenEggWeight.setText(dayReport.getBrokenEggWeight() + "/" + dayReport.getBrokenEggNum());
    getViewBinding().deformedEggNum.setText(dayReport.getDeformedEggWeight() + "/" + dayReport.getDeformedEggNum());
    getViewBinding().dirtyEggWeight.setText(dayReport.getDirtyEggWeight() + "/" + dayReport.getDirtyEggNum());
    getViewBinding().dyEggWeight.setText(dayReport.getDyEggWeight() + "/" + dayReport.getDyEggNum());
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.affirm) {
      dismiss();
    }
  }
}
