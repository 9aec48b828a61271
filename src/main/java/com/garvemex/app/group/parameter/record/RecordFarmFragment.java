/*
 * Pages through operation records for one target, twenty per request, and shows them in a
 * RecordFarmAdapter with the covered time span and up and below paging buttons. The arguments
 * choose the target: "feeding" uses gatewayCode and afId with the feeding log endpoint, and any
 * other type uses id as orgId. Loading is chained: initData fetches the command type dictionary
 * first, and only a non-empty successful dictionary triggers getData, which labels each row's
 * cmdType from it. page is the requested page and loadedPage the last one that loaded, so a failed
 * request rolls page back; tapping a row opens RecordDialog for that record.
 */
package com.garvemex.app.group.parameter.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CmdTypeBean;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RecordFarmFragment extends BaseFragment implements View.OnClickListener {


    private RecordFarmAdapter recordAdapter;

    /**
     * Rows of the page last loaded with data; row taps index into it, and an empty page does not
     * replace it.
     */
    private List<RecordBean.Rows> operationLogList;
    private String name;
    /**
     * Page to request next; onClick moves it before calling getData.
     */
    private int page = 1;
    /**
     * Last page that came back with code 200; copied back into page on an error or a null
     * response.
     */
    private int loadedPage = 1;

    private TextView time;
    private ImageView up;
    private ImageView below;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_record_farm;
    }

    @Override
    protected void initView() {
        time=getView().findViewById(R.id.time);
        up = (ImageView) getView().findViewById(R.id.up);
        below = (ImageView) getView().findViewById(R.id.below);
        below.setOnClickListener(this);
        up.setOnClickListener(this);

        // The arguments must include "type"; the branch decides which identifier pair is read, and
        // the other pair stays 0.
        type = getArguments().getString("type");
        if (!type.equals("feeding")) {
            id = getArguments().getInt("id");
            deviceCode = getArguments().getInt("deviceCode");
        } else {
            gatewayCode = getArguments().getInt("gatewayCode");
            afId = getArguments().getInt("afId");
        }
        getView().findViewById(R.id.line_houseName).setVisibility(View.VISIBLE);
        houseName1 =getView().findViewById(R.id.houseName1);

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(recordAdapter = new RecordFarmAdapter());

    }

    @Override
    protected void initData() {

        recordAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int value) {
                RecordDialog recordDialog = new RecordDialog();
                recordDialog.setType(type);
                recordDialog.setData(operationLogList.get(value));
                recordDialog.show(getFragmentManager(),"");

            }

            @Override
            public void onItemClick(int type, int value) {

            }
        });
        // Records are requested only after this dictionary call succeeds.
        getCmdType();
    }

    /**
     * Builds a GET for the current page with pageSize 20 on one of two endpoints chosen by type;
     * for example, page 3 of a non-feeding target asks for orgId=id&pageNum=3&pageSize=20.
     */
    private void getData() {


        RequestParams requestParams = new RequestParams();
        if (!type.equals("feeding")) {
            requestParams.tag = "获取迁移列表";
            requestParams.url = "/envc/para/operationLogPageInfo?" + "orgId=" + id + "&pageNum=" + page
                    + "&pageSize=" + 20;
        } else {
            requestParams.tag = "饲喂迁移记录";
            requestParams.url = "/psAf/para/afOperationLog/pageInfo?" + "gatewayCode=" + gatewayCode + "&afId=" + afId + "&pageNum=" + page
                    + "&pageSize=" + 20;
        }

        // Results are observed on the main thread because the callbacks update views and the
        // adapter.
        AppManager.getInstance().getRequest().get(requestParams, RecordBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Rolls page back to the last loaded page, so a failed "below" tap from
                        // page 2 leaves page at 2 rather than 3.
                        page = loadedPage;
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast("加载失败");
                        }
                    }

                    @Override
                    public void onNext(RecordBean recordBean) {
                        if (recordBean != null) {
                            if (recordBean.getCode() == 200) {
                                // Only a 200 response commits the page; other codes leave the
                                // list, buttons and loadedPage as they were.
                                loadedPage = page;
                                // An empty page clears the list, shows the empty-state view and
                                // blanks the time span; "below" is disabled and "up" is enabled
                                // past page 1.
                                if (recordBean.getRows() == null || recordBean.getRows().size() == 0) {
                                    recordAdapter.setDataList(new ArrayList<>());
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    time.setText("");
                                    variable.setFan(false);
                                    below.setBackgroundResource(R.color.xian_xi);
                                    if (page > 1) {
                                        up.setBackgroundResource(R.color.colorMain);
                                        variable.setMin(true);
                                    }
                                } else {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);

                                    operationLogList = recordBean.getRows();

                                    // Labels each row by scanning the whole dictionary; a row
                                    // whose cmdType matches no value keeps its existing
                                    // cmdTypeName, and when several entries match, the last one
                                    // wins.
                                    for (int j = 0; j < operationLogList.size(); j++) {
                                        for (int i = 0; i < dataList.size(); i++) {
                                            if (operationLogList.get(j).getCmdType().equals(dataList.get(i).getValue())) {
                                                operationLogList.get(j).setCmdTypeName(dataList.get(i).getLabel());
                                            }
                                        }
                                    }

                                    recordAdapter.setDataList(operationLogList);
                                    // A short page means there is no next page: 20 rows on page 1
                                    // enable "below" but not "up", while 7 rows on page 3 enable
                                    // "up" but not "below".
                                    if (operationLogList.size() < 20) {
                                        variable.setFan(false);
                                        below.setBackgroundResource(R.color.xian_xi);
                                    } else {
                                        below.setBackgroundResource(R.color.colorMain);
                                        variable.setFan(true);
                                    }

                                    if (page <= 1) {
                                        variable.setMin(false);
                                        up.setBackgroundResource(R.color.xian_xi);
                                    } else {
                                        up.setBackgroundResource(R.color.colorMain);
                                        variable.setMin(true);
                                    }

                                    // The span runs from the last row's updateTime to the first
                                    // row's, each with T replaced by a space.
                                    time.setText(operationLogList.get(operationLogList.size()-1).getUpdateTime().replace("T", " ")+" - "+operationLogList.get(0).getUpdateTime().replace("T", " "));



                                }

                            }
                            // toastDialog is only created by a paging tap, so the first load shows
                            // no toast; once it exists, every later non-null response dismisses it
                            // and toasts the server message, whatever the code.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(recordBean.getMsg());
                            }
                        } else {
                            // A null body is handled like an error, and page rolls back.
                            page = loadedPage;
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast("加载失败");
                            }
                        }
                    }
                });
    }

    /**
     * Command type dictionary from getCmdType; its value and label pairs give each record's
     * cmdType a readable name.
     */
    List<CmdTypeBean.Data> dataList;

    private void getCmdType() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取操作类型";
        requestParams.url = "/envc/basicInfo/cmdType";

        AppManager.getInstance().getRequest().get(requestParams, CmdTypeBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CmdTypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(CmdTypeBean cmdTypeBean) {
                        // A null body, a non-200 code or an empty list stops here, so getData
                        // never runs and the record list stays empty.
                        if (cmdTypeBean != null)
                            if (cmdTypeBean.getCode() == 200)
                                if (cmdTypeBean.getData() != null && cmdTypeBean.getData().size() != 0) {
                                    dataList = cmdTypeBean.getData();
                                    getData();
                                }
                    }
                });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.below:
                // getData sets isFan true only after a page of 20 rows, so "below" does nothing
                // after a short or empty page.
                if (variable.isFan()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // page moves before the request; if the request fails, getData restores it
                    // from loadedPage.
                    page++;
                    getData();
                }
                break;

            case R.id.up:
                // getData sets isMin true only for pages above 1, which gates this backward step.
                if (variable.isMin()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    page--;
                    getData();
                }
                break;
        }
    }
    /**
     * Request identifiers read from the arguments in initView; only the pair that matches type is
     * filled.
     */
    private int id;
    private int gatewayCode;
    private int afId;
    /**
     * Read from the arguments in initView; "feeding" selects the feeding endpoint and labels, and
     * any other value selects the orgId endpoint.
     */
    String type = "";

}
