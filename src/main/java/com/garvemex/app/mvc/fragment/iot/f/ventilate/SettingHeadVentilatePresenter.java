/*
 * Loads and saves ventilation parameters for a device by sending HTTP requests to the control/env
 * endpoints through AppManager's shared request object. Every response is observed on the Android
 * main thread, and each non-null response goes to one of several callback interfaces. Each
 * constructor fills only some of those callback fields, so a caller may only use the methods whose
 * target its chosen constructor supplied. All query strings are built by plain concatenation of
 * the arguments.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.OperationLogFailBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import rx.android.schedulers.AndroidSchedulers;
import rx.observers.TestSubscriber;

public class SettingHeadVentilatePresenter extends SettingHeadPresenter1Bean {
    /**
     * Receives most responses; it stays null when the presenter is built through the NumberFan or
     * Issued constructor, which is why setIssued checks it.
     */
    private SettingHeadVentilateContract.View mView;
    //设置中的 记录
    SettingHeadVentilateContract.Presenter record;
    /**
     * Receives getOperationLog results.
     */
    SettingHeadVentilateContract.OperationLog operationLog;

    /**
     * The only constructor that sets operationLog, so getOperationLog needs a presenter built this
     * way.
     */
    public SettingHeadVentilatePresenter(SettingHeadVentilateContract.View mView, SettingHeadVentilateContract.Presenter record, SettingHeadVentilateContract.OperationLog operationLog) {
        this.mView = mView;
        this.record = record;
        this.operationLog = operationLog;
    }
    public SettingHeadVentilatePresenter(SettingHeadVentilateContract.View mView, SettingHeadVentilateContract.Presenter record) {
        this.mView = mView;
        this.record = record;
    }

    /**
     * Leaves mView, record and issued null, so it suits getNumberFan.
     */
    public SettingHeadVentilatePresenter(SettingHeadVentilateContract.NumberFan numberFan) {
        this.numberFan = numberFan;

    }

    /**
     * Leaves mView and numberFan null; setIssued then skips the view and still reaches issued,
     * because null numberFan differs from the set issued.
     */
    public SettingHeadVentilatePresenter(SettingHeadVentilateContract.Issued issued) {
        this.issued = issued;

    }

    SettingHeadVentilateContract.NumberFan numberFan;
    SettingHeadVentilateContract.Issued issued;


    //获取参数设置
    public void getData(String cmdValue, String deviceId) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数设置";
        // Reads the stored parameter group chosen by cmdValue from the byDB endpoint and hands it
        // to the view unchanged.
        params.url = "control/env/para/byDB?cmdValue=" + cmdValue + "&deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {

            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null) {
                    mView.updateText(baseResponseBean);
                }
            }
        });
    }
        //获取参数同步
    public void getSynchronization(String cmdValue, String deviceId,int subId) {
        RequestParams params = new RequestParams();
        params.tag = "读取";
        // The caller passes a zero-based index and the server gets it one-based, so subId 0
        // requests subId=1.
        params.url = "control/env/para?cmdValue=" + cmdValue + "&deviceId=" + deviceId+ "&subId=" + (subId+1);
        AppManager.getInstance().getRequest().get(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {

            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null) {
                    mView.synchronization(baseResponseBean);
                    LogUtils.e("通风级别"+(subId+1));
                }
            }
        });
    }
    //获取参数同步
    public void getSynchronizationAll(String cmdValue, String deviceId,int subId) {
        RequestParams params = new RequestParams();
        params.tag = "读取";
        // Unlike getSynchronization, subId is sent as given, the request goes through getSyn, and
        // only succeeded responses are forwarded.
        params.url = "control/env/para?cmdValue=" + cmdValue + "&deviceId=" + deviceId+ "&subId=" + subId;
        AppManager.getInstance().getRequest().getSyn(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {

            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null&&baseResponseBean.isSucceeded()) {
                    // Passes subId back with the bean so the view can tell which level a reply
                    // belongs to when several are in flight.
                    mView.synchronization(baseResponseBean,subId);
                    LogUtils.e("通风级别"+(subId));
                }
            }
        });
    }

    public  void  setIssued(String deviceId,String setCmdValue,Object object){
        RequestParams params = new RequestParams();
        // The body carries a fixed systemType of 1, the parameter object and its command value,
        // and is sent as a PUT with deviceId in the query.
        params.params.put("systemType", 1);
        params.params.put("para", object);
        params.params.put("cmdValue", setCmdValue);
        params.tag = "保存";
        params.type = "put";
        params.url = "control/env/para?deviceId="+deviceId;
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
            @Override
            public void onNext(ObjectData baseResponseBean) {
                if (baseResponseBean != null) {
                   if (mView!=null){
                       mView.issued(baseResponseBean);
                   }
                    // This is a reference comparison of the two fields. With the View constructors
                    // both are null, so nothing is sent. With the Issued constructor numberFan is
                    // null and issued is set, so the result is forwarded.
                    if (numberFan!=issued){
                        issued.issued(baseResponseBean);
                    }
                }
            }
        });
    }



    //获取开启的模拟量或者继电器

    public void getDevControlByDB(String deviceId) {
        RequestParams params = new RequestParams();
        params.tag = "获取开启的模拟量或者继电器";
        params.url = "control/env/para/devControlByDB?deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(params, DevControlByDBBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<DevControlByDBBean>() {

            @Override
            public void onNext(DevControlByDBBean baseResponseBean) {
                if (baseResponseBean != null) {
                    // Only the inner data of the bean reaches the view, not the wrapper.
                    mView.devControlByDB(baseResponseBean.getData());
                }
            }
        });
    }
    //获取开窗参数
    public void getWindowOpening(String cmdValue, String deviceId, String tag) {
        RequestParams params = new RequestParams();
        // The caller's tag labels this request, so several window requests can be told apart.
        params.tag = tag;
        params.url = "control/env/para/byDB?cmdValue=" + cmdValue + "&deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {

            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null) {
                    // Returns cmdValue with the result so one view callback can serve several
                    // window parameter groups.
                    mView.windowOpening(baseResponseBean, cmdValue);
                }
            }
        });
    }


    //获取风量信息

    public void getBlast(String deviceId) {
        RequestParams params = new RequestParams();
        params.tag = "获取风量信息";
        // The command value is fixed here rather than taken as an argument, and only succeeded
        // responses are shown.
        params.url = "control/env/para?cmdValue=14&deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(params, ObjectBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectBean>() {

            @Override
            public void onNext(ObjectBean baseResponseBean) {
                if (baseResponseBean != null && baseResponseBean.isSucceeded()) {
                    mView.blast(baseResponseBean);
                }
            }
        });
    }



    //获取参数修改记录

    public void getRecord(String deviceId, String setCmdValue) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数修改记录";
        // pageNum=1 with pageSize=1 asks for just the most recent change of this command type.
        params.url = "control/env/operationLog/pageInfo?deviceId="+deviceId+"&pageNum=1&pageSize=1&cmdType="+setCmdValue;
        AppManager.getInstance().getRequest().get(params, RecordBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new TestSubscriber<RecordBean>() {

            @Override
            public void onNext(RecordBean baseResponseBean) {
                if (baseResponseBean != null) {

                    // Under the Russian locale the record callback gets null instead of the
                    // fetched record.
                    if (Language.isRU()){
                        record.getText(null);
                    }else {
                        record.getText(baseResponseBean);
                    }
                }
            }
        });
    }

    //获取数字风机状态信息

    public void getNumberFan(String cmdValue, String deviceId) {
        RequestParams params = new RequestParams();
        params.tag = "获取数字风机的";
        params.url = "control/env/para/byDB?cmdValue=" + cmdValue + "&deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {

            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null) {
                // Goes to the numberFan callback rather than mView, so this works on a presenter
                // built with the NumberFan constructor.
                numberFan.numberFan(baseResponseBean);
                }
            }
        });
    }



    //获取参数下发失败列表
    public void getOperationLog(String cmdValue, String deviceId) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数下发失败列表";
        // Lists failed parameter issues for the command type and hands them to operationLog.
        params.url = "control/env/operationLog/fail?cmdType=" + cmdValue + "&deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(params, OperationLogFailBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<OperationLogFailBean>() {

            @Override
            public void onNext(OperationLogFailBean baseResponseBean) {
                if (baseResponseBean != null) {
                    operationLog.operationLog(baseResponseBean);
                }
            }
        });
    }


}
