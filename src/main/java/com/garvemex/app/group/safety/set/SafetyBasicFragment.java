/*
 * Shows and edits the camera list of one device, chosen by the devCode argument, through the
 * /aiDev/camera endpoint. getData loads the server's rows into the shared rows list and hands the
 * same object to the adapter, so edits made in the adapter land in rows. The add button posts a
 * new row numbered from the current maxima and reloads. Action 6 from the fragment-level listener
 * packs each row's four flags into cameraType and sends the whole list with "put". The delete
 * dialog either drops an unsaved row locally or sends a delete request. The type field carries the
 * request method into setData and is read again when the reply arrives, so its value at that
 * moment picks the reply branch.
 */
package com.garvemex.app.group.safety.set;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SafetyBaasicBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.AiCameraCmdType;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafetyBasicFragment extends BaseFragment implements View.OnClickListener {
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Created with the fragment, so it is ready for setAdapter in initView before any data has
     * arrived.
     */
    SafetyBasicAdapter safetyBasicAdapter = new SafetyBasicAdapter();
    /**
     * Replaced by the server's list in getData. The adapter holds the same object, so switch and
     * text edits change these rows directly.
     */
    List<SafetyBaasicBean.Rows> rows = new ArrayList<>();
    private int cameraId;
    private int devCode;
    /**
     * HTTP method name ("get", "put", "delete" or "post") read by setData and setData1, both when
     * building the request and when handling the reply.
     */
    private String type;
    /**
     * The row built by the add button, which addData sends as the request body.
     */
    SafetyBaasicBean.Rows data;
    /**
     * Row pending deletion. Its id is taken when the delete request is sent.
     */
    private int index;

    public SafetyBasicFragment() {

    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is missing, so that device code would then be used
        // in every URL.
        devCode = getArguments().getInt("devCode");
        imgAlter.setVisibility(View.GONE);
        imgTb.setOnClickListener(this);
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(safetyBasicAdapter);
        // Each delete request opens a confirmation dialog. The position is copied into item for
        // use once the user confirms.
        safetyBasicAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                final int item = position;
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("警告", "是否确认删除当前摄像头?", true);
                hintDialog.show(getFragmentManager(), "");
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... s) {
                        // rows not yet saved on the server (id 0) are removed locally only
                        if (rows.get(item).getId() == 0) {
                            rows.remove(item);
                            safetyBasicAdapter.setData(rows);
                        } else {
                            // index must be set before setData, which reads it to build the delete
                            // URL and to capture the row's id.
                            index = item;
                            type = "delete";
                            setData();
                        }
                        // The dialog is closed on both paths, local removal and server delete.
                        hintDialog.dismiss();
                    }
                });
            }

            @Override
            public void onItemClick(int position, int other) {

            }
        });

    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.add).setOnClickListener(this);

        // The first load runs with no progress dialog shown.
        getData();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Code 6 saves all rows to the server. Any other code reloads the list.
                switch (position) {
                    case 6:
                        // The save runs only when ClickUtils.isFastClick returns true, and the
                        // progress dialog opens before the request.
                        if (ClickUtils.isFastClick()) {
                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            // The flags are joined in order with commas. For example, type1 and
                            // type3 on gives "1,3", only type4 gives "4", and all off gives an
                            // empty string. This is the format the adapter parses.
                            for (int i = 0; i < rows.size(); i++) {
                                String strings = "";
                                if (rows.get(i).isCameraType1()) {
                                    strings = "1";
                                }
                                if (rows.get(i).isCameraType2()) {
                                    if (!TextUtils.isEmpty(strings)) {
                                        strings += "," + "2";
                                    } else strings = "2";
                                }
                                if (rows.get(i).isCameraType3()) {
                                    if (!TextUtils.isEmpty(strings)) {
                                        strings += "," + "3";
                                    } else strings = "3";
                                }
                                if (rows.get(i).isCameraType4()) {
                                    if (!TextUtils.isEmpty(strings)) {
                                        strings += "," + "4";
                                    } else strings = "4";
                                }
                                rows.get(i).setCameraType(strings);
                            }
                            // The whole list is sent with "put" after every row's cameraType has
                            // been rebuilt.
                            type = "put";
                            setData();

                        }
                        break;
                    default:
                        getData();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int position1) {

            }
        });


    }

    /**
     * Fetches all cameras of devCode with GET. On code 200 it replaces rows and refreshes the
     * adapter; otherwise it dismisses the dialog and shows the server message.
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = ("同步基本信息");
        requestParams.url = ("/aiDev/camera?devCode=" + devCode);
        requestParams.type = "get";
        AppManager.getInstance().getRequest().Object(requestParams, SafetyBaasicBean.class)
                .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SafetyBaasicBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyBaasicBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (toastDialog != null) {
                                    // On success the dialog is not dismissed here; its text is
                                    // switched to the synchronization label instead.
                                    toastDialog.setType(EnumContent.synchronization.getName());
                                }
                                // Editing is turned off, then set to variable.isRight() right away
                                // when rows arrive, and once more 200 ms later.
                                safetyBasicAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        safetyBasicAdapter.setType(variable.isRight());
                                    }
                                }, 200);

                                if (bean.getRows() != null) {
                                    // The adapter is given the same list object, so later edits
                                    // and removals in this fragment and in the adapter share it.
                                    rows = bean.getRows();
                                    safetyBasicAdapter.setType(variable.isRight());
                                    safetyBasicAdapter.setData(rows);
                                    // The sync time comes from the first row's updateTime. An
                                    // empty list leaves the previous text in tvTime.
                                    if (rows.size() != 0) {
                                        String time = DateUtils.getUpdateTime(rows.get(0).getUpdateTime());
                                        tvTime.setText(time);
                                    }
                                }

                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the whole rows list as the body using the current type. Only "delete" changes the URL,
     * appending the id of the row at index as ids.
     */
    private void setData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = ("基本信息");
        // Captured before the request so that the reply handler can match the deleted row by id.
        // It is null when index is past the end of the list.
        final Integer deleteId = rows.size() > index ? rows.get(index).getId() : null;
        switch (type) {
            default:
                requestParams.url = ("/aiDev/camera");
                break;
            case "delete":
                // The URL gets ids only when index is still in range. Otherwise url keeps whatever
                // value RequestParams starts with.
                if (rows.size() > index)
                    requestParams.url = ("/aiDev/camera?ids=" + rows.get(index).getId());
                break;

        }
        requestParams.type = type;
        requestParams.object = rows;
        AppManager.getInstance().getRequest().Object(requestParams, SafetyBaasicBean.class)
                .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SafetyBaasicBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyBaasicBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // type is read when the reply arrives, so a request started in
                                // between changes which branch runs.
                                switch (type) {
                                    default:
                                        // A successful save only updates the dialog text to the
                                        // issued label.
                                        toastDialog.setType(EnumContent.issue.getName());
                                        break;
                                    case "delete":
                                        // The row is found by its id, so a list reloaded while
                                        // the request was running keeps its other rows.
                                        if (rows.removeIf(r -> deleteId != null && deleteId.equals(r.getId()))) {
                                            safetyBasicAdapter.setData(rows);
                                        }
                                        break;
                                }
                            } else {
                                ToastUtils.showToast(bean.getMsg());
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the single new row in data. On code 200 it reloads the list, so the adapter shows the
     * server's copy; the message is shown and the dialog closed for any non-null reply.
     */
    private void addData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = ("基本信息");
        requestParams.type = "post";
        requestParams.url = ("/aiDev/camera");
        requestParams.object = data;
        AppManager.getInstance().getRequest().Object(requestParams, SafetyBaasicBean.class)
                .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SafetyBaasicBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyBaasicBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                getData();
                            }
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Sends rows under the "data" parameter to /aiDev/para with the RTSP_BATCH command, devCode
     * and cameraId. Any non-null reply removes the row at index if index is still in range,
     * regardless of code.
     */
    private void setData1() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = ("基本信息");
        requestParams.url = ("/aiDev/para?cmdValue=" + AiCameraCmdType.RTSP_BATCH.getKey()
                + "&devCode=" + devCode + "&cameraId=" + cameraId);
        requestParams.type = type;
        requestParams.params.put("data", rows);
        AppManager.getInstance().getRequest().Object(requestParams, SafetyBaasicBean.class)
                .compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SafetyBaasicBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SafetyBaasicBean bean) {
                        if (bean != null) {
                            if (rows.size() > index) {
                                rows.remove(index);
                                safetyBasicAdapter.setData(rows);
                            }
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }

                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // new camera gets the next free id and camera id
                SafetyBaasicBean.Rows maxIdRow = rows.stream().max(Comparator.comparing(SafetyBaasicBean.Rows::getId)).orElse(null);
                SafetyBaasicBean.Rows row = rows.stream().max(Comparator.comparing(SafetyBaasicBean.Rows::getCameraId)).orElse(null);
                int maxId = maxIdRow != null ? maxIdRow.getId() : 0;
                int maxCameraId = row != null ? row.getCameraId() : 0;
                data = new SafetyBaasicBean.Rows();
                // The RTSP URL starts as a "--" placeholder. The "--" description is replaced a
                // few lines down by a fixed prefix followed by the new camera id.
                data.setRtspUrl("--");
                data.setCameraDescribe("--");
                data.setDeviceCode(devCode);
                data.setId(maxId + 1);
                data.setCameraId(maxCameraId + 1);
                data.setCameraDescribe("摄像头"+ (maxCameraId + 1));
                // New cameras are created with isEnable set to 1.
                data.setIsEnable(1);
                addData();
                break;
            case R.id.imgTb:
                // A manual sync shows the progress dialog, which getData's reply either relabels
                // or dismisses.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getData();
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        // Layout that holds the swipeRecyclerView and the add button looked up in initView and
        // initData.
        return R.layout.fragment_saafety_basic;
    }


}
