/*
 * Centered dialog that offers camera, album, an optional default-head choice and cancel. Camera,
 * album and head report "CAMERA_CODE", "GALLERY_CODE" and "head" to onOtherListener, and cancel
 * only dismisses. The head row is made visible only when setType("head") was called before the
 * view is built.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import android.view.View;

import com.garvemex.app.databinding.SelectCameraDialogBinding;
import com.garvemex.app.global.dialog.CenterDialog;

public class SelectCameraDialog extends CenterDialog<SelectCameraDialogBinding> {
    /**
     * Any value other than "head" leaves the head row at the visibility its layout gives it.
     */
    String type = "";

    @Override
    protected void initView() {
        if (type.equals("head")) {
            getViewBinding().head.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

        getViewBinding().tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be set before any option
                // can be tapped.
                onOtherListener.onOther("CAMERA_CODE");
            }
        });

        getViewBinding().tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOtherListener.onOther("GALLERY_CODE");
            }
        });

        getViewBinding().head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOtherListener.onOther("head");
            }
        });
        getViewBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * This must be called before initView runs, because type is read only once when the view is
     * built.
     */
    public void setType(String type) {
        this.type = type;
    }
}
