package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * `DialogCodeBinding` 类是一个 ViewBinding 类，专门用于绑定和管理 `dialog_code.xml` 布局视图。
 * <p>
 * 此类的主要作用是通过视图绑定机制，自动生成与布局中 View 对象相对应的字段，化简了视图组件的初始化工作，
 * 确保能够安全、简洁地访问视图。
 * </p>
 */
public final class DialogCodeBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the top element of dialog_code must be one, or
     * bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imgCode;

    /**
     * 私有构造函数
     *
     * @param rootView 对话框的根布局视图
     * @param close    用于关闭对话框的 ImageView 按钮
     * @param imgCode  显示码图片的 ImageView
     */
    private DialogCodeBinding(@NonNull RelativeLayout rootView,
                              @NonNull ImageView close,
                              @NonNull ImageView imgCode) {
        this.rootView = rootView;
        this.close = close;
        this.imgCode = imgCode;
    }

    /**
     * 获取根视图对象
     * <p>
     * 这个方法返回该布局的根视图，方便外部访问根视图组件。
     *
     * @return 返回根布局视图
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater 用于创建新布局的 LayoutInflater
     * @return 返回新创建的 DialogCodeBinding 实例
     */
    @NonNull
    public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the root's layout_* attributes from the XML are not turned
        // into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater  用于创建新布局的 LayoutInflater
     * @param parent    父容器，attachToParent 为 true 时将新视图添加到其中
     * @param attachToParent 是否将视图添加到父容器中
     * @return 返回新创建的 DialogCodeBinding 实例
     */
    @NonNull
    public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_code, parent, false);
        // attachToRoot is false above, so the call returns the inflated root and not parent.
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已有的布局视图到 DialogCodeBinding 实例。
     * <p>
     * 这个方法通过视图 ID 将视图组件绑定到字段中，确保每个字段都能够直接访问到布局中的对应视图。
     *
     * @param root 已有的根视图
     * @return 返回绑定后的 DialogCodeBinding 实例
     */
    @NonNull
    public static DialogCodeBinding bind(@NonNull View root) {
        int id;  // 用于存储视图的 ID

        // id keeps the ID tried last, so the exception names the first missing view. close is
        // checked before img_code, so if both are missing, only close is reported.
        invalidView:
        {
            // 绑定 close 按钮
            id = R.id.close;
            ImageView close = root.findViewById(id);
            if (close == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定 imgCode 图片视图
            id = R.id.img_code;
            ImageView imgCode = root.findViewById(id);
            if (imgCode == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 返回绑定后的实例
            return new DialogCodeBinding((RelativeLayout) root, close, imgCode);
        }

        // 错误处理：视图未找到时抛出异常
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
