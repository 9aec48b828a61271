/*
 * Edits one text value passed in as the "content" argument and validates it by the "type"
 * argument: 200 checks a name, 300 a phone number and 400 an email. The close icon clears the
 * field. Confirm runs the matching validator; on success it returns the text as "content" with
 * result code 200 and finishes the activity. On failure it shows the validator's tip message as a
 * toast.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUpdataCotnentBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.tool.ToastUtils;

public class UpDataContentFragment extends BaseFragment<FragmentUpdataCotnentBinding> implements View.OnClickListener {

    private ImageView close;
    private EditText content;
    private int type;
    /**
     * Base code; the phone and email cases are written as TYPE + 100 and TYPE + 200.
     */
    private static final int TYPE = 200;

    @Override
    protected void initView() {
        getView().findViewById(R.id.tv_affirm).setOnClickListener(this);
        close = getView().findViewById(R.id.close);
        content = getView().findViewById(R.id.content);
        content.setText(getArguments().getString("content"));
        // Read once; if the argument is missing, getInt gives 0, which matches no validator case.
        type = getArguments().getInt("type");
    }

    @Override
    protected void initData() {
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ValidateUtils.ValidateResult validateResult = null;
        switch (view.getId()) {
            case R.id.close:
                content.setText(null);
                break;
            case R.id.tv_affirm:

                // For example, type 300 equals TYPE + 100, so the text is checked as a phone
                // number.
                switch (type) {
                    case TYPE:
                        validateResult = ValidateUtils.name(content.getText().toString());
                        break;
                    case TYPE + 100:
                        validateResult = ValidateUtils.validatePhone(content.getText().toString());
                        break;
                    case TYPE + 200:
                        validateResult = ValidateUtils.validateEmail(content.getText().toString());
                        break;
                }
                // Success needs both a validator for this type and a passing result.
                if (validateResult != null && validateResult.isValid()) {
                    Intent intent = new Intent();
                    // If the text is empty, the intent has no "content" extra, so the caller gets
                    // result 200 with no value.
                    if (!TextUtils.isEmpty(content.getText().toString()))
                        intent.putExtra("content", content.getText().toString());
                    getActivity().setResult(200, intent);

                    getActivity().finish();
                } else {
                    ToastUtils.showToast(validateResult.getTipMsg());
                }
                break;
        }
    }
}
