/*
 * Binds the views of the dialog_data_content layout, which include the app's own EchartView, to
 * typed final fields. The inflate overloads create the layout and pass its root to bind. Bind runs
 * seven id lookups in a fixed order and constructs the binding only if all of them return a view.
 * A missing view is reported by the resource name of its id. Callers keep the returned instance
 * and read the public fields directly, since no lookup is repeated after binding.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;

/**
 * `DialogDataContentBinding` 类是一个 ViewBinding 类，专门用于绑定和管理 `dialog_data_content.xml` 布局视图。
 * <p>
 * 此类的主要作用是通过视图绑定机制，自动生成与布局中 View 对象相对应的字段，
 * 极大地化简了视图组件的初始化工作，并确保能够安全、简洁地访问视图。
 * </p>
 */
public final class DialogDataContentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close;

    /**
     * Typed as EchartView, so the element with id echartView must be that class or a subclass for
     * the lookup in bind to succeed.
     */
    @NonNull
    public final EchartView echartView;

    @NonNull
    public final TextView farmHouseName;

    @NonNull
    public final TextView lhVal;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView tvName;

    /**
     * 私有构造函数
     *
     * @param rootView      对话框的根布局视图
     * @param cardView      用于展示内容的卡片视图
     * @param close         关闭按钮
     * @param echartView    图表视图，显示数据图表
     * @param farmHouseName 养殖场名称
     * @param lhVal         LH值显示的TextView
     * @param linear        线性布局
     * @param tvName        显示名称的TextView
     */
    private DialogDataContentBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CardView cardView,
                                     @NonNull ImageView close,
                                     @NonNull EchartView echartView,
                                     @NonNull TextView farmHouseName,
                                     @NonNull TextView lhVal,
                                     @NonNull LinearLayout linear,
                                     @NonNull TextView tvName) {
        // Reached only from bind, after every reference has been checked against null.
        this.rootView = rootView;
        this.cardView = cardView;
        this.close = close;
        this.echartView = echartView;
        this.farmHouseName = farmHouseName;
        this.lhVal = lhVal;
        this.linear = linear;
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
        // Returns the same RelativeLayout that bind received, so the caller shows or attaches this
        // view.
        return rootView;
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater 用于创建新布局的 LayoutInflater
     * @return 返回新创建的 DialogDataContentBinding 实例
     */
    @NonNull
    public static DialogDataContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false attach: the layout is inflated standalone and the caller places
        // getRoot itself.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater  用于创建新布局的 LayoutInflater
     * @param parent    父容器，attachToParent 为 true 时将新视图添加到其中
     * @param attachToParent 是否将视图添加到父容器中
     * @return 返回新创建的 DialogDataContentBinding 实例
     */
    @NonNull
    public static DialogDataContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attaching is kept false so that inflate returns the layout root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_data_content, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // binding is attempted.
            parent.addView(root);
        }
        // Any failure in bind happens after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * 绑定已有的布局视图到 DialogDataContentBinding 实例。
     * <p>
     * 这个方法通过视图 ID 将视图组件绑定到字段中，确保每个字段都能够直接访问到布局中的对应视图。
     *
     * @param root 已有的根视图
     * @return 返回绑定后的 DialogDataContentBinding 实例
     */
    @NonNull
    public static DialogDataContentBinding bind(@NonNull View root) {
        // Updated before each lookup, so after a break it holds the id that returned null.
        int id;  // 用于存储视图的 ID

        // Any break leaves the block without reaching the return; falling out of the block always
        // ends in the exception below.
        invalidView:
        {
            // 绑定卡片视图
            id = R.id.cardView;
            // Lookups run in the order of the constructor arguments; the first missing view stops
            // the search, so only one missing id is ever reported.
            CardView cardView = root.findViewById(id);
            if (cardView == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定关闭按钮
            id = R.id.close;
            ImageView close = root.findViewById(id);
            if (close == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定图表视图
            id = R.id.echartView;
            // If this lookup returns null, for example, id stays R.id.echartView and the later
            // views are not checked.
            EchartView echartView = root.findViewById(id);
            if (echartView == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定养殖场名称视图
            id = R.id.farmHouseName;
            TextView farmHouseName = root.findViewById(id);
            if (farmHouseName == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定LH值视图
            id = R.id.lhVal;
            TextView lhVal = root.findViewById(id);
            if (lhVal == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定线性布局
            id = R.id.linear;
            LinearLayout linear = root.findViewById(id);
            if (linear == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定名称显示视图
            id = R.id.tvName;
            TextView tvName = root.findViewById(id);
            if (tvName == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 返回绑定后的实例
            return new DialogDataContentBinding((RelativeLayout) root, cardView, close,
                    echartView, farmHouseName, lhVal,
                    linear, tvName);
        }

        // 错误处理：视图未找到时抛出异常
        String missingId = root.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name, for example one ending
        // in id/echartView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
