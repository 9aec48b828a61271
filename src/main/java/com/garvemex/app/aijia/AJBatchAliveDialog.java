/*
 * Shows a centered dialog with a two-column grid of breed records for the id passed to the
 * constructor. initView reads that id back from the arguments, binds an AJPresenter to this dialog
 * as its AjAlive callback and hands the shared list to the adapter. initData then asks the
 * presenter for data, and ajAlive fills that same list. The confirm button only closes the dialog.
 */
package com.garvemex.app.aijia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAjAliveBinding;
import com.garvemex.app.global.bean.AjAliveBean;
import com.garvemex.app.global.bean.RecPoultryBreedInfoVo;
import com.garvemex.app.global.dialog.CenterDialog;

import java.util.ArrayList;
import java.util.List;

public class AJBatchAliveDialog extends CenterDialog<DialogAjAliveBinding> implements View.OnClickListener, AJController.AjAlive {
  private String id;
  AJPresenter ajPresenter;
  AJBatchAliveAdapter ajBatchAliveAdapter;
  List<RecPoultryBreedInfoVo> list = new ArrayList<>();

  public AJBatchAliveDialog() {
  }

  /**
   * Keeps the id in the arguments bundle rather than in a field, so initView can read it back
   * whichever constructor built the dialog.
   */
  public AJBatchAliveDialog(String id) {
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    setArguments(bundle);
  }

  @Override
  protected void initView() {
    id = getArguments().getString("id");
    ajPresenter = new AJPresenter(this);

    getViewBinding().affirm.setOnClickListener(this);

    ajBatchAliveAdapter = new AJBatchAliveAdapter(list);
    getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    getViewBinding().swipeRecyclerView.setAdapter(ajBatchAliveAdapter);
  }

  @Override
  protected void initData() {
    ajPresenter.getAjAlive(id);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.affirm) {
      dismiss();
    }
  }

  @Override
  public void ajAlive(AjAliveBean ajAliveBean) {
    if (ajAliveBean.isSucceeded()) {
      // Appends to the list the adapter already holds, so a refresh is enough; a failed response
      // leaves the grid empty, and a repeated response would add its rows again.
      list.addAll(ajAliveBean.getData());
      ajBatchAliveAdapter.notifyDataSetChanged();
    }
  }
}
