/*
 * Shows a list of poultry batches filtered by farm, breed type and open or closed status, and
 * sends a tapped row to a daily or weekly report. initView builds the filter option lists and
 * picks one of two layouts from the "type" argument: "Group" shows a horizontal breed-type header
 * strip, and any other value shows the farm, type and state card and loads the farm list. initData
 * wires the listeners and the adapter, fills the breed types from the stored login info and runs
 * the first query. Each filter change stores its value in farmId, breedTypeId or status and calls
 * batchData again, which refetches and rebinds the adapter on the main thread. The shared
 * PvOptions picker is rebuilt in onResume and reads the type field to know which filter it is
 * serving.
 */
package com.garvemex.app.aijia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchOverviewBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.InfoBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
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

public class BJAatchOverviewFragment extends BaseFragment<FragmentBatchOverviewBinding> {

    /**
     * Performs the batch query in batchData and is kept for the fragment's lifetime.
     */
    BatchMode batchMode = new BatchMode();

    /**
     * Farm choices for the picker; index 0 is a synthetic "all farms" entry with a null farm id,
     * so choosing it sets farmId back to null.
     */
    private List<DeptAndWithReportVo.Data> listName;

    /**
     * Status choices in the order OK, END; the picker callback in onResume maps the chosen index
     * back through this order.
     */
    private List<XKStatus> listState;

    /**
     * Breed types parsed from the stored dept info; stays empty when that info lists no breed
     * types.
     */
    private List<BreedType> listType;

    List<String> permissionList;

    AjBatchOverviewAdapter adapter;

    /**
     * Latest query result; the row click handler indexes into it by adapter position, so rows must
     * line up with it (in Group mode the adapter shows only its first three).
     */
    List<RecPoultryBatchRes> list;
    InfoBean infoBean;
    /**
     * Layout mode taken from the "type" argument; "Group" selects the compact layout and caps the
     * list at three rows.
     */
    String typeStr = "";
    int breedTypeId = 0;//品种
    int status = 1;//1-开放中 0-已结栏
    String farmId;//农场id
    @Override
    protected void initView() {
        permissionList = SPUtils.getList("permissionList");

        listType = new ArrayList<>();
        listState = new ArrayList<>();
        listName = new ArrayList<>();

        DeptAndWithReportVo.Data allFarms = new DeptAndWithReportVo.Data();
        allFarms.setFarmId(null);
        allFarms.setDeptName(getString(R.string.全部农场));
        listName.add(allFarms);

        listState.add(XKStatus.OK);
        listState.add(XKStatus.END);

        // The arguments must carry a non-null "type" string, since equals is called on it
        // directly.
        typeStr = getArguments().getString("type");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.排名));
        if (typeStr.equals("Group")) {
            viewTitle.setVisibility(View.GONE);

            getViewBinding().lineBg.setBackgroundResource(R.color.white);
            getViewBinding().swipeRecyclerViewHead.setVisibility(View.VISIBLE);
            getViewBinding().cardView.setVisibility(View.GONE);
        } else {
            new FarmModel().getFarmList(new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    // The fetched farms are appended after the "all farms" entry, so picker index
                    // 0 keeps meaning all farms and the label still shows that entry's name.
                    listName.addAll((List<DeptAndWithReportVo.Data>) dateBean);
                    if (listName != null)
                        getViewBinding().tvFarmName.setText(listName.get(0).getDeptName());
                }
            });
            viewTitle.setVisibility(View.VISIBLE);
            // View.setPadding takes raw pixels, not dp.
            getViewBinding().line.setPadding(24, 0, 24, 0);
            getViewBinding().lineBg.setBackgroundResource(R.color.fb);
            getViewBinding().swipeRecyclerViewHead.setVisibility(View.GONE);
            getViewBinding().cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        getViewBinding().tvState.setText(listState.get(0).getInfo());
        // One debounced listener serves the ranking button and the three filter rows; for a filter
        // row it records in type which filter the shared picker is about to edit, then loads that
        // filter's labels into the picker.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_tv_right:
                        toFragmentPage(VeinRouter.AJBATCHRANKINGFRAGMENT);
                        break;
                    case R.id.line_type:
                        type = "type";
                        PvOptions.pvOptions.setPicker(listType.stream().map(data -> data.getName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.line_farm_name:
                        type = "name";
                        PvOptions.pvOptions.setPicker(listName.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    case R.id.line_state:
                        type = "state";
                        PvOptions.pvOptions.setPicker(listState.stream().map(data -> data.getInfo()).collect(Collectors.toList()));
                        PvOptions.pvOptions.show();
                        break;
                    default:
                        break;
                }
            }
        };

        tvRight.setOnClickListener(listener);
        getViewBinding().lineType.setOnClickListener(listener);
        getViewBinding().lineState.setOnClickListener(listener);
        getViewBinding().lineFarmName.setOnClickListener(listener);

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new AjBatchOverviewAdapter();

        // A row reports "day" or "week" as obj; the batch at that position goes to the day report
        // fragment in a Bundle, or to the week activity as Intent extras. Any other code does
        // nothing.
        adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object obj, int position, int typePosition) {
                RecPoultryBatchRes res = list.get(position);
                Bundle bundle = new Bundle();
                String resCode = obj.toString();
                switch (resCode) {
                    case "day":
                        bundle.putSerializable("data", res);
                        bundle.putString("name", res.getFarmName());
                        toFragmentPage(VeinRouter.AJBROODREPORTFRAGMENT.setBundle(bundle));
                        break;
                    case "week":
                        Intent intent = new Intent(getContext(), AJWeekFarmActivity.class);
                        intent.putExtra("data", res);
                        intent.putExtra("titleName", res.getBatchId());
                        intent.putExtra("title", res.getFarmName());
                        startActivity(intent);
                        break;
                }

            }
        });

        adapter.setType(typeStr);


        // Breed types come from the stored login info as a comma-separated id string, e.g. "1,3"
        // yields two BreedType entries and the first becomes the starting breedTypeId. Without
        // stored info, no query is made at all.
        infoBean = SPUtils.getInfoBean(getContext());
        if (infoBean != null) {
            String breedType = infoBean.getData().getDeptInfo().getBreedType();

            if (!TextUtils.isEmpty(breedType)) {
                String[] split = breedType.split(",");
                for (String s : split) {
                    // Each piece is parsed with Integer.valueOf, so a non-numeric piece, such as
                    // the empty middle item of "1,,3", throws NumberFormatException.
                    listType.add(BreedType.getByBreedId(Integer.valueOf(s)));
                }
                breedTypeId = listType.get(0).getId();
                LinearLayoutManager linearHead = new LinearLayoutManager(getContext());
                linearHead.setOrientation(LinearLayoutManager.HORIZONTAL);
                getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearHead);
                BatchOverviewHeadAdapter headAdapter = new BatchOverviewHeadAdapter();
                headAdapter.setList(listType);
                getViewBinding().swipeRecyclerViewHead.setAdapter(headAdapter);
                headAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                    @Override
                    public void onItemClick(int position) {
                        breedTypeId = position;
                        batchData();
                    }
                });

                getViewBinding().tvType.setText(listType.get(0).getName());
            }
            // Runs even when no breed types were found, in which case breedTypeId is still 0.
            batchData();
        }
    }

    /**
     * Queries batches for the current farmId, breedTypeId and status. The result is stored in
     * list, then the adapter update is posted to the main looper so that views are only touched on
     * the UI thread.
     */
    public void batchData() {
        batchMode.getAJBatch(farmId, breedTypeId, status, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                list = (List<RecPoultryBatchRes>) dateBean;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // In Group mode at most three batches are shown, e.g. five results show
                        // rows 0 to 2; the subList is a view backed by list. Other modes show the
                        // full list.
                        adapter.setList(typeStr.equals("Group") && list != null && list.size() > 3 ? list.subList(0, 3) : list);
                        if (list == null || list.size() == 0) {
                            line_zwsj.setVisibility(View.VISIBLE);
                        } else {
                            line_zwsj.setVisibility(View.GONE);
                        }
                        // Setting the adapter again after each load makes the RecyclerView rebind
                        // all rows from scratch.
                        getViewBinding().swipeRecyclerView.setAdapter(adapter);
                    }
                });
            }
        });
    }

    int typeInt;

    public void setType(int type) {
        this.typeInt = type;
    }

    @Override
    public void onResume() {
        super.onResume();
        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // type names the filter that the click handler opened, and options1 indexes the
                // matching list, e.g. index 1 under "state" sets status to END's code. Any
                // selection, even of an unchanged value, triggers batchData.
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
                batchData();
            }
        });
    }

    /**
     * Written by the filter click handler before the shared picker is shown, and read by the
     * picker callback; holds "type", "name" or "state".
     */
    String type;
}
