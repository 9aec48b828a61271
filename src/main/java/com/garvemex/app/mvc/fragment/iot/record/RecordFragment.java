/*
 * Pages through the operation logs of one device, or, for type "feeding", one gateway, afId and
 * subId. initView reads the arguments and sets up the adapter, then asks the presenter for command
 * types. cmdType stores them and requests the first page. updateText fills in each row's
 * command-type name, shows the rows, and turns the next and previous buttons on or off through
 * variable. The below and up buttons change page by one and request again. A row tap opens
 * RecordDialog with the matching row from operationLogList.
 */
package com.garvemex.app.mvc.fragment.iot.record;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRecordBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.CmdTypeBean;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RecordFragment extends BaseFragment<FragmentRecordBinding> implements View.OnClickListener, RecordContract.View {
    RecordPresenter recordPresenter;
    List<CmdTypeBean.Data> list;
    private RecordAdapter recordAdapter;
    /**
     * The page starts at 1, is sent as pageNum and changes by exactly one per button press.
     */
    private int page = 1;//页数
    /**
     * updateText replaces this with each page's rows and hands the same list to the adapter, so
     * adapter positions index into it directly.
     */
    private List<RecordBean.Rows> operationLogList = new ArrayList<>();//操作记录
    private Variable variable = new Variable();
    private String deviceId, gatewayId;
    private int afId, subId;
    String type = "";

    @Override
    protected void initView() {
        getViewBinding().imgBg.setBackgroundResource(permissionList.contains("system:lc:main") ? R.mipmap.ic_iot_farm_bg_lc : R.mipmap.ic_iot_farm_bg_kc);

        type = getArguments().getString("type");
        subId = getArguments().getInt("subId");
        // For "feeding", gatewayId is stored in deviceId and afId is read too. Every other type
        // reads deviceId.
        switch (type) {
            case "feeding":
                deviceId = getArguments().getString("gatewayId");
                afId = getArguments().getInt("afId");
                break;

            default:
                deviceId = getArguments().getString("deviceId");
                break;
        }

        recordPresenter = new RecordPresenter(this);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(recordAdapter = new RecordAdapter());

        // The first page is not requested here. cmdType requests it once the command types have
        // arrived, so updateText has names to fill in.
        recordPresenter.getCmdType(type);
    }


    @Override
    protected void initData() {
        getViewBinding().below.setOnClickListener(this);
        getViewBinding().up.setOnClickListener(this);

        recordAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                RecordDialog farmDialog = new RecordDialog();
                farmDialog.setType(type);
                // The dialog gets the row at the tapped position, which matches because the
                // adapter shows this same list.
                farmDialog.setData(operationLogList.get(position));
                farmDialog.show(getChildFragmentManager(), "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.below:
                // isSelect is true only when the last page came back full (15 or more rows), which
                // matches the pageSize of 15 used by the presenter.
                if (variable.isSelect()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    // The page is raised before the request. If the new page comes back empty,
                    // updateText keeps the page and turns "up" on so the user can go back.
                    page = page + 1;
                    recordPresenter.getData(deviceId, page, type, afId, subId);
                } else {
                    ToastUtils.showToast(getString(R.string.最后一页了));
                }
                break;


            case R.id.up:
                if (variable.isSelect1()) {
                    // This stops page from going below 1, even when isSelect1 is set.
                    if (page > 1) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        page = page - 1;
                        recordPresenter.getData(deviceId, page, type, afId, subId);
                    } else {
                        ToastUtils.showToast(getString(R.string.最后一页了));
                    }

                } else {
                    ToastUtils.showToast(getString(R.string.最后一页了));
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void updateText(RecordBean text) {
        if (text.getRows() != null && text.getRows().size() != 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
            operationLogList = text.getRows();
            // The nested streams are used only for their side effect, and the collected lists are
            // discarded. For each command type, every row whose cmdType equals its value gets that
            // label. For example, a type with value "1" names all rows with cmdType "1". Rows that
            // match no type keep their current name.
            list.stream().map(data -> {
                operationLogList.stream().map(rows -> {
                    if (rows.getCmdType().equals(data.getValue())) rows.setCmdTypeName(data.getLabel());
                    return data;
                }).collect(Collectors.toList());
                return data;
            }).collect(Collectors.toList());
            recordAdapter.setDataList(operationLogList);


            // Fewer than 15 rows means this is the last page. For example, 9 rows turn "below" off
            // and give it the color80ACD5 background.
            if (operationLogList.size() < 15) {
                variable.setSelect(false);
                getViewBinding().below.setBackgroundResource(R.color.color80ACD5);
            } else {
                getViewBinding().below.setBackgroundResource(R.color.colorMain);
                variable.setSelect(true);
            }
            // "up" is on only past page 1. For example, on page 2, isSelect1 is true and the
            // button gets colorMain.
            if (page <= 1) {
                variable.setSelect1(false);
                getViewBinding().up.setBackgroundResource(R.color.color80ACD5);
            } else {
                getViewBinding().up.setBackgroundResource(R.color.colorMain);
                variable.setSelect1(true);
            }
            // The time span runs from the last row's updateTime to the first row's, with the 'T'
            // shown as a space.
            getViewBinding().time.setText(operationLogList.get(operationLogList.size() - 1).getUpdateTime().replace("T", " ") + " - " + operationLogList.get(0).getUpdateTime().replace("T", " "));
        } else {
            // An empty or missing page clears the list and shows the no-data view; there is no next
            // page, and "up" goes back while page is past 1.
            recordAdapter.setDataList(new ArrayList<>());
            variable.setSelect(false);
            getViewBinding().below.setBackgroundResource(R.color.color80ACD5);
            variable.setSelect1(page > 1);
            getViewBinding().up.setBackgroundResource(page > 1 ? R.color.colorMain : R.color.color80ACD5);
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
            getViewBinding().time.setText("");
        }

        // This closes the loading dialog opened by a page button. On the first load, toastDialog
        // is closed only if the base class has one set.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void cmdType(CmdTypeBean text) {
        // The command types must be stored before the first page request, because updateText reads
        // list to name the rows.
        list = text.getData();
        recordPresenter.getData(deviceId, page, type, afId, subId);
    }
}
