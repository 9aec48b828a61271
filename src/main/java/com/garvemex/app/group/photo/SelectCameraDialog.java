/*
 * A centred dialog that offers camera, album and an optional head choice. Each choice is reported
 * to onOtherListener as "CAMERA_CODE", "GALLERY_CODE" or "head", and cancel closes the dialog.
 */
package com.garvemex.app.group.photo;

import android.view.View;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;

//选择相机，相册，Dialog
public class SelectCameraDialog extends CenterDialog {

    TextView tv_camera,tv_album,cancel,head;

    /**
     * Only the value "head" makes the head option visible. setType must therefore be called before
     * initView runs, and with a non-null value, because initView calls equals on it.
     */
    String type="";

    @Override
    protected int getLayoutId() {
        return R.layout.select_camera_dialog;
    }

    @Override
    protected void initView() {
        tv_camera = getView().findViewById(R.id.tv_camera);
        tv_album = getView().findViewById(R.id.tv_album);
        cancel = getView().findViewById(R.id.cancel);
        head =  getView().findViewById(R.id.head);
        if(type.equals("head")){
            head.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        // The three choice buttons do not dismiss the dialog themselves. onOtherListener,
        // inherited from CenterDialog, must be set before any of them is tapped.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOtherListener.onOther("CAMERA_CODE");
            }
        });
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOtherListener.onOther("GALLERY_CODE");
            }
        });
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOtherListener.onOther("head");
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setType(String head){
        this.type=head;
    }
}
