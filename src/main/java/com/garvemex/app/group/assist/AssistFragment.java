/*
 * Loads one grade-assist control category of a device, picked by the `item` argument, which is
 * also sent as `packId`. It shows that category's detail rows in a snapping list and lets the user
 * flip the first main entry's flag. It can also sync and reload the data, or send the edited data
 * back. `initView` reads the arguments and wires the views, then `initData` registers the position
 * callback and runs the first `assist_data` load. `assist_data` fills `paraGetGradeAssistControl`
 * and the two filtered lists, which `onClick` and `assist_xf` later read and change, so a send
 * only goes out after a successful load. `assist_tb` and `assist_xf` both report through the
 * `toastDialog` that their caller opened just before them.
 */
package com.garvemex.app.group.assist;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AssistBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Field names such as `deviceCode`, `imgTb`, `tvTime`, `variable`, `toastDialog`, `itemType` and
 * `onClickListenerPosition1` are not declared here and come from `BaseFragment`.
 */
public class AssistFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerView_assist;
    public AssistItemAdapter assistAdapter;
    /**
     * Starts as an empty list so the size check in `onClick` works before any load. Each
     * successful load replaces it with only the main entries whose type equals `item`.
     */
    List<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlMainList> gradeAssistControlMainLists = new ArrayList<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlMainList>();
    /**
     * Null until the first successful load. Afterwards it holds only the detail rows whose type
     * equals `item`, and the adapter displays this list.
     */
    List<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlDetailsList> gradeAssistControlDetailsList;
    private ImageView iv_assist;
    /**
     * The whole block from the last successful load, kept unfiltered so `assist_xf` can rebuild
     * the full payload that older devices expect.
     */
    AssistBean.Data.ParaGetGradeAssistControl paraGetGradeAssistControl;
    private TextView tvThree;
    private int deviceType;//设备类型
    private float version;//版本号
    /**
     * Used both as the `packId` query value and as the type filter on main and detail entries. A
     * value of 1 sets the label to "时间" and 0 sets it to "日龄"; any other value leaves the layout's
     * label text unchanged.
     */
    private int item;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_assist;

    }

    @Override
    protected void initView() {
        tvThree = getView().findViewById(R.id.tvThree);
        // `Bundle.getInt` and `getFloat` return 0 when a key is absent. A missing argument
        // therefore becomes device type 0, version 0 and item 0 rather than an error.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        version = getArguments().getFloat("version");
        item = getArguments().getInt("item");
        if (item == 1) {
            tvThree.setText("时间");

        } else if (item == 0) {
            tvThree.setText("日龄");
        }
        recyclerView_assist = getView().findViewById(R.id.recyclerView_assist);
        recyclerView_assist.setLayoutManager(new LinearLayoutManager(getContext()));
        iv_assist = getView().findViewById(R.id.iv_assist);
        iv_assist.setOnClickListener(this);
        // Snaps list scrolling so one item comes to rest at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView_assist);

    }

    @Override
    protected void initData() {
        // Stores a global command string made of the set-command value, a dash and `item`. For
        // example, `item` 1 gives "<cmdValue>-1".
        BaseApplication.setCmdType(EnvcCmdType.SET_GRADE_ASSIST_CONTROL.getCmdValue() + "-" + item);
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int position2) {

            }

            @Override
            public void onItemClick(int position) {
                // Position 6 opens a progress dialog and sends the data through `assist_xf`. Any
                // other position only reloads from the server.
                if (position != 6) {
                    assist_data();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    assist_xf();
                }
            }
        });
        imgTb.setOnClickListener(this);
        // First load. Until it succeeds, `paraGetGradeAssistControl` stays null and `assist_xf`
        // only dismisses its dialog.
        assist_data();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_assist:
                // Toggling needs `variable.isRight()` and a loaded main entry. The icon is chosen
                // from the old flag before it flips: a true flag shows `icon_g` and then becomes
                // false, which matches the false-to-`icon_g` mapping in `assist_data`. The change
                // stays local until `assist_xf` sends it.
                if (variable.isRight() && gradeAssistControlMainLists.size() != 0) {
                    if (gradeAssistControlMainLists.get(0).isFlag()) {
                        iv_assist.setImageResource(R.mipmap.icon_g);

                    } else {
                        iv_assist.setImageResource(R.mipmap.icon_k);
                    }
                    gradeAssistControlMainLists.get(0).setFlag(!gradeAssistControlMainLists.get(0).isFlag());
                }
                break;
            case R.id.imgTb:
                // The dialog created here is the one `assist_tb`'s callback later updates or
                // dismisses, so it must exist before the request starts.
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    assist_tb();
                }
                break;
            default:
        }
    }

    /**
     * 获取设备 日龄/时段数据
     */
    private void assist_data() {
        RequestParams params = new RequestParams();
        params.tag = "日龄/时段/室外";
        // `packId` is appended only for F100 at version 2.91 or above, FX at 1.2 or above, and F80
        // at any version. F80E and all other cases get the bare path. For example, an F100
        // reporting 2.9 fails the first test and falls through to the bare URL.
        if (deviceType != EnumDevType.F80E.getDevId()) {
            if (version >= 2.91f && deviceType == EnumDevType.F100.getDevId()) {
                params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue() + "?packId=" + item;
            } else if (version >= 1.2F && deviceType == EnumDevType.FX.getDevId()) {
                params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue() + "?packId=" + item;
            } else if (deviceType == EnumDevType.F80.getDevId()) {
                params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue() + "?packId=" + item;
            } else {
                params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue();
            }
        } else {
            params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue();

        }
        // `bindToLifecycle` ties the request to the fragment's lifecycle, and results arrive on
        // the main thread so views can be touched. Errors are only printed: the lists keep their
        // previous contents and the views are not changed.
        AppManager.getInstance().getRequest().get(params, AssistBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssistBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AssistBean bean) {
                        // Only code 200 is handled. Any other code, or a null bean, leaves the
                        // current lists and views as they are.
                        if (bean != null && bean.getCode() == 200) {
                            if (bean.getData().getParaGet_GradeAssistControl() != null) {
                                // Both lists are reset first. If the response's main list is
                                // empty, the details stay empty and the empty-state view is shown
                                // below.
                                gradeAssistControlMainLists = new ArrayList<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlMainList>();
                                gradeAssistControlDetailsList = new ArrayList<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlDetailsList>();
                                if (bean.getData().getParaGet_GradeAssistControl() != null && bean.getData().getParaGet_GradeAssistControl().getGradeAssistControlMainList().size() != 0) {
                                    paraGetGradeAssistControl = bean.getData().getParaGet_GradeAssistControl();
                                    gradeAssistControlMainLists = paraGetGradeAssistControl.getGradeAssistControlMainList();
                                    //只要当前类型的坐标值
                                    gradeAssistControlDetailsList.addAll(paraGetGradeAssistControl.getGradeAssistControlDetailsList().stream().filter(list -> list.getGradeAssistControlType() == item).collect(Collectors.toList()));
                                    // Keeps only main entries of the current type. Only the first
                                    // of them drives the icon, the timestamp and what `onClick`
                                    // toggles.
                                    List<AssistBean.Data.ParaGetGradeAssistControl.GradeAssistControlMainList> gradeAssistControlMainLsit = gradeAssistControlMainLists.stream().filter(list -> list.getGradeAssistControlType() == item).collect(Collectors.toList());
                                    //只保留当前类型的主控数据
                                    gradeAssistControlMainLists = gradeAssistControlMainLsit;
                                    if (gradeAssistControlMainLists.size() != 0) {
                                        if (!gradeAssistControlMainLists.get(0).isFlag()) {
                                            iv_assist.setImageResource(R.mipmap.icon_g);

                                        } else {
                                            iv_assist.setImageResource(R.mipmap.icon_k);
                                        }
                                        // Turns a timestamp shaped like "yyyy-MM-ddTHH:mm:ss…"
                                        // into "yyyy-MM-dd HH:mm" by replacing the T and keeping
                                        // 16 characters. A shorter string would make `substring`
                                        // throw.
                                        tvTime.setText(gradeAssistControlMainLists.get(0).getUpdateTime().replace("T", " ").substring(0, 16));
                                    }

                                    // A fresh adapter is built on every load, so each reload
                                    // replaces the previous adapter instance. `variable.isRight()`
                                    // is passed in as its type flag.
                                    assistAdapter = new AssistItemAdapter();
                                    assistAdapter.setContent(getContext());
                                    assistAdapter.setDataList(gradeAssistControlDetailsList);
                                    assistAdapter.setItem(item);
                                    assistAdapter.setType(variable.isRight());
                                    recyclerView_assist.setAdapter(assistAdapter);
                                    assistAdapter.notifyDataSetChanged();
                                }
                                // Swaps the card for the no-data layout whenever no detail rows
                                // match `item`. This check also runs when the main list was empty.
                                if (gradeAssistControlDetailsList.size() == 0) {
                                    getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                } else {
                                    getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * 获取日龄/时段同步
     */
    private void assist_tb() {
        RequestParams params = new RequestParams();
        params.tag = "日龄/时段/室外同步";
        // Same device and version rules as `assist_data`, but the path uses "/envc/para/app/"
        // instead of "/envc/para/dataOfApp/".
        if (deviceType != EnumDevType.F80E.getDevId()) {

            if (version >= 2.91f && deviceType == EnumDevType.F100.getDevId()) {
                params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue() + "?packId=" + item;
            } else if (version >= 1.2F && deviceType == EnumDevType.FX.getDevId()) {
                params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue() + "?packId=" + item;
            } else if (deviceType == EnumDevType.F80.getDevId()) {
                params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue() + "?packId=" + item;
            } else {
                params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue();
            }
        } else {
            params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_GRADE_ASSIST_CONTROL.getCmdValue();

        }
        // Results arrive on the main thread, so the `Handler` created in `onNext` is bound to the
        // main looper.
        AppManager.getInstance().getRequest().get(params, AssistBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssistBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AssistBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog switches to its synchronization type, and
                                // a fresh `assist_data` call runs after 1000 ms. A null bean
                                // changes nothing and leaves the dialog open.
                                toastDialog.setType(EnumContent.synchronization.getName());
                                //延时后重新获取数据
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        assist_data();
                                    }
                                }, 1000);

                            } else {
                                // On a non-200 code the server message is shown and the progress
                                // dialog opened in `onClick` is closed.
                                ToastUtils.showToast(bean.getMsg());
                                //关闭弹框
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                            }
                        }
                    }
                });

    }

    /**
     * 下发数据
     */
    private void assist_xf() {
        RequestParams params = new RequestParams();
        // Without a loaded response there is nothing to send, so the dialog opened by the position
        // callback is closed and no request is made.
        if (paraGetGradeAssistControl == null) {
            if (toastDialog != null)
                toastDialog.dismiss();
            return;
        }
        // For devices that take `packId`, the payload holds the filtered main list, `packId`, and
        // the detail rows of type `item` re-filtered from the stored response. The other branch
        // sends every detail row and the full main list.
        if (deviceType != EnumDevType.F80E.getDevId()) {
            if (version >= 2.91f && deviceType == EnumDevType.F100.getDevId()) {
                params.params.put("gradeAssistControlMainList", gradeAssistControlMainLists);
                params.params.put("packId", item);
                params.params.put("gradeAssistControlDetailsList", paraGetGradeAssistControl.getGradeAssistControlDetailsList().stream().filter(list -> list.getGradeAssistControlType() == item).collect(Collectors.toList()));

            } else if (version >= 1.2F && deviceType == EnumDevType.FX.getDevId()) {
                params.params.put("gradeAssistControlMainList", gradeAssistControlMainLists);
                params.params.put("packId", item);
                params.params.put("gradeAssistControlDetailsList", paraGetGradeAssistControl.getGradeAssistControlDetailsList().stream().filter(list -> list.getGradeAssistControlType() == item).collect(Collectors.toList()));

            } else if (deviceType == EnumDevType.F80.getDevId()) {
                params.params.put("gradeAssistControlMainList", gradeAssistControlMainLists);
                params.params.put("packId", item);
                params.params.put("gradeAssistControlDetailsList", paraGetGradeAssistControl.getGradeAssistControlDetailsList().stream().filter(list -> list.getGradeAssistControlType() == item).collect(Collectors.toList()));
            } else {
                params.params.put("gradeAssistControlDetailsList", paraGetGradeAssistControl.getGradeAssistControlDetailsList());
                // For devices without `packId`, the whole stored main list is sent with the entry
                // of type `item` replaced by the edited first entry. The guard needs more entries
                // than `item`'s value; for example, `item` 1 needs at least 2. When it fails, the
                // main list key is left out of the payload.
                if (gradeAssistControlMainLists.size() != 0 && paraGetGradeAssistControl.getGradeAssistControlMainList().size() != 0 && paraGetGradeAssistControl.getGradeAssistControlMainList().size() > item) {
                    for (int i = 0; i < paraGetGradeAssistControl.getGradeAssistControlMainList().size(); i++) {
                        if (paraGetGradeAssistControl.getGradeAssistControlMainList().get(i).getGradeAssistControlType() == item) {
                            // The replacement writes into the stored response list itself, so
                            // `paraGetGradeAssistControl` keeps the edited entry for later sends.
                            paraGetGradeAssistControl.getGradeAssistControlMainList().set(i, gradeAssistControlMainLists.get(0));
                        }

                    }
                    params.params.put("gradeAssistControlMainList", paraGetGradeAssistControl.getGradeAssistControlMainList());
                }
            }

        } else {
            // F80E follows the same full-list rule as the fallback branch above.
            params.params.put("gradeAssistControlDetailsList", paraGetGradeAssistControl.getGradeAssistControlDetailsList());
            if (gradeAssistControlMainLists.size() != 0 && paraGetGradeAssistControl.getGradeAssistControlMainList().size() != 0 && paraGetGradeAssistControl.getGradeAssistControlMainList().size() > item) {
                for (int i = 0; i < paraGetGradeAssistControl.getGradeAssistControlMainList().size(); i++) {
                    if (paraGetGradeAssistControl.getGradeAssistControlMainList().get(i).getGradeAssistControlType() == item) {
                        paraGetGradeAssistControl.getGradeAssistControlMainList().set(i, gradeAssistControlMainLists.get(0));
                    }

                }
                params.params.put("gradeAssistControlMainList", paraGetGradeAssistControl.getGradeAssistControlMainList());
            }

        }

        params.tag = "日龄/时段/室外 下发";
        // `deviceCode` is read again from the arguments rather than from the field, and the
        // command value here is the set command, not the get command used by the other two
        // requests.
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_GRADE_ASSIST_CONTROL.getCmdValue();
        // Sent as a PUT with the assembled params. As with the other requests, failures are only
        // printed, so the progress dialog stays open after an error.
        AppManager.getInstance().getRequest().put(params, AssistBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssistBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AssistBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the dialog switches to its issue type. The adapter's
                                // type flag is held false for 400 ms, then restored to
                                // `variable.isRight()`.
                                toastDialog.setType(EnumContent.issue.getName());
                                assistAdapter.setType(false);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        assistAdapter.setType(variable.isRight());
                                        // When the inherited `itemType` is 2, position 10 is
                                        // passed on to `onClickListenerPosition1` after the same
                                        // 400 ms delay.
                                        if (itemType == 2)
                                            onClickListenerPosition1.onItemClick(10);
                                    }
                                }, 400);

                            } else {
                                //关闭弹框
                                if (toastDialog != null)
                                    toastDialog.dismiss();
                                // On a non-200 code the dialog is closed before the server message
                                // is shown, and the local edits are kept.
                                ToastUtils.showToast(bean.getMsg());
                            }
                        }
                    }
                });
    }
}
