/*
 * Stand-in for Luban's top.zibin.luban.OnCompressListener (top.zibin:Luban, not served by any
 * registry). Called on the main thread for each image of a launch().
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
