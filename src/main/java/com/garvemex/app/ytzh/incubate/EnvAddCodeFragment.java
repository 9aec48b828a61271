/*
 * Creates or edits one incubator environment record, entered either as uploaded attachments or as
 * a single hourly reading. initView reads the "data" argument. If it is present, type becomes
 * "put" and the form is filled from the chosen detail row; if not, a new record starts with one
 * empty row and type "post". add() copies the form into envDetails and runs before the save
 * request and before every exit, so the text snapshot in contentYtzh can be compared to tell
 * whether anything was edited. The presenter answers through envAdd, which on success may open the
 * details page and then closes the activity.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentEnvAddBinding;
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.yc.YcTaskDetailImgAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 环境添加
 */
public class EnvAddCodeFragment extends BaseYtzhCodeFragment<FragmentEnvAddBinding> implements IncubateContract.setEnvAdd {
    /**
     * Thumbnail adapter backed by filesList; initView seeds that list with a placeholder entry
     * whose itemState is "add".
     */
    YcTaskDetailImgAdapter ycTaskDetailImgAdapter;
    /**
     * Host view from the second constructor; initData uses it only to wire its back button, and it
     * stays null with the no-argument constructor.
     */
    View view;

    public EnvAddCodeFragment() {

    }

    public EnvAddCodeFragment(View view) {
        this.view = view;
    }

    /**
     * Record being created or edited; the one object add() fills and setEnvAdd sends.
     */
    EnvDetails envDetails;
    /**
     * Request kind passed to setEnvAdd: "post" for a new record, switched to "put" in initView
     * when an existing record arrives.
     */
    String type = "post";
    /**
     * Hourly rows of the record; for a new record it holds just businessEnvDetail.
     */
    List<EnvDetails.BusinessEnvDetailList> businessEnvDetailList = new ArrayList<>();
    /**
     * Row bound to the hourly form; the egg-direction picker writes into it directly, the other
     * fields are copied in by add().
     */
    EnvDetails.BusinessEnvDetailList businessEnvDetail = new EnvDetails.BusinessEnvDetailList();
    /**
     * 0 selects attachment upload and 1 selects hourly entry, matching the positions of the head
     * tabs.
     */
    int inputMethod;

    @Override
    protected void initView() {
        super.initView();
        // Needed before the two input sections below are inflated.
        inflater = LayoutInflater.from(getContext());
        // Arguments must exist; a missing "data" entry means a new record.
        envDetails = (EnvDetails) getArguments().getSerializable("data");
        // The "type" argument is used directly as a visibility constant, for example View.GONE (8)
        // hides the title and View.VISIBLE (0) shows it.
        getView().findViewById(R.id.core_title).setVisibility(getArguments().getInt("type"));
        incubatePresenter = new IncubatePresenter(this, this, this);
        ((ViewTotHeader) getView().findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader)).into(R.string.孵化箱信息, 0, false);
        ((ViewTotHeader) getView().findViewById(R.id.cardView2).findViewById(R.id.viewTotHeader)).into(R.string.环境信息, 0, false);
        // Horizontal tab strip: position 0 is attachment upload and position 1 is hourly entry; a
        // click stores the index and shows the matching section.
        LinearLayoutManager manager0 = new LinearLayoutManager(getContext());
        manager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(manager0);
        IncubateHeadAdapter headAdapter = new IncubateHeadAdapter();
        List<GeneralData> generalDataList = new ArrayList<>();
        generalDataList.add(new GeneralData("附件上传", ""));
        generalDataList.add(new GeneralData("小时录入", ""));
        headAdapter.setData(generalDataList);
        headAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                inputMethod = position;
                addView(inputMethod);
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(headAdapter);
        // Attachment section, added into linearNo; addView later toggles linearNo2 and linearNo1
        // by id inside linearNo.
        View imgAddView = inflater.inflate(R.layout.view_env_img_add, null);
        FilesList filesAdd = new FilesList();
        filesAdd.setItemState("add");
        filesList.add(filesAdd);//默认添加一个加号
        ycTaskDetailImgAdapter = new YcTaskDetailImgAdapter(filesList);
        ycTaskDetailImgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object str, int position, int itemId) {
                // "delete" removes the tapped entry and rebuilds the record's file list without
                // placeholders, so [A, B, add] with position 0 becomes [B, add] and the record
                // keeps [B]; "add" opens the picker for that slot.
                switch (str.toString()) {
                    case "delete":
                        filesList.remove(position);
                        // Entries with a null itemState count as real files; only "add"
                        // placeholders are dropped.
                        envDetails.setFilesList(filesList.stream()
                                .filter(file ->
                                        file.getItemState() == null || !file.getItemState().equals("add"))
                                .collect(Collectors.toList()));
                        ycTaskDetailImgAdapter.notifyDataSetChanged();
                        break;
                    case "add":
                        getMatisse("add", position);
                        break;
                }
            }
        });
        SwipeRecyclerView imgRecyclerView = imgAddView.findViewById(R.id.swipeRecyclerView_img);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgRecyclerView.setLayoutManager(manager);
        imgRecyclerView.setAdapter(ycTaskDetailImgAdapter);
        getViewBinding().linearNo.addView(imgAddView);
        View timeAddView = inflater.inflate(R.layout.view_env_time_add, null);
        // Hourly form fields are kept as members so add() and the save validation can read them.
        temp = timeAddView.findViewById(R.id.temp);
        tempArea1 = timeAddView.findViewById(R.id.tempArea1);
        tempArea2 = timeAddView.findViewById(R.id.tempArea2);
        tempArea3 = timeAddView.findViewById(R.id.tempArea3);
        remark = timeAddView.findViewById(R.id.remark);
        eggDirection = timeAddView.findViewById(R.id.eggDirection);
        checkTime = timeAddView.findViewById(R.id.checkTime);
        damper = timeAddView.findViewById(R.id.damper);
        tempEggshell = timeAddView.findViewById(R.id.tempEggshell);
        humi = timeAddView.findViewById(R.id.humi);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Egg-direction picker: position 0 is left and position 1 is right, stored as that integer
        // on the current row at once.
        eggDirection.setLayoutManager(manager2);
        IncubateHeadAdapter headAdapter2 = new IncubateHeadAdapter();
        List<GeneralData> generalDataList2 = new ArrayList<>();
        generalDataList2.add(new GeneralData("左", ""));
        generalDataList2.add(new GeneralData("右", ""));
        headAdapter2.setData(generalDataList2);
        headAdapter2.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Guards against a row that could not be bound.
                if (businessEnvDetail == null) return;
                businessEnvDetail.setEggDirection(position);
            }
        });
        eggDirection.setAdapter(headAdapter2);
        getViewBinding().linearNo.addView(timeAddView);
        if (envDetails != null) {
            //修改
            type = "put";
            // Rebuilding farmId and onDetails from the record lets add() write back the same dept,
            // linked id and box code unchanged.
            farmId = envDetails.getDeptId();
            onDetails = new OnDetails();
            onDetails.setId(envDetails.getLinkOnId());
            onDetails.setBoxCode(envDetails.getBoxCode());
            boxCodeTv.setText(envDetails.getBoxCode());
            onDate.setText(envDetails.getOnDate());
            getViewBinding().checkDate.setText(envDetails.getCheckDate());
            // Concatenated to a String because TextView.setText(int) would treat the number as a
            // resource id.
            getViewBinding().checkDays.setText(envDetails.getCheckDays() + "");
            businessEnvDetailList = envDetails.getBusinessEnvDetailList();
            if (businessEnvDetailList != null && businessEnvDetailList.size() != 0) {
                // itemIndex picks the row being edited; it must lie within the list or get throws.
                businessEnvDetail = businessEnvDetailList.get(envDetails.getItemIndex());
                checkTime.setText(businessEnvDetail.getCheckTimeStr());
                temp.setText(businessEnvDetail.getTemp());
                tempArea1.setText(businessEnvDetail.getTempArea1());
                tempArea2.setText(businessEnvDetail.getTempArea2());
                tempArea3.setText(businessEnvDetail.getTempArea3());
                tempEggshell.setText(businessEnvDetail.getTempEggshell());
                humi.setText(businessEnvDetail.getHumi());
                damper.setText(businessEnvDetail.getDamper());
                remark.setText(businessEnvDetail.getRemark());
                // Restores the saved egg direction in the picker.
                headAdapter2.setPosition(businessEnvDetail.getEggDirection());
            }
            // An existing record with attachments opens in attachment mode (0); otherwise it opens
            // in hourly mode (1).
            if (envDetails.getFilesList() != null && envDetails.getFilesList().size() != 0) {
                inputMethod = 0;
            } else {
                inputMethod = 1;
            }
            headAdapter.setPosition(inputMethod);
        } else {
            //新增
            this.type = "post";
            // New record: the fresh row is put in the list so add() has a slot to write into.
            envDetails = new EnvDetails();
            businessEnvDetail = new EnvDetails.BusinessEnvDetailList();
            businessEnvDetailList.add(businessEnvDetail);
        }
        // add() runs before the snapshot so that contentYtzh reflects the same normalisation as
        // the add() calls made on exit; without it, an untouched form could still compare as
        // changed.
        addView(inputMethod);
        add();
        contentYtzh = envDetails.toString();
    }

    /**
     * Hides both sections, then shows linearNo2 for 0 or linearNo1 for 1; any other value leaves
     * both hidden.
     */
    public void addView(int intInt) {
        getViewBinding().linearNo.findViewById(R.id.linearNo2).setVisibility(View.GONE);
        getViewBinding().linearNo.findViewById(R.id.linearNo1).setVisibility(View.GONE);
        switch (intInt) {
            case 0:
                getViewBinding().linearNo.findViewById(R.id.linearNo2).setVisibility(View.VISIBLE);
                break;
            case 1:
                getViewBinding().linearNo.findViewById(R.id.linearNo1).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData() {
        // Both back controls first sync the form and then pass finish whether the record still
        // equals the snapshot taken in initView.
        if (view != null)
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add();
                    finish(contentYtzh.equals(envDetails.toString()));
                }
            });
        if (ivBackLeft != null)
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(envDetails.toString()));
                }
            });
        // One listener serves both pickers and dispatches on the clicked view id.
        NoDoubleClickListener setView = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.checkDate:
                        // After a check date is picked, the day count is recalculated from the
                        // start date.
                        DateUtils.getDateDay(getContext(), getViewBinding().checkDate);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object data) {
                                setCheckDays();
                            }
                        });
                        break;
                    case R.id.checkTime:
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object data) {
                                // The picked time is shown as is; add() appends ":00", so a date D
                                // with time 08:30 is stored as "D 08:30:00".
                                checkTime.setText(data.toString());
                            }
                        });
                        break;
                }
            }
        };
        getViewBinding().checkDate.setOnClickListener(setView);
        checkTime.setOnClickListener(setView);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checked in order, with the first failure toasted: box code, start date and check
                // date are always required.
                if (TextUtils.isEmpty(boxCodeTv.getText().toString())) {
                    ToastUtils.showToast("孵化箱编号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(onDate.getText().toString())) {
                    ToastUtils.showToast("上孵日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getViewBinding().checkDate.getText().toString())) {
                    ToastUtils.showToast("检查日期不能为空");
                    return;
                }
                // Hourly mode also requires time, box temperature, the three return-flow
                // temperatures, humidity and damper; eggshell temperature and remark may be empty.
                if (inputMethod != 0) {
                    if (TextUtils.isEmpty(checkTime.getText().toString())) {
                        ToastUtils.showToast("时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(temp.getText().toString())) {
                        ToastUtils.showToast("箱内温度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tempArea1.getText().toString())) {
                        ToastUtils.showToast("回流1温度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tempArea2.getText().toString())) {
                        ToastUtils.showToast("回流2温度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tempArea3.getText().toString())) {
                        ToastUtils.showToast("回流3温度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(humi.getText().toString())) {
                        ToastUtils.showToast("箱内湿度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(damper.getText().toString())) {
                        ToastUtils.showToast("风门不能为空");
                        return;
                    }
                } else {
                    // Attachment mode needs at least one file, and the first one must already have
                    // a URL, i.e. its upload has completed.
                    if (inputMethod == 0 && (envDetails.getFilesList() == null || envDetails.getFilesList().isEmpty() || envDetails.getFilesList().get(0).getUrl() == null)) {
                        ToastUtils.showToast("附件不能为空");
                        return;
                    }
                }
                // Syncs the form into envDetails right before sending it with the current type.
                add();
                incubatePresenter.setEnvAdd(envDetails, type);
            }
        });
    }

    @Override
    public void fileUpload(YcFileUploadBean ycFileUploadBean, int position) {
        // After the base upload handling, the record's file list is rebuilt from filesList without
        // placeholders, as in delete.
        super.fileUpload(ycFileUploadBean, position);
        envDetails.setFilesList(filesList.stream()
                .filter(filesList ->
                        filesList.getItemState() == null || !filesList.getItemState().equals("add"))
                .collect(Collectors.toList()));
        ycTaskDetailImgAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the form into envDetails. In attachment mode the hourly rows are cleared to null so
     * only files are submitted; in hourly mode the form values are written into the current row.
     */
    private void add() {
        envDetails.setCheckDate(getViewBinding().checkDate.getText().toString());
        envDetails.setDeptId(farmId);
        // Link id and box code are copied only once a source record has been chosen or restored.
        if (onDetails != null) {
            envDetails.setLinkOnId(onDetails.getId());
            envDetails.setBoxCode(onDetails.getBoxCode());
        }
        if (inputMethod == 0) {
            envDetails.setBusinessEnvDetailList(null);
        } else {
            businessEnvDetail.setTemp(temp.getText().toString());
            businessEnvDetail.setHumi(humi.getText().toString());
            businessEnvDetail.setTempEggshell(tempEggshell.getText().toString());
            businessEnvDetail.setTempArea1(tempArea1.getText().toString());
            businessEnvDetail.setTempArea2(tempArea2.getText().toString());
            businessEnvDetail.setTempArea3(tempArea3.getText().toString());
            businessEnvDetail.setDamper(damper.getText().toString());
            businessEnvDetail.setRemark(remark.getText().toString());
            // Combines the check date with the picked time and appended seconds into one timestamp
            // string.
            businessEnvDetail.setCheckTime(envDetails.getCheckDate() + " " + checkTime.getText().toString() + ":00");
            // Replaces the row at itemIndex, so the index must be valid; for a new record the list
            // has one row, so it must be 0.
            businessEnvDetailList.set(envDetails.getItemIndex(), businessEnvDetail);
            envDetails.setBusinessEnvDetailList(businessEnvDetailList);
        }
    }

    /**
     * Counts whole days from the start date to the check date, so a start on day 1 and a check on
     * day 5 give 4. Without a source record or a check date, both check fields are cleared
     * instead.
     */
    public void setCheckDays() {
        if (onDetails == null || TextUtils.isEmpty(getViewBinding().checkDate.getText().toString())) {
            into();
            return;
        }
        int time2 = (int) DateUtils.stringToLocalDate(getViewBinding().onDate.getText().toString()).until(DateUtils.stringToLocalDate(getViewBinding().checkDate.getText().toString()), ChronoUnit.DAYS);
        // A check date before the start date is rejected: the count is set to 0 and the check date
        // reset to the start date.
        if (time2 < 0) {
            ToastUtils.showToast("检查日期不能低于上孵日期");
            time2 = 0;
            getViewBinding().checkDate.setText(getViewBinding().onDate.getText().toString());
        }
        getViewBinding().checkDays.setText(time2 + "");
    }

    @Override
    public void onDetails(OnDetailsBean baseResponseBean) {
        super.onDetails(baseResponseBean);
        setCheckDays();
    }

    /**
     * Clears the check date and day count together so they never disagree.
     */
    public void into() {
        getViewBinding().checkDays.setText(null);
        getViewBinding().checkDate.setText(null);
    }

    LayoutInflater inflater;
    EditText temp, humi, damper, tempArea1, tempArea2, tempArea3, tempEggshell, remark;
    SwipeRecyclerView eggDirection;
    TextView checkTime;

    @Override
    public void envAdd(ObjectBean baseResponseBean) {
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("item", 0);
                bundle.putString("deptId", envDetails.getDeptId());
                bundle.putString("rangeDate", envDetails.getCheckDate());
                bundle.putString("boxCode", envDetails.getBoxCode());
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.ENVDETAILSFRAGMENT.setBundle(bundle));
            }
            getActivity().finish();
        }
    }

    /**
     * Text snapshot of envDetails taken at the end of initView, used to detect unsaved edits.
     */
    String contentYtzh;

    @Override
    void code() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                add();
                finish(contentYtzh.equals(envDetails.toString()));
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

}
