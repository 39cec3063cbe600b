/*
 * Supplies RequestProvider with a factory that wraps each given Source in a new PermissionRequest.
 */
package app.permission;

import com.yanzhenjie.permission.source.Source;

public class RequestFactory implements RequestProvider.Factory {
	@Override
	public RequestExecutor newRequest(Source source) {
		return new PermissionRequest(source);
	}
}
