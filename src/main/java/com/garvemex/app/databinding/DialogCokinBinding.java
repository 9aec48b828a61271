package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * DialogCokinBinding 类用于将 dialog_cokin.xml 布局文件中的视图组件自动绑定到类中。
 * <p>
 * 该类是基于 ViewBinding 实现的，调用方无需使用 findViewById 来逐个获取视图。
 * ViewBinding 使得视图绑定更加高效和类型安全，减少运行时错误。
 * </p>
 */
public final class DialogCokinBinding implements ViewBinding {

    /**
     * 布局的根视图，对应 RelativeLayout。
     * <p>
     * 作为整个对话框的顶层容器，包含所有其他视图组件。
     * </p>
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 报警信息文本框。
     * <p>
     * 用于显示报警信息的文本视图。
     * </p>
     */
    @NonNull
    public final TextView alarm;

    /**
     * 报警标题文本框。
     * <p>
     * 用于显示报警的标题信息。
     * </p>
     */
    @NonNull
    public final TextView alarmTitle;

    /**
     * 卡片视图。
     */
    @NonNull
    public final CardView cardView;

    /**
     * 关闭按钮。
     * <p>
     * 用于关闭当前对话框的按钮。
     * </p>
     */
    @NonNull
    public final TextView close;

    /**
     * "Go" 按钮。
     */
    @NonNull
    public final TextView goTv;

    /**
     * 位置信息文本框。
     * <p>
     * 用于显示相关地点或位置信息的文本框。
     * </p>
     */
    @NonNull
    public final TextView location;

    /**
     * 用于展示照片的RecyclerView。
     * <p>
     * 显示多张照片的列表，适用于展示多个项目。
     * </p>
     */
    @NonNull
    public final RecyclerView recyclerViewPhoto;

    /**
     * 用户备注文本框。
     * <p>
     * 用户可以在此输入备注信息。
     * </p>
     */
    @NonNull
    public final EditText remark;

    /**
     * 时间信息文本框。
     * <p>
     * 用于显示与时间相关的信息。
     * </p>
     */
    @NonNull
    public final TextView time;

    /**
     * 标题文本框。
     * <p>
     * 显示对话框的标题。
     * </p>
     */
    @NonNull
    public final TextView title;

    /**
     * DialogCokinBinding 的构造函数。
     *
     * @param rootView        布局的根视图，包含所有其他视图组件。
     * @param alarm           报警信息文本框的视图。
     * @param alarmTitle      报警标题文本框的视图。
     * @param cardView        卡片视图。
     * @param close           关闭按钮的视图。
     * @param goTv            "Go" 按钮的视图。
     * @param location        位置信息文本框的视图。
     * @param recyclerViewPhoto 用于展示照片的RecyclerView。
     * @param remark          用户备注文本框的视图。
     * @param time            时间信息文本框的视图。
     * @param title           标题文本框的视图。
     */
    private DialogCokinBinding(
            @NonNull RelativeLayout rootView, @NonNull TextView alarm, @NonNull TextView alarmTitle,
            @NonNull CardView cardView, @NonNull TextView close, @NonNull TextView goTv,
            @NonNull TextView location, @NonNull RecyclerView recyclerViewPhoto,
            @NonNull EditText remark, @NonNull TextView time, @NonNull TextView title) {

        // Reached only from bind, once all ten child lookups have succeeded, so no field here is
        // ever null.
        this.rootView = rootView;
        this.alarm = alarm;
        this.alarmTitle = alarmTitle;
        this.cardView = cardView;
        this.close = close;
        this.goTv = goTv;
        this.location = location;
        this.recyclerViewPhoto = recyclerViewPhoto;
        this.remark = remark;
        this.time = time;
        this.title = title;
    }

    /**
     * 获取布局的根视图。
     *
     * @return 布局的根视图，即 RelativeLayout。
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 创建并返回一个 DialogCokinBinding 实例，不附加到父视图。
     * <p>
     * 该方法不会将新视图添加到父容器中。
     * </p>
     *
     * @param inflater 用于加载布局的 LayoutInflater。
     * @return DialogCokinBinding 实例。
     */
    @NonNull
    public static DialogCokinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_width and layout_height from the XML do not become
        // LayoutParams, and the caller that adds the view must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个 DialogCokinBinding 实例，可选择是否附加到父视图。
     *
     * @param inflater 用于加载布局的 LayoutInflater。
     * @param parent   父容器，如果 attachToParent 为 true，则将视图添加到该容器中。
     * @param attachToParent 如果为 true，则将新视图添加到父容器中。
     * @return DialogCokinBinding 实例。
     */
    @NonNull
    public static DialogCokinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 加载布局视图
        View root = inflater.inflate(R.layout.dialog_cokin, parent, false);
        // Because attachToRoot is false above, inflate returns the inflated root and not parent,
        // which bind requires. When attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);  // 如果 attachToParent 为 true，则将视图添加到父容器中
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
     * @param root 布局的根视图，用于查找子视图。
     * @return DialogCokinBinding 实例。
     * @throws NullPointerException 如果布局中缺少指定的视图，抛出异常。
     */
    @NonNull
    public static DialogCokinBinding bind(@NonNull View root) {
        // 使用 R.id 资源 ID 来找到布局中的视图，并强制转换为相应的类型
        int id;

        // Lookups run in field order (alarm, alarmTitle, cardView, close, goTv, location,
        // recyclerViewPhoto, remark, time, title) and stop at the first null. id is left at that
        // view's ID for the message below, so with several views missing, only the first is
        // reported. The root is cast to RelativeLayout only after all ten are found.
        missingId:
        {
            // 绑定 alarm 文本框
            id = R.id.alarm;
            TextView alarm = root.findViewById(id);
            if (alarm == null) {
                break missingId;
            }

            // 绑定 alarmTitle 文本框
            id = R.id.alarmTitle;
            TextView alarmTitle = root.findViewById(id);
            if (alarmTitle == null) {
                break missingId;
            }

            // 绑定 cardView 卡片视图
            id = R.id.cardView;
            CardView cardView = root.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // 绑定 close 按钮
            id = R.id.close;
            TextView close = root.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // 绑定 goTv 按钮
            id = R.id.goTv;
            TextView goTv = root.findViewById(id);
            if (goTv == null) {
                break missingId;
            }

            // 绑定 location 文本框
            id = R.id.location;
            TextView location = root.findViewById(id);
            if (location == null) {
                break missingId;
            }

            // 绑定 recyclerViewPhoto RecyclerView
            id = R.id.recyclerViewPhoto;
            RecyclerView recyclerViewPhoto = root.findViewById(id);
            if (recyclerViewPhoto == null) {
                break missingId;
            }

            // 绑定 remark 文本框
            id = R.id.remark;
            // The result type comes from the assignment, so the view under remark must be an
            // EditText or a subclass of it. A plain TextView with this ID throws
            // ClassCastException rather than the missing-view exception.
            EditText remark = root.findViewById(id);
            if (remark == null) {
                break missingId;
            }

            // 绑定 time 文本框
            id = R.id.time;
            TextView time = root.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // 绑定 title 文本框
            id = R.id.title;
            TextView title = root.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // 如果以上视图绑定成功，返回包含所有视图的 DialogCokinBinding 实例
            return new DialogCokinBinding(
                    (RelativeLayout) root, alarm, alarmTitle, cardView, close, goTv,
                    location, recyclerViewPhoto, remark, time, title);
        }

        // 错误处理：如果某个视图没有找到，则抛出异常
        String missingId = root.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: <package>:id/goTv", using the
        // package:type/entry form from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
