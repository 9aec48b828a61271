/*
 * Loads a settings record from the device response, keeps every entry in detailListAll and shows
 * only the entries whose flag is true through FxSprayAdapter. Add and delete taps from the adapter
 * change which entries are visible, and a page-level add button appears when no row is visible. A
 * second screen edits the header, and its result replaces main. On submit, main is attached to the
 * record and handed to contentDeliveryData. The read and write command codes are set in initView1,
 * before any data loads.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxHumiheatoffBinding;
import com.garvemex.app.global.bean.FxSprayBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 喷淋
 */
public class FxSprayFragment extends SettingHeadFragment<FragmentFxHumiheatoffBinding> {

    private FxSprayAdapter fxSprayAdapter;
    ViewTotHeader viewTotHeader;
    FxSprayBean data;
    FxSprayBean.Main main;
    /**
     * Every entry from the last response, hidden ones included.
     */
    List<FxSprayBean.DetailList> detailListAll;

    /**
     * Visible entries; the adapter holds this same list, so it is cleared and refilled in place,
     * never replaced.
     */
    List<FxSprayBean.DetailList> detailList = new ArrayList<>();

    @Override
    protected void initView1() {
        // The page-level buttons start hidden; updateText shows add only when no row is visible.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the first entry of the full list. Example: with all entries hidden, a
                // tap makes entry 0 the only visible row, and the button hides again.
                if (detailListAll.size() != 0) {
                    detailListAll.get(0).setFlag(true);
                    detailList.add(detailListAll.get(0));
                    noDataList(detailList.size() == 0);
                    fxSprayAdapter.notifyDataSetChanged();
                    getView().findViewById(R.id.add).setVisibility(View.GONE);
                }
            }
        });
        setCmdValue = KcxdV2DevCmdType.SET_SPRAY_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_SPRAY_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fxSprayAdapter = new FxSprayAdapter(detailList, getContext());
        getViewBinding().swipeRecyclerView.setAdapter(fxSprayAdapter);
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.更多设置, 0, true);
    }

    @Override
    protected void initData2() {
        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Request code 3000 is matched in onActivityResult when the second screen returns.
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                toFragmentForResult(VeinRouter.FXSPRAYMOREFRAGMENT.setBundle(bundle), 3000);

            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object str) {
                // Attaching main here means a header returned from the second screen is what gets
                // submitted.
                isImgXf = false;
                data.setMain(main);
                contentDeliveryData.setContent(data);

            }
        });

        fxSprayAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int pos, int i1) {
                switch (o.toString()) {
                    case "add":
                        FxSprayBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxSprayAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // pos is the last row, since only it shows delete. The entry leaves the
                        // visible list only; the adapter already set its flag to false.
                        detailList.remove(pos);
                        fxSprayAdapter.notifyDataSetChanged();
                        // Removing position 0 as the last row means the list had one row and is
                        // now empty, so the page-level add returns.
                        if (pos == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                }
                // Runs after either action so the empty-state view follows the visible count.
                noDataList(detailList.size() == 0);
            }
        });
    }


    @Override
    public void updateText(SettingBean bean, String type) {
        super.updateText(bean, type);
        // The raw result is converted by serialising it to JSON and parsing that as FxSprayBean. A
        // null result shows no data and leaves the previous lists untouched.
        data = JsonUtils.fromJson(JsonUtils.toJson(bean.getData().getParaResult()), FxSprayBean.class);
        noData(data != null);
        if (data == null) {
            return;
        }
        main = data.getMain();

        detailListAll = data.getDetailList();

        detailList.clear();

        // Visible rows are the entries with flag true, kept in their original order.
        detailList.addAll(detailListAll.stream().filter(e -> e.isFlag()).collect(Collectors.toList()));

        // Passing the full count lets the adapter hide add once every entry is visible; this call
        // also rebinds after the refill above.
        fxSprayAdapter.setSize(detailListAll.size(), main);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        noDataList(detailList.size() == 0);
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 4000 for request 3000 with data replaces main; FxSprayMoreFragment sets that
        // code after a successful issue.
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            main = (FxSprayBean.Main) data.getSerializableExtra("data");
        }
    }
}
