/*
 * Base for fragments: onCreateView picks the theme from the saved permission list and inflates
 * either setLayoutId() or the view binding named as the type argument, and onActivityCreated binds
 * ButterKnife and then runs initTitle, initView and initData. initTitle looks up optional header
 * views, wires the sync button to tb() and the send button to getCode(), and fills the title, name
 * and house from the arguments. Both tb() and getCode() report through onClickListenerPosition,
 * with positions 0 and 6, and tb() builds its request from fields that must be set beforehand.
 */
package com.garvemex.app.global.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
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

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.group.parameter.DialogCompile;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import butterknife.ButterKnife;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 基类Fragment
 */

public abstract class BaseFragment<T extends ViewBinding> extends RxFragment {
    /**
     * Replaced by a fresh Variable in initTitle, so a reference taken earlier is not the one used
     * afterwards.
     */
    public Variable variable = new Variable();
    /**
     * Null for pages that return a layout from setLayoutId() or when the reflective inflate fails.
     */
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
    /**
     * Used by the older pages that return a layout from setLayoutId(): the header views (each may
     * be absent from a layout), the device the page edits and the command read by tb().
     */
    public View imgAlter, imgTb, imgXf, reset, line_houseName;
    public TextView tvTime, houseName1, nextTitle;
    /**
     * tb() builds its URL from deviceCode, or from gateway and field when typeString is "feeding",
     * so these must be set before the sync button is pressed.
     */
    public int deviceCode, itemType, gateway, field;
    public String stType, typeString;
    public OptionsPickerView pvOptions;
    /**
     * onClickListenerPosition gets 0 from tb() and 6 from getCode(); onClickListenerPosition1 is
     * only stored by this class.
     */
    public OnClickListenerPosition onClickListenerPosition, onClickListenerPosition1;

    /**
     * Older pages return their layout here instead of naming a binding type.
     */
    protected int setLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        permissionList = SPUtils.getList("permissionList");
        // Unlike the activity, only the stored permission decides the theme here, and it is
        // applied to the host activity.
        if (permissionList.contains("system:lc:main")) {
            getActivity().setTheme(R.style.Them_Yellow);
        }
        // A non-zero layout is inflated into the container without attaching and skips the
        // binding, leaving VB null.
        if (setLayoutId() != 0) return inflater.inflate(setLayoutId(), container, false);
        Type type = this.getClass().getGenericSuperclass();
        // The binding class comes from the first type argument of the direct superclass, so a page
        // must extend BaseFragment directly with a concrete binding type.
        Class bindingClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The static inflate is called with the fragment's own inflater and no parent.
            VB = (T) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Returns no view when the binding could not be created.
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
        // Kept so initView and initData can read the restored state.
        this.savedInstanceState = savedInstanceState;
        super.onActivityCreated(savedInstanceState);
        // Older pages with a ButterKnife binding class get their fields and clicks here.
        ButterKnife.bind(this, getView());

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
        // Parameter pages are editable only with the send permission, as in EditTextBase.
        variable.setRight(permissionList.contains("IoT:para:send"));
        // The soft input mode is set on the host activity's window, so it applies to the whole
        // screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Each of these lookups returns null when the layout lacks that id; the later steps here
        // check each one they use.
        name = (TextView) getView().findViewById(R.id.name);
        viewTitle = getView().findViewById(R.id.core_title);
        ivBackLeft = (ImageView) getView().findViewById(R.id.core_iv_back);
        line_zwsj = getView().findViewById(R.id.line_zwsj);
        cardView = getView().findViewById(R.id.cardView);
        imgAlter = getView().findViewById(R.id.imgAlter);
        imgTb = getView().findViewById(R.id.imgTb);
        imgXf = getView().findViewById(R.id.imgXf);
        tvTime = getView().findViewById(R.id.tvTime);
        houseName1 = getView().findViewById(R.id.houseName1);
        nextTitle = getView().findViewById(R.id.nextTitle);
        reset = getView().findViewById(R.id.reset);
        line_houseName = getView().findViewById(R.id.line_houseName);
        // A page that wires these itself later replaces the listeners.
        if (imgTb != null) imgTb.setOnClickListener(v -> tb());
        if (imgXf != null) imgXf.setOnClickListener(v -> getCode());
        // The title and right views are looked up only when a back button exists; without one
        // tvTitleCenter is not looked up, so the title argument is not shown.
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back closes the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            });
            tvTitleCenter = (TextView) getView().findViewById(R.id.core_tv_title);

            ivRight = (ImageView) getView().findViewById(R.id.core_iv_right);
            tvRight = (TextView) getView().findViewById(R.id.core_tv_right);
        }


        // 页面间互传参数
        if (getArguments() != null) {
            // The title is read as an Object and cast, so a non-String value under "title" throws
            // ClassCastException.
            Object title = getArguments().get("title");
            if (title != null && tvTitleCenter != null) {
                tvTitleCenter.setText((String) title);
            }
            String names = getArguments().getString("name");

            if (!TextUtils.isEmpty(names) && name != null) {
                name.setVisibility(View.VISIBLE);
                name.setText(names);
            }
            // Pages pass the house on as houseName1's text.
            if (houseName1 != null) houseName1.setText(getArguments().getString("houseName"));
        }
    }

    /**
     * 跳转到Fragment
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        // Starts from getContext(); AppRouter adds the new-task flag for this path.
        AppRouter.toFragment(getContext(), routerConfig);
    }


    /**
     * 跳转到Fragment，并带返回值
     */
    protected void toFragmentForResult(RouterConfig routerConfig, int requestCode) {
        // The result comes back to this fragment's onActivityResult.
        AppRouter.toFragmentForResult(this, routerConfig, requestCode);
    }

    //返回binding
    public T getViewBinding() {
        return VB;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public void setOnClickListenerPosition1(OnClickListenerPosition onClickListenerPosition1) {
        this.onClickListenerPosition1 = onClickListenerPosition1;
    }

    public void initOptionPicker(OnOptionsSelectListener listener) {
        // pvOptions is replaced on each call.
        pvOptions = PvOptions.initOptionPicker1(getContext(), listener);
    }

    public String getResourcesS(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Sending needs the code checked in DialogCompile. With a stored code the listener gets
     * position 6 after the current click has been handled, so a listener set right after this
     * call receives it; without one the check page opens.
     */
    public void getCode() {
        if (TextUtils.isEmpty(SPUtils.getString(BaseApplication.instance, "code", ""))) {
            startActivity(new Intent(getContext(), DialogCompile.class));
        } else {
            // onClickListenerPosition must be set by the time the posted runnable runs.
            new Handler().post(() -> onClickListenerPosition.onItemClick(6));
        }
    }

    /**
     * 同步: has the device report the stType parameters (a feeder's by gateway and field), then
     * lets the listener reload them 400 ms later.
     */
    public void tb() {
        // A new loading dialog replaces toastDialog on each sync and stays up until the reply.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        RequestParams params = new RequestParams();
        params.tag = "同步";
        // Example: typeString "feeding", gateway 3, field 2 and stType "x" give
        // "/psAf/para/3/2/x"; any other typeString with deviceCode 12 gives "/envc/para/app/12/x".
        params.url = "feeding".equals(typeString) ? "/psAf/para/" + gateway + "/" + field + "/" + stType
                : "/envc/para/app/" + deviceCode + "/" + stType;
        // bindToLifecycle ties the request to this fragment's lifecycle, and the reply is handled
        // on the main thread because it updates the dialog.
        AppManager.getInstance().getRequest().get(params, BaseResponseBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean bean) {
                        // Code 200 switches the dialog to the synchronization type and asks the
                        // listener for position 0 after 400 ms; a null bean or other code just
                        // dismisses it.
                        if (bean != null && bean.getCode() == 200) {
                            toastDialog.setType(EnumContent.synchronization.getName());
                            new Handler().postDelayed(() -> onClickListenerPosition.onItemClick(0), 400);
                        } else {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    public void finish(boolean aBoolean) {
        // false asks in a HintDialog shown in the child fragment manager and closes the host
        // activity only when its first value is "affirm"; true closes it at once.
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
        // Only a dialog still showing is dismissed before the fragment is destroyed.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        super.onDestroy();
    }
}
