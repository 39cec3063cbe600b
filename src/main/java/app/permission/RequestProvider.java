/*
 * Declares the factory that turns a Source into a RequestExecutor.
 */
package app.permission;

import com.yanzhenjie.permission.source.Source;

/**
 * Request factories: RequestFactory only checks, ExecutorFactory asks the user.
 */
public interface RequestProvider {

	interface Factory {
		RequestExecutor newRequest(Source source);
	}
}
