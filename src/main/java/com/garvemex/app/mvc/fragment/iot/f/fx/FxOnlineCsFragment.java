/*
 * Shows and edits the ParaV2OnlineCsAll parameter block read from a device. updateText parses the
 * device's parameter result, keeps every detail entry in detailListAll and puts only the flagged
 * ones into detailList, which backs the FxOnlineCsAdapter. Both lists hold the same entry objects,
 * so flag changes made through the adapter also show up in the full set handed over on save.
 * Adapter events remove a row, flag a hidden one, or confirm a peel request in a dialog before
 * calling imgXf. The save click reattaches main to the parsed data and passes it to
 * contentDeliveryData; initData2 relies on the adapter that initView1 builds.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxWeightcurveBinding;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.ParaV2OnlineCsAll;
import com.garvemex.app.global.bean.ParaV2OnlineCsDetail;
import com.garvemex.app.global.bean.ParaV2OnlineCsMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxOnlineCsFragment extends SettingHeadFragment<FragmentFxWeightcurveBinding> {
    /**
     * Backing list of the adapter; updateText clears and refills it in place so the adapter keeps
     * the same list instance.
     */
    List<ParaV2OnlineCsDetail> detailList = new ArrayList<>();
    /**
     * Every detail entry from the last parse, hidden or shown, as returned by
     * data.getDetailList().
     */
    List<ParaV2OnlineCsDetail> detailListAll;

    ParaV2OnlineCsMain main;

    ParaV2OnlineCsAll data;

    private FxOnlineCsAdapter fxOnlineCsAdapter;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        // Re-shows the first entry of the full set: with every entry unflagged, entry 0 gets flag
        // true, becomes the only shown row, and the button hides again.
        getView().findViewById(R.id.add).setOnClickListener(v -> {
            if (detailListAll.size() != 0) {
                detailListAll.get(0).setFlag(true);
                detailList.add(detailListAll.get(0));
                noDataList(detailList.size() == 0);
                fxOnlineCsAdapter.notifyDataSetChanged();
                getView().findViewById(R.id.add).setVisibility(View.GONE);
            }

        });

        // Command codes for writing and reading this parameter block.
        setCmdValue = KcxdV2DevCmdType.SET_ONLINE_CS_PARA_V2.getCmdValue();

        cmdValue = KcxdV2DevCmdType.GET_ONLINE_CS_PARA_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Built on detailList itself, so later changes to that list reach the adapter once it is
        // notified.
        fxOnlineCsAdapter = new FxOnlineCsAdapter(detailList, getContext(), version);

        getViewBinding().swipeRecyclerView.setAdapter(fxOnlineCsAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                isImgXf = false;

                // main was handed to the adapter through setSize in updateText; it is set back
                // onto data before data goes to contentDeliveryData.
                data.setMain(main);

                contentDeliveryData.setContent(data);

            }
        });

        fxOnlineCsAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int i) {
                String s = ob.toString();
                switch (s) {
                    case "delete":
                        // Removal only drops the row from the shown list; the adapter has
                        // already cleared the entry's flag, which detailListAll shares.
                        detailList.remove(position);
                        fxOnlineCsAdapter.notifyDataSetChanged();
                        // The add button is reconsidered only when row 0 is removed, and shows
                        // only if that removal left the list empty.
                        if (position == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0
                                ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case "add":
                        // A non-null result is flagged and the adapter refreshed; a null one
                        // leaves everything unchanged.
                        ParaV2OnlineCsDetail row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            fxOnlineCsAdapter.notifyDataSetChanged();
                        }


                        break;
                    case "peelFlag":
                        HintDialog dialog = new HintDialog();
                        // The prompt joins three string resources around the device id of the
                        // tapped row; only an "affirm" reply triggers imgXf.
                        dialog.setData("", getString(R.string.在线称) +
                            getString(R.string.设备) +
                            detailList.get(position).getDevId() +
                            getString(R.string.是否要去皮), true);
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                String s = content[0];
                                switch (s) {
                                    case "affirm":
                                        imgXf();
                                        break;
                                }
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");

                        break;
                }
                // Runs after every event, unknown ones included, so the empty view follows the
                // current row count.
                noDataList(detailList.size() == 0);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // Serialising paraResult to JSON and back converts the untyped result into
        // ParaV2OnlineCsAll.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()),
            ParaV2OnlineCsAll.class);

        // The no-data state is set before the null check, so a null parse shows it and leaves both
        // lists as they were.
        noData(data != null);

        if (data == null)
            return;

        main = data.getMain();

        detailListAll = data.getDetailList();

        detailList.clear();

        // Only flagged entries are shown: flags true, false, true give two rows, the same objects
        // as in detailListAll.
        detailList.addAll(detailListAll.stream().filter(x -> x.isFlag()).collect(Collectors.toList()));

        noDataList(detailList.size() == 0);

        // Passes the total entry count and main to the adapter.
        fxOnlineCsAdapter.setSize(detailListAll.size(), main);

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        // The add button appears only when no entry is flagged.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0
            ? View.VISIBLE : View.GONE);

    }

    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        // imgTb runs 600 ms after the base handling, posted through a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgTb();
            }
        }, 600);
    }
}
