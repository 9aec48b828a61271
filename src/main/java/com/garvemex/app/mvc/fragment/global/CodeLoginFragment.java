/*
 * A confirmation screen for a scanned login code. It takes a uuid argument and shows the app name
 * in the title and prompt. On confirm it sends the uuid through GlobalPresenter and closes the
 * host activity when the presenter reports back. The time the screen opened is stored in initView
 * and later compared with a time read from the uuid.
 */
package com.garvemex.app.mvc.fragment.global;

import android.view.View;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCodeLoginBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ToastUtils;

/**
 * 扫码登录确认页面
 */
public class CodeLoginFragment extends BaseFragment<FragmentCodeLoginBinding>
        implements GlobalContract.getCodeData {

    GlobalPresenter globalPresenter;
    String uuid;
    //当前时间
    long timestamp;

    @Override
    protected void initView() {
      timestamp = System.currentTimeMillis();
      String appName = PackagingConfig.getAppName();
      tvTitleCenter.setText(appName + "App"+ getString(R.string.扫码登录));
      uuid = getArguments().getString("uuid");
      globalPresenter = new GlobalPresenter(this);
      getViewBinding().title.setText(String.format(getString(R.string.你好扫码登录确认), appName));
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.close) {
                    getActivity().finish();
                } else if (id == R.id.save) {
                    // The last 13 characters are read as epoch milliseconds and compared with when
                    // this screen opened, not with the tap. For example, a code from 1,000,000 ms
                    // with the screen opened at 1,400,000 ms gives 400 s, which is over 300, so it
                    // is rejected. A tail shorter than 13 characters or not numeric makes this
                    // line throw.
                    String result = uuid.substring(uuid.length() - 13);
                    //计算时间差
                    if ((timestamp - Long.valueOf(result))/1000 > 300) {
                        ToastUtils.showToast("已超时，请刷新页面重新扫码哦～");
                        return;
                    }
                    globalPresenter.setCodeData(uuid);
                }
            }
        };

        getViewBinding().save.setOnClickListener(listener);
        getViewBinding().close.setOnClickListener(listener);
    }


    //扫码成功时
    @Override
    public void codeData(BaseResponseBean data) {
        // This is only called for a non-null response, so the activity stays open otherwise.
        getActivity().finish();
    }
}
