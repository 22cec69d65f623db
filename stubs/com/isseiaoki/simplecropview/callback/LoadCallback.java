// Stand-in for SimpleCropView (simplecropview, not served here): LoadCallback, told on the main thread when CropImageView.startLoad ends.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
