/*
 * Adapts AndPermission's runtime PermissionRequest to RequestExecutor. Each setter forwards to the
 * wrapped request and returns this, so a caller chains permissions, onGranted and onDenied, then
 * calls start last.
 */
package app.permission;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.MRequestFactory;
import com.yanzhenjie.permission.source.Source;

import java.util.List;

/**
 * Asks the user for the denied permissions at run time, through AndPermission's runtime request.
 */
public class ExecutorRequest implements RequestExecutor {

	public com.yanzhenjie.permission.runtime.PermissionRequest mRequest;

	public ExecutorRequest(Source source) {
		// One wrapped request per instance, created for the given Source.
		this.mRequest = new MRequestFactory().create(source);
	}

	@Override
	public RequestExecutor permissions(String... permissions) {
		mRequest.permission(permissions);
		return this;
	}

	@Override
	public RequestExecutor onGranted(Action<List<String>> action) {
		mRequest.onGranted(action);
		return this;
	}

	@Override
	public RequestExecutor onDenied(Action<List<String>> action) {
		mRequest.onDenied(action);
		return this;
	}

	@Override
	public void start() {
		mRequest.start();
	}
}
