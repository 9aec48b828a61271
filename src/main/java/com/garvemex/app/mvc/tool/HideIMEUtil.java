/*
 * Places an AutoHideIMEFrameLayout between a container and its first child, so touches outside a
 * focused EditText close the keyboard. Both wrap overloads lead to wrapViewGroup, which moves the
 * original root into the wrapper and reuses its layout params.
 */
package com.garvemex.app.mvc.tool;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public class HideIMEUtil {
    /**
     * 给当前Window的根ViewGroup添加AutoHideIMEFrameLayout
     */
    public static void wrap(Activity activity) {
        if (activity == null) return;

        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        if (contentParent != null) {
            wrapViewGroup(contentParent);
        }
    }

    /**
     * 给指定的容器添加AutoHideIMEFrameLayout（FragmentContainerView除外）
     */
    public static void wrap(ViewGroup dialogContent) {
        if (dialogContent == null) return;

        // A FragmentContainerView accepts only views created by fragments, so it is left
        // unwrapped.
        if (dialogContent instanceof FragmentContainerView) {
            return;
        }

        wrapViewGroup(dialogContent);
    }

    private static void wrapViewGroup(ViewGroup contentParent) {
        // Only the first child is wrapped. An empty container or an already-wrapped one is left as
        // it is, so repeated calls change nothing.
        if (contentParent.getChildCount() == 0) {
            return;
        }

        View originRoot = contentParent.getChildAt(0);
        if (originRoot instanceof AutoHideIMEFrameLayout) {
            return;
        }

        // The root must be detached first, because addView throws for a view that still has a
        // parent.
        contentParent.removeView(originRoot);

        AutoHideIMEFrameLayout wrapper = new AutoHideIMEFrameLayout(originRoot.getContext());

        // The same params go to both the root and the wrapper, so the wrapper takes the root's
        // original size rules.
        ViewGroup.LayoutParams params = originRoot.getLayoutParams();
        wrapper.addView(originRoot, params);
        contentParent.addView(wrapper, params);
    }

}
