/*
 * Centered dialog that loads an image into img_code through GlideUtils when its view is created,
 * and closes when the close view is tapped.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogCodeBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.GlideUtils;

public class CodeDialog extends CenterDialog<DialogCodeBinding> {
    private ImageView img_code;

    @Override
    protected void initView() {
        img_code = getView().findViewById(R.id.img_code);
        GlideUtils.setGlide(img_code);
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
