/*
 * Shows a filterable list of poultry batches: farm, breed type and status choices feed batchData,
 * which fetches through BatchMode and hands the result to RdBatchOverviewAdapter. initView fills
 * the option lists and sets up the layout for "Group" or non-Group mode. initData wires the filter
 * rows to the shared picker and builds the adapter, and onResume points the picker's selection
 * callback at this fragment. The field type records which filter row opened the picker, so the
 * callback knows which list options1 indexes. Tapping a card opens the daily report page or the
 * weekly activity for that batch.
 */
package com.garvemex.app.rd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchOverviewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.envm.XKStatus;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.batch.BatchOverviewHeadAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RdBatchOverviewFragment extends BaseFragment<FragmentBatchOverviewBinding> {

    RdBatchOverviewAdapter adapter;
    /**
     * Null means all farms; it starts null and goes back to null when the first farm entry is
     * picked.
     */
    String farmId;
    List<RecPoultryBatchRes> list;
    BatchMode batchMode = new BatchMode();
    /**
     * typeStr comes from the fragment arguments. type names the open picker as "name", "type" or
     * "state".
     */
    String typeStr = "", type;
    /**
     * Stays 0 until initData takes the first breed type from the stored user info.
     */
    int breedTypeId = 0;
    /**
     * Status code sent with the batch request until a state is picked.
     */
    int status = 1;

    private List<DeptAndWithReportVo.Data> listName;
    private List<XKStatus> listState;
    private List<BreedType> listType;
    List<String> permissionList;
    int typeInt;
    InfoBean infoBean;

    @Override
    public void onResume() {
        super.onResume();

        // PvOptions keeps one shared picker, so it is set up again on every resume to send
        // selections to this fragment. options1 indexes whichever list was given to setPicker, and
        // that list must match the current value of type.
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    case "name":
                        farmId = listName.get(options1).getFarmId();
                        getViewBinding().tvFarmName.setText(listName.get(options1).getDeptName());
                        break;
                    case "type":
                        breedTypeId = listType.get(options1).getId();
                        getViewBinding().tvType.setText(listType.get(options1).getName());
                        break;
                    case "state":
                        status = listState.get(options1).getCode();
                        getViewBinding().tvState.setText(listState.get(options1).getInfo());
                        break;
                }
                // Refetches after every selection, including one that leaves the filters
                // unchanged.
                batchData();
            }
        });
    }

    @Override
    protected void initView() {
        // This loading dialog is dismissed by the first batchData response.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        permissionList = SPUtils.getList("permissionList");

        listType = new ArrayList<>();
        listState = new ArrayList<>();
        listName = new ArrayList<>();
        // An "all farms" entry with a null farm id sits at index 0, so picking it clears the farm
        // filter. Fetched farms are appended after it.
        DeptAndWithReportVo.Data data = new DeptAndWithReportVo.Data();
        data.setFarmId(null);
        data.setDeptName(getString(R.string.全部农场));
        listName.add(data);
        // This order fixes the picker indexes, and OK at index 0 is the label initData shows
        // first.
        listState.add(XKStatus.OK);
        listState.add(XKStatus.END);

        // The arguments must carry a non-null "type" string, because equals is called on it right
        // below.
        typeStr = getArguments().getString("type");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.排名));
        // Group mode hides the title and the filter card and shows the horizontal breed-type
        // strip. Other modes load the farms, hide the strip and show the card.
        if (typeStr.equals("Group")) {
            viewTitle.setVisibility(View.GONE);
            getViewBinding().lineBg.setBackgroundResource(R.color.white);
            getViewBinding().swipeRecyclerViewHead.setVisibility(View.VISIBLE);
            getViewBinding().cardView.setVisibility(View.GONE);
        } else {
            FarmModel farmModel = new FarmModel();
            farmModel.getFarmList(new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    // Farms arrive asynchronously. The label is set from index 0, which is still
                    // the all-farms entry.
                    listName.addAll((List<DeptAndWithReportVo.Data>) dateBean);
                    if (listName != null) {
                        getViewBinding().tvFarmName.setText(listName.get(0).getDeptName());
                    }
                }
            });

            viewTitle.setVisibility(View.VISIBLE);
            getViewBinding().line.setPadding(24, 0, 24, 0);
            getViewBinding().lineBg.setBackgroundResource(R.color.fb);
            getViewBinding().swipeRecyclerViewHead.setVisibility(View.GONE);
            getViewBinding().cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // This reads listState, so initView must have filled it first.
        getViewBinding().tvState.setText(listState.get(0).getInfo());
        // One listener serves all four views and dispatches by view id, and NoDoubleClickListener
        // filters repeated taps.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(@NonNull View v) {
                switch (v.getId()) {
                    case R.id.line_state:
                        type = "state";
                        // Each picker list is mapped from its backing list in the same order, so
                        // the chosen index maps straight back in onOptionsSelect.
                        PvOptions.pvOptions.setPicker(listState.stream().map(XKStatus::getInfo).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.line_type:
                        type = "type";
                        PvOptions.pvOptions.setPicker(listType.stream().map(BreedType::getName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.line_farm_name:
                        type = "name";
                        PvOptions.pvOptions.setPicker(listName.stream().map(DeptAndWithReportVo.Data::getDeptName).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.core_tv_right:
                        toFragmentPage(VeinRouter.RDBATCHRANKINGFRAGMENT);
                        break;

                }
            }
        };
        tvRight.setOnClickListener(listener);
        getViewBinding().lineType.setOnClickListener(listener);
        getViewBinding().lineState.setOnClickListener(listener);
        getViewBinding().lineFarmName.setOnClickListener(listener);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // setType is called below before batchData attaches this adapter, so its view holders can
        // read the mode when they are created.
        adapter = new RdBatchOverviewAdapter();
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object str, int position, int type) {
                // Indexes the list from the latest batchData response, which is the same object
                // given to the adapter.
                RecPoultryBatchRes bean = list.get(position);
                Bundle bundle = new Bundle();
                switch (str.toString()) {
                    case "day":
                        // The daily report page receives the whole batch object and the farm name.
                        bundle.putSerializable("data", bean);
                        bundle.putString("name", bean.getFarmName());
                        toFragmentPage(VeinRouter.RDREPORTFRAGMENT.setBundle(bundle));
                        break;
                    case "week":
                        // The weekly view is a separate activity; the batch goes as an extra, with
                        // the batch id and farm name as titles.
                        Intent intent = new Intent(getContext(), RdWeekFarmActivity.class);
                        intent.putExtra("data", bean);
                        intent.putExtra("titleName", bean.getBatchId());
                        intent.putExtra("title", bean.getFarmName());
                        startActivity(intent);
                        break;
                }

            }
        });

        adapter.setType(typeStr);
        infoBean = SPUtils.getInfoBean(getContext());
        if (infoBean != null) {

            // breedType is a comma-separated id list, so "1,3" yields two BreedType entries, and
            // the first becomes the default filter and label. Integer.valueOf throws on any part
            // that is not a number.
            String breedType = infoBean.getData().getDeptInfo().getBreedType();
            if (!TextUtils.isEmpty(breedType)) {
                for (String s : breedType.split(",")) {
                    listType.add(BreedType.getByBreedId(Integer.valueOf(s)));
                }
                breedTypeId = listType.get(0).getId();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager);
                // This local adapter drives the horizontal breed-type strip and hides the field of
                // the same name inside this block.
                BatchOverviewHeadAdapter adapter = new BatchOverviewHeadAdapter();
                adapter.setList(listType);
                getViewBinding().swipeRecyclerViewHead.setAdapter(adapter);
                adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap on the strip stores the tapped index in breedTypeId and refetches.
                        breedTypeId = position;
                        batchData();
                    }
                });
                getViewBinding().tvType.setText(listType.get(0).getName());
            }
            // The first fetch, and with it the dismissal of the loading dialog, happens only when
            // stored user info exists.
            batchData();
        }


    }

    public void batchData() {
        // Sends the current farm, breed type and status. The callback replaces list, shows the
        // empty view for a null or empty result and re-attaches the adapter.
        batchMode.getBatch(farmId, breedTypeId, status, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                list = (List<RecPoultryBatchRes>) dateBean;
                adapter.setList(list);
                if (list == null || list.size() == 0) {
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    line_zwsj.setVisibility(View.GONE);
                }
                // Setting the adapter again makes the RecyclerView rebind every card from the new
                // list.
                getViewBinding().swipeRecyclerView.setAdapter(adapter);
                // The dialog is dismissed on every response, not only the first.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    public void setType(int type) {
        typeInt = type;
    }
}
