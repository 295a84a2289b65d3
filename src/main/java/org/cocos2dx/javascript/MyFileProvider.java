package org.cocos2dx.javascript;

import android.support.v4.content.FileProvider;

/**
 * 文件provider
 */
public class MyFileProvider extends FileProvider {

}
