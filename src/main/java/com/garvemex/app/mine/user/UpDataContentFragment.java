/*
 * Lets the user edit one text value passed in under the content argument and sends it back to the
 * caller. The clear icon empties the field, and confirm returns result code 200 with the text and
 * finishes the activity.
 */
package com.garvemex.app.mine.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;

/*
 * 提交数据
 * */
public class UpDataContentFragment extends BaseFragment implements View.OnClickListener {

    private static  final  int TYPE = 200;
    private ImageView close;
    private EditText content;

    @Override
    protected void initView() {
        getView().findViewById(R.id.tv_affirm).setOnClickListener(this);

        close = (ImageView) getView().findViewById(R.id.close);

        content  =(EditText) getView().findViewById(R.id.content);

        content.setText(getArguments().getString("content"));


    }

    @Override
    protected void initData() {
        close.setOnClickListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_updata_cotnent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
                content.setText(null);
                break;

            case R.id.tv_affirm:

              Intent intent =   new Intent();

              // The Intent passed to setResult is always non-null, but it carries the content
              // extra only for non-empty text. A caller reading that extra after the field was
              // cleared gets null.
              if (!TextUtils.isEmpty(content.getText().toString())){
                  intent.putExtra("content",content.getText().toString());
              }

              getActivity().setResult(TYPE,intent);

              getActivity().finish();
                break;
        }

    }


}
