/*
 * Base for activities: onCreate picks the theme from the saved permission list, builds the content
 * from setLayoutId() or from the view binding named as the type argument, then runs initTitle,
 * initView and initData in that order. The stored "upDataState" is set to finish there, and upData
 * checks it before asking VersionsModel for the version; XXPermissions and onActivityResult reach
 * upData only once both storage permissions are granted. getCode hands position 1 to the listener
 * set through setOnClickListenerPosition. Touches outside a focused EditText hide the keyboard.
 */
package com.garvemex.app.global.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.group.parameter.DialogCompile;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.VersionsModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 基类Activity
 */

public abstract class BaseActivity<T extends ViewBinding> extends RxAppCompatActivity {
    protected TextView tvTitleCenter;
    protected ImageView ivBackLeft;
    protected ImageView ivRight;
    protected TextView tvRight;
    protected View viewTitle;
    /**
     * Stays null when setLayoutId() returns a layout or the reflective inflate fails, so
     * getViewBinding() then returns null.
     */
    protected T VB;
    public ToastDialog toastDialog;
    public Bundle savedInstanceState;
    public Variable variable;
    public TextView titleName;
    /**
     * Read from SPUtils at the start of onCreate, before the theme choice that depends on it.
     */
    public List<String> permissionList;
    public RelativeLayout line_zwsj;
    public OptionsPickerView pvOptions;
    public OnClickListenerPosition onClickListenerPosition;

    /**
     * Older pages return their layout here instead of naming a binding type.
     */
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void finish(boolean aBoolean) {
        // false asks in a HintDialog and finishes only when its first value is "affirm"; true
        // finishes at once.
        if (!aBoolean) {
            HintDialog hintDialog = new HintDialog();
            hintDialog.setData("", getString(R.string.确定要返回上一页面么), true);
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    switch (content[0]) {
                        case "affirm":
                            finish();
                            break;
                    }
                }
            });
            hintDialog.show(getSupportFragmentManager(), "");
        } else {
            finish();
        }
    }


    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化view
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept before super.onCreate so initView and initData in subclasses can read the restored
        // state.
        this.savedInstanceState = savedInstanceState;
        permissionList = SPUtils.getList("permissionList");


        // The theme has to be set before super.onCreate and setContentView for the views to use
        // it.
        if (PackagingConfig.isLc() || permissionList.contains("system:lc:main")) {
            setTheme(R.style.Them_Yellow);
        }

        super.onCreate(savedInstanceState);
        // Panning keeps the window size when the keyboard opens instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (setLayoutId() != 0) {
            setContentView(setLayoutId());
        } else {
            // Reads the binding class from the first type argument of the direct superclass, so a
            // page must extend BaseActivity directly with a concrete binding type; otherwise the
            // cast to ParameterizedType throws.
            Type type = this.getClass().getGenericSuperclass();
            Class bindingClass = (Class) (
                    (ParameterizedType) type).getActualTypeArguments()[0];
            try {
                Method method =
                        bindingClass.getDeclaredMethod("inflate",
                                LayoutInflater.class);
                // inflate is the binding's static method, hence the null receiver.
                VB = (T) method.invoke(null, getLayoutInflater());
                setContentView(VB.getRoot());
            } catch (NoSuchMethodException | IllegalAccessException |
                    InvocationTargetException e) {
                // On failure only the trace is printed: no content view is set and VB stays null,
                // so the header lookups in initTitle find nothing.
                e.printStackTrace();
            }
        }

        //  设置标题
        initTitle();
        //  初始化控件
        initView();
        //  初始化数据
        initData();
        // Marks "upDataState" as finish after the page is set up; upData runs the version check
        // only for this value or an empty one.
        SPUtils.putString(BaseApplication.instance, "upDataState", "finish");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loading dialog is not kept across a pause.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }

    }

    /**
     * 初始化标题
     */
    protected void initTitle() {
        ResourceTool.set(getResources());
        line_zwsj = findViewById(R.id.line_zwsj);
        // A new Variable is made each time initTitle runs, replacing any earlier one.
        variable = new Variable();
        titleName = (TextView) findViewById(R.id.name);
        if (getIntent() != null) {
            String name = getIntent().getStringExtra("titleName");
            // The "titleName" extra is shown in R.id.name only when it is non-empty and the layout
            // has that view.
            if (!TextUtils.isEmpty(name) && titleName != null) {
                titleName.setVisibility(View.VISIBLE);
                titleName.setText(name);
            }
        }

        viewTitle = findViewById(R.id.core_title);

        // Layouts without core_title skip the header, leaving ivBackLeft, tvTitleCenter, ivRight
        // and tvRight null.
        if (viewTitle == null) return;
        ivBackLeft = viewTitle.findViewById(R.id.core_iv_back);
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleCenter = viewTitle.findViewById(R.id.core_tv_title);
        ivRight = viewTitle.findViewById(R.id.core_iv_right);
        tvRight = viewTitle.findViewById(R.id.core_tv_right);
        // AppRouter stores the title already resolved to text under this key.
        String title = getIntent().getStringExtra("title");
        tvTitleCenter.setText(title);
    }


    /**
     * 跳转到Fragment
     */
    protected void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(this, routerConfig);
    }


    /**
     * 跳转到Fragment，并带返回值
     */
    protected void toFragmentForResult(RouterConfig routerConfig, int requestCode) {
        // The result comes back to this activity's onActivityResult.
        AppRouter.toFragmentForResult(this, routerConfig, requestCode);
    }


    //返回binding
    public T getViewBinding() {
        return VB;
    }

    public BaseActivity getVeinActivity() {
        return this;
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public void initOptionPicker(OnOptionsSelectListener listener) {
        // The picker from PvOptions passes each selection to the given listener; pvOptions is
        // replaced on every call.
        pvOptions = PvOptions.initOptionPicker1(this, listener);
    }

    /**
     * Editing needs the code checked in DialogCompile. With a stored code the listener gets
     * position 1 after the current click has been handled, so a listener set right after this
     * call receives it; without one the check page opens.
     */
    public void getCode() {
        if (TextUtils.isEmpty(SPUtils.getString(BaseApplication.instance, "code", ""))) {
            startActivity(new Intent(this, DialogCompile.class));
        } else {
            // onClickListenerPosition must be set by the time the posted runnable runs on this
            // thread's looper.
            new Handler().post(() -> onClickListenerPosition.onItemClick(1));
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

    /**
     * attachBaseContext runs before onCreate, so every resource lookup of this activity goes
     * through the context returned by ResourceTool.wrap.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 使用自定义的 ContextWrapper 包装上下文
        super.attachBaseContext(ResourceTool.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Only a dialog still showing is dismissed before the activity is torn down.
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        super.onDestroy();
    }


    public void XXPermissions() {


        // Asks for storage read and write together: a full grant runs upData, a partial grant only
        // shows a toast, and a denial shows one of two toasts depending on whether it is
        // permanent.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            ToastUtils.showToast(getString(R.string.获取部分权限成功但部分权限未正常授予));
                            return;
                        }
                        upData();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtils.showToast(getString(R.string.被永久拒绝授权请手动授予读写权限));

                        } else {
                            ToastUtils.showToast(getString(R.string.获取读写权限失败));
                        }
                    }
                });
    }

    public void upData() {
        String upDataState = SPUtils.getString(BaseApplication.instance, "upDataState", "");
        VersionsModel versions = new VersionsModel();

        // Example: "" or "finish" starts the version check; any other stored value skips it.
        if (TextUtils.isEmpty(upDataState) || (upDataState != null && upDataState.equals("finish"))) {
            versions.getVersion(getSupportFragmentManager(), BaseActivity.this, false);
        }
    }

    /**
     * 回调onActivityResult()方法，判断请求码，如果请求码是1025，<br/>
     * 检查是否有READ_EXTERNAL_STORAGE、WRITE_EXTERNAL_STORAGE权限，<br/>
     * 并给Toast提示用户授予权限的结果<br/>
     * <br/>
     *  @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 is handled here; both storage permissions are checked again and
        // upData runs only when both are granted.
        if (requestCode == 1025) {
            if ((XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) && (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                ToastUtils.showToast(getString(R.string.用户已经在权限设置页授予了读取写入权限));
                upData();
            } else {
                ToastUtils.showToast(getString(R.string.用户没有在权限设置页授予读取写入权限));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event is inspected; the event is always passed on to super, so the touched
        // view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                // Touching outside the focused EditText hides the keyboard and drops its focus.
                if (!isTouchInView(event, v)) {
                    hideSoftKeyboard(v);
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // 判断触摸事件是否在 View 内部
    private boolean isTouchInView(MotionEvent ev, View view) {
        // Compares raw screen coordinates with the view's on-screen bounds, edges included.
        // Example: a 50 by 30 view at (100, 200) spans x 100 to 150 and y 200 to 230, so a touch
        // at (150, 230) counts as inside.
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    // 隐藏键盘
    private void hideSoftKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS only hides a keyboard that was not explicitly opened by the user.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
