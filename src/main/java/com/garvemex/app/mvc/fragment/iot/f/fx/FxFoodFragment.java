/*
 * Shows and edits a device's food settings as a list of rows, reading them from the device reply
 * and sending them back on save. updateText parses the reply into data, keeps the full detail list
 * in detailListAll and copies the flagged entries into detailList, which the adapter displays. Row
 * add and delete actions from the adapter change detailList and the empty-state views, and a
 * screen result can replace main. The save click puts main back into data and passes data to
 * contentDeliveryData, so updateText must have run first.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxTimerBinding;
import com.garvemex.app.global.bean.FxFoodBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxFoodFragment extends SettingHeadFragment<FragmentFxTimerBinding> {

    FxFoodBean data;
    FxFoodBean.Main main;
    List<FxFoodBean.DetailList> detailList = new ArrayList<>(), detailListAll;
    private FxFoodAdapter adapter;

    @Override
    protected void initView1() {

        // Both header buttons start hidden; updateText shows the add button again when no entry is
        // flagged.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);

        // The header add button shows the first entry of the full list. It flags that entry,
        // appends it to detailList and hides the button, and does nothing when the full list is
        // empty.
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailListAll.size() == 0) return;
                detailListAll.get(0).setFlag(true);
                detailList.add(detailListAll.get(0));
                noDataList(detailList.size() == 0);
                adapter.notifyDataSetChanged();
                getView().findViewById(R.id.add).setVisibility(View.GONE);
            }
        });
        // The inherited command fields get the food set and get values, for the base class to use
        // when talking to the device.
        setCmdValue = KcxdV2DevCmdType.SET_FOOD_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_FOOD_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds this same detailList instance, so the clear and add calls made on it
        // elsewhere are what the list shows after notifyDataSetChanged.
        adapter = new FxFoodAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // main may have been replaced by onActivityResult, so it is written back into data
                // just before data is handed over.
                isImgXf = false;
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int pos, int count) {

                switch (ob.toString()) {
                    case "add":
                        // Adding takes the first unflagged entry of the full list, flags it and
                        // shows it in full-list order. When every entry is flagged nothing happens.
                        FxFoodBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // Only the shown list loses the row; the entry in detailListAll keeps its
                        // flag.
                        detailList.remove(pos);
                        adapter.notifyDataSetChanged();
                        // The add button is only recomputed when the first row is removed.
                        // Deleting the only row (position 0) leaves size 0 and shows the button,
                        // while deleting row 2 of 3 leaves it unchanged.
                        if (pos == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
                noDataList(detailList.size() == 0);
            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The reply's generic paraResult is converted to FxFoodBean by serializing it to JSON and
        // parsing it back.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxFoodBean.class);
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailListAll = data.getDetailList();
        detailList.clear();
        // The stream keeps the same entry objects, so edits made through the adapter also change
        // the entries in detailListAll.
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        adapter.setSize(detailListAll.size(), main);

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
        noDataList(detailList.size() == 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Here data is the Intent parameter, which hides the bean field of the same name.
        if (data == null) return;
        switch (resultCode) {
            // Only result code 4000 paired with request code 3000 is handled. The returned main is
            // kept until the next save click puts it into data.
            case 4000:

                switch (requestCode) {
                    case 3000:
                        main = (FxFoodBean.Main) data.getSerializableExtra("data");
                        break;
                }

                break;
        }
    }
}
