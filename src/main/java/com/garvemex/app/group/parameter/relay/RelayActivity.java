/*
 * Shows and edits one relay's parameters for a device, loading them from the server and sending
 * edits back. The intent extras pick the device, the relay index (`item`) and the starting relay
 * type. relay() fills the text fields and the details list, and keeps the main record in
 * paraRelayInfoMain. The type picker, the edit toggle and relay_xf all change or read that shared
 * object, and initial() redraws which field groups show for the current type. Sync (relay_tb) asks
 * the server to refresh, and relay() then reloads.
 */
package com.garvemex.app.group.parameter.relay;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RelayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Picker labels; a label's position is the picker index that the option callback turns into a
     * relay type code, so order matters.
     */
    private List<String> stringList = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Its fan flag is used as the edit-mode switch by the tv_bj handler: true while fields are
     * editable.
     */
    private Variable variable;
    private LinearLayout line1, line2, line3, line4;
    private EditText onTempDiff, offTempDiff, onTime, offTime, endHour, startHour;
    private int deviceType;
    private int deviceCode;
    /**
     * Index of this relay in the server's relay list, also sent as packId when syncing.
     */
    private int item;
    /**
     * Current relay type code; initial() reads it to choose the layout.
     */
    private int type;
    RelayActivityAdapter relayActivityAdapter;
    /**
     * Created fresh on each sync or send click and dismissed by that request's callbacks.
     */
    private ToastDialog toastDialog;
    private TextView tv_bj, tv_id;
    /**
     * Details rows shown by the adapter and sent unchanged with the main record in relay_xf.
     */
    private List<RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoDetailsList> list = new ArrayList<>();
    /**
     * Last picker index chosen; stored here but not read elsewhere in this class.
     */
    private int options;
    /**
     * Shared main record: filled by relay(), its type changed by the picker, its fields
     * overwritten from the text boxes in relay_xf.
     */
    RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoMain paraRelayInfoMain;
    private TextView tv_type;

    @Override
    protected void initView() {
        variable=new Variable();
        findViewById(R.id.tv_tb).setOnClickListener(this);
        tv_bj = findViewById(R.id.tv_bj);
        findViewById(R.id.tv_bj).setOnClickListener(this);
        findViewById(R.id.tv_xf).setOnClickListener(this);
        findViewById(R.id.font_close).setOnClickListener(this);
        onTempDiff = findViewById(R.id.onTempDiff);
        offTempDiff = findViewById(R.id.offTempDiff);
        onTime = findViewById(R.id.onTime);
        offTime = findViewById(R.id.offTime);
        endHour = findViewById(R.id.endHour);
        startHour = findViewById(R.id.startHour);

        line3 = findViewById(R.id.line3);
        line2 = findViewById(R.id.line2);
        line1 = findViewById(R.id.line1);
        line4 = findViewById(R.id.line4);
        // Extras default to 0 when absent, so a missing type starts in the disabled layout.
        deviceType = getIntent().getIntExtra("deviceType", 0);
        deviceCode = getIntent().getIntExtra("deviceCode", 0);
        item = getIntent().getIntExtra("item", 0);
        // relay() never changes type, so the layout chosen from this extra stays until the picker
        // is used.
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.font_type).setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        tv_type = findViewById(R.id.tv_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback turns the picker index into a type code on the shared record, then redraws
        // through initial().
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // paraRelayInfoMain is only assigned once relay() gets a 200 response holding more
                // than `item` entries, so a selection before that load is ignored.
                if (paraRelayInfoMain == null) {
                    return;
                }
                options = options1;
                // map picker position to relay type code
                if (deviceType == EnumDevType.K9.getDevId()) {
                    if (options1 == 3) {
                        paraRelayInfoMain.setType(4);
                    } else if (options1 == 4) {
                        paraRelayInfoMain.setType(10);
                    } else if (options1 == 5) {
                        paraRelayInfoMain.setType(25);
                    } else {
                        paraRelayInfoMain.setType(options1);
                    }
                } else {
                    tv_type.setText(stringList.get(options1));
                    // The thirteen-entry list maps 0 to 2 unchanged, then 3→4, 4→10, 5→14, 6→16,
                    // 7→18, 8→19, 9→21, 10→22, 11→24 and 12→25.
                    if (options1 == 3) {
                        paraRelayInfoMain.setType(4);
                    } else if (options1 == 4) {
                        paraRelayInfoMain.setType(10);
                    } else if (options1 == 5) {
                        paraRelayInfoMain.setType(14);
                    } else if (options1 == 6) {
                        paraRelayInfoMain.setType(16);
                    } else if (options1 == 7) {
                        paraRelayInfoMain.setType(18);
                    } else if (options1 == 8) {
                        paraRelayInfoMain.setType(19);
                    } else if (options1 == 9) {
                        paraRelayInfoMain.setType(21);
                    } else if (options1 == 10) {
                        paraRelayInfoMain.setType(22);
                    }else if (options1 == 11) {
                        paraRelayInfoMain.setType(24);
                    }else if (options1 == 12) {
                        paraRelayInfoMain.setType(25);
                    }else {
                        paraRelayInfoMain.setType(options1);
                    }
                }
                // Copying the code back to the field lets initial() show the layout for the new
                // type.
                type = paraRelayInfoMain.getType();
                initial();
            }
        });
        // Runs before stringList is filled, using the type from the intent.
        initial();
        // Fields start read-only until the tv_bj toggle turns editing on.
        setInitialize(false);//初始化不可编辑
        // Entry order must match the index-to-code mapping in the picker callback above; adding or
        // reordering labels changes which type each choice sends.
        if (deviceType == EnumDevType.K9.getDevId()) {
            stringList.add(EnumContent.TINGYONG.getName());
            stringList.add(EnumContent.JIARE.getName());
            stringList.add(EnumContent.FENGJI_WD.getName());
            stringList.add(EnumContent.FENGJI_SJ.getName());
            stringList.add(EnumContent.SHILIAN.getName());
            stringList.add(EnumContent.HXTF.getName());
        } else {
            stringList.add(EnumContent.TINGYONG.getName());
            stringList.add(EnumContent.JIARE.getName());
            stringList.add(EnumContent.FENGJI_WD.getName());
            stringList.add(EnumContent.FENGJI_SJ.getName());
            stringList.add(EnumContent.SHILIAN.getName());
            stringList.add(EnumContent.FENGCHUANG.getName());
            stringList.add(EnumContent.MULIAN.getName());
            stringList.add(EnumContent.FENGJI_WS.getName());
            stringList.add(EnumContent.JFCS.getName());
            stringList.add(EnumContent.JFCS_WD.getName());
            stringList.add(EnumContent.JFCS_FY.getName());
            stringList.add(EnumContent.PQFJ.getName());
            stringList.add(EnumContent.HXTF.getName());
        }
        // Set after the list is filled so the picker holds the labels for this device type.
        pvOptions.setPicker(stringList);
    }

    /**
     * Chooses which field groups and list show for the current type and sets the type label.
     * Paired codes such as 14/15 or 19/20 share a layout. A code with no branch, such as 3, leaves
     * visibility and label as they were.
     */
    private void initial() {//判断继电器事项类型
        if (type == 0) {//-停用
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tv_type.setText(EnumContent.TINGYONG.getName());
            line4.setVisibility(View.GONE);
        } else if (type == 1) {//-加热
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            tv_type.setText(EnumContent.JIARE.getName());
            line4.setVisibility(View.GONE);
        } else if (type == 2) {//-风机（温度）
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            tv_type.setText(EnumContent.FENGJI_WD.getName());
            line4.setVisibility(View.GONE);
        } else if (type == 4) {//-风机（时间）
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            tv_type.setText(EnumContent.FENGJI_SJ.getName());
            line4.setVisibility(View.GONE);
        } else if (type == 10) {//-湿帘
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.SHILIAN.getName());
        } else if (type == 14 || type == 15) {//风窗
            recyclerView.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.FENGCHUANG.getName());
        } else if (type == 16 || type == 17) {//-幕帘
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tv_type.setText(EnumContent.MULIAN.getName());
        } else if (type == 18) {//-风机（无时间）
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.FENGJI_WS.getName());
        } else if (type == 19 || type == 20) {//-进风窗
            recyclerView.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.JFC.getName());
        }else if(type==21||type==22){//普通风窗
            recyclerView.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.PFC.getName());
        }else if (type == 24) {//-平屈风机
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.PQFJ.getName());
        }else if (type == 25) {//-红外探火
            recyclerView.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            tv_type.setText(EnumContent.HXTF.getName());
        }

    }

    @Override
    protected void initData() {
        // The only initial load; later reloads come from a successful sync.
        relay();
    }

    /**
     * Loads all relays for the device and takes the entry at index item. Its fields fill the text
     * boxes, and its detail rows feed a new adapter.
     */
    private void relay() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        // Built from deviceCode and the get-relay command value, e.g. deviceCode 1234 gives
        // "/envc/para/dataOfApp/1234/" followed by that value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(params,
                RelayInfoBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RelayInfoBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; this load shows no dialog, so there is nothing to
                // dismiss.
                e.printStackTrace();
            }

            @Override
            public void onNext(RelayInfoBean relayInfoBean) {
                // A null response, a non-200 code, a null relay list or a list too short for item
                // leaves the screen and paraRelayInfoMain unchanged.
                if (relayInfoBean != null && relayInfoBean.getCode() == 200) {
                    if (relayInfoBean.getData().getParaGet_RelayInfo() != null) {
                        // The list must hold more than item entries, e.g. item 2 needs at least
                        // three.
                        if (relayInfoBean.getData().getParaGet_RelayInfo().size() > item) {
                            // A new list replaces the old one, so the reload does not add rows to
                            // the previous ones.
                            list = new ArrayList<>();
                            paraRelayInfoMain = relayInfoBean.getData().getParaGet_RelayInfo().get(item).getParaRelayInfoMain();
                            onTempDiff.setText(paraRelayInfoMain.getOnTempDiff());
                            offTempDiff.setText(paraRelayInfoMain.getOffTempDiff());
                            onTime.setText(paraRelayInfoMain.getOnTime());
                            offTime.setText(paraRelayInfoMain.getOffTime());
                            endHour.setText(paraRelayInfoMain.getEndHour());
                            startHour.setText(paraRelayInfoMain.getStartHour());
                            // Copies each detail row into the field list that relay_xf will send.
                            for (int i = 0; i < relayInfoBean.getData().getParaGet_RelayInfo().get(item).getParaRelayInfoDetailsList().size(); i++) {
                                list.add(relayInfoBean.getData().getParaGet_RelayInfo().get(item).getParaRelayInfoDetailsList().get(i));
                            }
                            // Each load builds a new adapter on the new list instead of updating
                            // the old one.
                            relayActivityAdapter = new RelayActivityAdapter(list);
                            recyclerView.setAdapter(relayActivityAdapter);
                            // Rows start in the same non-editable state as the text fields.
                            relayActivityAdapter.setType(false);
                        }

                    }
                }
            }
        });
    }

    /**
     * Sends the edited record to the device. Text box values overwrite the shared record, which is
     * sent with the details list. The loading dialog shown by onClick is dismissed on every path.
     */
    private void relay_xf() {


        RequestParams params = new RequestParams();

        // Nothing has loaded yet, so only the dialog opened by the click is closed.
        if (paraRelayInfoMain == null) {
            toastDialog.dismiss();
            return;
        }
        // Values are trimmed strings taken as typed; no number or range check happens here.
        paraRelayInfoMain.setOnTempDiff(onTempDiff.getText().toString().trim());
        paraRelayInfoMain.setOffTempDiff(offTempDiff.getText().toString().trim());
        paraRelayInfoMain.setOnTime(onTime.getText().toString().trim());
        paraRelayInfoMain.setOffTime(offTime.getText().toString().trim());
        paraRelayInfoMain.setEndHour(endHour.getText().toString().trim());
        paraRelayInfoMain.setStartHour(startHour.getText().toString().trim());


        params.params.put("paraRelayInfoMain", paraRelayInfoMain);
        params.params.put("paraRelayInfoDetailsList", list);
        // serialNo is always sent as 0.
        params.params.put("serialNo", 0);
        params.tag = "下发数据库到设备";
        // A PUT to the set-relay command with flag=true; deviceCode and the command value go in
        // the query string.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_RELAY_INFO.getCmdValue() + "&flag=true";
        AppManager.getInstance().getRequest().put(params,
                InformationBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InformationBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a network or parse failure the dialog closes and a fixed failure toast shows.
                e.printStackTrace();
                toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(InformationBean informationBean) {
                // A non-null response dismisses the loading dialog and shows its message.
                if (informationBean != null) {
                    // The server's message is shown whatever the response code.
                    ToastUtils.showToast(informationBean.getMsg());
                    toastDialog.dismiss();
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        });

    }

    /**
     * Asks the server to fetch this relay's data from the device, using item as packId. A 200
     * reply reloads the screen through relay().
     */
    private void relay_tb() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        // Uses the "/envc/para/app/" path with the same get command, plus "?packId=" and item;
        // e.g. item 2 ends in "?packId=2".
        params.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue() + "?packId=" + item;
        AppManager.getInstance().getRequest().get(params,
                RelayDataBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RelayDataBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                toastDialog.dismiss();
                ToastUtils.showToast("同步失败");
            }

            @Override
            public void onNext(RelayDataBean relayDataBean) {
                if (relayDataBean != null) {
                    if (relayDataBean.getCode() == 200) {
                        // Only a 200 code triggers the reload. The dialog closes and the server
                        // message shows for any non-null reply.
                        relay();
                    }
                    toastDialog.dismiss();
                    ToastUtils.showToast(relayDataBean.getMsg());
                } else {
                    toastDialog.dismiss();
                    ToastUtils.showToast("同步失败");
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_relay;
    }

    @Override
    public void onClick(View v) {
        // Every button except tv_bj acts only when ClickUtils.isFastClick() returns true.
        switch (v.getId()) {
            case R.id.font_close:
                if (ClickUtils.isFastClick()) {
                    finish();
                }
                break;
            case R.id.font_type:
                if (ClickUtils.isFastClick()) {
                    pvOptions.show();
                }
                break;
            // tv_bj has no fast-click check; it calls getCode() and then registers a listener for
            // the result.
            case R.id.tv_bj:
                getCode();
                setOnClickListenerPosition(new OnClickListenerPosition() {
                    @Override
                    public void onItemClick(int position) {
                        // Only position 1 toggles edit mode; other positions do nothing.
                        if(position==1){
                            // Already editing: relabel to edit, lock the adapter and fields.
                            // Otherwise relabel to cancel and unlock both.
                            if(variable.isFan()){
                                tv_bj.setText("编辑");
                                if (relayActivityAdapter != null) {
                                    relayActivityAdapter.setType(false);
                                }
                                setInitialize(false);
                            }else {
                                tv_bj.setText("取消");
                                if (relayActivityAdapter != null) {
                                    relayActivityAdapter.setType(true);
                                }
                                setInitialize(true);

                            }
                            // Flipped after the branch, so the flag records the state just
                            // applied.
                            variable.setFan(!variable.isFan());
                        }
                    }

                    // The two-position callback is left empty.
                    @Override
                    public void onItemClick(int position, int position1) {

                    }
                });


                break;
            case R.id.tv_tb:
                if (ClickUtils.isFastClick()) {
                    // The dialog is shown before the request starts, so each request callback has
                    // a dialog to dismiss.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    relay_tb();
                }
                break;
            case R.id.tv_xf:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getSupportFragmentManager(), "");
                    relay_xf();
                }

                break;
        }
    }

    /**
     * Sets both focusable flags on all six fields together; with false, tapping cannot focus a
     * field, so it cannot be typed in. Detail rows are locked separately through the adapter.
     */
    public void setInitialize(boolean initial) {//设置可编辑方法
        onTempDiff.setFocusable(initial);
        onTempDiff.setFocusableInTouchMode(initial);
        offTempDiff.setFocusable(initial);
        offTempDiff.setFocusableInTouchMode(initial);
        onTime.setFocusable(initial);
        onTime.setFocusableInTouchMode(initial);
        offTime.setFocusable(initial);
        offTime.setFocusableInTouchMode(initial);
        endHour.setFocusable(initial);
        endHour.setFocusableInTouchMode(initial);
        startHour.setFocusable(initial);
        startHour.setFocusableInTouchMode(initial);
    }


}
