/*
 * Provides a form for adding or editing one hatcher environment record, either as uploaded
 * attachments or as one hourly reading. initView reads an optional EnvDetails argument, builds
 * both input panels, fills them in edit mode, and keeps a toString snapshot of the record. The
 * save button validates the active mode, copies the form into envDetails through add() and sends
 * it to IncubatePresenter, whose envAdd callback opens the details page. Every back path also runs
 * add() and passes finish() whether the record still matches the snapshot; hatcheryList fills the
 * list that the hatcher search page offers, whose pick returns through onActivityResult.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGooutEnvAddBinding;
import com.garvemex.app.global.bean.EnvDetails;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.HatcheryListBean;
import com.garvemex.app.global.bean.ObjectBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GoOutEnvAddCodeFragment extends BaseYtzhCodeFragment<FragmentGooutEnvAddBinding> implements IncubateContract.setEnvAdd, IncubateContract.getHatcheryList {
    
    
    LayoutInflater inflater;
    /**
     * Sent with the record as the request kind: "put" when an existing EnvDetails was passed in,
     * otherwise "post".
     */
    String type = "post";
    EnvDetails envDetails;
    List<EnvDetails.BusinessEnvDetailList> businessEnvDetailList = new ArrayList<>();
    /**
     * The hourly row shown in the form; add() writes it back into businessEnvDetailList at
     * envDetails.getItemIndex().
     */
    EnvDetails.BusinessEnvDetailList businessEnvDetail = new EnvDetails.BusinessEnvDetailList();
    TextView checkTime;
    EditText humi;
    EditText temp;
    EditText remark;
    EditText damper;
    YcTaskDetailImgAdapter ycTaskDetailImgAdapter;
    /**
     * 0 shows the attachment panel and 1 the hourly panel, matching the positions of the two
     * header items built in initView.
     */
    int inputMethod;
    /**
     * Snapshot of envDetails.toString() taken at the end of initView; back handlers compare
     * against it to tell finish() whether anything changed.
     */
    String contentYtzh;
    /**
     * Header view passed in by the second constructor; initData wires its core_iv_back button when
     * it is present.
     */
    View view;//隐藏的view
    /**
     * Filled by hatcheryList and turned into the choices for the hatcher search page.
     */
    List<HatcheryListBean.Rows> HatcheryList = new ArrayList<>();
    
    public GoOutEnvAddCodeFragment(){
    
    }
    
    public GoOutEnvAddCodeFragment(View view){
        this.view = view;
    }
    
    @Override
    protected void initView() {
        super.initView();
        inflater = LayoutInflater.from(getContext());
        envDetails = (EnvDetails) getArguments().getSerializable("data");
        getView().findViewById(R.id.core_title).setVisibility(getArguments().getInt("type"));
        incubatePresenter = new IncubatePresenter(this, this);
        ViewTotHeader viewTotHeaderJb = getView().findViewById(R.id.cardView1).findViewById(R.id.viewTotHeader);
        viewTotHeaderJb.into("出雏器信息", 0, false);
        ViewTotHeader viewTotHeader = getView().findViewById(R.id.cardView2).findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.环境信息, 0, false);
        //录入方式
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerViewHead.setLayoutManager(linearLayoutManager1);
        IncubateHeadAdapter headAdapter = new IncubateHeadAdapter();
        List<GeneralData> listHead = new ArrayList<>();
        listHead.add(new GeneralData("附件上传", ""));
        listHead.add(new GeneralData("小时录入", ""));
        headAdapter.setData(listHead);
        headAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // With type 0 the header taps are ignored and the mode picked during setup stays.
                if (getArguments().getInt("type") == 0) {
                    return;
                }
                inputMethod = item;
                addView(inputMethod);
            }
        });
        getViewBinding().swipeRecyclerViewHead.setAdapter(headAdapter);
        
        // A placeholder entry marked "add" goes first in the inherited filesList so the adapter
        // has an add tile; it is filtered out whenever the list is copied into envDetails.
        FilesList filesList1 = new FilesList();
        filesList1.setItemState("add");
        filesList.add(filesList1);

        //利用代码将布局导入容器里面
        View view = inflater.inflate(R.layout.view_env_img_add, null);
       
        ycTaskDetailImgAdapter = new YcTaskDetailImgAdapter(filesList);
         ycTaskDetailImgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
             @Override
             public void onItemClick(Object ob, int position,int i) {
                 switch (ob.toString()) {
                     case "add":
                         //相册
                         getMatisse(ob.toString(), position);
                         break;
                     case "delete":
                         filesList.remove(position);
                         // Rebuilds the record's files from the adapter list without the
                         // placeholder, e.g. [add, A, B] after deleting position 1 becomes [add,
                         // B], and the record gets [B].
                         envDetails.setFilesList(filesList.stream().filter(it -> it.getItemState() == null || !it.getItemState().equals("add")).collect(Collectors.toList()));
                         ycTaskDetailImgAdapter.notifyDataSetChanged();
                         break;
                 }
             }
         });

        SwipeRecyclerView swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView_img);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        
        swipeRecyclerView.setAdapter(ycTaskDetailImgAdapter);


        getViewBinding().linearNo.addView(view);

        View timeAddView = inflater.inflate(R.layout.view_goout_env_time_add, null);
        temp = (EditText) timeAddView.findViewById(R.id.temp);
        remark = (EditText) timeAddView.findViewById(R.id.remark);
        checkTime = (TextView) timeAddView.findViewById(R.id.checkTime);
        damper = (EditText) timeAddView.findViewById(R.id.damper);
        humi = (EditText) timeAddView.findViewById(R.id.humi);
        getViewBinding().linearNo.addView(timeAddView);
        // Edit mode: the hatcher, date, deptId (used as farmId) and the selected hourly row come
        // from the passed record.
        if (envDetails != null){
            type = "put";
          farmId = envDetails.getDeptId();
            getViewBinding().hatcheryCode.setText(envDetails.getHatcheryCode());
            getViewBinding().checkDate.setText(envDetails.getCheckDate());
            // 时间添加
            businessEnvDetailList = envDetails.getBusinessHatcheryEnvDetailList();
            if (businessEnvDetailList != null && businessEnvDetailList.size() != 0) {
                // getItemIndex picks which existing hourly row this form edits.
                businessEnvDetail = businessEnvDetailList.get(envDetails.getItemIndex());
                temp.setText(businessEnvDetail.getTemp());
                humi.setText(businessEnvDetail.getHumi());
                remark.setText(businessEnvDetail.getRemark());
                damper.setText(businessEnvDetail.getDamper());
                checkTime.setText(businessEnvDetail.getCheckTimeStr());
            } else {
                // A record with no rows gets a single empty row so add() has a slot to write into.
                businessEnvDetailList = new ArrayList<>();
                businessEnvDetailList.add(businessEnvDetail);
            }
            
            
            // Existing attachments open the attachment mode; otherwise the hourly mode is shown.
            // New records keep the int default 0.
            if (envDetails.getFilesList() != null && envDetails.getFilesList().size() != 0) {
                inputMethod = 0;
            } else {
                inputMethod = 1;
            }
            if (envDetails.getFilesList() != null) {
                filesList.addAll(envDetails.getFilesList());
            }
            ycTaskDetailImgAdapter.notifyDataSetChanged();
            headAdapter.setPosition(inputMethod);
        } else {
            type = "post";
            envDetails = new EnvDetails();
            businessEnvDetail = new EnvDetails.BusinessEnvDetailList();
            businessEnvDetailList.add(businessEnvDetail);
        }
        // add() runs before the snapshot so the snapshot has the same form-derived values that
        // later back presses produce through add(); only the user's edits then make the strings
        // differ.
        addView(inputMethod);
        add();
        contentYtzh = envDetails.toString();
        // Loads the hatcher choices for the current farmId; hatcheryList receives the result.
        incubatePresenter.getHatchery(farmId);
    }
    
    public void addView(int i) {
        // Both panels are hidden first, so any value other than 0 or 1 leaves neither visible.
        getViewBinding().linearNo.findViewById(R.id.linearNo2).setVisibility(View.GONE);
        getViewBinding().linearNo.findViewById(R.id.linearNo1).setVisibility(View.GONE);
        switch (i) {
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
        if (view != null) {
            view.findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add();
                    finish(contentYtzh.equals(envDetails.toString()));
                }
            });
        }
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add();
                    finish(contentYtzh.equals(envDetails.toString()));
                }
            });
        }
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.linearHatcheryCode:
                        //跳转到出雏器搜索页面
                        List<GeneralData> list = new ArrayList<>();
                        for (HatcheryListBean.Rows rows : HatcheryList) {
                            String hatcheryCodeK = rows.getHatcheryCode();
                            String hatcheryCodeV = rows.getHatcheryCode();
                            list.add(new GeneralData(hatcheryCodeV + "", hatcheryCodeK, false));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) list);
                        // Request code 6000 is the one onActivityResult checks.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 6000);
                        break;
                    case R.id.checkTime:
                        DateUtils.getTime(getContext());
                        // The picked time arrives through this listener and is written to
                        // checkTime.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                checkTime.setText(ob.toString());
                            }
                        });
                        break;
                    case R.id.checkDate:
                        // The date field itself is handed to DateUtils, so the listener here does
                        // nothing.
                        DateUtils.getDateDay(getContext(), getViewBinding().checkDate);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                            }
                        });

                        break;
                    
                }
            }
        };
        getViewBinding().checkDate.setOnClickListener(noDoubleClickListener);
        getViewBinding().linearHatcheryCode.setOnClickListener(noDoubleClickListener);
        checkTime.setOnClickListener(noDoubleClickListener);
        
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hatcher and check date are required in both modes.
                if (TextUtils.isEmpty(getViewBinding().hatcheryCode.getText().toString())) {
                    ToastUtils.showToast("出雏器不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getViewBinding().checkDate.getText().toString())) {
                    ToastUtils.showToast("检查日期不能为空");
                    return;
                }
                // Hourly mode needs time, temperature, humidity and damper; remark may stay empty.
                if (inputMethod!=0){
                if (TextUtils.isEmpty(checkTime.getText().toString())) {
                    ToastUtils.showToast("时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(temp.getText().toString())) {
                    ToastUtils.showToast("箱内温度不能为空");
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
                }
                
                if (inputMethod==0){
                    // Attachment mode needs at least one file, and the first one must carry a URL.
                    if (envDetails.getFilesList()==null || envDetails.getFilesList().isEmpty() || envDetails.getFilesList().get(0).getUrl()==null){
                        ToastUtils.showToast("附件不能为空");
                        return;
                    }
                }
                // Copies the form into envDetails right before sending, so the request holds what
                // is on screen.
                add();
                incubatePresenter.setGoOutEnvAdd(envDetails, type);
            }
        });
      
    }


    /**
     * 重写返回文件上传返回的json
     */
    @Override
    public void fileUpload(YcFileUploadBean fileData,int item){
        super.fileUpload(fileData,item);
        // Runs after the inherited upload handling updates filesList, and copies the list into the
        // record without the "add" placeholder, as the delete branch does.
        envDetails.setFilesList(filesList.stream().filter(it -> it.getItemState() == null || !it.getItemState().equals("add")).collect(Collectors.toList()));
        ycTaskDetailImgAdapter.notifyDataSetChanged();
    }
    
    /**
     * 添加需要用到的值
     */
    private void add() {
        envDetails.setCheckDate(getViewBinding().checkDate.getText().toString());//日期
        envDetails.setHatcheryCode(getViewBinding().hatcheryCode.getText().toString());//出雏器
        // farmId comes from the record in edit mode, otherwise from the inherited value.
        envDetails.setDeptId(farmId);
        //详情信息。入孵id
        if (onDetails != null) {
            envDetails.setLinkOnId(onDetails.getId());
            envDetails.setBoxCode(onDetails.getBoxCode());
        }
        // Attachment mode drops the hourly rows so only files are sent; hourly mode clears
        // sysFiles and fills in the row.
        if (inputMethod == 0) {
            envDetails.setBusinessHatcheryEnvDetailList(null);
        } else {
            envDetails.setSysFiles(null);
          
            businessEnvDetail.setTemp(temp.getText().toString());//环境温度
            businessEnvDetail.setHumi(humi.getText().toString());//环境湿度
            businessEnvDetail.setDamper(damper.getText().toString());//风门
            businessEnvDetail.setRemark(remark.getText().toString());//备注
            businessEnvDetail.setCheckTime(checkTime.getText().toString());//检查时间
            
            // List.set needs envDetails.getItemIndex() to be a valid position in
            // businessEnvDetailList, or it throws IndexOutOfBoundsException.
            businessEnvDetailList.set(envDetails.getItemIndex(), businessEnvDetail);
            envDetails.setBusinessHatcheryEnvDetailList(businessEnvDetailList);
        }
    }
    
    @Override
    public void envAdd(ObjectBean baseResponseBean) {
        // The server message is shown whatever the outcome; nothing else happens on failure, so
        // the form stays open.
        ToastUtils.showToast(baseResponseBean.getMsg());
        if (baseResponseBean.isSucceeded()) {
            // The returned data is used as the new record id for the details page, together with
            // the saved dept, date and hatcher code; the host activity is closed after success
            // even without data.
            if (baseResponseBean.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("item", 0);
                bundle.putString("deptId", envDetails.getDeptId());
                bundle.putString("rangeDate", envDetails.getCheckDate());
                bundle.putString("hatcheryCode", getViewBinding().hatcheryCode.getText().toString());
                bundle.putString("id", baseResponseBean.getData().toString());
                toFragmentPage(VeinRouter.GOOUTENVDETAILSFRAGMENT.setBundle(bundle));
            }
            
            getActivity().finish();
        }
        
        
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6000 && data != null) {
            // The chosen entry's key is the hatcher code, as built in the search list.
            GeneralData chosen = (GeneralData) data.getSerializableExtra("data");
            if (chosen == null) {
                return;
            }
            String hatcheryCode = chosen.getK().toString();
            getViewBinding().hatcheryCode.setText(hatcheryCode);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Handles the system back press like the header back buttons, saving the form into
        // envDetails and reporting whether it is unchanged.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //当用户触发返回事件时，这个方法会被调用
                add();
                finish(contentYtzh.equals(envDetails.toString()));
            }
        };
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
    
    
    @Override
    public void hatcheryList(HatcheryListBean hatcheryListBean) {
        if (hatcheryListBean.isSucceeded()) {
            // Results are appended without clearing, so a second successful load would list each
            // hatcher twice.
            HatcheryList.addAll(hatcheryListBean.getData());
        }
    }
    
    @Override
    void code() {
    
    }
}
