/*
 * A form for publishing a photo record: the user may pick a batch, then a house in it, then a
 * daily report for that house, and types a name and remark, while an embedded PhotoFragment
 * handles the images. getData loads batches and their houses once. getDataReport fetches reports
 * only after a house is chosen. One option picker serves all three choices, and the type field
 * records which choice is open so the shared select callback knows what options1 indexes.
 * Publishing builds a RecPhoto whose recType and mainId follow the most specific choice made, then
 * hands it to PhotoFragment, whose callback either ends the activity or asks for an image.
 */
package com.garvemex.app.group.photo;

import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.EnteringListBean;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.farmhouse.HintDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PhotoAddFragment extends BaseFragment implements View.OnClickListener {
    private TextView core_tv_right;
    private TextView batch;//批次
    private TextView tvHouseName;//栋舍
    private TextView tvDaily;//报表
    private EditText name;
    private EditText remark;
    PhotoFragment photoFragment;
    private String farmId;//农场id
    /**
     * Batches from the server, kept index-aligned with pcList so one picker index selects both a
     * label and its entry.
     */
    List<RecBroilerBatchInfoBean.Data> dataList;
    /**
     * Houses of the currently chosen batch; stays null until a batch is picked.
     */
    List<RecBroilerBatchInfoBean.Data.HouseList> houseList;
    /**
     * Which picker is open: 0 batch, 1 house, 2 daily report. onClick sets it before showing the
     * picker, and the select callback reads it.
     */
    private int type;
    /**
     * Batch labels shown in the picker; getData appends one per batch in dataList order.
     */
    private List<String> pcList = new ArrayList<>();
    private String batchId;
    /**
     * 0 means no house is chosen; the daily report button checks for it.
     */
    private int houseId;
    /**
     * Id of the chosen batch entry, replaced by the report id when a report is picked; it becomes
     * the RecPhoto mainId.
     */
    private int mainId;
    /**
     * Reports for the chosen house after filtering, index-aligned with the report picker.
     */
    List<EnteringListBean.Data.DataMap> rows;

    RecPhoto photo;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_photo_add;
    }


    @Override
    protected void initView() {
        batch = getView().findViewById(R.id.batch);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        remark = (EditText) getView().findViewById(R.id.remark);
        name = (EditText) getView().findViewById(R.id.name);
        tvHouseName = (TextView) getView().findViewById(R.id.tvHouseName);
        tvDaily = (TextView) getView().findViewById(R.id.tvDaily);
        getView().findViewById(R.id.relativeLayout_batch).setOnClickListener(this);
        // The fragment requires a "farmId" argument; it goes into both request urls and into the
        // published record.
        farmId = getArguments().getString("farmId");
        core_tv_right = getView().findViewById(R.id.core_tv_right);
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setOnClickListener(this);
        // The toolbar's right-hand text view becomes the publish button handled in onClick.
        core_tv_right.setText("发布");
    }

    @Override
    protected void initData() {
        // The batch request starts here. Until its response arrives, pcList is empty and the batch
        // picker shows nothing.
        getData();

        getView().findViewById(R.id.relativeLayout_house).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_daily).setOnClickListener(this);

        // A fresh PhotoFragment fills frameLayout_phone; commitAllowingStateLoss lets the commit
        // go ahead even after state has been saved.
        photoFragment = new PhotoFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_phone, photoFragment)
                .commitAllowingStateLoss();

        // One callback serves all three pickers, and type decides how options1 is read.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (type) {
                    case 0:
                        // options1 indexes pcList and dataList together, because getData fills
                        // both in the same order.
                        batch.setText(pcList.get(options1));
                        batchId = dataList.get(options1).getBatchId();
                        mainId = dataList.get(options1).getId();
                        // Choosing a batch clears the house and report choices (houseId 0 and
                        // empty labels), since they belonged to the previous batch.
                        houseId = 0;
                        tvHouseName.setText("");
                        tvDaily.setText("");
                        /*栋舍*/
                        List<List<RecBroilerBatchInfoBean.Data.HouseList>> houseNameList =
                                dataList.stream().filter(item -> item.getBatchId().equals(batchId)).map(RecBroilerBatchInfoBean.Data::getHouseList).collect(Collectors.toList());
                        if (houseNameList.size() != 0) {
                            houseList = houseNameList.get(0);
                        }
                        break;
                    case 1:
                        // options1 follows houseList order, the same order as the names passed to
                        // setPicker in onClick.
                        houseId = houseList.get(options1).getHouseId();
                        tvHouseName.setText(houseList.get(options1).getHouseName());
                        break;
                    case 2:
                        // The size check stops an index past the end of the report list.
                        if (rows.size() > options1) {
                            mainId = rows.get(options1).getId();
                            tvDaily.setText(rows.get(options1).getReportDate());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fetches the farm's batches. bindToLifecycle ties the subscription to the fragment's
     * lifecycle, results arrive on the main thread, and errors are only printed.
     */
    private void getData() {
        final RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;
        AppManager.getInstance().getRequest()
                .get(params, RecBroilerBatchInfoBean.class)
                .compose(this.<RecBroilerBatchInfoBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RecBroilerBatchInfoBean bean) {
                        // Only code 200 with data is used; any other response leaves the lists
                        // unchanged.
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                            dataList = new ArrayList<>();
                            dataList.addAll(bean.getData());
                            if (dataList.size() != 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    // Status 0 labels a batch as in progress, and any other status
                                    // as ended.
                                    pcList.add(dataList.get(i).getStatus() == 0 ? dataList.get(i).getBatchName() + "-进行中" : dataList.get(i).getBatchName() + "-已结束");
                                }
                            } else {
                                // With no batches, toastDialog is dismissed and a hint dialog is
                                // shown whose confirm button closes the activity; when toastDialog
                                // is null, nothing is shown.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    HintDialog hintDialog = new HintDialog();
                                    hintDialog.setData("温馨提示", EnumContent.TIMER1.getName(), false);
                                    hintDialog.setOnOtherListener(new OnOtherListener() {
                                        @Override
                                        public void onOther(String... strings) {
                                            // Only the "affirm" action is handled; any other
                                            // action leaves the dialog open.
                                            switch (strings[0]) {
                                                case "affirm":
                                                    getActivity().finish();
                                                    hintDialog.dismiss();
                                                    break;
                                            }
                                        }
                                    });
                                    hintDialog.show(getFragmentManager(), "");
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The batch picker opens even while pcList is still empty.
            case R.id.relativeLayout_batch://批次
                type = 0;
                pvOptions.setPicker(pcList);
                pvOptions.show();
                break;
            case R.id.relativeLayout_house://栋舍
                type = 1;
                // Houses can be listed only after a batch with houses is chosen; the picker shows
                // the names in houseList order.
                if (houseList == null || houseList.size() == 0) {
                    ToastUtils.showToast("请先选择批次");
                } else {
                    pvOptions.setPicker(houseList.stream().map(RecBroilerBatchInfoBean.Data.HouseList::getHouseName).collect(Collectors.toList()));
                    pvOptions.show();
                }
                break;
            case R.id.relativeLayout_daily://日报
                // A report needs a chosen house. The picker opens only when getDataReport's
                // response arrives, and type 2 is set first so the callback reads rows.
                if (houseId != 0) {
                    type = 2;
                    getDataReport();
                } else {
                    ToastUtils.showToast("请先选择农舍");
                }
                break;
            case R.id.core_tv_right://发布
                // The record is built only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    photo = new RecPhoto();
                    photo.setFarmId(farmId + "");
                    photo.setHouseId(houseId);//栋舍
                    photo.setName(name.getText().toString().trim());
                    photo.setRemark(remark.getText().toString().trim());
                    photo.setBatchId(batchId);
                    // recType follows the most specific label that is filled in: a report date
                    // gives rec_broiler_day, a batch label gives rec_broiler_batch_info, and
                    // neither gives sys_org. For example, with a batch picked but no report,
                    // recType is rec_broiler_batch_info and mainId is that batch entry's id.
                    if (!TextUtils.isEmpty(tvDaily.getText().toString())) {
                        photo.setRecType("rec_broiler_day");
                        photo.setMainId(mainId);
                    } else if (!TextUtils.isEmpty(batch.getText().toString())) {
                        photo.setRecType("rec_broiler_batch_info");
                        photo.setMainId(mainId);
                    } else {
                        photo.setRecType("sys_org");
                        // Grade "0" uses the stored orgId and "1" uses parentId, each defaulting
                        // to 0 when missing; any other grade leaves mainId unset on the new
                        // RecPhoto.
                        switch (SPUtils.getString(getContext(), "grade", "")) {
                            case "0":
                                photo.setMainId(SPUtils.getInt(getContext(), "orgId", 0));
                                break;
                            case "1":
                                photo.setMainId(SPUtils.getInt(getContext(), "parentId", 0));
                                break;
                        }
                    }
                    // The listener is set before setData so PhotoFragment's result reaches this
                    // callback: code 1 ends the activity with result 200, and code 2 asks the user
                    // to choose an image.
                    photoFragment.setOnClickListenerPositionPhoto(new OnClickListenerPosition() {
                        @Override
                        public void onItemClick(int type) {
                            switch (type) {
                                case 2:
                                    ToastUtils.showToast("请选择图片");
                                    break;
                                case 1:
                                    getActivity().setResult(200);
                                    getActivity().finish();
                                    break;
                            }
                        }

                        @Override
                        public void onItemClick(int type, int position) {
                        }
                    });
                    // PhotoFragment takes the filled record from here; the outcome comes back
                    // through the callback above.
                    photoFragment.setData(photo);
                }
        }
    }

    /**
     * Fetches the daily reports for the selected house, farm and batch, with the same lifecycle
     * binding and error handling as getData.
     */
    private void getDataReport() {
        final RequestParams params = new RequestParams();
        params.tag = "获取录入报表列表";
        params.url = "/proData/recBroilerDay/dailyReport?houseIds=" + houseId + "&farmId=" + farmId + "&batchId=" + batchId;
        AppManager.getInstance().getRequest()
                .get(params, EnteringListBean.class)
                .compose(this.<EnteringListBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EnteringListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(EnteringListBean bean) {
                        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                            rows = new ArrayList<>();
                            List<EnteringListBean.Data.DataMap> datas = bean.getData().getDataMap();
                            for (int i = 0; i < datas.size(); i++) {
                                // Whole days from the batch start date, which is the first 10
                                // characters of startTime, to the report date.
                                int days = (int) Duration.between(
                                        DateUtils.parseDate(datas.get(i).getStartTime().substring(0, 10)),
                                        DateUtils.parseDate(datas.get(i).getReportDate())).toDays();
                                // Keeps reports whose age on that day, startDayAge plus days, is
                                // zero or more. For example, startDayAge -3 with days 2 gives -1,
                                // which is dropped; with days 3 it gives 0, which is kept.
                                if ((datas.get(i).getStartDayAge()+days) >= 0) {
                                    rows.add(bean.getData().getDataMap().get(i));
                                }
                            }
                            // rows is rebuilt on every response. When it ends up empty, a toast is
                            // shown and no picker opens, so the earlier mainId stays.
                            if (rows.size() == 0) {
                                ToastUtils.showToast("暂无可关联日报");
                            } else {
                                // The picker shows reportDate labels in rows order, so options1 in
                                // case 2 indexes rows directly.
                                pvOptions.setPicker(rows.stream().map(EnteringListBean.Data.DataMap::getReportDate).collect(Collectors.toList()));
                                pvOptions.show();
                            }
                        }
                    }
                });
    }

}
