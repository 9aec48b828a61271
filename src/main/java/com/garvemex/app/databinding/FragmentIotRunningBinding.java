/*
 * Binds the views of the fragment_iot_running layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds; the first missing view stops the lookups and throws a NullPointerException naming that
 * id. The root must be a LinearLayout, and it is stored twice, as rootView and as linearBg.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotRunningBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView content;

    public final TextView line;

    /**
     * Not found by id: bind assigns the root view itself here, so this is the same LinearLayout
     * object that getRoot returns.
     */
    public final LinearLayout linearBg;

    public final LinearLayout rightLine;

    /**
     * Typed as the yanzhenjie SwipeRecyclerView; if the view at this id has another type, the
     * assignment in bind throws ClassCastException instead of the missing-view error.
     */
    public final SwipeRecyclerView swipeRecyclerViewAnalog;

    public final SwipeRecyclerView swipeRecyclerViewEc;

    public final SwipeRecyclerView swipeRecyclerViewRelay;

    public final TextView title;

    private FragmentIotRunningBinding(LinearLayout rootView, TextView content, TextView line,
            LinearLayout linearBg, LinearLayout rightLine, SwipeRecyclerView swipeRecyclerViewAnalog,
            SwipeRecyclerView swipeRecyclerViewEc, SwipeRecyclerView swipeRecyclerViewRelay,
            TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.line = line;
        this.linearBg = linearBg;
        this.rightLine = rightLine;
        this.swipeRecyclerViewAnalog = swipeRecyclerViewAnalog;
        this.swipeRecyclerViewEc = swipeRecyclerViewEc;
        this.swipeRecyclerViewRelay = swipeRecyclerViewRelay;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no layout params from a
     * container.
     */
    public static FragmentIotRunningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent is used only to build layout params;
     * attaching happens through addView below. When attachToParent is true, parent must be
     * non-null or addView throws.
     */
    public static FragmentIotRunningBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_iot_running, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a LinearLayout; findViewById searches the
     * root and all its descendants.
     */
    public static FragmentIotRunningBinding bind(View rootView) {
        // Always holds the id of the latest lookup, so after a break it identifies the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the root is not a LinearLayout, before any of
            // the lookups below run.
            LinearLayout linearBg = (LinearLayout) rootView;
            id = R.id.rightLine;
            LinearLayout rightLine = rootView.findViewById(id);
            if (rightLine == null) {
                break missingId;
            }
            id = R.id.swipeRecyclerView_analog;
            SwipeRecyclerView swipeRecyclerViewAnalog = rootView.findViewById(id);
            if (swipeRecyclerViewAnalog == null) {
                break missingId;
            }
            id = R.id.swipeRecyclerView_ec;
            SwipeRecyclerView swipeRecyclerViewEc = rootView.findViewById(id);
            if (swipeRecyclerViewEc == null) {
                break missingId;
            }
            id = R.id.swipeRecyclerView_relay;
            SwipeRecyclerView swipeRecyclerViewRelay = rootView.findViewById(id);
            if (swipeRecyclerViewRelay == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new FragmentIotRunningBinding((LinearLayout) rootView, content, line, linearBg,
                    rightLine, swipeRecyclerViewAnalog, swipeRecyclerViewEc, swipeRecyclerViewRelay,
                    title);
        }
        // Example: if only title is absent, all earlier lookups pass, id is R.id.title here, and
        // the message ends with the full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
