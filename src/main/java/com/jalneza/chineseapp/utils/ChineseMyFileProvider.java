/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.jalneza.chineseapp.utils;

import androidx.core.content.FileProvider;

public class ChineseMyFileProvider extends FileProvider {

}
