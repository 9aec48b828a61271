/*
 * Empty subclass of AndroidX FileProvider that adds no behaviour.
 */
package com.garvemex.app.global.base;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
