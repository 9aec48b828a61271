/*
 * Holds typed references to six child views of the fragment_fan_warm313 layout, including two
 * separate SwipeRecyclerView instances and an EditTextBase. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also wrap a tree that is already inflated. bind
 * resolves each view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. As a result, a returned binding never has a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFanWarm313Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final LinearLayout line313;

    @NonNull
    public final EditTextBase minFrequency;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * Distinct from swipeRecyclerView: it is looked up by R.id.swipeRecyclerView_list, so the two
     * fields hold different views.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewList;

    private FragmentFanWarm313Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView flag, @NonNull LinearLayout line313, @NonNull EditTextBase minFrequency,
            @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SwipeRecyclerView swipeRecyclerViewList) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flag = flag;
        this.line313 = line313;
        this.minFrequency = minFrequency;
        this.swipeRecyclerView = swipeRecyclerView;
        this.swipeRecyclerViewList = swipeRecyclerViewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFanWarm313Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFanWarm313Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attaching later keeps the returned view as the layout root and lets
        // its layout attributes take effect. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fan_warm313, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFanWarm313Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.flag;
            // Each lookup overwrites id before the null test, so on a break id names the view that
            // failed. For example, a missing line313 leaves id at R.id.line313, and the later
            // views are never searched.
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.line313;
            LinearLayout line313 = rootView.findViewById(id);
            if (line313 == null) {
                break missingId;
            }

            id = R.id.minFrequency;
            EditTextBase minFrequency = rootView.findViewById(id);
            if (minFrequency == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView_list;
            SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
            if (swipeRecyclerViewList == null) {
                break missingId;
            }

            // Only a LinearLayout root passes this cast; any other type throws ClassCastException.
            return new FragmentFanWarm313Binding((LinearLayout) rootView, cardView, flag, line313, minFrequency,
                    swipeRecyclerView, swipeRecyclerViewList);
        }
        // This String local can share the label's name because Java keeps labels in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
