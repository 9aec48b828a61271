/*
 * Base fragment that inflates its ViewBinding by reflection from the generic type argument, then
 * sets up a shared title bar. On activity creation it runs initTitle, initView and initData in
 * that order. The back button first calls the add() hook, then compares contentYtzh with
 * contentYtzh2. If they are equal it finishes the activity; otherwise it asks for confirmation
 * before leaving. Subclasses supply the views through the binding and may record form state in the
 * two strings inside add().
 */
package com.garvemex.app.ytzh.incubate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.tool.HideIMEUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

/**
 * The binding class is read from getClass().getGenericSuperclass(), so the concrete subclass must
 * extend this class directly with a concrete binding type argument.
 */
public abstract class BaseYtzhFragment<T extends ViewBinding> extends RxFragment {
    /**
     * Set in onCreateView; it stays null if the reflective inflate call fails.
     */
    protected T VB;

    public RelativeLayout line_zwsj;
    public View viewTitle;
    public View cardView;
    public TextView name;
    public ImageView ivBackLeft;
    public TextView tvTitleCenter;
    public ImageView ivRight;
    public TextView tvRight;

    public Variable variable = new Variable();
    /**
     * Read from SPUtils once, when the fragment object is constructed.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");
    /**
     * Both start empty, so unless add() changes them, back finishes at once without a prompt.
     */
    public String contentYtzh = "";
    public String contentYtzh2 = "";
    public ToastDialog toastDialog;
    /* ************************************ view根据xml设定生成子Fragment ************************************ */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 得到VB的class
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // 得到VB的inflate方法并赋值
            VB = (T) clazz.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Errors are only printed, so VB stays null and the following getRoot() call throws.
            e.printStackTrace();
        }
        // 获取根布局
        return VB.getRoot();
    }


    /* ************************************ view初始化 ************************************ */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView and initData run after initTitle, so they can rely on the title views already
        // being looked up.
        HideIMEUtil.wrap(Objects.requireNonNull(getActivity()));
        initTitle();
        initView();
        initData();
    }

    protected void initTitle() {
        // XML文件中引用的资源ID的实际值
        ResourceTool.set(getResources());
        // Replaced on every initTitle call, discarding the instance made at construction.
        variable = new Variable();
        //不让键盘推动布局
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        name = getView().findViewById(R.id.name);
        viewTitle = getView().findViewById(R.id.core_title);
        ivBackLeft = getView().findViewById(R.id.core_iv_back);
        line_zwsj = getView().findViewById(R.id.line_zwsj);
        cardView = getView().findViewById(R.id.cardView);
        //标题
        tvTitleCenter = getView().findViewById(R.id.core_tv_title);
        //设置title
        if (getArguments() != null) {
            // Read as an Object and then cast, so a non-String "title" argument throws
            // ClassCastException.
            Object title = getArguments().get("title");
            if (title != null) {
                if (tvTitleCenter != null) {
                    tvTitleCenter.setText((String) title);
                }
            }

            // The back handler and the right-side lookups happen only when arguments exist and the
            // layout has a back icon; otherwise ivRight and tvRight stay null.
            if (ivBackLeft != null) {
                ivBackLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs before the comparison so a subclass can refresh both strings first.
                        add();
                        if (contentYtzh.equals(contentYtzh2)) {
                            getActivity().finish();//返回上一页
                        } else {
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "确定要返回上一页面么，数据会丢失哦!", true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... content) {
                                    switch (content[0]) {
                                        case "affirm":
                                            getActivity().finish();//返回上一页
                                            break;
                                        // Cancel keeps the user on the page with the form intact.
                                        case "cancel":
                                            break;
                                    }
                                }
                            });
                            hintDialog.show(getChildFragmentManager(), "");
                        }
                    }
                });

                //右侧图标
                ivRight = getView().findViewById(R.id.core_iv_right);
                //右侧文字
                tvRight = getView().findViewById(R.id.core_tv_right);
            }

            String nameText = getArguments().getString("name");//标题

            // An empty or missing name leaves the view's layout visibility unchanged.
            if (!TextUtils.isEmpty(nameText)) {
                if (name != null) {
                    name.setVisibility(View.VISIBLE);
                    name.setText(nameText);
                }
            }
        }


    }

    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }

    protected void toFragmentForResult(RouterConfig config, int code) {
        // The result is delivered to this fragment under the given request code.
        AppRouter.toFragmentForResult(this, config, code);
    }


    /**
     * Default does nothing, so the back button compares the strings as they are.
     */
    public void add() {
    }

    protected abstract void initView();

    protected abstract void initData();

    public T getViewBinding() {
        return VB;
    }
}
