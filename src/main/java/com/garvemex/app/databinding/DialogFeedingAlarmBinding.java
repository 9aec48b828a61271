package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

/**
 * `DialogFeedingAlarmBinding` 类是一个 ViewBinding 类，
 * 专门用于绑定和管理 `dialog_feeding_alarm.xml` 布局视图。
 * <p>
 * 此类的主要作用是通过视图绑定机制，自动生成与布局中 View 对象相对应的字段，
 * 极大地化简了视图组件的初始化工作，并确保能够安全、简洁地访问视图。
 * </p>
 */
public final class DialogFeedingAlarmBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close123;

    /**
     * The view under the table ID must be a SmartTableTool or a subclass of it. Otherwise the
     * typed assignment in bind throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final SmartTableTool table;

    @NonNull
    public final TextView tvName;

    /**
     * 私有构造函数
     *
     * @param rootView     对话框的根布局视图
     * @param cardView    外部卡片视图
     * @param close123    关闭按钮
     * @param table       使用 SmartTable 展示的表格
     * @param tvName      用于显示名称的 TextView
     */
    private DialogFeedingAlarmBinding(@NonNull RelativeLayout rootView,
                                      @NonNull CardView cardView,
                                      @NonNull ImageView close123,
                                      @NonNull SmartTableTool table,
                                      @NonNull TextView tvName) {
        // Reached only from bind after all four lookups succeeded, so no field is ever null.
        this.rootView = rootView;
        this.cardView = cardView;
        this.close123 = close123;
        this.table = table;
        this.tvName = tvName;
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
     * @return 返回新创建的 DialogFeedingAlarmBinding 实例
     */
    @NonNull
    public static DialogFeedingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return 返回新创建的 DialogFeedingAlarmBinding 实例
     */
    @NonNull
    public static DialogFeedingAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_feeding_alarm, parent, false);
        // attachToRoot is false above, so the inflated root is returned rather than parent. parent
        // must be non-null when attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已有的布局视图到 DialogFeedingAlarmBinding 实例。
     * <p>
     * 这个方法通过视图 ID 将视图组件绑定到字段中，确保每个字段都能够直接访问到布局中的对应视图。
     *
     * @param root 已有的根视图
     * @return 返回绑定后的 DialogFeedingAlarmBinding 实例
     */
    @NonNull
    public static DialogFeedingAlarmBinding bind(@NonNull View root) {
        int id;  // 用于存储视图的 ID

        // Lookup order is cardView, close123, table, tvName. id stays at the first one not found,
        // and later views are skipped. The root must be a RelativeLayout for the cast in the
        // return.
        invalidView:
        {
            // 绑定外部卡片视图
            id = R.id.cardView;
            CardView cardView = root.findViewById(id);
            if (cardView == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定关闭按钮
            id = R.id.close123;
            ImageView close123 = root.findViewById(id);
            if (close123 == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定表格视图
            id = R.id.table;
            SmartTableTool table = root.findViewById(id);
            if (table == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定名称 TextView
            id = R.id.tvName;
            TextView tvName = root.findViewById(id);
            if (tvName == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 返回绑定后的实例
            return new DialogFeedingAlarmBinding((RelativeLayout) root, cardView, close123, table, tvName);
        }

        // 错误处理：视图未找到时抛出异常
        String missingId = root.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: <package>:id/close123".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
