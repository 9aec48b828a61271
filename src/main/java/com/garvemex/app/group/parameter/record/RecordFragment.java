/*
 * Shows a paged list of operation log records, 20 per page, with previous and next buttons and a
 * label for the time range. The arguments decide the source: type "feeding" loads by gatewayCode
 * and afId, and any other type loads by deviceCode. initData first loads the command type labels,
 * and only their successful arrival starts the first page load, so each row's cmdType code can be
 * given a readable name. page is the page being requested and loadedPage the last page that
 * loaded; a failed request sets page back. Flags in variable, set from each response, decide
 * whether the buttons act, and tapping a row opens a RecordDialog for it.
 */
package com.garvemex.app.group.parameter.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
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

public class RecordFragment extends BaseFragment implements View.OnClickListener {
    private ImageView below,up;
    private TextView time;
    /**
     * The page number sent as pageNum on the next request. It starts at 1, and the buttons move it
     * by one before calling getData.
     */
    private int page = 1;
    /**
     * The last page whose response carried code 200. The error and null-response paths copy it
     * back into page, so a failed click leaves page unchanged.
     */
    private int loadedPage = 1;


    private RecordAdapter recordAdapter;
    private List<RecordBean.Rows> operationLogList;
    private int deviceCode,gatewayCode,afId;
    private Variable variable = new Variable();
    /**
     * Set from the arguments in initView and passed to each RecordDialog. "feeding" selects the
     * feeding endpoint and ids in getData; any other value selects the device endpoint.
     */
    String type ="";

    @Override
    protected void initView() {

        // The arguments must hold a non-null "type", since a switch on a null String throws
        // NullPointerException.
        type = getArguments().getString("type");
        switch (type){
            case "feeding":
                gatewayCode = getArguments().getInt("gatewayCode");
                afId = getArguments().getInt("afId");
                break;
            default:
                deviceCode = getArguments().getInt("deviceCode");
                break;
        }

        BaseApplication.getDataBean().getHouseInfo();
        time = getView().findViewById(R.id.time);
        up = getView().findViewById(R.id.up);
        below = getView().findViewById(R.id.below);
        below.setOnClickListener(this);
        up.setOnClickListener(this);
        // The adapter is created here and gets its click listener in initData, so initView must
        // run first.
        SwipeRecyclerView view = getView().findViewById(R.id.swipeRecyclerView);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(recordAdapter = new RecordAdapter());
    }

    @Override
    protected void initData() {
        // The position indexes operationLogList, the rows last given to the adapter by a non-empty
        // response.
        recordAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                RecordDialog recordDialog = new RecordDialog();
                recordDialog.setType(type);
                recordDialog.setData(operationLogList.get(position));
                recordDialog.show(getFragmentManager(), "");
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });

        // getData is started from the success path of getCmdType, not here, so dataList is filled
        // before any rows are labelled.
        getCmdType();
    }

    /**
     * Builds the URL for the current type with pageNum=page and pageSize=20, then issues a GET.
     * The result is delivered on the main thread.
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        switch (type){
            case "feeding":
                requestParams.tag = "饲喂迁移记录";
                // For example, gatewayCode 3, afId 7 and page 2 give
                // "...?gatewayCode=3&afId=7&pageNum=2&pageSize=20".
                requestParams.url = "/psAf/para/afOperationLog/pageInfo?gatewayCode="+gatewayCode+"&afId="+afId + "&pageNum="+page +"&pageSize=20";
                break;
            default:
                requestParams.tag = "获取迁移列表";
                requestParams.url = "/envc/para/operationLogPageInfo?deviceCode="+deviceCode+"&pageNum="+page+"&pageSize=20";
                break;
        }


        // bindToLifecycle ties the subscription to the fragment's lifecycle, so callbacks stop
        // once that lifecycle ends.
        AppManager.getInstance().getRequest()
                .get(requestParams, RecordBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecordBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Undoes the page step made in onClick, so the next click starts from the
                        // last page that loaded.
                        page = loadedPage;
                        if (toastDialog != null){
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(RecordBean recordBean) {
                        if (recordBean != null) {
                            if (recordBean.getCode() == 200) {
                                // loadedPage is set even when the page is empty. For example, if
                                // page 3 comes back empty, loadedPage becomes 3 and previous stays
                                // enabled because page is above 1.
                                loadedPage = page;
                                // An empty page clears the list, shows the empty placeholder and
                                // blanks the time range. It disables next, and enables previous
                                // only beyond page 1.
                                if (recordBean.getRows() == null || recordBean.getRows().size() == 0) {
                                    recordAdapter.setDataList(new ArrayList<>());
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    time.setText("");
                                    variable.setFan(false);
                                    below.setBackgroundResource(R.color.xian_xi);
                                    variable.setMin(page > 1);
                                    up.setBackgroundResource(page > 1 ? R.color.colorMain : R.color.xian_xi);
                                }else {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);

                                    operationLogList = recordBean.getRows();

                                    // Each row's cmdType is compared with every entry's value, and
                                    // a match copies that entry's label into cmdTypeName. If
                                    // several entries share a value, the last one wins; rows with
                                    // no match get no label.
                                    for (int i = 0; i <operationLogList.size() ; i++) {
                                        for (int i1 = 0; i1 < dataList.size(); i1++) {
                                            if (operationLogList.get(i).getCmdType().equals(dataList.get(i1).getValue())){
                                                operationLogList.get(i).setCmdTypeName(dataList.get(i1).getLabel());
                                            }
                                        }
                                    }
                                    recordAdapter.setDataList(operationLogList);
                                    // A short page is taken as the last page. A full page of
                                    // exactly 20 enables next even when no more rows exist; that
                                    // click then gets the empty-page branch above.
                                    if (operationLogList.size() < 20) {
                                        variable.setFan(false);
                                        below.setBackgroundResource(R.color.xian_xi);
                                    }else {
                                        below.setBackgroundResource(R.color.colorMain);
                                        variable.setFan(true);
                                    }

                                    // Previous is enabled only past page 1, so up can never
                                    // request page 0.
                                    if (page <= 1) {
                                        variable.setMin(false);
                                        up.setBackgroundResource(R.color.xian_xi);
                                    }else {
                                        up.setBackgroundResource(R.color.colorMain);
                                        variable.setMin(true);
                                    }

                                    // The label shows the last row's updateTime, then the first
                                    // row's, with the "T" in each replaced by a space.
                                    time.setText(operationLogList.get(operationLogList.size()-1).getUpdateTime().replace("T"," ") +" - "+operationLogList.get(0).getUpdateTime().replace("T"," "));
                                }
                            }

                            // The server message is toasted only while a ToastDialog is open, as
                            // after a button click, and for any code, including codes other than
                            // 200.
                            if (toastDialog != null){
                                toastDialog.dismiss();
                                ToastUtils.showToast(recordBean.getMsg());
                            }
                        } else {
                            // A null response is handled like an error: page goes back to
                            // loadedPage.
                            page = loadedPage;
                            if (toastDialog != null){
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }


    /**
     * Command type entries from getCmdType, matched on value and shown by label. It is filled
     * before getData's first call.
     */
    List<CmdTypeBean.Data> dataList ;

    /**
     * Loads the command type list. A null response, a code other than 200 or an empty list leaves
     * dataList unset and never calls getData, so the record list stays empty.
     */
    private void getCmdType(){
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
                        if (cmdTypeBean != null) {
                            if (cmdTypeBean.getCode() == 200) {
                                if (cmdTypeBean.getData() != null && cmdTypeBean.getData().size() != 0) {
                                    dataList = cmdTypeBean.getData();
                                    getData();
                                }
                            }
                        }

                    }
                });
    }

    /**
     * A click acts only if the flag from the last response allows it. It shows a ToastDialog,
     * moves page by one and requests that page; the response dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.below:
                if (variable.isFan()){
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");

                    // page moves before the request completes. The response or the error callback
                    // either confirms it in loadedPage or sets it back.
                    page++;
                    getData();
                }

                break;
            case R.id.up:
                if (variable.isMin()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");

                    page--;
                    getData();
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_record;
    }
}
