package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * DialogBleOverview 布局对应的 ViewBinding。
 * <p>
 * 该类用于访问 dialog_ble_overview.xml 中定义的视图组件。
 * 它通过 ViewBinding 提供了对布局中所有视图的引用，简化了视图的绑定和操作。
 * </p>
 */
public final class DialogBleOverviewBinding implements ViewBinding {

    /**
     * 布局的根视图，对应 LinearLayout。
     * <p>
     * 作为整个对话框的顶层容器，包含所有其他视图组件。
     * </p>
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 取消按钮的视图。
     * <p>
     * 用于关闭或取消对话框操作的按钮。
     * </p>
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * 拒绝卡片的视图。
     * <p>
     * 用于显示拒绝相关信息的卡片视图。
     * </p>
     */
    @NonNull
    public final CardView cardReject;

    /**
     * 确认按钮的视图。
     * <p>
     * 用于确认操作的按钮。
     * </p>
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * RecyclerView 的视图，用于显示列表数据。
     * <p>
     * 用于展示对话框中的动态列表内容。
     * </p>
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * DialogBleOverviewBinding 的构造函数。
     *
     * @param rootView      布局的根视图，包含所有其他视图组件。
     * @param cancelButton  取消按钮的视图。
     * @param cardReject    拒绝卡片的视图。
     * @param confirmButton 确认按钮的视图。
     * @param recyclerView  RecyclerView 的视图，用于展示列表数据。
     */
    private DialogBleOverviewBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView cancelButton,
                                     @NonNull CardView cardReject,
                                     @NonNull TextView confirmButton,
                                     @NonNull RecyclerView recyclerView) {
        // Only bind calls this constructor, and only after all four lookups returned non-null
        // views, so every public field is non-null for the life of the binding.
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cardReject = cardReject;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    /**
     * 获取布局的根视图。
     *
     * @return 布局的根视图，即 LinearLayout。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 创建并返回一个 DialogBleOverviewBinding 实例，不附加到父视图。
     * <p>
     * 该方法不会将新视图添加到父容器中。
     * </p>
     *
     * @param inflater 用于加载布局的 LayoutInflater。
     * @return DialogBleOverviewBinding 实例。
     */
    @NonNull
    public static DialogBleOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_width and layout_height in the XML are not applied until whoever adds the view
        // supplies them.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个 DialogBleOverviewBinding 实例，可选择是否附加到父视图。
     *
     * @param inflater 用于加载布局的 LayoutInflater。
     * @param parent   父容器，如果 attachToParent 为 true，则将视图添加到该容器中。
     * @param attachToParent 如果为 true，则将新视图添加到父容器中。
     * @return DialogBleOverviewBinding 实例。
     */
    @NonNull
    public static DialogBleOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // 加载布局视图，不自动附加到父视图
        View root = inflater.inflate(R.layout.dialog_ble_overview, parent, false);
        // attachToRoot is false above, so inflate returns the inflated root rather than parent,
        // and that root is what bind needs. parent is still used to give the root matching
        // LayoutParams. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // 调用 bind 方法，绑定视图
        return bind(root);
    }

    /**
     * 绑定布局视图，将视图的每个组件与类成员变量进行绑定。
     * <p>
     * 该方法使用 ViewBinding 机制，通过视图的 ID 查找并绑定对应的视图组件。
     * 如果布局中缺少某个视图，抛出 NullPointerException。
     * </p>
     *
     * @param rootView 布局的根视图，用于查找子视图。
     * @return DialogBleOverviewBinding 实例。
     * @throws NullPointerException 如果布局中缺少指定的视图，抛出异常。
     */
    @NonNull
    public static DialogBleOverviewBinding bind(@NonNull View rootView) {
        // 使用 R.id 资源 ID 来找到布局中的视图，并强制转换为相应的类型
        int id;

        // id always holds the ID tried last, so after a break it names the first missing view in
        // lookup order: cancel_button, cardReject, confirm_button, recycler_view. Later views are
        // not checked. The root is cast to LinearLayout only after all four are found, and a root
        // of another type throws ClassCastException instead.
        missingId:
        {
            // 绑定取消按钮
            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            // 绑定拒绝卡片视图
            id = R.id.cardReject;
            CardView cardReject = rootView.findViewById(id);
            if (cardReject == null) {
                break missingId;
            }

            // 绑定确认按钮
            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            // 绑定 RecyclerView
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // 如果以上视图绑定成功，返回包含所有视图的 DialogBleOverviewBinding 实例
            return new DialogBleOverviewBinding((LinearLayout) rootView, cancelButton, cardReject, confirmButton, recyclerView);
        }

        // 错误处理：如果某个视图没有找到，则抛出异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, for example "Missing required view
        // with ID: <package>:id/confirm_button".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
