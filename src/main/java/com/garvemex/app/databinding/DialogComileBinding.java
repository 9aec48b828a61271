/*
 * Binds the views of the dialog_comile layout to typed final fields so callers reach them without
 * their own lookups. Either inflate overload creates the layout and passes its root to bind. Bind
 * looks up ten child ids in a fixed order and builds an instance only when every lookup succeeds.
 * A failed lookup leaves the id of the missing view in a local, and that id is turned into a
 * resource name for the exception message. An instance holds only these view references and none
 * of them change after construction.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * `DialogComileBinding` 类是一个 ViewBinding 类，专门用于绑定和管理 `dialog_comile.xml` 布局视图。
 * <p>
 * 此类的主要作用是通过视图绑定机制，自动生成与布局中 View 对象相对应的字段，
 * 极大地化简了视图组件的初始化工作，并确保能够安全、简洁地访问视图。
 * </p>
 */
public final class DialogComileBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot; bind casts the root it is given to RelativeLayout,
     * so a root of any other type fails with ClassCastException after all lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final LinearLayout codeLinearLayout;

    @NonNull
    public final TextView codeLinearLayoutTv;

    @NonNull
    public final EditText edCode;

    /**
     * Declared with the same RelativeLayout type as the root, so the view with id font_data must
     * be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout fontData;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSend;

    /**
     * 私有构造函数
     *
     * @param rootView 对话框的根布局视图
     * @param affirm   确认按钮
     * @param cancel   取消按钮
     * @param codeLinearLayout 验证码输入框的容器
     * @param codeLinearLayoutTv 验证码文本显示
     * @param edCode   输入验证码的EditText
     * @param fontData 字体数据的容器
     * @param line1    line1 线性布局
     * @param title    对话框标题
     * @param tvPhone  显示手机号的TextView
     * @param tvSend   发送验证码按钮
     */
    private DialogComileBinding(@NonNull RelativeLayout rootView,
                                @NonNull TextView affirm,
                                @NonNull TextView cancel,
                                @NonNull LinearLayout codeLinearLayout,
                                @NonNull TextView codeLinearLayoutTv,
                                @NonNull EditText edCode,
                                @NonNull RelativeLayout fontData,
                                @NonNull LinearLayout line1,
                                @NonNull TextView title,
                                @NonNull TextView tvPhone,
                                @NonNull TextView tvSend) {
        // Every argument has already been checked against null by bind, which is the only caller
        // of this private constructor.
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.codeLinearLayout = codeLinearLayout;
        this.codeLinearLayoutTv = codeLinearLayoutTv;
        this.edCode = edCode;
        this.fontData = fontData;
        this.line1 = line1;
        this.title = title;
        this.tvPhone = tvPhone;
        this.tvSend = tvSend;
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
     * @return 返回新创建的 DialogComileBinding 实例
     */
    @NonNull
    public static DialogComileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent and the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater  用于创建新布局的 LayoutInflater
     * @param parent    父容器，attachToParent 为 true 时将新视图添加到其中
     * @param attachToParent 是否将视图添加到父容器中
     * @return 返回新创建的 DialogComileBinding 实例
     */
    @NonNull
    public static DialogComileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed so that its LayoutParams can be generated for the root, but
        // attaching is always false here, so inflate returns the layout root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.dialog_comile, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the root is already inside the
        // parent when bind throws.
        return bind(root);
    }

    /**
     * 绑定已有的布局视图到 DialogComileBinding 实例。
     * <p>
     * 这个方法通过视图 ID 将视图组件绑定到字段中，确保每个字段都能够直接访问到布局中的对应视图。
     *
     * @param root 已有的根视图
     * @return 返回绑定后的 DialogComileBinding 实例
     */
    @NonNull
    public static DialogComileBinding bind(@NonNull View root) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found.
        int id;  // 用于存储视图的 ID

        // A labelled block used as an early exit: any break skips the return and falls through to
        // the exception code, so reaching the return means all ten views were found.
        invalidView:
        {
            // 绑定确认按钮
            id = R.id.affirm;
            // findViewById searches the root and all of its descendants, and the result is cast to
            // the declared type, so a view of another class under this id throws
            // ClassCastException instead of taking the break.
            TextView affirm = root.findViewById(id);
            if (affirm == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定取消按钮
            id = R.id.cancel;
            TextView cancel = root.findViewById(id);
            if (cancel == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定验证码输入框容器
            id = R.id.codeLinearLayout;
            LinearLayout codeLinearLayout = root.findViewById(id);
            // For example, if affirm and cancel are found but this lookup returns null, the break
            // leaves id equal to R.id.codeLinearLayout, and the message ends in
            // id/codeLinearLayout.
            if (codeLinearLayout == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定验证码文本视图
            id = R.id.codeLinearLayoutTv;
            TextView codeLinearLayoutTv = root.findViewById(id);
            if (codeLinearLayoutTv == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定验证码输入框
            id = R.id.ed_code;
            EditText edCode = root.findViewById(id);
            if (edCode == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定字体数据容器
            id = R.id.font_data;
            RelativeLayout fontData = root.findViewById(id);
            if (fontData == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定 line1 容器
            id = R.id.line1;
            LinearLayout line1 = root.findViewById(id);
            if (line1 == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定标题视图
            id = R.id.title;
            TextView title = root.findViewById(id);
            if (title == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定手机号视图
            id = R.id.tv_phone;
            TextView tvPhone = root.findViewById(id);
            if (tvPhone == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定发送验证码按钮
            id = R.id.tv_send;
            TextView tvSend = root.findViewById(id);
            if (tvSend == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 返回绑定后的实例
            return new DialogComileBinding((RelativeLayout) root, affirm, cancel,
                    codeLinearLayout, codeLinearLayoutTv, edCode, fontData,
                    line1, title, tvPhone, tvSend);
        }

        // 错误处理：视图未找到时抛出异常
        String missingId = root.getResources().getResourceName(id);
        // getResourceName turns the failing id into its full package:type/entry name; for an id
        // unknown to these resources it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
