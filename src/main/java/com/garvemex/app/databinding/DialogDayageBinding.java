package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * `DialogDayageBinding` 类是一个 ViewBinding 类，专门用于绑定和管理 `dialog_dayage.xml` 布局视图。
 * <p>
 * 此类的主要作用是通过视图绑定机制，自动生成与布局中 View 对象相对应的字段，
 * 极大地化简了视图组件的初始化工作，并确保能够安全、简洁地访问视图。
 * </p>
 */
public final class DialogDayageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView curDayAge;

    /**
     * dayAge must be an EditText in the layout, or bind throws ClassCastException. curDayAge is
     * looked up as a TextView, which an EditText would also satisfy.
     */
    @NonNull
    public final EditText dayAge;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yes;

    /**
     * 私有构造函数
     *
     * @param rootView        对话框的根布局视图
     * @param cancel          取消按钮
     * @param curDayAge       当前日龄显示的 TextView
     * @param dayAge          输入日龄的 EditText
     * @param title           对话框标题
     * @param yes             确认按钮
     */
    private DialogDayageBinding(@NonNull RelativeLayout rootView,
                                @NonNull TextView cancel,
                                @NonNull TextView curDayAge,
                                @NonNull EditText dayAge,
                                @NonNull TextView title,
                                @NonNull TextView yes) {
        // Only bind calls this, after every lookup returned non-null, so all fields are non-null.
        this.rootView = rootView;
        this.cancel = cancel;
        this.curDayAge = curDayAge;
        this.dayAge = dayAge;
        this.title = title;
        this.yes = yes;
    }

    /**
     * 获取根视图
     * <p>
     * 返回对话框的根布局视图。
     *
     * @return 对话框的根视图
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
     * @return 返回新创建的 DialogDayageBinding 实例
     */
    @NonNull
    public static DialogDayageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes from the XML are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater  用于创建新布局的 LayoutInflater
     * @param parent    父容器，attachToParent 为 true 时将新视图添加到其中
     * @param attachToParent 是否将视图添加到父容器中
     * @return 返回新创建的 DialogDayageBinding 实例
     */
    @NonNull
    public static DialogDayageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_dayage, parent, false);
        // attachToRoot is false above, so inflate returns the inflated root rather than parent.
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已有的布局视图到 DialogDayageBinding 实例。
     * <p>
     * 这个方法通过视图 ID 将视图组件绑定到字段中，确保每个字段都能够直接访问到布局中的对应视图。
     *
     * @param root 已有的根视图
     * @return 返回绑定后的 DialogDayageBinding 实例
     */
    @NonNull
    public static DialogDayageBinding bind(@NonNull View root) {
        int id;  // 用于存储视图的 ID

        // Lookup order is cancel, curDayAge, dayAge, title, yes. id stays at the first missing
        // one, and later views are not checked. The root must be a RelativeLayout for the final
        // cast.
        invalidView:
        {
            // 绑定取消按钮
            id = R.id.cancel;
            TextView cancel = root.findViewById(id);
            if (cancel == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定当前日龄显示
            id = R.id.curDayAge;
            TextView curDayAge = root.findViewById(id);
            if (curDayAge == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定日龄输入框
            id = R.id.dayAge;
            EditText dayAge = root.findViewById(id);
            if (dayAge == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定标题视图
            id = R.id.title;
            TextView title = root.findViewById(id);
            if (title == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定确认按钮
            id = R.id.yes;
            TextView yes = root.findViewById(id);
            if (yes == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 返回绑定后的实例
            return new DialogDayageBinding((RelativeLayout) root, cancel, curDayAge, dayAge, title, yes);
        }

        // 错误处理：视图未找到时抛出异常
        String missingId = root.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: <package>:id/dayAge".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
