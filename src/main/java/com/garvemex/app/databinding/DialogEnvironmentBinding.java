package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * `DialogEnvironmentBinding` 类是一个 ViewBinding 类，专门用于绑定和管理 `dialog_environment.xml` 布局视图。
 * <p>
 * 此类的主要作用是通过视图绑定机制，自动生成与布局中 View 对象相对应的字段，
 * 极大地化简了视图组件的初始化工作，并确保能够安全、简洁地访问视图。
 * </p>
 */
public final class DialogEnvironmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView line2;

    /**
     * All three lists are SwipeRecyclerView from com.yanzhenjie.recyclerview, not plain
     * RecyclerView. The layout must use that class under each ID, or the typed lookup throws
     * ClassCastException.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewAnalog;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewEc;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewRelay;

    @NonNull
    public final TextView title;

    /**
     * 私有构造函数
     *
     * @param rootView                根布局视图
     * @param close                   关闭按钮
     * @param line                    line 文本视图
     * @param line2                   line2 文本视图
     * @param swipeRecyclerViewAnalog 模拟量数据列表
     * @param swipeRecyclerViewEc      EC 数据列表
     * @param swipeRecyclerViewRelay  继电器数据列表
     * @param title                   对话框标题
     */
    private DialogEnvironmentBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView close,
                                     @NonNull TextView line,
                                     @NonNull TextView line2,
                                     @NonNull SwipeRecyclerView swipeRecyclerViewAnalog,
                                     @NonNull SwipeRecyclerView swipeRecyclerViewEc,
                                     @NonNull SwipeRecyclerView swipeRecyclerViewRelay,
                                     @NonNull TextView title) {
        // Only bind calls this, after all seven lookups returned non-null views, so every field is
        // non-null.
        this.rootView = rootView;
        this.close = close;
        this.line = line;
        this.line2 = line2;
        this.swipeRecyclerViewAnalog = swipeRecyclerViewAnalog;
        this.swipeRecyclerViewEc = swipeRecyclerViewEc;
        this.swipeRecyclerViewRelay = swipeRecyclerViewRelay;
        this.title = title;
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
     * @return 返回新创建的 DialogEnvironmentBinding 实例
     */
    @NonNull
    public static DialogEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_width and layout_height from the XML do not become
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个新实例。
     *
     * @param inflater  用于创建新布局的 LayoutInflater
     * @param parent    父容器，attachToParent 为 true 时将新视图添加到其中
     * @param attachToParent 是否将视图添加到父容器中
     * @return 返回新创建的 DialogEnvironmentBinding 实例
     */
    @NonNull
    public static DialogEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_environment, parent, false);
        // attachToRoot is false above, so inflate returns the inflated root and not parent, which
        // is what bind must receive. parent must be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已有的布局视图到 DialogEnvironmentBinding 实例。
     * <p>
     * 这个方法通过视图 ID 将视图组件绑定到字段中，确保每个字段都能够直接访问到布局中的对应视图。
     *
     * @param root 已有的根视图
     * @return 返回绑定后的 DialogEnvironmentBinding 实例
     */
    @NonNull
    public static DialogEnvironmentBinding bind(@NonNull View root) {
        int id;  // 用于存储视图的 ID

        // Order of checks: close, line, line2, swipeRecyclerView_analog, swipeRecyclerView_ec,
        // swipeRecyclerView_relay, title. The first null ends the block with id naming that view,
        // so only it is reported. The root is cast to RelativeLayout only after all are found.
        invalidView:
        {
            // 绑定关闭按钮
            id = R.id.close;
            ImageView close = root.findViewById(id);
            if (close == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定 line 文本视图
            id = R.id.line;
            TextView line = root.findViewById(id);
            if (line == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定 line2 文本视图
            id = R.id.line2;
            TextView line2 = root.findViewById(id);
            if (line2 == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定模拟量数据列表
            id = R.id.swipeRecyclerView_analog;
            SwipeRecyclerView swipeRecyclerViewAnalog = root.findViewById(id);
            if (swipeRecyclerViewAnalog == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定 EC 数据列表
            id = R.id.swipeRecyclerView_ec;
            SwipeRecyclerView swipeRecyclerViewEc = root.findViewById(id);
            if (swipeRecyclerViewEc == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定继电器数据列表
            id = R.id.swipeRecyclerView_relay;
            SwipeRecyclerView swipeRecyclerViewRelay = root.findViewById(id);
            if (swipeRecyclerViewRelay == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 绑定标题视图
            id = R.id.title;
            TextView title = root.findViewById(id);
            if (title == null) {
                break invalidView;  // 如果找不到视图，跳出并抛出异常
            }

            // 返回绑定后的实例
            return new DialogEnvironmentBinding((RelativeLayout) root, close, line, line2,
                    swipeRecyclerViewAnalog, swipeRecyclerViewEc,
                    swipeRecyclerViewRelay, title);
        }

        // 错误处理：视图未找到时抛出异常
        String missingId = root.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: <package>:id/swipeRecyclerView_ec".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
