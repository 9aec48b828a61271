/*
 * Shows and edits the feed-line work-mode settings of one device, one tab per line entry.
 * updateText turns the settings response into a ParaGet_FeedWorkModeBean, and setData draws the
 * entry for the selected tab together with its detail rows. The toggles and pickers in onClick
 * write straight into that entry. On save, the two text fields are read back, the shown detail
 * rows are copied into their block of the flat detail list, and the whole bean is handed to
 * contentDeliveryData. If save is pressed before anything has loaded, the settings are requested
 * again instead.
 */
package com.garvemex.app.mvc.fragment.iot.stockline;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentStocklineWorkBinding;
import com.garvemex.app.global.bean.ParaGet_FeedWorkModeBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

// 料线
public class StocklineWorkFragment extends SettingHeadFragment<FragmentStocklineWorkBinding> implements View.OnClickListener {
    /**
     * Whole parsed response, kept so that save can send every line entry back and not only the one
     * on screen.
     */
    ParaGet_FeedWorkModeBean data;
    /**
     * Flat detail list for all lines; the save write-back expects each line's rows to sit in a
     * block of ten, in line order.
     */
    List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> paraFeedParaDetails;
    List<ParaGet_FeedWorkModeBean.ParaFeedParaMainList> paraFeedParaMainList;
    /**
     * Entry of the selected tab, set by setData; the toggles, the model picker and save all change
     * this object in place.
     */
    ParaGet_FeedWorkModeBean.ParaFeedParaMainList paraFeedParaMain;

    /**
     * The same list instance is passed to stocklineTypeAdapter, so setData must clear and refill
     * it rather than assign a new list, or that adapter would keep showing stale rows.
     */
    List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> collect = new ArrayList<>();
    StocklineWorkAdapterList stocklineWorkAdapterList;
    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    StocklineTypeAdapter stocklineTypeAdapter;

    /**
     * Selected tab position; it picks the main entry, filters details by mainId and sets the block
     * offset on save.
     */
    private int index;


    /**
     * A model code is used as a position in this list: 0 is the main line, up to 4; probeTypeList
     * maps probe type 0 and 1 the same way.
     */
    private List<String> modelList;
    private List<String> probeTypeList;

    @Override
    protected void initView1() {
        getViewBinding().probeFlag.setOnClickListener(this);
        getViewBinding().curDetection.setOnClickListener(this);

        modelList = new ArrayList<>();
        modelList.add(getString(R.string.主料线));
        modelList.add(getString(R.string.辅料线));
        modelList.add(getString(R.string.拔拌器));
        modelList.add(getString(R.string.接力料线));
        modelList.add(getString(R.string.搅料器));

        probeTypeList = new ArrayList<>();
        probeTypeList.add(getString(R.string.常闭));
        probeTypeList.add(getString(R.string.常开));

        getView().findViewById(R.id.line1).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_probeType).setOnClickListener(this);
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

        // Write and read command codes; cmdValue is also what save uses to request the settings
        // again when nothing is loaded.
        setCmdValue = EnvcCmdType.SET_FEED_WORK_MODE.getCmdValue();
        cmdValue = EnvcCmdType.GET_FEED_WORK_MODE.getCmdValue();

        // Horizontal strip of line tabs; the type rows below use a four-column grid and the work
        // rows use a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);


        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView_list);
        SwipeRecyclerView swipeRecyclerView_type = getView().findViewById(R.id.swipeRecyclerView_type);

        swipeRecyclerView_type.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stocklineTypeAdapter = new StocklineTypeAdapter(collect);
        swipeRecyclerView_type.setAdapter(stocklineTypeAdapter);

        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        stocklineWorkAdapterList = new StocklineWorkAdapterList();
        swipeRecyclerView.setAdapter(stocklineWorkAdapterList);


    }

    @Override
    protected void initData2() {

        // 索引
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Toggles and pickers write straight into the bean. The two text fields are read
                // back here before the tab changes, and again on save.
                if (paraFeedParaMain != null) {
                    try {
                        paraFeedParaMain.setMaxRunTime(Integer.valueOf(getViewBinding().maxRunTime.getText().toString()));
                        paraFeedParaMain.setFeedMaxCur(Double.valueOf(getViewBinding().feedMaxCur.getText().toString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Any parse failure above is ignored, so the bean keeps its previous values before
                // the new tab is drawn.
                index = item;
                setData();

            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // No entry loaded yet: show the waiting dialog and request the settings again
                // instead of sending anything.
                if (paraFeedParaMain == null) {
                    isImgXf = true;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    settingHeadPresenter.getData(cmdValue, deviceId);
                    return;
                }
                // Empty or non-numeric text stops the issue with a message.
                try {
                    paraFeedParaMain.setMaxRunTime(Integer.valueOf(getViewBinding().maxRunTime.getText().toString()));
                    paraFeedParaMain.setFeedMaxCur(Double.valueOf(getViewBinding().feedMaxCur.getText().toString()));
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    ToastUtils.showToast(getString(R.string.当前输入值不能为空));
                    return;
                }


                // Example: with index 2 and ten shown rows, the rows go back to positions 20 to 29
                // of the flat list.
                if (collect != null && paraFeedParaDetails.size() != 0) {
                    for (int i = 0; i < collect.size(); i++) {
                        paraFeedParaDetails.set(index * 10 + i, collect.get(i));
                    }
                }

                // Sends the full bean, all lines included, through the base class's delivery
                // channel.
                contentDeliveryData.setContent(data);

            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // A JSON round trip turns the loosely typed paraResult into the typed bean.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaGet_FeedWorkModeBean.class);
        paraFeedParaDetails = data.getDetailList();
        paraFeedParaMainList = data.getMainList();


        // Draw only when both lists exist and there is at least one line entry; otherwise the
        // no-data state is left to noData.
        if (paraFeedParaMainList != null && paraFeedParaDetails != null && paraFeedParaMainList.size() != 0) {
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
            getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
            setData();
        }

        noData(paraFeedParaMainList != null && paraFeedParaDetails != null && paraFeedParaMainList.size() != 0);
    }


    @SuppressLint("SetTextI18n")
    public void setData() {
        // Cleared before get(index), so the rows of the previous tab are dropped even if the
        // detail list turns out to be empty.
        collect.clear();
        paraFeedParaMain = paraFeedParaMainList.get(index);
        if (paraFeedParaDetails.size() != 0) {

            // Example: index 1 keeps only the rows whose mainId is 1, so the tab position is
            // expected to match mainId.
            List<ParaGet_FeedWorkModeBean.ParaFeedParaDetails> collect = paraFeedParaDetails.stream()
                    .filter(details -> details.getMainId() == index)
                    .collect(Collectors.toList());

            this.collect.addAll(collect);
            stocklineTypeAdapter.notifyDataSetChanged();
            stocklineWorkAdapterList.setData(this.collect, getContext());

            // Tab labels count from one: mainId 0 is shown as the line label followed by 1.
            List<String> list = paraFeedParaMainList.stream().map(m -> getString(R.string.料线) + (m.getMainId() + 1)).collect(Collectors.toList());
            iotComparisonHeadAdapter.setData(list);

        }

        // The extra card is shown only for model 0, the first entry in modelList.
        cardView.setVisibility(paraFeedParaMain.getModel() == 0 ? View.VISIBLE : View.GONE);
        // Throws if the model code is outside 0 to 4 or the probe type is outside 0 to 1, since
        // both are used as list positions.
        getViewBinding().tvType.setText(modelList.get(paraFeedParaMain.getModel()));

        getViewBinding().probeType.setText(probeTypeList.get(paraFeedParaMain.getProbeType()));


        tvTime.setText(DateUtils.getUpdateTime3(paraFeedParaMain.getUpdateTime()));

        // probeFlag 0 shows the red off icon and any other value shows the on icon; curDetection
        // uses the same mapping.
        getViewBinding().probeFlag.setImageResource(paraFeedParaMain.getProbeFlag() == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        getViewBinding().curDetection.setImageResource(paraFeedParaMain.getCurDetection() != 0 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        getViewBinding().maxRunTime.setText(paraFeedParaMain.getMaxRunTime() + "");
        getViewBinding().feedMaxCur.setText(paraFeedParaMain.getFeedMaxCur() + "");


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.curDetection) {
            // The icon is chosen from the old value, so for 0 and 1 it matches the value after the
            // flip on the next line.
            getViewBinding().curDetection.setImageResource(paraFeedParaMain.getCurDetection() != 1 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            paraFeedParaMain.setCurDetection(paraFeedParaMain.getCurDetection() == 0 ? 1 : 0);

        } else if (id == R.id.line1) {
            OptionsPickerView customOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The picker position is stored as the model code, and the card visibility is
                    // updated again to match it.
                    paraFeedParaMain.setModel(options1);
                    getViewBinding().tvType.setText(modelList.get(options1));

                    cardView.setVisibility(paraFeedParaMain.getModel() == 0 ? View.VISIBLE : View.GONE);
                }
            });
            customOptions.setPicker(modelList);
            customOptions.show();
        } else if (id == R.id.probeFlag) {
            getViewBinding().probeFlag.setImageResource(paraFeedParaMain.getProbeFlag() != 1 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            paraFeedParaMain.setProbeFlag(paraFeedParaMain.getProbeFlag() == 0 ? 1 : 0);
        } else if (id == R.id.relativeLayout_probeType) {

            OptionsPickerView customOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Same object as paraFeedParaMain once setData has run, so the probe type is
                    // saved with the rest of the entry.
                    paraFeedParaMainList.get(index).setProbeType(options1);
                    getViewBinding().probeType.setText(probeTypeList.get(options1));
                }
            });
            customOptions.setPicker(probeTypeList);
            customOptions.show();
        }
    }
}
