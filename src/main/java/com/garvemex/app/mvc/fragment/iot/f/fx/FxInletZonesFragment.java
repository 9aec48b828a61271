/*
 * Edits the inlet-zone partitions of a device, which arrive as two lists, small-window rows and
 * deflector rows, chosen by two header tabs. updateText parses the response into data and builds
 * the tabs. upData copies both lists of data into the full lists, keeps only flagged rows in the
 * shown lists, and then shows the tab named by indexItem. The row adapter's add and delete events
 * and the separate add button edit the shown list of the selected tab. The save listener checks
 * the offsets of flagged rows before passing data to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxInletzonesBinding;
import com.garvemex.app.global.bean.Fx0125;
import com.garvemex.app.global.bean.ParaV2VentWindowPartition;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.ytzh.incubate.IncubateHeadAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxInletZonesFragment extends SettingHeadFragment<FragmentFxInletzonesBinding> {

    public IncubateHeadAdapter incubateHeadAdapter;
    private Fx2015Adapter fx2015Adapter;
    Fx0125 data;

    /**
     * Header tab entries. Each value is the tab index as text, which is parsed into indexItem on a
     * tap.
     */
    List<GeneralData> collect;

    List<ParaV2VentWindowPartition> windowDetailList = new ArrayList<>();//本页数据
    List<ParaV2VentWindowPartition> deflectorDetailList = new ArrayList<>();//本页数据
    List<ParaV2VentWindowPartition> deflectorDetailListAll = new ArrayList<>();//所有数据
    List<ParaV2VentWindowPartition> windowDetailListAll = new ArrayList<>();//所有数据

    /**
     * Selected tab: 0 for small-window rows, 1 for deflector rows. It starts at 0 and is not reset
     * by updateText, so upData redraws the same tab.
     */
    int indexItem;

    @Override
    protected void initView1() {
        // Both buttons start hidden. upData and delete show add only when the selected tab has no
        // shown rows.
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setVisibility(View.GONE);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is visible only while the shown list is empty. Here the first row of
                // the full list is flagged and becomes the single shown row, and then the button
                // hides again. An empty full list leaves everything as it is.
                switch (indexItem) {
                    case 0:
                        if (windowDetailListAll.size() != 0) {
                            windowDetailListAll.get(0).setFlag(true);
                            windowDetailList.add(windowDetailListAll.get(0));
                            noDataList(windowDetailList.size() == 0);
                            fx2015Adapter.setData(windowDetailList);
                            getView().findViewById(R.id.add).setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (deflectorDetailListAll.size() != 0) {
                            deflectorDetailListAll.get(0).setFlag(true);
                            deflectorDetailList.add(deflectorDetailListAll.get(0));
                            noDataList(deflectorDetailList.size() == 0);
                            fx2015Adapter.setData(deflectorDetailList);
                            getView().findViewById(R.id.add).setVisibility(View.GONE);
                        }
                        break;
                }

            }
        });


        setCmdValue = KcxdV2DevCmdType.SET_VENT_WINDOW_PARTITION_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_VENT_WINDOW_PARTITION_V2.getCmdValue();

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One adapter serves both tabs. Each redraw hands it the selected tab's lists through
        // setSize and setData.
        fx2015Adapter = new Fx2015Adapter(getContext(), version);
        getViewBinding().swipeRecyclerView.setAdapter(fx2015Adapter);


        //header表头
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // 设置布局管理器
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearLayoutManager);
        incubateHeadAdapter = new IncubateHeadAdapter();

        // The header starts with no tabs. updateText adds them only once data is set, so a tab tap
        // can't reach upData before then.
        collect = new ArrayList<>();
        incubateHeadAdapter.setData(collect);
        incubateHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // The tab's value, "0" or "1", becomes indexItem, and upData rebuilds the shown
                // lists from data for that tab.
                indexItem = Integer.valueOf(collect.get(item).getV().toString());
                upData();
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(incubateHeadAdapter);

    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Only flagged rows go through getBoolean, deflector rows first and then window
                // rows. Unflagged rows are not checked.
                isImgXf = false;
                data.getDeflectorDetailList().forEach((list -> {
                    if (list.isFlag()){
                        getBoolean(list.getTempOffset(),0.5, 20);
                    }
                }));
                data.getWindowDetailList().forEach((list -> {
                    if (list.isFlag()){
                        getBoolean(list.getTempOffset(),  0.5, 20);
                    }

                }));
                contentDeliveryData.setContent(data);

            }
        });

        fx2015Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // indexItem picks which pair of lists the event applies to. index is the row's
                // position in the shown list.
                switch (indexItem) {
                    case 0:
                        switch (ob.toString()) {
                            case "add":
                                // The first unflagged row is flagged and shown at its place in
                                // full-list order. With rows 0 and 2 flagged, add flags row 1 and
                                // shows 0, 1, 2.
                                ParaV2VentWindowPartition window = revealFirstHidden(windowDetailListAll, windowDetailList);
                                if (window != null) {
                                    window.setFlag(true);
                                }
                                fx2015Adapter.setData(windowDetailList);
                                break;
                            case "delete":
                                // A deletion at a non-zero index always leaves row 0, so only a
                                // deletion at index 0 can empty the list and bring back the add
                                // button. With two rows, deleting row 0 leaves one row and keeps
                                // the button hidden.
                                windowDetailList.remove(index);
                                fx2015Adapter.setData(windowDetailList);
                                if(index == 0 ){
                                    getView().findViewById(R.id.add).setVisibility(windowDetailList.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                                break;
                        }
                        // This runs after either event, so the empty state matches the list.
                        noDataList(windowDetailList.size() == 0);
                        break;
                    case 1:
                        switch (ob.toString()) {
                            case "add":
                                // The same reveal step as in the window case, applied to the
                                // deflector lists.
                                ParaV2VentWindowPartition deflector = revealFirstHidden(deflectorDetailListAll, deflectorDetailList);
                                if (deflector != null) {
                                    deflector.setFlag(true);
                                }
                                fx2015Adapter.setData(deflectorDetailList);
                                break;
                            case "delete":
                                deflectorDetailList.remove(index);
                                fx2015Adapter.setData(deflectorDetailList);
                                if(index == 0 ){
                                    getView().findViewById(R.id.add).setVisibility(deflectorDetailList.size() == 0 ? View.VISIBLE : View.GONE);
                                }

                                break;
                        }
                        noDataList(deflectorDetailList.size() == 0);
                        break;
                }

            }
        });

    }

    @Override
    public void updateText(SettingBean object, String v2) {
        super.updateText(object, v2);
        collect.clear();
        // collect is emptied first, so a response without data leaves no tab entries. paraResult
        // is serialized and parsed again to get a typed Fx0125, and null turns on the no-data
        // state.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), Fx0125.class);
        noData(data != null);

        if (data == null) return;
        // The tab values "0" and "1" match the indexItem cases in upData and in the adapter
        // listener.
        collect.add(new GeneralData(getString(R.string.小窗分区), "0"));
        collect.add(new GeneralData(getString(R.string.导流板分区), "1"));
        incubateHeadAdapter.notifyDataSetChanged();
        // indexItem is kept, so a refresh redraws the tab the user was on.
        upData();
    }

    /**
     * Requires data to be set. Both full lists are refilled from data, and each shown list is
     * rebuilt from scratch with only the flagged rows.
     */
    public void upData() {

        deflectorDetailListAll.clear();
        windowDetailListAll.clear();
        deflectorDetailListAll.addAll(data.getDeflectorDetailList());
        windowDetailListAll.addAll(data.getWindowDetailList());

        windowDetailList.clear();
        deflectorDetailList.clear();

        windowDetailList.addAll(windowDetailListAll.stream()
                .filter((list -> list.isFlag()))
                .collect(Collectors.toList()));

        deflectorDetailList.addAll(deflectorDetailListAll.stream()
                .filter((list -> list.isFlag()))
                .collect(Collectors.toList()));

        // The update time is taken from the first deflector row only. With no deflector rows, the
        // time text keeps its old value.
        if (deflectorDetailListAll != null && deflectorDetailListAll.size() != 0) {
            tvTime.setText(DateUtils.getUpdateTime1(deflectorDetailListAll.get(0).getUpdateTime()));
        }
        // Example: with indexItem 1, 4 deflector rows and 2 of them flagged, the add button hides,
        // setSize gets 4 and 2 rows are shown.
        switch (indexItem) {
            case 0:
                getView().findViewById(R.id.add).setVisibility(windowDetailList.size() == 0 ? View.VISIBLE : View.GONE);
                fx2015Adapter.setSize(windowDetailListAll.size());
                fx2015Adapter.setData(windowDetailList);
                noDataList(windowDetailList.size() == 0);

                break;
            case 1:
                getView().findViewById(R.id.add).setVisibility(deflectorDetailList.size() == 0 ? View.VISIBLE : View.GONE);
                fx2015Adapter.setSize(deflectorDetailListAll.size());
                fx2015Adapter.setData(deflectorDetailList);
                noDataList(deflectorDetailList.size() == 0);
                break;
        }

    }
}
