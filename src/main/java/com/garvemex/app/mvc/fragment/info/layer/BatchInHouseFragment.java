/*
 * Shows the in-house details for the batch whose uuId comes in the arguments: ChickenPresenter
 * loads them and a ViewBatchInHouseList displays them. A toggle image switches a unified-entry
 * mode held in isRightImg20. While that mode is on, the typed weight and the picked date are
 * pushed into the list as they change. The type field decides how each response is drawn: "data"
 * does the first full fill, and "upData" is set when a list item is clicked, which requests the
 * detail again so the list is refreshed in place.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBatchInHouseBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenContract;
import com.garvemex.app.mvc.fragment.info.chicken.ChickenPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

/**
 * 包路径：com.garvemex.app.mvc.fragment.info.layer
 * 描述：批次入舍
 */
public class BatchInHouseFragment extends BaseFragment<FragmentBatchInHouseBinding> implements ChickenContract.getBatchGatherDetail {
    ViewBatchInHouseList viewBatchInHouseList ;
    ImageView rightImg20;
    ChickenPresenter chickenPresenter;
    /**
     * Latest detail payload; only batchGatherDetail sets it, just before setData reads it.
     */
    BatchDetailBean.Data batchDetail;
    /**
     * Unified mode flag; it starts false, so the first unified() call shows the ic_kg_g_lv image
     * with both linear rows hidden.
     */
    boolean isRightImg20;
    String uuId;
    /**
     * Render mode for setData; it becomes "upData" on the first item click and is never set back
     * in this class, so every later response goes through into2.
     */
    String type = "data";

    @Override
    protected void initView() {
        viewBatchInHouseList = getView().findViewById(R.id.viewBatchInHouseList);
        // The arguments bundle must be present; this uuId is the key for every detail request
        // below.
        uuId = getArguments().getString("uuId");
        chickenPresenter = new ChickenPresenter(this);
        ViewTotHeader viewTotHeader = getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        viewTotHeader.into(getString(R.string.批次信息),false);
        rightImg20 = getViewBinding().rightImg20;
        unified();
    }

    public void unified(){
        rightImg20.setImageResource(isRightImg20 ? R.mipmap.ic_kg_k_lv :R.mipmap.ic_kg_g_lv);
        getViewBinding().linearNo2.setVisibility(View.GONE);
        getViewBinding().linearNo3.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getViewBinding().weight.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable et) {
                // Forwards only non-empty text and only in unified mode, so typing with the toggle
                // off leaves the list untouched.
                if (isRightImg20&&!TextUtils.isEmpty(et.toString())){
                    viewBatchInHouseList.weight(getViewBinding().weight.getText().toString());
                }

            }
        });
        viewBatchInHouseList.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                type = "upData";
                chickenPresenter.getBatchGatherDetail(uuId);
            }
        });
        // Initial load; type is still "data", so the response triggers the full into call with the
        // child fragment manager.
        chickenPresenter.getBatchGatherDetail(uuId);
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()){
                    case R.id.rightImg20:
                        // These three lines read the flag before it flips: off to on shows the k
                        // image and both rows, and on to off shows the g image and hides both
                        // rows, which matches unified() for the new state.
                        rightImg20.setImageResource(!isRightImg20? R.mipmap.ic_kg_k_lv: R.mipmap.ic_kg_g_lv);
                        getViewBinding().linearNo3.setVisibility(!isRightImg20?View.VISIBLE:View.GONE);
                        getViewBinding().linearNo2.setVisibility(isRightImg20?View.GONE:View.VISIBLE);
                        isRightImg20 = !isRightImg20;
                        break;
                    case R.id.date:
                        DateUtils.getDateDay(getContext(),getViewBinding().date);
                        // The callback is registered right after the picker opens; it pushes the
                        // chosen date into the list only in unified mode.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object o) {
                                if (isRightImg20){
                                    viewBatchInHouseList.intoUnified(getViewBinding().date.getText().toString());
                                }
                            }
                        });
                        break;

                }
            }
        };

        getViewBinding().rightImg20.setOnClickListener(noDoubleClickListener);
        getViewBinding().date.setOnClickListener(noDoubleClickListener);
    }

    @Override
    public void batchGatherDetail(BatchDetailBean batchDetailBean) {
         batchDetail = batchDetailBean.getData();
         setData();
    }

    public void setData(){
        switch (type){
            case "data":
                viewBatchInHouseList.into(batchDetail,getChildFragmentManager());
                break;
            case "upData":
                viewBatchInHouseList.into2(batchDetail);
                break;
        }
        // After each refill in unified mode, the freshly filled list gets the current weight and
        // date again; an empty weight skips both, even when a date is set.
        if (isRightImg20&&!TextUtils.isEmpty(getViewBinding().weight.getText().toString())){
            viewBatchInHouseList.weight(getViewBinding().weight.getText().toString());
            viewBatchInHouseList.intoUnified(getViewBinding().date.getText().toString());
        }
    }
}
