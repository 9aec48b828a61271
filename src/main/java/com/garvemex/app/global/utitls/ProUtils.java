package com.garvemex.app.global.utitls;

import com.garvemex.app.global.tool.PackageInfoUtils;

/**
 * The older name of PackageInfoUtils (packageName gives the version name, packageCode the
 * version code).
 */
public class ProUtils extends PackageInfoUtils {
}
