/*
 * A base fragment that shows the approval action cards allowed for the user's role and the
 * document status, and sends the chosen action to the server. initView finds the cards and reads
 * the role from the "type" argument, and initData attaches one shared click handler. The cards are
 * revealed only when a "ViewApproval" event delivers the audit flag and view() runs. Revoke,
 * reject and pass open an ApprovalDialog whose remark is put into map and sent by getApproval. A
 * successful reply posts an "Approval" event, then either notifies onClickListenerPositionObject
 * or finishes the activity.
 */
package com.garvemex.app.mvc.fragment.info.approval;

import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class ApprovalStatusBean<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Any of these action cards may be null when the inflated layout lacks its id, which is why
     * most uses check for null first.
     */
    CardView cardViewSubmitter;
    CardView cardViewUpData;
    CardView cardViewDelete;
    CardView cardViewRevocation;
    CardView cardReject;
    CardView cardViewPass;

    /**
     * view() reads this status. It stays at its default of 0 unless set, and 0 counts as an
     * editable status for a submitter.
     */
    public int approvalStatus;
    /**
     * Set from each "ViewApproval" event; the approver actions appear only when it is 1.
     */
    public int auditFlag;
    /**
     * When set, it is notified after a successful approval call, and the activity is not finished.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;
    ApprovalDialog approvalDialog;

    /**
     * The role from the "type" argument: "submitter" and "approver" select cards in view(), and
     * any other value shows none.
     */
    String type = "";

    /**
     * The request body for getApproval. Each dialog writes its remark under "remark", overwriting
     * the previous one, and any other entries placed here are sent as well.
     */
    public Map<String, Object> map = new HashMap<>();

    @Override
    protected void initView() {


        // Registration is guarded so that a repeated initView does not register twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        cardViewSubmitter = getView().findViewById(R.id.cardViewSubmitter);
        cardViewUpData = getView().findViewById(R.id.cardViewUpData);
        cardViewDelete = getView().findViewById(R.id.cardViewDelete);
        cardViewRevocation = getView().findViewById(R.id.cardViewRevocation);
        cardReject = getView().findViewById(R.id.cardReject);
        cardViewPass = getView().findViewById(R.id.cardViewPass);

        type = getArguments().getString("type");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after the fragment is destroyed are no longer
        // delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // ViewApproval posts this once approval details load. The message object is parsed from
        // its string form, so it must be integer text such as "1".
        if (event.getMessage().equals("ViewApproval")) {
            auditFlag = Integer.valueOf(event.getMessageObject().toString());
            view();
        }

    }

    /**
     * Only ever sets cards visible and never hides one. For a submitter, status 1 or 2 shows
     * revoke; status 0, 4 or 5 shows submit, edit and delete; status 3 shows nothing.
     */
    public void view() {
        switch (type) {
            case "submitter":
                if (approvalStatus == 1 || approvalStatus == 2) {
                    if (cardViewRevocation != null) {
                        cardViewRevocation.setVisibility(View.VISIBLE);
                    }
                } else if (approvalStatus == 0 || approvalStatus == 4 || approvalStatus == 5) {
                    if (cardViewSubmitter != null) {
                        cardViewSubmitter.setVisibility(View.VISIBLE);
                    }

                    if (cardViewUpData != null) {
                        cardViewUpData.setVisibility(View.VISIBLE);
                    }

                    if (cardViewDelete != null) {
                        cardViewDelete.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case "approver":

                // Approvers see reject and pass only while the status is 1 or 2 and the audit flag
                // from the event is 1. For example, status 2 with flag 0 shows neither.
                if ((approvalStatus == 1 || approvalStatus == 2) && auditFlag == 1) {
                    cardReject.setVisibility(View.VISIBLE);
                    cardViewPass.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // One double-click-guarded handler serves every card and dispatches on the clicked view's
        // id.
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardViewSubmitter://提交审核

                        // Submit, edit and delete all go through upData, whose body is empty here,
                        // so these cards do nothing unless a subclass overrides it.
                        upData("submitter");
                        break;
                    case R.id.cardViewUpData://修改

                        upData("upData");
                        break;
                    case R.id.cardViewDelete://删除
                        upData("delete");
                        break;
                    case R.id.cardViewRevocation://撤销

                        // A fresh dialog is created for each click and kept in approvalDialog so
                        // that the listener can dismiss it after sending.
                        approvalDialog = new ApprovalDialog();

                        approvalDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                // Revocation accepts an empty remark. The request is started
                                // before the dialog is dismissed.
                                map.put("remark", s[0]);


                                getApproval("report/ims/approval/revoke");
                                approvalDialog.dismiss();
                            }
                        });
                        approvalDialog.show(getChildFragmentManager(), "");

                        break;
                    case R.id.cardReject://驳回

                        approvalDialog = new ApprovalDialog();

                        approvalDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {

                                // Rejection needs a reason. An empty remark shows a toast and
                                // returns without sending, leaving the dialog open for another
                                // try.
                                if (TextUtils.isEmpty(s[0])) {
                                    ToastUtils.showToast("驳回请填写驳回理由");
                                    return;
                                }


                                map.put("remark", s[0]);
                                getApproval("report/ims/approval/reject");
                                approvalDialog.dismiss();
                            }
                        });
                        approvalDialog.show(getChildFragmentManager(), "");

                        break;
                    case R.id.cardViewPass://通过

                        approvalDialog = new ApprovalDialog();

                        approvalDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... s) {
                                // Passing, like revoking, sends whatever remark was entered, even
                                // an empty one.
                                map.put("remark", s[0]);

                                getApproval("report/ims/approval/pass");
                                approvalDialog.dismiss();
                            }
                        });
                        approvalDialog.show(getChildFragmentManager(), "");

                        break;

                }
            }
        };

        // Listeners go only to cards found in initView, so this relies on initView having run
        // first; null cards are skipped.
        if (cardViewSubmitter != null)
            cardViewSubmitter.setOnClickListener(onClickListener);
        if (cardViewUpData != null)
            cardViewUpData.setOnClickListener(onClickListener);
        if (cardViewDelete != null)
            cardViewDelete.setOnClickListener(onClickListener);
        if (cardViewRevocation != null)
            cardViewRevocation.setOnClickListener(onClickListener);

        if (cardReject != null)
            cardReject.setOnClickListener(onClickListener);
        if (cardViewPass != null)
            cardViewPass.setOnClickListener(onClickListener);

    }

    /***
     * 多功能修改 删除 提交
     * @param type
     */
    public void upData(String type) {

    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /****
     * 审批/驳回/撤回接口调用
     * @param url
     */
    public void getApproval(String url) {

        // Every action is sent as a PUT of map to the given path, under the same tag whichever
        // action it is.
        RequestParams p = new RequestParams();
        p.url = url;
        p.object = map;
        p.tag = "审批-驳回";
        p.type = "put";

        // The reply is handled on the main thread because it shows toasts, posts events and may
        // finish the activity.
        AppManager.getInstance().
                getRequest()
                .<ObjectBean>objectHttp(p, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean d) {


                        if (d != null) {


                            // The server message is shown whether or not the call succeeded; a
                            // null reply is ignored.
                            ToastUtils.showToast(d.getMsg());
                            if (d.isSucceeded()) {

                                // On success, other subscribers are told through an "Approval"
                                // event. Then the listener is notified if set; otherwise the
                                // hosting activity is closed.
                                EventBus.getDefault().post(new MessageEvent("Approval"));
                                if (onClickListenerPositionObject != null) {
                                    onClickListenerPositionObject.onItemClick("");
                                } else
                                    getActivity().finish();
                            }
                        }
                    }
                });


    }
}
