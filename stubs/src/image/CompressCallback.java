// Stand-in for Luban's compress listener (not served by any registry), under the name the code
// uses: told when compression starts, then given the compressed file or the failure.
package image;

import java.io.File;

public interface CompressCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
