/*
 * Opens FragmentContainerActivity with the fragment class reference under "className", the title
 * resource resolved to text under "title" and any extra bundle from the RouterConfig, either as a
 * plain start or for a result. Only the plain start adds a new-task flag and a "type" of 1.
 */
package com.garvemex.app.global.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.activity.FragmentContainerActivity;

/**
 * 导航配置表
 */

public class AppRouter {
    public static void toFragment(Context context, RouterConfig routerConfig) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("className", routerConfig.getClassReference());
        // The new-task flag lets this start work from a non-Activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", ResourceTool.resItnToString(routerConfig.getTitle()));
        intent.putExtra("type",1);
        if (routerConfig.getBundleExtra() != null) {
            // Extras are merged after the fixed keys, so a bundle holding "className" or "title"
            // replaces them.
            intent.putExtras(routerConfig.getBundleExtra());
        }
        context.startActivity(intent);
    }

    public static void toFragmentForResult(Fragment fragment, RouterConfig routerConfig, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), FragmentContainerActivity.class);
        intent.putExtra("className", routerConfig.getClassReference());
        intent.putExtra("title", ResourceTool.resItnToString(routerConfig.getTitle()));
        if (routerConfig.getBundleExtra() != null) {
            intent.putExtras(routerConfig.getBundleExtra());
        }
        // The result comes back to this fragment's onActivityResult with the given request code.
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void toFragmentForResult(BaseActivity baseActivity, RouterConfig routerConfig, int requestCode) {
        Intent intent = new Intent(baseActivity, FragmentContainerActivity.class);
        intent.putExtra("className", routerConfig.getClassReference());
        intent.putExtra("title", ResourceTool.resItnToString(routerConfig.getTitle()));
        if (routerConfig.getBundleExtra() != null) {
            intent.putExtras(routerConfig.getBundleExtra());
        }
        baseActivity.startActivityForResult(intent, requestCode);
    }
}
