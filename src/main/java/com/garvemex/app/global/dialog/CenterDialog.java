package com.garvemex.app.global.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.group.parameter.DialogCompile;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's dialogs: a DialogFragment shown in the middle of the screen. The content comes
 * from getLayoutId() when a subclass returns one, otherwise from the binding class named by the
 * type argument (inflated through its static inflate(LayoutInflater), as in BaseFragment).
 * initView and then initData run once the view exists.
 */
public abstract class CenterDialog<T extends ViewBinding> extends RxDialogFragment {

    protected T VB;
    public ToastDialog toastDialog;
    public OnOtherListener onOtherListener;
    public OnDialogDismissListener onDismissListener;
    public OnClickListenerPosition onClickListenerPosition;

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Layout for dialogs without a binding type; 0 means the binding is used.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        Class<?> bindingClass = findBindingClass();
        if (bindingClass == null) return null;
        try {
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            VB = (T) method.invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return VB == null ? null : VB.getRoot();
    }

    /**
     * The binding type may be given by a base dialog's subclass (IOTEnvBaseDialog&lt;X&gt;), so the
     * class chain is walked up to the first concrete ViewBinding type argument.
     */
    private Class<?> findBindingClass() {
        for (Class<?> c = getClass(); c != null && c != CenterDialog.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    //返回binding
    public T getViewBinding() {
        return VB;
    }

    public void setOnOtherListener(OnOtherListener onOtherListener) {
        this.onOtherListener = onOtherListener;
    }

    public void setOnDialogDismissListener(OnDialogDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    /**
     * Editing needs the code checked in DialogCompile, as in BaseActivity.getCode: with a stored
     * code the listener gets position 1 after the current click has been handled; without one the
     * check page opens.
     */
    public void getCode() {
        if (TextUtils.isEmpty(SPUtils.getString(BaseApplication.instance, "code", ""))) {
            startActivity(new Intent(getContext(), DialogCompile.class));
        } else {
            new Handler().post(() -> onClickListenerPosition.onItemClick(1));
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Openers dismiss from onPause/onDestroy and from late callbacks, also for dialogs that were
     * never shown or are already gone, and possibly after the state was saved.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() == null) return;
        dismissAllowingStateLoss();
    }

    /**
     * 跳转到Fragment
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    @Override
    public void onDestroy() {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        super.onDestroy();
    }
}
