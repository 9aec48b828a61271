/*
 * Shows four fixed summary cells for one id in a two-column grid. initView reads the id, sets up
 * the adapter and requests the overview; initData registers the click handler. When the data
 * arrives, it builds four rows in a fixed order, one each for breeder rearing, breeder laying,
 * layer rearing and layer laying. Tapping a laying row opens AJBatchOverDialog with the same id
 * and that row's type name.
 */
package com.garvemex.app.aijia;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.databinding.FragmentAjBatchOverBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AJHusbandry1Bean;
import com.garvemex.app.global.bean.AJHusbandryBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.ArrayList;
import java.util.List;

public class AJBatchOverFragment extends BaseFragment<FragmentAjBatchOverBinding> implements AJController.BatchOverview {
  AJPresenter ajPresenter;
  /**
   * Shared by data, which fills it, and the click handler, which reads it by adapter position; the
   * adapter holds this same list.
   */
  List<AJHusbandry1Bean> list;
  AJBatchOverAdapter ajBatchOverAdapter;
  String id;

  @Override
  protected void initView() {
    list = new ArrayList<>();
    if (getArguments() != null) {
      id = getArguments().getString("id");
    }
    ajPresenter = new AJPresenter(this);
    getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    ajBatchOverAdapter = new AJBatchOverAdapter();
    getViewBinding().swipeRecyclerView.setAdapter(ajBatchOverAdapter);

    // The request is sent from initView, before initData registers the click handler; cells only
    // become clickable after data arrives, because rows have no click area until then.
    ajPresenter.getAjBatchOver(id);
  }

  @Override
  protected void initData() {
    ajBatchOverAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
      @Override
      public void onItemClick(int item) {

        AJHusbandry1Bean bean = list.get(item);

        // The title and type name come from the tapped row; only the two laying rows have an egg
        // count and so a visible click area.
        AJBatchOverDialog dialog = new AJBatchOverDialog(id, bean.getTitle(), bean.getTypeName());
        dialog.show(getChildFragmentManager(), "");
      }
    });
  }

  @Override
  public void data(AJHusbandryBean aJHusbandryBean) {
    if (aJHusbandryBean.isSucceeded()) {
      AJHusbandryBean.Data data = aJHusbandryBean.getData();
      // The two rearing rows pass a null egg count and a null type name, so the adapter hides
      // their click area and they never open the dialog.
      list.add(new AJHusbandry1Bean("种鸡育雏育成", data.getBreederBredAliveNum(), data.getAyerBredBreederDeadNum(), null, null));
      list.add(new AJHusbandry1Bean("种鸡产蛋", data.getBreederAliveNum(), data.getAyerBreederDeadNum(), data.getAyerBreederEggNum(), "breederProInfo"));
      list.add(new AJHusbandry1Bean("蛋鸡育雏育成", data.getLayerBredAliveNum(), data.getAyerBredLayerDeadNum(), null, null));
      list.add(new AJHusbandry1Bean("蛋鸡产蛋", data.getLayerAliveNum(), data.getAyerLayerDeadNum(), data.getAyerLayerEggNum(), "layerProInfo"));

      // Each successful response adds four more rows to the same list, because the list is never
      // cleared.
      ajBatchOverAdapter.setData(list);
    }
  }
}
