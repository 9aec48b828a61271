/*
 * Shows three egg counts for one production type in a centered dialog: the previous day's count,
 * the count in batch and the accumulated count. The constructor stores the id, the title and the
 * type name in the arguments. initView reads them back, shows the title and starts the AJPresenter
 * request at once, which leaves initData empty. produceData then picks the map entry keyed by the
 * type name and fills the counts.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAjBatchOverBinding;
import com.garvemex.app.global.bean.AjProduceBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.UnitUtils;

import java.util.Map;

public class AJBatchOverDialog extends CenterDialog<DialogAjBatchOverBinding> implements View.OnClickListener, AJController.AjProduce {
  private String id;
  AJPresenter ajPresenter;
  String title;
  String typeName;

  public AJBatchOverDialog() {
  }

  AJBatchOverDialog(String id,String title,String typeName) {
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    bundle.putString("title", title);
    bundle.putString("typeName", typeName);
    setArguments(bundle);
  }

  @Override
  protected void initView() {
    id = getArguments().getString("id");
    title = getArguments().getString("title");
    typeName = getArguments().getString("typeName");
    ajPresenter = new AJPresenter(this);
    ajPresenter.getAjProduce(id);

    getViewBinding().title.setText(title);

    getViewBinding().affirm.setOnClickListener(this);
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

  @Override
  public void produceData(AjProduceBean ajProduceBean) {
    if (ajProduceBean.isSucceeded()) {
      Map<String, AjProduceBean.ProInfo> data = ajProduceBean.getData();
      if (data == null) {
        return;
      }
      // The type name is the map key, such as "breederProInfo" or "layerProInfo" from the overview
      // fragment; a missing data map or a missing key returns early and leaves the layout's
      // default text.
      AjProduceBean.ProInfo proInfo = data.get(typeName);
      if (proInfo == null) {
        return;
      }
      getViewBinding().ayerEggNum.setText(UnitUtils.getResultW(proInfo.getAyerEggNum()));
      getViewBinding().inBatchEggNum.setText(UnitUtils.getResultW(proInfo.getInBatchEggNum()));
      getViewBinding().accumEggNum.setText(UnitUtils.getResultW(proInfo.getAccumEggNum()));
    }
  }
}
