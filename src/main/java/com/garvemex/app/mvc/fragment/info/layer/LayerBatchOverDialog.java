/*
 * Dialog that requests produce data for one id as soon as it is built and shows three egg counts
 * for the map entry keyed by typeName; the affirm button only closes it.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAjBatchOverBinding;
import com.garvemex.app.global.bean.AjProduceBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.UnitUtils;

import java.util.Map;

/**
 * describe:展示出栏详情弹窗
 */
public class LayerBatchOverDialog extends CenterDialog<DialogAjBatchOverBinding> implements View.OnClickListener,  LayerController.AjProduce {
    LayerPresenter ajPresenter;
    private String id;
    String title;
    String typeName;
    /**
     * title fills the dialog header, and typeName selects which entry of the response map is
     * shown.
     */
    LayerBatchOverDialog(String id,String title,String typeName) {
        this.id=id;
        this.title=title;
        this.typeName=typeName;
    }

    @Override
    protected void initView() {
        ajPresenter = new LayerPresenter(this);
        ajPresenter.getAjProduce(id);
        getViewBinding().title.setText(title);
        getViewBinding().affirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm) {
            this.dismiss();
        }
    }


    @Override
    public void produceData(AjProduceBean ajProduceBean) {
        // A failed response, a null map or no entry for typeName leaves the counts unchanged; each
        // count is formatted by UnitUtils.getResultW.
        if (ajProduceBean.isSucceeded()) {
            Map<String, AjProduceBean.ProInfo> data = ajProduceBean.getData();
            if(data==null){
                return ;
            }
           AjProduceBean.ProInfo info=data.get(typeName);
            if(info==null){
                return;
            }
            getViewBinding().ayerEggNum.setText(UnitUtils.getResultW(info.getAyerEggNum()));
            getViewBinding().inBatchEggNum.setText(UnitUtils.getResultW(info.getInBatchEggNum()));
            getViewBinding().accumEggNum.setText(UnitUtils.getResultW(info.getAccumEggNum()));
        }
    }

}
