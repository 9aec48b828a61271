package com.garvemex.app.global.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 基类Fragment
 */

public abstract class BaseFragment<T extends ViewBinding> extends RxFragment {
    /**
     * Subclasses must extend BaseFragment directly with a concrete binding type, for the same
     * reflective inflate as BaseActivity.
     */
    public Variable variable = new Variable();
    protected T VB;
    public ToastDialog toastDialog;
    public RelativeLayout line_zwsj;
    public TextView tvTitleCenter;
    public ImageView ivBackLeft;
    public View viewTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public Bundle savedInstanceState;
    public View cardView;
    public List<String> permissionList;
    public TextView name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        permissionList = (List<String>) SPUtils.getList("permissionList");
        // Only the stored permission is checked here. PackagingConfig.isLc() is not consulted. The
        // theme is applied to the host activity.
        if (permissionList.contains("system:lc:main")) {
            getActivity().setTheme(R.style.Them_Yellow);
        }
        Type type = this.getClass().getGenericSuperclass();
        Class BaseActivityClazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Inflates with the fragment's own LayoutInflater through the binding's static
            // inflate(LayoutInflater). The supplied inflater and container are not used.
            Method method = BaseActivityClazz.getDeclaredMethod("inflate", LayoutInflater.class);
            VB = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // On reflection failure the fragment returns no view.
        return VB == null ? null : VB.getRoot();
    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views are looked up here, after the view exists. Title fields are bound before the
        // subclass's initView and initData.
        this.savedInstanceState = savedInstanceState;
        super.onActivityCreated(savedInstanceState);

        //  获取标题
        initTitle();
        //  初始化视图
        initView();
        //  初始化数据
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void initTitle() {
        ResourceTool.set(getResources());
        variable = new Variable();
        // The host activity's soft input mode is set again each time a fragment initialises.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        name = (TextView) getView().findViewById(R.id.name);
        viewTitle = getView().findViewById(R.id.core_title);
        ivBackLeft = (ImageView) getView().findViewById(R.id.core_iv_back);
        line_zwsj = getView().findViewById(R.id.line_zwsj);
        cardView = getView().findViewById(R.id.cardView);
        // tvTitleCenter, ivRight and tvRight are looked up only when a back button exists;
        // otherwise they stay null.
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            tvTitleCenter = (TextView) getView().findViewById(R.id.core_tv_title);

            ivRight = (ImageView) getView().findViewById(R.id.core_iv_right);
            tvRight = (TextView) getView().findViewById(R.id.core_tv_right);
        }


        // 页面间互传参数
        if (getArguments() != null) {
            // "title" is read untyped and cast, so it must be stored as a String.
            Object title = getArguments().get("title");
            if (title != null && tvTitleCenter != null) {
                tvTitleCenter.setText((String) title);
            }
            // The fragment takes the label from the "name" argument, while BaseActivity uses the
            // "titleName" extra.
            String names = getArguments().getString("name");

            if (!TextUtils.isEmpty(names) && name != null) {
                name.setVisibility(View.VISIBLE);
                name.setText(names);
            }
        }
    }

    /**
     * 跳转到Fragment
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }


    /**
     * 跳转到Fragment，并带返回值
     */
    protected void toFragmentForResult(RouterConfig routerConfig, int requestCode) {
        AppRouter.toFragmentForResult(this, routerConfig, requestCode);
    }

    //返回binding
    public T getViewBinding() {
        return VB;
    }

    /**
     * Closes the hosting activity, not just this fragment. With false, the "affirm" choice is
     * required first.
     */
    public void finish(boolean aBoolean) {
        if (!aBoolean) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("", getString(R.string.确定要返回上一页面么), true);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    switch (content[0]) {
                        case "affirm":
                            getActivity().finish();
                            break;
                    }
                }
            });
            // The dialog is attached to the child fragment manager, so it belongs to this
            // fragment.
            hintDialog.show(getChildFragmentManager(), "");
        } else {
            getActivity().finish();
        }
    }

    /**
     * 设备横屏或竖屏,重新给初始汉字
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ResourceTool.set(getResources());  // 重新设置资源以确保预加载有效
    }

    @Override
    public void onDestroy() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        super.onDestroy();
    }
}
